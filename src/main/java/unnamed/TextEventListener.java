package unnamed;

/**
 * Listener interface whose single onEvent method receives a FileEvent.
 */
public interface TextEventListener extends BaseEventListener {
    void onEvent(FileEvent fileEvent);
}
