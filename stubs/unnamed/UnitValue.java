// Stand-in for kotlin.Unit under a compiled name: INSTANCE is the real Unit value.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
