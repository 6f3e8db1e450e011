/*
 * Produces a default value chosen by the mode byte each time invoke is called, so one Function0
 * type serves as many different suppliers. Some modes build a fresh object on every call: random
 * UUIDs, new mutable states, a main-thread Handler, and result or error objects. Others return
 * shared instances such as Unit, the Boolean constants, EmptyCoroutineContext or the value held in
 * DefaultHolder. Several modes return null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final byte mode;

    public DefaultValueFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // The mode is fixed at construction, so an instance returns the same kind of value on
        // every call. Several distinct modes give equal results, such as 0, 1 and 16, which each
        // give a new random UUID.
        switch (this.mode) {
            case 0:
                return UUID.randomUUID();
            case 1:
                return UUID.randomUUID();
            case 2:
                return new PackedValue(5620469498617266176L);
            case 3:
                return null;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // The two zero floats are passed through Offsets.pack, and the long it returns is
                // wrapped in a PackedValue.
                return new PackedValue(Offsets.pack(0.0f, 0.0f));
            case 6:
                return null;
            case 7:
                return Boolean.TRUE;
            case 8:
                // The Handler is bound to the main Looper, so work posted through it runs on the
                // main thread whichever thread called invoke.
                return new Handler(Looper.getMainLooper());
            case 9:
                return MutableStateFactory.newState(Boolean.FALSE);
            case 10:
                return Boolean.TRUE;
            case 11:
                return Boolean.FALSE;
            case 12:
                return MutableStateFactory.newState(null);
            case 13:
                return new IndexPair(0, 0);
            case 14:
                return DefaultHolder.value;
            case 15:
                return null;
            case 16:
                return UUID.randomUUID();
            case 17:
                return EmptyCoroutineContext.INSTANCE;
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return new OperationResult(2, null, "Could not write photos to ZIP archive.", false);
            case 21:
                return new OperationError("Could not copy the photo data.");
            case 22:
                return new OperationError("Could not copy the folder contents.");
            case 23:
                return new OperationResult(4, null, "Failed to copy the complete photo. Please retake it.", false);
            case 24:
                return new ScaleValue(Offsets.pack(1.0f, 1.0f));
            case 25:
                return MutableStateFactory.newState(null);
            case 26:
                return MutableStateFactory.newState(null);
            case 27:
                return MutableStateFactory.newState(Boolean.FALSE);
            case 28:
                return MutableStateFactory.newState(Boolean.FALSE);
            // Mode 29 and above, and any negative byte value, land here and get a LongValue of
            // zero.
            default:
                return new LongValue(0L);
        }
    }
}
