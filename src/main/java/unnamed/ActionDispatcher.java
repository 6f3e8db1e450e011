/*
 * Packs many unrelated one-argument callbacks into a single Function1: the kind byte picks a
 * branch of invoke, and object holds the value that branch closes over. Each branch casts object
 * and the argument p to the types it expects, so a kind paired with the wrong object or argument
 * fails with ClassCastException on the first call. The branches cover alignment-line collection
 * during layout, drawing, pointer and drag handling, view-tree tag lookup, completion handlers,
 * restoring saved navigation state and report descriptions. Any kind outside 0 to 28, negative
 * bytes included, falls into the default branch, which expects a recomposer state.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import asia.oneway.onecamera.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Function1 {

    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final byte kind;
    /**
     * Captured receiver for the chosen branch; its real type differs per kind, and invoke casts it
     * without checking.
     */
    public final Object object;

    public ActionDispatcher(Object object, byte kind) {
        super();
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            // Collects alignment lines from a child into the connector. A child whose place order
            // is Integer.MAX_VALUE is skipped and yields nothing.
            case 0: {
                NodeVisitor connector = (NodeVisitor) this.object;
                
                NodeState node = (NodeState) p;
                Object unit = Unit.INSTANCE;
                if (node.getPlaceOrder() != Integer.MAX_VALUE) {
                    Node tempNode2;

                    // Dirty lines are recomputed first. If the owner is already laying out, the
                    // child is flagged as laying out during layoutChildren, and its previous flag
                    // is then restored rather than cleared.
                    if (node.getAlignmentLines().dirty) {
                        if (connector.owner.isLayingOut()) {
                            boolean b = node.isLayingOut();

                            node.setLayingOut(true);
                            node.layoutChildren();
                            node.setLayingOut(b);
                        } else {
                            node.layoutChildren();
                        }
                    }

                    // The child's own lines are added as measured at its inner node. After that,
                    // the wrapper chain is climbed so each intermediate node's lines are also
                    // added, up to the owner's inner node.
                    Iterator it = node.getAlignmentLines().lineValues.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        connector.addLine((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), node.getInnerNode());
                    }
                    tempNode2 = node.getInnerNode().wrapper;
                    tempNode2.getClass();
                    Node connectionNode = tempNode2;

                    while (!connectionNode.equals(connector.owner.getInnerNode())) {
                        Map map = connector.getLines(connectionNode);
                        Iterator it2 = map.keySet().iterator();
                        
                        while (it2.hasNext()) {
                            Object obj = it2.next();
                            LineKey key = (LineKey) obj;

                            connector.addLine(key, connector.getLineValue(connectionNode, key), connectionNode);
                        }
                        tempNode2 = connectionNode.wrapper;
                        tempNode2.getClass();
                        connectionNode = tempNode2;
                    }
                }
                return unit;
            }
            // Null-safe equality predicate against the captured value, returned as a Boolean.
            case 1:
                return Intrinsics.areEqual(p, this.object);
            // Fills the draw area with the state's current color. The fill is skipped when that
            // color equals fully transparent black in the base color space, so a cleared color
            // costs no draw call.
            case 2: {
                ColorState obj = (ColorState) this.object;
                CanvasScope draw = (CanvasScope) p;

                long colorValue = ((ColorValue) obj.getValue()).packed;

                long l = UiFactories.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.BASE);

                if (ColorMath.sameValue(colorValue, l) == false) {
                    long l2 = colorValue;

                    CanvasScope.fillRect(draw, l2, 0L, 0L, 0.0f, 126);
                }

                return Unit.INSTANCE;
            }
            // The initializer runs on every call, not once, and its Number result is narrowed to
            // float before being handed to the receiver.
            case 3: {
                Function0 initializer3 = (Function0) this.object;

                ((FloatReceiver) p).accept(((Number) initializer3.invoke()).floatValue());

                return Unit.INSTANCE;
            }
            // Applies the scope info to the captured report scope. It always answers false, so the
            // caller never treats the info as consumed by this branch.
            case 4: {
                ReportScope a4 = (ReportScope) this.object;
                ScopeInfo param5 = (ScopeInfo) p;

                ((ScopeInfoImpl) param5).applyTo(a4);

                return Boolean.FALSE;
            }
            // Walks from the composition's current view up through its parents and returns the
            // first non-null tag. The finder's kind picks the tag id: 18 reads the navigation
            // event dispatcher owner, and every other kind reads the view model store owner.
            case 5: {
                TreeOwnerFinder a5 = (TreeOwnerFinder) this.object;

                View view = ((ViewWrapper) LocalValues.currentValue((TreeView) p, ViewLookup.LOCAL_VIEW)).view;

                while (true) {
                    if (view != null) {
                        int tagId;
                        switch (a5.kind) {
                            case 18:
                            tagId = R.id.view_tree_navigation_event_dispatcher_owner;
                            break;
                            default:
                            tagId = R.id.view_tree_view_model_store_owner;
                        }
            
                        Object tag = view.getTag(tagId);
                        if (tag != null) {
                            return tag;
                        }
            
                        ViewParent parent = ViewParents.getParent(view);
                        // A parent that is not a View, such as the root's parent, ends the walk
                        // with null.
                        view = (View) (parent instanceof View ? parent : null);

                        continue;
                    } else {
                        return null;
                    }
                }
            }
            // Completion handler: a non-null throwable completes the result sink with an
            // ErrorHolder. A null throwable leaves the sink untouched.
            case 6: {
                ChannelSink sink7 = (ChannelSink) this.object;

                Throwable exception = (Throwable) p;

                if (exception != null) {
                    Throwable cause = exception;

                    sink7.resultSink.complete(new ErrorHolder(cause));
                }

                // Checking the raw field instead of calling getValue means a resource that was
                // never created is not built just to be closed.
                if (sink7.lazyResource.value != ReadSource.UNINITIALIZED) {
                    ((ClosableResource) sink7.lazyResource.getValue()).close();
                }

                return Unit.INSTANCE;
            }
            // Reports the pointer's position change as a packed value to onDrag. It then consumes
            // the change, always after onDrag has seen it.
            case 7: {
                TexturePool pool8 = (TexturePool) this.object;

                PointerChange motion = (PointerChange) p;

                long time = PointerMath.positionChange(motion, false);

                pool8.onDrag(motion, new PackedValue(time));
                motion.consume();

                return Unit.INSTANCE;
            }
            // The function is read from the state on every call, so the latest value stored there
            // handles each frame.
            case 8: {
                State holder9 = (ColorStateHolder) this.object;
                PackedValue frame = (PackedValue) p;

                ((Function1) holder9.getValue()).invoke(frame);

                return Unit.INSTANCE;
            }
            // Only EventImpl events go through the predicate. Every other event passes with true.
            case 9: {
                Function1 predicate10 = (Function1) this.object;

                Event event = (Event) p;

                if (event instanceof EventImpl) {
                    boolean matches = (Boolean) predicate10.invoke(event);

                    return matches;
                }
                return Boolean.TRUE;
            }
            // p.getClass() rejects a null scope before the folder name is written into it.
            case 10: {
                FileItem holder11 = (FileItem) this.object;

                p.getClass();
                ReportLogger.describe((ReportScope) p, "Folder: ".concat(holder11.name));

                return Unit.INSTANCE;
            }
            // The event only gets a null check; the holder is refreshed, and a new ItemList is
            // returned each call.
            case 11: {
                ItemListHolder holder12 = (ItemListHolder) this.object;

                ((ListEvent) p).getClass();
                ItemListHolder.refresh(holder12);

                return new ItemList();
            }
            // Resolves a copy of the request whose first field is null, keeping spec, style and
            // synthesis, and returns the resolved value.
            case 12: {
                Renderer renderer13 = (Renderer) this.object;
                Request request = (Request) p;
                return renderer13.resolve(new Request(null, request.spec, request.style, request.synthesis)).value;
            }
            // Takes the low 32 bits of the packed value. For example, packed 0x0000000500000003
            // submits 3.
            case 13: {
                long p1 = ((Value) p).packed & 0xffffffffL;

                ((Sink) this.object).submit((int) p1);

                return Unit.INSTANCE;
            }
            // The pending flag is static and shared. While it stays true, later calls return Unit
            // without offering anything to the queue.
            case 14: {
                SendPort flow = (BufferedQueue) this.object;

                Object unit2 = Unit.INSTANCE;

                // only the first caller schedules the signal
                if (ScheduleFlags.pending.compareAndSet(false, true)) {
                    flow.offer(unit2);
                }

                return unit2;
            }
            // Path clipping applies only when clipping is on, path mode is selected and a path
            // exists; otherwise the content is drawn unclipped.
            case 15: {
                Layer layer = (Layer) this.object;
                
                CanvasScope draw16 = (CanvasScope) p;

                PathShape recordData = layer.clipPath;

                if (layer.clipEnabled && layer.usePathClip && recordData != null) {
                    Scope scope17 = draw16.getContext();

                    long time = scope17.getSize();

                    // The size is captured before save and passed to restore in the finally block.
                    // This way the canvas is restored even if drawContent throws.
                    scope17.getCanvas().save();

                    try {
                        ((Scope) ((Box) scope17.transform).context).getCanvas().clipPath(recordData);
                        layer.drawContent(draw16);
                        return Unit.INSTANCE;
                    } finally {
                        DrawStateUtils.restore(scope17, time);
                    }
                }
                layer.drawContent(draw16);
                
                return Unit.INSTANCE;
            }
            // Runs the group's optional draw block with the current canvas and layer; with no
            // block, nothing is drawn.
            case 16: {
                Group group = (Group) this.object;

                DrawSurface canvas = ((CanvasScope) p).getContext().getCanvas();
                Function2 observer = group.drawBlock;
                
                if (observer != null) {
                    observer.invoke(canvas, (Layer) ((CanvasScope) p).getContext().layer);
                }

                return Unit.INSTANCE;
            }
            // The sequence is updated before its listener runs, so the listener sees the state
            // that already includes this event.
            case 17: {
                EventSequence sequence18 = (EventSequence) this.object;
                SequenceEvent event2 = (SequenceEvent) p;

                sequence18.update(event2);

                Function1 host = sequence18.listener;
                if (host != null) {
                    host.invoke(event2);
                }
        
                return Unit.INSTANCE;
            }
            // Unboxes p as Integer, so a null argument throws NullPointerException.
            case 18:
                return ((IntLookup) this.object).lookup((Integer) p);
            // Drag handler: p is the drag delta, negated into vel. A delta is consumed only when
            // the list can scroll that way; a zero delta always proceeds, and a blocked direction
            // returns 0.
            case 19: {
                Draggable draggable19 = (Draggable) this.object;

                LazyRef lazy = draggable19.lazyLayout;

                boolean flag = draggable19.reportDrag;

                float vel = -((Float) p).floatValue();

                float consumed = 0.0f;

                if ((!(vel < 0.0f) || draggable19.canScrollForward()) && (!(vel > 0.0f) || draggable19.canScrollBackward())) {
                    // pendingScroll must be at most 0.5 in magnitude on entry; leftovers above
                    // that from an earlier call are reported through StateChecks.fail.
                    if (!(Math.abs(draggable19.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll");
                    }

                    draggable19.pendingScroll += vel;
                    if (Math.abs(draggable19.pendingScroll) > 0.5f) {
                        float scroll = draggable19.pendingScroll;
                        // The accumulated scroll is rounded to a whole item offset. The target
                        // item is searched against the current direction, and the anchor must move
                        // by the same offset; if it cannot, no item is moved.
                        int item = MathUtils.roundToInt(scroll);
                        Item tempDrag = ((Item) draggable19.items.getValue()).find(item, !draggable19.forward);

                        if (tempDrag != null) {
                            Item startDrag = draggable19.anchor;
                            if (startDrag != null) {
                                Item movedStart = startDrag.find(item, true);
                                if (movedStart != null) {
                                    draggable19.anchor = movedStart;
                                } else {
                                    tempDrag = null;
                                }
                            }
                        }
                        if (tempDrag != null) {
                            draggable19.moveTo(tempDrag, draggable19.forward, true);
                            draggable19.changeSignal.setValue(Unit.INSTANCE);
                            // delta is how much pendingScroll changed during moveTo, and that
                            // amount is what the listener hears about.
                            float delta = scroll - draggable19.pendingScroll;

                            Listener listener = draggable19.getListener();
                            if (listener != null && flag) {
                                listener.onDragged((ListLayout) lazy.getValue(), delta, tempDrag);
                            }
                        } else {
                            // With no target item, any pending hook is cancelled, and the listener
                            // is told about the current item instead.
                            Hook hook = draggable19.hook;
                            if (hook != null) {
                                hook.cancel();
                            }

                            float delta = scroll - draggable19.pendingScroll;

                            Item current = draggable19.currentItem();
                            Listener listener = draggable19.getListener();

                            if (listener != null && flag) {
                                listener.onDragged((ListLayout) lazy.getValue(), delta, current);
                            }
                        }
                    }

                    // Scroll still above 0.5 after the move counts as unconsumed. For example,
                    // with vel 3.2 and 3.2 still pending, vel becomes 0, and pendingScroll is
                    // reset so the next call passes the entry check.
                    if (!(Math.abs(draggable19.pendingScroll) <= 0.5f)) {
                        vel -= draggable19.pendingScroll;

                        draggable19.pendingScroll = 0.0f;
                    }
                    consumed = vel;
                }
                // consumed delta with the caller's sign
                return -consumed;
            }
            // Wraps the captured mapper in a Transformer with variant 1.
            case 20: {
                Mapper map20 = (Mapper) this.object;

                Transform transform = (Transform) p;

                return new Transformer(map20, (byte) 1);
            }
            // Same as kind 20 but for the second mapper type and variant 3.
            case 21: {
                Mapper2 map21 = (Mapper2) this.object;

                return new Transformer(map21, (byte) 3);
            }
            // A null filter accepts every value.
            case 22: {
                ValueFilter a23 = (ValueFilter) this.object;

                boolean result;
                if (a23 != null) {
                    result = a23.accepts(p);
                } else {
                    result = true;
                }

                return result;
            }
            // True when the captured bundle lacks the given key. A null key is rejected first by
            // getClass.
            case 23: {
                BaseBundle a24 = (Bundle) this.object;

                String str25 = (String) p;

                str25.getClass();

                return !a24.containsKey(str25);
            }
            // Same test as kind 23, against the key set's keys instead of a bundle.
            case 24: {
                KeySet a25 = (KeySet) this.object;

                String str26 = (String) p;
                str26.getClass();
                return !a25.keys().contains(str26);
            }
            // Builds a navigation controller for the context and restores its state from the saved
            // bundle. With a null bundle, the controller is returned fresh.
            case 25: {
                Context context27 = (Context) this.object;

                Bundle bundle = (Bundle) p;

                NavState c27 = UiFactories.createNavController(context27);

                Bundle bundle3;

                if (bundle != null) {
                    // The saved bundle is given the controller context's class loader before any
                    // nested bundle is read, so stored parcelables unpack with that loader.
                    bundle.setClassLoader(c27.context.getClassLoader());
                }
                NavStateHolder navigator = c27.stateHolder;

                LinkedHashMap backStackMap = navigator.backStackStates;
                String str16 = "android-support-nav:controller:navigatorState";
                
                if (bundle != null) {
                    if (bundle.containsKey(str16)) {
                        // A key that is present but maps to no bundle is treated as corrupt:
                        // missingKey reports it, and throw null ends the branch with
                        // NullPointerException if missingKey returns.
                        Bundle str11 = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (str11 == null) {
                            NullChecks.missingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                        bundle3 = str11;
                    } else {
                        bundle3 = null;
                    }
                    navigator.navigatorState = bundle3;

                    navigator.backStack = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) NavStateBase.readBundleList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                    // Existing saved back stacks are dropped before restoring, so only entries
                    // from this bundle remain.
                    backStackMap.clear();
                    String str18;

                    // Destination ids are restored only when both the id array and the string list
                    // exist. The two are paired by index, so the list must be at least as long as
                    // the array, and an empty string is stored as a null name.
                    if (bundle.containsKey(str18 = "android-support-nav:controller:backStackDestIds")) {
                        if (bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] intArray26 = bundle.getIntArray(str18);
                            if (intArray26 == null) {
                                NullChecks.missingKey(str18);
                                throw null;
                            }

                            String str21;
                            List array30 = bundle.getStringArrayList(str21 = "android-support-nav:controller:backStackIds");

                            if (array30 == null) {
                                NullChecks.missingKey(str21);
                                throw null;
                            }

                            int k = 0;
                            int len = intArray26.length;

                            while (k < len) {
                                int n = k + 1;
                                int id = intArray26[k];
                                Object obj = array30.get(k);
                 
                                if (Intrinsics.areEqual(obj, "")) {
                                    obj = null;
                                }

                                navigator.destinationIds.put(id, (String) obj);
                 
                                k = n;
                            }
                        }
                    }

                    List list31;
                    if (bundle.containsKey(str16 = "android-support-nav:controller:backStackStates")) {
                        String str15;
                        ArrayList tempCollection = bundle.getStringArrayList(str15 = "android-support-nav:controller:backStackStates");
                        if (tempCollection == null) {
                            NullChecks.missingKey(str15);
                            throw null;
                        }
                        Iterator it = tempCollection.iterator();
                        while (it.hasNext()) {
                            String id = (String) it.next();
                            // Each listed id names a nested key, for example the states key plus
                            // ":abc". Ids whose key is absent are skipped, and each one present
                            // becomes a deque of BackStackEntryState in list order.
                            StringBuilder appended = new StringBuilder(str15);
                            appended.append(':');
                            appended.append(id);
                            String str = appended.toString();
                            if (bundle.containsKey(str)) {
                                list31 = NavStateBase.readBundleList(str, bundle);
                                EntryDeque tempCollection2 = new EntryDeque(list31.size());
                                Iterator it1 = list31.iterator();
                                while (it1.hasNext()) {
                                    Bundle param = (Bundle) it1.next();
                                    BackStackEntryState entryState = new BackStackEntryState(param);
                                    tempCollection2.addLast(entryState);
                                }
                                backStackMap.put(id, tempCollection2);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled23;
                    // The flag is read with both defaults to tell a stored false from an absent
                    // key. Both cases end as false, and only a stored true sets deepLinkHandled.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled23 = null;
                    } else {
                        deepLinkHandled23 = handled;
                    }
                    boolean value23 = deepLinkHandled23 != null ? deepLinkHandled23 : false;
                    c27.deepLinkHandled = value23;
                }
                return c27;
            }
            // Passes the event to the sink and always reports it handled.
            case 26:
                ((NavEventSink) this.object).handle((NavEvent) p);
                return Boolean.TRUE;
            // Writes the photo's name into the report scope, after the same null check as kind 10.
            case 27: {
                MediaItem item = (MediaItem) this.object;

                p.getClass();
                ReportLogger.describe((ReportScope) p, "Photo: " + item.name);

                return Unit.INSTANCE;
            }
            // Resumes the listener with whatever value arrives, including null.
            case 28: {
                ResultListener s = (ResultListener) this.object;

                s.resume(p);

                return Unit.INSTANCE;
            }
            // Completion of the recomposer's effect job: the cause p is wrapped in a
            // CancellationException. Under the state's lock, the state moves to shutting down or
            // shut down.
            default: {
                RecomposerState state30 = (RecomposerState) this.object;

                Throwable it31 = (Throwable) p;

                String str31 = "Recomposer effect job completed";

                CancellationException exception = ExceptionFactory.cancellation(str31, it31);

                Object mutexNode = state30.lock;
                synchronized(mutexNode) {
                    CancellableJob job = state30.job;

                    // With no running job, the exception is kept as the close cause and the state
                    // goes straight to ShutDown.
                    if (job == null)
                    {
                        state30.closeCause = exception;
                        MutableUiState stateState = state30.state;

                        ShutdownState inline = ShutdownState.ShutDown;

                        stateState.update(null, inline);
                    }
                    else
                    {
                        MutableUiState bleh = state30.state;

                        // With a running job, the state becomes ShuttingDown before the job is
                        // cancelled with the same exception. runnerJob is cleared, and a
                        // completion task is attached to finish the shutdown once the job ends.
                        ShutdownState inline80 = ShutdownState.ShuttingDown;

                        bleh.update(null, inline80);

                        job.cancel(exception);

                        state30.runnerJob = null;

                        RecomposerTask task = new RecomposerTask(state30, it31, (byte) 24);
                        job.invokeOnCompletion(task);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
