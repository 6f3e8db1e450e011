// Stand-in for Compose's Saver(save, restore) built from two lambdas: save turns a value into
// something a Bundle holds, restore turns that back into a value.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionHandler implements Restorable {
    public final Function2 saveBlock;
    public final ActionDispatcher restoreBlock;

    public SelectionHandler(Function2 save, ActionDispatcher restore) {
        this.saveBlock = save;
        this.restoreBlock = restore;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return saveBlock.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restoreBlock.invoke(saved);
    }
}
