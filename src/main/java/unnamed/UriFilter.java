/*
 * Tests whether a Uri matches the current UriScope, picked by the mode byte, and returns a
 * Boolean. Mode 0 and the default first call repository.isWithin with the Uri and each tree. Mode
 * 1 instead compares the Uri's stable id with that of each document. Every mode then calls
 * isWithin with each item and the Uri. The first match returns true, and false comes only when
 * every check fails or every collection is empty.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class UriFilter implements Function1 {
    public final byte mode;
    public final UriScope scope;
    public final StorageRepository repository;

    public UriFilter(UriScope scope, StorageRepository repository, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UriScope scope = this.scope;
        Uri uri = (Uri) obj;
        switch (mode) {
            case 0:
                {
                    Iterable trees = (Iterable) scope.trees;
                    // An empty Collection skips the loop. An Iterable that is not a Collection is
                    // always iterated, and if it is empty it simply yields no match.
                    if (!(trees instanceof Collection) || !((Collection) trees).isEmpty()) {
                        Iterator iterator = trees.iterator();
                        while (iterator.hasNext()) {
                            // The Uri is the first argument and the tree the second; the items
                            // loop below uses the reverse order.
                            if (this.repository.isWithin(uri, (Uri) iterator.next())) {
                                return true;
                            }
                        }
                    }
                    Iterable items = (Iterable) scope.items;
                    if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            // Each item is passed first and the Uri second, the reverse of the
                            // tree check.
                            if (this.repository.isWithin((Uri) iterator.next(), uri)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            case 1:
                {
                    Iterable documents = (Iterable) scope.documents;
                    if (!(documents instanceof Collection) || !((Collection) documents).isEmpty()) {
                        Iterator iterator = documents.iterator();
                        while (iterator.hasNext()) {
                            // Ids are compared with equals, so two different Uris with the same
                            // stable id count as a match. The Uri's own id is fetched again for
                            // every document.
                            if (this.repository.getStableId((Uri) iterator.next()).equals(this.repository.getStableId(uri))) {
                                return true;
                            }
                        }
                    }
                    Iterable items = (Iterable) scope.items;
                    if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (this.repository.isWithin((Uri) iterator.next(), uri)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            default:
                {
                    // Any mode other than 0 and 1 runs exactly the same checks as mode 0.
                    Iterable trees = (Iterable) scope.trees;
                    if (!(trees instanceof Collection) || !((Collection) trees).isEmpty()) {
                        Iterator iterator = trees.iterator();
                        while (iterator.hasNext()) {
                            if (this.repository.isWithin(uri, (Uri) iterator.next())) {
                                return true;
                            }
                        }
                    }
                    Iterable items = (Iterable) scope.items;
                    if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (this.repository.isWithin((Uri) iterator.next(), uri)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
        }
    }
}
