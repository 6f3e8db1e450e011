/*
 * EventListener with one method receiving a FileEvent, the same shape as FolderEventListener.
 */
package unnamed;

public interface TextEventListener extends java.util.EventListener {
    void onEvent(FileEvent fileEvent);
}
