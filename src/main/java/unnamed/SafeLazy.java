/*
 * Computes a value on the first getValue and caches it, with the ReadSource.UNINITIALIZED sentinel
 * in g meaning nothing is stored yet. Several threads may run the initializer at once, but only
 * the first compareAndSet stores its result, and every caller then returns that stored value.
 * After a successful store the initializer reference is cleared.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    // updates the field named "g" by reflection
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class,
            "g");
    public volatile Function0 initializer;
    public volatile Object g;

    public SafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.g = ReadSource.UNINITIALIZED;
    }

    @Override
    public final boolean isInitialized() {
        return this.g != ReadSource.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object value = this.g;
        ReadSource unset = ReadSource.UNINITIALIZED;
        if (value != unset) {
            return value;
        }
        Function0 initializer = this.initializer;
        // A null initializer means a value was already stored, since it is cleared only after a
        // successful compareAndSet, so the field is read directly.
        if (initializer != null) {
            Object created = initializer.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            do {
                if (updater.compareAndSet(this, unset, created)) {
                    this.initializer = null;
                    return created;
                }
            } while (updater.get(this) == unset);
        }
        return this.g;
    }

    @Override
    public final String toString() {
        if (this.g != ReadSource.UNINITIALIZED) {
            // getValue is called only when a value is already stored, so toString never runs the
            // initializer.
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
