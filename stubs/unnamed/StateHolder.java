// Stand-in for a Compose modifier node that holds state: whether it is attached, its animation node, its settings (frame callback, target) and owner token.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateHolder {
    public final AnimationNode node = new AnimationNode();
    public final Settings settings = new Settings();
    public boolean attached;
    public Token token;

    public StateHolder(StateCell cell, StateContext context, GuardConfig guard, WorkHandle handle, StateWatcher watcher) {
    }

    public boolean isAttached() {
        return attached;
    }

    public AnimationNode node() {
        return node;
    }

    public Settings settings() {
        return settings;
    }

    public Token token() {
        return token;
    }

    public static final class Settings {
        public Function1 callback;
        public Object target;

        public Function1 callback() {
            return callback;
        }

        public Object target() {
            return target;
        }
    }
}
