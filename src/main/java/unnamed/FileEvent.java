package unnamed;

/** An event about a file, handed to FolderEventListener and TextEventListener. */
public final class FileEvent {
}
