// Stand-in for Compose's OffsetApplier: hands changes on to another applier whose child indices start at an offset.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier extends Runner {
    public final Runner applier;
    public final int offset;

    public OffsetApplier(Runner applier, int offset) {
        super(applier.current);
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public void apply(Function2 setter, Object value) {
        applier.apply(setter, value);
    }
}
