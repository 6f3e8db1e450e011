// Stand-in for a saveable Compose ui-text value: an object list (a), a long list (b) and three Serializable parts; SAVER is its saver.
package unnamed;

import androidx.collection.LongList;
import androidx.collection.ObjectList;

import java.io.Serializable;

public final class SaveableText {
    public static final SimpleSaver SAVER = new SimpleSaver(new DispatchFunction((byte) 2));
    public ObjectList a;
    public LongList b;
    public Serializable c;
    public Serializable d;
    public Serializable e;
}
