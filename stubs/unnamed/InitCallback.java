// Stand-in for navigation-compose's rememberNavController initializer: a() makes a fresh
// navigation state for the context.
package unnamed;

import android.content.Context;

public final class InitCallback implements ValueFactory {
    public final Context context;
    public final byte id;

    public InitCallback(Context context, byte id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object a() {
        return UiFactories.createNavController(context);
    }
}
