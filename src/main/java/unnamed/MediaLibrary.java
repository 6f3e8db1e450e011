package unnamed;

/** The folder screen's media-store dependency; the view model only checks it is present. */
public final class MediaLibrary {
}
