/*
 * Standard EventListener with one method that receives a FileEvent.
 */
package unnamed;

public interface FolderEventListener extends java.util.EventListener {
    void onEvent(FileEvent fileEvent);
}
