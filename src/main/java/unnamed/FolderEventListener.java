package unnamed;

/**
 * Listener interface whose single onEvent method receives a FileEvent.
 */
public interface FolderEventListener extends BaseListener {
    void onEvent(FileEvent fileEvent);
}
