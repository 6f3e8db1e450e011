// Stand-in for a Compose node whose semantics lambdas read its progress: current and target values and the range they move in.
package unnamed;

public final class ProgressNode {
    public final Progress progress;

    public ProgressNode(Progress progress) {
        this.progress = progress;
    }

    public static final class Progress {
        private final Object current;
        private final Object target;
        private final float start;
        private final float end;

        public Progress(Object current, Object target, float start, float end) {
            this.current = current;
            this.target = target;
            this.start = start;
            this.end = end;
        }

        public Object current() {
            return current;
        }

        public Object target() {
            return target;
        }

        public float start() {
            return start;
        }

        public float end() {
            return end;
        }
    }
}
