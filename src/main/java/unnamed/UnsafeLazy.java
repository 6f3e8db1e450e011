/*
 * Lazy holder that runs its initializer on the first getValue call, caches the result and then
 * drops the initializer. It uses no locking, and ReadSource.UNINITIALIZED marks a value not yet
 * computed.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements LazyRef, Serializable {

    public Function0 initializer;
    public Object value;

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = ReadSource.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object _v = this.value;

        Object result = _v;

        // If the initializer throws, value stays UNINITIALIZED and the initializer is kept, so the
        // next call runs it again.
        if (_v == ReadSource.UNINITIALIZED) {
            Function0 typedValue = this.initializer;
            typedValue.getClass();

            Object object = typedValue.invoke();

            this.value = object;
            this.initializer = null;
            result = object;
        }

        return result;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; it only prints a value that already exists.
        String inline = this.value != ReadSource.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";

        return inline;
    }

}
