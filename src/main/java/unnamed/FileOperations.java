package unnamed;

/** The folder screen's file-operation dependency; the view model only checks it is present. */
public final class FileOperations {
}
