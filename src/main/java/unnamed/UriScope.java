package unnamed;

/** The uris a cache invalidation covers, as UriFilter tests them. */
public final class UriScope {
    public final Iterable trees;
    public final Iterable items;
    public final Iterable documents;

    public UriScope(Iterable trees, Iterable items, Iterable documents) {
        this.trees = trees;
        this.items = items;
        this.documents = documents;
    }
}
