/*
 * Packages eight captured values into a Function2 that a composer calls to emit content. Each
 * invoke casts the composer, forwards every stored value to ContentEmitter.emit with computed
 * flags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function0 content;
    public final Theme theme;
    public final boolean enabled;
    public final Scope scope;
    public final Modifier modifier;
    public final Style style;
    public final Shape shape;
    public final Colors colors;

    public ContentLambda(Function0 producer, Theme theme, boolean enabled, Scope scope, Modifier modifier, Style style, Shape shape, Colors colors, int unused) {
        this.content = producer;
        this.theme = theme;
        this.enabled = enabled;
        this.scope = scope;
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        // The second argument must be an Integer. It is cast and dereferenced, so null or another
        // type throws, yet its value is not used.
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) changedRaw).getClass();
        // The flags handed to emit come from a fixed constant passed through updateChangedFlags,
        // not from the caller's value.
        int groupKey = RecomposeScopeImplKt.updateChangedFlags(805306417);
        ContentEmitter.emit(this.content, this.theme, this.enabled, this.scope, this.modifier, this.style, this.shape, this.colors, composer2, groupKey);
        return Unit.INSTANCE;
    }
}
