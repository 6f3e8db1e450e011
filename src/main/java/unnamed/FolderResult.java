package unnamed;

import java.util.List;

/** What a folder screen shows: the folder's title, its subfolder cards and its photos and archives. */
public final class FolderResult {
    public final String folderName;
    public final List<FileItem> images;
    public final List<MediaItem> videos;

    public FolderResult(String folderName, List<FileItem> images, List<MediaItem> videos) {
        this.folderName = folderName;
        this.images = images;
        this.videos = videos;
    }
}
