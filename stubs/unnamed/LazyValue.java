// Stand-in for the lazies of coil's ImageLoader options: hands on to Kotlin's synchronized lazy.
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final kotlin.Lazy<?> delegate;

    public LazyValue(Function0<?> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
