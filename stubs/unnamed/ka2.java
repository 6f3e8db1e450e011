// Stand-in for Compose ui-text's saver helpers under a compiled name: a = the auto saver (keeps the value) and save(value, saver, scope).
package unnamed;

public final class ka2 {
    public static final s5 a = new s5((scope, value) -> value);

    /** Saves a value with a saver; null stays null. */
    public static Object a(Object value, Object saver, j92 scope) {
        return value == null ? null : ((s5) saver).f.d(scope, value);
    }
}
