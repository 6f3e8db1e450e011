// Stand-in for Compose's Composer: runs the content at once, keeps
// remembered slots in call order, answers composition locals and holds the ViewGroup that the
// emitters add plain Android views to; invalidate() runs the content again on the main looper.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public class UiComposer implements TreeView {
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;
    private final Map<Object, Object> locals = new HashMap<>();
    private final ViewGroup root;
    private ViewGroup parent;
    private Function2 content;
    private boolean pending;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Bundle restored;
    private final Map<String, Function0> saveables = new LinkedHashMap<>();

    /** restored is the Bundle an earlier save(Bundle) wrote, or null. */
    public UiComposer(Context context, ViewGroup root, Bundle restored) {
        this.root = root;
        this.parent = root;
        this.restored = restored;
        locals.put(LocalContext.KEY, context);
    }

    /** Sets the root content and runs it. */
    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the root content again from its first slot, replacing the views it added. */
    public void recompose() {
        pending = false;
        root.removeAllViews();
        parent = root;
        cursor = 0;
        content.invoke(this, 0);
    }

    /** Schedules one recomposition on the main looper; repeated calls before it runs merge. */
    public void invalidate() {
        if (!pending && content != null) {
            pending = true;
            handler.post(this::recompose);
        }
    }

    /** Recomposes on every value of flow, collected once per slot for the composer's lifetime. */
    public void observe(Flow flow) {
        if (changedObject(flow)) {
            Function2<Object, Object, Object> onValue = (value, continuation) -> {
                invalidate();
                return Unit.INSTANCE;
            };
            FlowKt.launchIn(FlowKt.onEach(flow, (Function2) onValue), scope);
        }
    }

    /** Stops the collections that observe() started. */
    public void dispose() {
        CoroutineScopeKt.cancel(scope, null);
    }

    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    /** Adds view to the current ViewGroup. */
    public void add(View view) {
        parent.addView(view);
    }

    /** Adds group to the current ViewGroup and runs content with group as the current one. */
    public void group(ViewGroup group, Runnable content) {
        add(group);
        ViewGroup outer = parent;
        parent = group;
        try {
            content.run();
        } finally {
            parent = outer;
        }
    }

    /** The value restored for key from the Bundle of the last save, or null. */
    public Object restored(String key) {
        return restored == null ? null : restored.get(key);
    }

    /** Registers provider, whose value save(Bundle) writes under key. */
    public void saveable(String key, Function0 provider) {
        saveables.put(key, provider);
    }

    /** A key for the slot that the next rememberedValue() reads, the same on every composition. */
    public String slotKey() {
        return "slot" + cursor;
    }

    /** Writes the registered saveable values: Bundles and Serializable values. */
    public void save(Bundle out) {
        for (Map.Entry<String, Function0> entry : saveables.entrySet()) {
            Object value = entry.getValue().invoke();
            if (value instanceof Bundle) {
                out.putBundle(entry.getKey(), (Bundle) value);
            } else if (value instanceof Serializable) {
                out.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
    }

    /** This composer never skips, so content runs. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Nothing to skip. */
    public void skipToGroupEnd() {
    }

    /** Start and end of a replaceable group: slots stay in plain call order. */
    public void startReplaceGroup(int key) {
    }

    public void endReplaceGroup(boolean b) {
    }

    /** The next slot, or Composer.Companion.getEmpty() when nothing was stored there yet. */
    public Object rememberedValue() {
        Object value = cursor < slots.size() ? slots.get(cursor) : Composer.Companion.getEmpty();
        cursor++;
        return value;
    }

    /** Stores value in the slot rememberedValue() read last. */
    public void updateRememberedValue(Object value) {
        while (slots.size() < cursor) {
            slots.add(Composer.Companion.getEmpty());
        }
        slots.set(cursor - 1, value);
    }

    /** Compares value with the next slot, stores it there and says whether it differed. */
    public boolean changed(Object value) {
        boolean changed = !Objects.equals(rememberedValue(), value);
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    /** The value of a composition local. */
    public Object consume(Object local) {
        return locals.get(local);
    }

    @Override
    public Object currentValue(Object local) {
        return consume(local);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }
}
