package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 28: the items a selection acts on, the photos. */
public final class DefaultSelectionPredicate implements Function1<Object, Boolean> {
    public DefaultSelectionPredicate(byte kind) {
    }

    @Override
    public Boolean invoke(Object item) {
        return ((MediaItem) item).type == MediaType.Photo;
    }
}
