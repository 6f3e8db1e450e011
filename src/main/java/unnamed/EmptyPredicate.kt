package unnamed

/** The zip writer for JPG photos only (see PhotoFilter). */
class EmptyPredicate : PhotoFilter
