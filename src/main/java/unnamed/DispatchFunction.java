package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;

/**
 * The kind fixed at construction picks the case, and each case casts a and b to different types,
 * so callers must pass the argument types that kind expects.
 */
public final class DispatchFunction implements go0 {
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object[] saved = new Object[3];
                j50 state = (j50) b;
                saved[0] = state.e.b.g();
                // The value is clamped to [-0.5, 0.5] before saving, so 0.8 is stored as 0.5 and
                // -0.9 as -0.5.
                saved[1] = tf2.h(state.l(), -0.5F, 0.5F);
                saved[2] = state.n();
                return pr.J(saved);
            }
            case 1: return unit;
            case 2: {
                j92 scope = (j92) a;
                gy0 value = (gy0) b;
                vh1 longs = value.b;
                ei1 items = value.a;
                int longCount = longs.b;
                long[] longArray = new long[longCount];
                for (int i = 0; i < longCount; i++) {
                    longArray[i] = value.b.d(i);
                }
                // The capacity is items.b, so the list never grows while the items are copied in
                // index order.
                ArrayList savedItems = new ArrayList<>(items.b);
                int itemCount = items.b;
                for (int i = 0; i < itemCount; i++) {
                    sd item = (sd) items.g(i);
                    if (item != null) {
                        savedItems.add(((go0) rd.b.f).d(scope, item));
                    } else {
                        // A null item keeps a null placeholder, so saved entries keep the same
                        // indices as the source.
                        savedItems.add(null);
                    }
                }
                return pr.J(new Serializable[]{longArray, value.c, value.d, value.e, savedItems});
            }
            case 3: {
                Integer[] saved = new Integer[2];
                c71 state = (c71) b;
                saved[0] = ((st1) state.d.b).g();
                saved[1] = ((st1) state.d.c).g();
                return pr.J(saved);
            }
            case 4: {
                gr0 composer = (gr0) a;
                // These calls on composer bracket the insets lookup; keep them in this order
                // around it.
                composer.X(-511854661);
                WeakHashMap insetsViews = k63.w;
                w03 insets = q02.g(composer).l;
                r81 result = new r81(insets, 48);
                composer.p(false);
                return result;
            }
            case 5: return unit;
            case 6: {
                Object[] saved = new Object[2];
                j92 scope = (j92) a;
                nw1 value = (nw1) b;
                saved[0] = value.a;
                s5 saver = ka2.a;
                saved[1] = ka2.a(new xc0(value.b), k93.l0, scope);
                return pr.d(saved);
            }
            case 7: return ((xc0) b).a;
            case 8: return ((v81) b).a;
            case 9: {
                Object[] saved = new Object[2];
                j92 scope = (j92) a;
                bv2 value = (bv2) b;
                saved[0] = ka2.a(new av2(value.a), k93.o0, scope);
                saved[1] = value.b;
                return pr.d(saved);
            }
            case 10: return ((av2) b).a;
            case 11: {
                me2 first = (me2) a;
                me2 second = (me2) b;
                // A missing value counts as 0.0F, so an item without the key sorts as if it held
                // zero.
                Object zero = 0.0F;
                te2 key = qe2.u;
                Object firstValue = first.d.f.g(key);
                float firstFloat = ((Number) (firstValue == null ? zero : firstValue)).floatValue();
                Object secondValue = second.d.f.g(key);
                // Float.compare orders -0.0 below 0.0 and NaN above every other value.
                return Float.compare(firstFloat, ((Number) (secondValue != null ? secondValue : zero)).floatValue());
            }
            case 12: {
                as scope = (as) a;
                List list = (List) b;
                ArrayList filtered = g12.y(iz2.t, list, true);
                return g12.t(scope, filtered, new i50(list, (byte) 3));
            }
            case 13: {
                as scope = (as) a;
                List list = (List) b;
                ArrayList filtered = g12.y(iz2.t, list, true);
                k11 result = g12.t(scope, filtered, new i50(list, (byte) 4));
                // When g12.t returns null, null is returned and l63.G is not called.
                return result != null ? l63.G(result) : null;
            }
            case 14: return ((gh2) b).c();
            case 15: {
                Object[] saved = new Object[4];
                j92 scope = (j92) a;
                kv2 value = (kv2) b;
                saved[0] = value.b;
                saved[1] = value.c;
                saved[2] = value.d;
                saved[3] = ((go0) gy0.g.f).d(scope, value.a);
                return pr.J(saved);
            }
            // The difference is negated, so larger a sorts first: a=3 against a=5 gives 2, placing
            // the second item ahead.
            default: return (((i92) a).a - ((i92) b).a) * -1;
        }
    }
}
