/*
 * Small single-argument functions gathered into one Function1, selected by the byte id fixed at
 * construction. Each id casts the argument to the type it expects and returns a converted value, a
 * fixed constant or Unit.INSTANCE; no branch stores the argument. Many ids null-check the argument
 * through getClass(), which throws NullPointerException on null. Every throwable from a branch,
 * checked or not, leaves through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class GalleryCallback implements Function1 {
    public final byte $id;

    public GalleryCallback(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Checked exceptions (such as IOException from case 4) are rethrown unchanged.
        try {
            switch (this.$id) {
                case 0:
                    long packed = ((PackedValue) obj).packed;
                    // The high 32 bits become first and the low 32 bits become second, each read
                    // as float bits; for example 0x3F800000_40000000 yields (1.0f, 2.0f).
                    return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                case 1:
                    FloatPair floatPair = (FloatPair) obj;
                    // Produces the PackedValue type that id 0 reads back.
                    return new PackedValue(Offsets.pack(floatPair.first, floatPair.second));
                case 2:
                    // Ignores the argument and passes fixed values, so every call gets the same
                    // inputs.
                    return Offsets.create$default(0.0f, 0.0f, null, 7);
                case 3:
                    return Presets.DEFAULT;
                case 4:
                    File file = (File) obj;
                    file.getClass();
                    // The canonical form resolves relative segments, so two File objects naming
                    // the same location yield the same path string.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new LockedCounter(absolutePath);
                case 5:
                    SemanticsUtils.configure((Scope) obj, 0);
                    return Unit.INSTANCE;
                case 6:
                    return obj;
                case 7:
                    FileItem fileItem = (FileItem) obj;
                    fileItem.getClass();
                    // If id is 42 the result is "folder_42"; id 14 builds the same string and id 9
                    // builds the "file_" form.
                    return "folder_" + fileItem.id;
                case 8:
                    ((FileItem) obj).getClass();
                    // The argument only has to be a non-null FileItem; the result never depends on
                    // it.
                    return "folder";
                case 9:
                    MediaItem mediaItem = (MediaItem) obj;
                    mediaItem.getClass();
                    return "file_" + mediaItem.id;
                case 10:
                    ((MediaItem) obj).getClass();
                    return "file";
                case 11:
                    Scope scope = (Scope) obj;
                    scope.getClass();
                    SemanticsKey key = SemanticsKeys.FLAG;
                    scope.set(key, Boolean.TRUE);
                    return Unit.INSTANCE;
                case 12:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 13:
                    // A null argument fails on the field read, and any type other than Photo gives
                    // false.
                    return Boolean.valueOf(((MediaItem) obj).type == MediaType.Photo);
                case 14:
                    FileItem fileItem2 = (FileItem) obj;
                    fileItem2.getClass();
                    return "folder_" + fileItem2.id;
                case 15:
                    ((FileItem) obj).getClass();
                    return "folder";
                case 16:
                    MediaItem mediaItem3 = (MediaItem) obj;
                    mediaItem3.getClass();
                    // Unlike id 9, the id is returned as it is, with no prefix and no conversion
                    // to String.
                    return mediaItem3.id;
                case 17:
                    ((MediaItem) obj).getClass();
                    return "photo";
                case 18:
                    Scope scope2 = (Scope) obj;
                    scope2.getClass();
                    SemanticsKey key2 = SemanticsKeys.FLAG;
                    scope2.set(key2, Boolean.TRUE);
                    return Unit.INSTANCE;
                case 19:
                    // Callbacks run in list order while Listeners.LOCK is held. The size is read
                    // once, so entries a callback adds during this loop are not visited, and an
                    // exception from one callback skips the rest.
                    synchronized (Listeners.LOCK) {
                        List callbacks = Listeners.callbacks;
                        int size = callbacks.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) callbacks.get(i)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    List list = (List) obj;
                    // Needs at least two Numbers, passed in list order; a shorter list fails with
                    // IndexOutOfBoundsException.
                    return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 23:
                    ((Integer) obj).getClass();
                    return CollectionsKt.emptyList();
                case 24:
                    ((Integer) obj).getClass();
                    // Returned as a boxed Integer.
                    return -1;
                case 25:
                    StateHolder stateHolder = (StateHolder) obj;
                    // Nothing changes unless the holder is attached and its node is not yet
                    // finished.
                    if (stateHolder.isAttached()) {
                        AnimationNode node = stateHolder.node();
                        if (!node.isFinished) {
                            Function1 callback = stateHolder.settings().callback();
                            // A non-null target takes precedence: the node is only invalidated,
                            // and its pending fields and frameCallback stay as they are.
                            if (stateHolder.settings().target() != null) {
                                node.invalidate();
                            } else if (callback == null) {
                                node.pendingValue = null;
                                node.pendingTarget = null;
                                node.frameCallback = null;
                                node.invalidate();
                            } else {
                                node.pendingValue = null;
                                node.pendingTarget = null;
                                // frameCallback is assigned only after schedule returns, so during
                                // schedule the node still holds its previous frameCallback.
                                node.schedule(stateHolder, 9223372034707292159L, 0L);
                                node.frameCallback = callback;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 26:
                    StateHolder stateHolder2 = (StateHolder) obj;
                    if (stateHolder2.isAttached()) {
                        Token token = stateHolder2.token();
                        // A null token leaves the node untouched.
                        if (token != null) {
                            stateHolder2.node().attach(token);
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    return new Key(Dispatch.createKey((CoroutineContext.Element) obj));
                case 28:
                    Context context = (Context) obj;
                    context.getClass();
                    // Unwraps one level only; a Context that is not a ContextWrapper gives null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                default:
                    Holder holder = (Holder) obj;
                    holder.getClass();
                    // Any id outside 0 to 28 lands here and returns the holder's first field.
                    return holder.first;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
