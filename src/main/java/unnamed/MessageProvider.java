package unnamed;

/** Gives the picker state to show when there is no folder to open. */
public interface MessageProvider {
    Object get();
}
