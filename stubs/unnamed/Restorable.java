// Stand-in for Compose's Saver: save turns a value into a saveable form, restore turns it back.
package unnamed;

public interface Restorable {
    Object save(SaveScope scope, Object value);

    Object restore(Object saved);
}
