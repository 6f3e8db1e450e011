package unnamed;

/** An operation the user asked for on a folder. */
public interface FolderOperation {
}
