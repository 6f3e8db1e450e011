/*
 * Immutable FolderOperation naming the FileItem to rename. Equality, hash and text form all come
 * from that folder alone, so two instances for equal folders match as map or set keys.
 */
package unnamed;

public final class RenameSubfolder implements FolderOperation {
    public final FileItem folder;

    public RenameSubfolder(FileItem fileItem) {
        this.folder = fileItem;
    }

    public final FileItem getFolder() {
        return this.folder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameSubfolder)) {
            return false;
        }
        RenameSubfolder that = (RenameSubfolder) other;
        // A null folder makes equals and hashCode throw NullPointerException.
        return this.folder.equals(that.folder);
    }

    @Override
    public final int hashCode() {
        return this.folder.hashCode();
    }

    @Override
    public final String toString() {
        return "RenameSubfolder(folder=" + this.folder + ")";
    }
}
