package unnamed;

/** Kind of a file shown in a folder. */
public enum MediaType {
    Photo,
    Archive
}
