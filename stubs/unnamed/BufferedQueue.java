// Stand-in for the Channel(1) of Compose ui's GlobalSnapshotManager: a bounded queue of one signal.
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class BufferedQueue extends ArrayBlockingQueue<Object> implements SendPort {
    public BufferedQueue() {
        super(1);
    }
}
