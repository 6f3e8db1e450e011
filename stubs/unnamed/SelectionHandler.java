// Stand-in for Compose's Saver(save, restore) built from two lambdas: save turns a value into
// something a Bundle holds, restore turns that back into a value.
package unnamed;

public final class SelectionHandler implements Restorable {
    public final go0 saveBlock;
    public final ActionDispatcher restoreBlock;

    public SelectionHandler(go0 save, ActionDispatcher restore) {
        this.saveBlock = save;
        this.restoreBlock = restore;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return saveBlock.d(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restoreBlock.invoke(saved);
    }
}
