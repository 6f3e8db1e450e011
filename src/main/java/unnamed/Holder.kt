/*
 * Holds two untyped slots, first and second, whose contents are picked by the kind byte each
 * constructor sets, so one class serves many unrelated roles. The roles include a text change
 * list, per-type factory caches, an undo buffer with a pending edit in snapshot state, a content
 * capture session with its view, word-boundary search, intrinsic measurement, pager snapping, lazy
 * layout queries, animations and window insets bounds. Each method casts the slots to the types
 * its role expects, so it must be called only on an instance built by a matching constructor. Some
 * methods fill or replace a slot later, such as caching the input method manager or storing a
 * started animatable.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import android.text.TextPaint
import android.view.View
import android.view.ViewStructure
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import androidx.compose.runtime.MutableState
import kotlin.reflect.KClass

/**
 * Implements several interfaces at once. Each override works only for the kind whose constructor
 * stored the slot types that override casts to.
 */
class Holder : AnimationHost, ScrollItemProvider, ScrollSource, SnapProvider, ItemProvider, Scrollable {
    /**
     * Builds a change list (kind 1) with two empty vectors of 16 slots each. It then deep-copies
     * every TextChange from other's first vector, so later edits to the copy's changes leave other
     * untouched. Nothing is copied into second.
     */
    constructor(other: Holder?) {
        kind = 1
        first = ObjectVector(0, arrayOfNulls<TextChange>(16))
        second = ObjectVector(0, arrayOfNulls<TextChange>(16))
        if (other != null) {
            // A null first vector on other is skipped and the copy stays empty.
            val changes = other.first as ObjectVector?
            if (changes != null) {
                val content = changes.content
                val size = changes.size
                    // Iterates up to size rather than the backing array length, because content
                    // can hold unused null slots past size.
                    for (i in 0 until size) {
                        val change = content[i] as TextChange
                        (first as ObjectVector).add(
                            TextChange(
                                change.marked, change.start, change.end, change.originalStart, change.originalEnd
                            )
                        )
                    }
            }
        }
    }

    // Selects which role this instance plays; most members branch on it.
    @JvmField
    val kind: Byte
    /**
     * First untyped slot, with a type that depends on kind. For example, it is a vector of changes
     * for kind 1, a factory for the cache kinds, a Snap for kind 18 and the undo buffer for kind
     * 19.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second untyped slot, paired with first. For kind 19 it is the snapshot state holding the
     * pending edit, and for kind 14 the state holding the intrinsic policy.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores both slots exactly as given under any kind. DEFAULT and forContentCapture build their
     * instances this way.
     */
    constructor(o: Any?, o1: Any?, b: Byte)  {
        kind = b
        first = o
        second = o1
    }
    /**
     * Kind 10 gets an empty item list and a five-slot float array filled with NaN, which addEntry
     * keeps in step with the list. Every other kind gets two empty IndexBuffers.
     */
    constructor(b: Byte) {
        kind = b
        when (b) {
            10.toByte() -> {
                first = ArrayList<Any?>()
                second = FloatArray(5) { Float.NaN }
            }
            else -> {
                first = IndexBuffer(0)
                second = IndexBuffer(0)
            }
        }
    }
    /**
     * Kind 14 wraps the policy in mutable snapshot state, so getResult and setMeasureResult read
     * and write it through that state.
     */
    constructor(measurer: Measurer, policy: IntrinsicPolicy){
        kind = 14
        first = measurer
        second = mutableStateOf(policy)
    }
    /**
     * Sets only kind and leaves both slots null. checkRunning and checkRunningHandler report false
     * on such a null slot.
     */
    constructor(b: Byte, z: Boolean) {
        kind = b
    }
    /**
     * Stores snap in first and decider in second, which getSnapOffset and snapOffset read.
     */
    constructor(snap: Snap, decider: SnapDecider, config: SnapConfig){
        kind = 18
        first = snap
        second = decider
    }
    /**
     * Kind 19 puts the undo buffer in first and keeps the current edit in mutable snapshot state
     * in second. applyChange merges into that pending edit and flushPending commits it.
     */
    constructor(edit: TextEdit, buffer: UndoBuffer){
        kind = 19
        first = buffer
        second = mutableStateOf(edit)
    }
    /**
     * Kind 6 gets a ConcurrentHashMap keyed by Java class, and any other kind gets a WeakCache of
     * soft slots. cachedFor takes the WeakCache path only for kind 2.
     */
    constructor(factory: Function1<Any?, Any?>, b: Byte){
        kind = b
        when (b) {
            6.toByte() -> {
                first = factory
                second = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                first = factory
                second = WeakCache()
            }
        }
    }
    /**
     * Keeps the view so getInputMethodManager can fill second on first use.
     */
    constructor(view: View) {
        kind = 5
        first = view
    }
    /**
     * Same split for factories that also take an argument list: kind 7 gets a ConcurrentHashMap
     * and other kinds a WeakCache. resolveCached takes the WeakCache path only for kind 3.
     */
    constructor(factory: Function2<Any?, Any?, Any?>, b: Byte) {
        kind = b
        when (b) {
            7.toByte() -> {
                first = factory
                second = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                first = factory
                second = WeakCache()
            }
        }
    }
    /**
     * Copies two parallel lists into primitive arrays of list's length. list1 must be at least
     * that long, or indexing fails. For example, [3, 7] and [0.2, 0.9] give ints [3, 7] and floats
     * [0.2, 0.9].
     */
    constructor(list: ArrayList<Int>, list1: ArrayList<Float>) {
        kind = 11
        val size = list.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = list[i]
            (second as FloatArray)[i] = list1[i]
        }
    }
    /**
     * Converts both insets bounds into Bound values. toBounds rebuilds a platform object from
     * them, and toString prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 20
        first = Bound.fromInsets(bounds.lowerBound)
        second = Bound.fromInsets(bounds.upperBound)
    }
    /**
     * Kind 11 with two ints paired with floats 0 and 1.
     */
    constructor(i: Int, i1: Int) {
        kind = 11
        first = intArrayOf(i, i1)
        second = floatArrayOf(0.0f, 1.0f)
    }
    /**
     * Kind 11 with three ints paired with floats 0, 0.5 and 1, so the middle int sits at 0.5.
     */
    constructor(i: Int, i1: Int, i2: Int) {
        kind = 11
        first = intArrayOf(i, i1, i2)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
    companion object {
        @JvmField
        val DEFAULT = Holder(FloatVector(12.toByte()), FloatVector(13.toByte()), 0.toByte())

        @JvmStatic
        fun fromBounds(bounds: WindowInsetsAnimation.Bounds): Holder {
            return Holder(bounds)
        }

        /**
         * Packs the session and view under kind 8, the kind flushPending checks. createAutofillId,
         * createVirtualStructure and the notify methods also expect this layout.
         */
        @JvmStatic
        fun forContentCapture(session: ContentCaptureSession, view: View): Holder {
            return Holder(session, view, 8.toByte())
        }
    }
    /**
     * For kind 8 it reports the host view as disappeared to the capture session. For any other
     * kind it commits the pending edit from second to the undo stack and clears the pending state.
     */
    fun flushPending() {
        when (kind) {
            8.toByte() -> {
                (first as ContentCaptureSession).notifyViewsDisappeared(
                    (second as View).getAutofillId(),
                    longArrayOf(Long.MIN_VALUE)
                )
            }

            else -> {
                val state = second as MutableState<Any?>
                // Reads the state inside the current snapshot's scope. The finally block leaves
                // the scope even if the read throws.
                val snapshot = SnapshotScope.current()
                val observer = snapshot?.readObserver()
                val previous = SnapshotScope.enter(snapshot)
                val value: TextEdit?
                try {
                    value =
                        state.value as TextEdit?
                } finally {
                    SnapshotScope.leave(snapshot, previous, observer)
                }
                if (value != null) {
                    val buffer = first as UndoBuffer
                    val undoStack = buffer.undoStack
                    val redoStack = buffer.redoStack
                    // A newly committed edit makes the redo history obsolete, so the redo stack is
                    // emptied before pushing.
                    redoStack.clear()
                    // Drops the oldest entries until one more fits within capacity. With capacity
                    // 3 and three undo entries, one is removed, leaving 2, and the add brings the
                    // stack back to 3.
                    while (undoStack.size + redoStack.size > buffer.capacity - 1) {
                        undoStack.removeFirst()
                    }
                    undoStack.add(value)
                }
                // Clearing the pending slot makes the next applyChange start a new edit instead of
                // merging into the one just committed.
                state.value = null
            }
        }
    }

    /**
     * Returns the factory's value for type's Java class. Kind 2 uses soft slots with
     * double-checked locking, so concurrent callers compute once while the soft reference lives,
     * and the value is computed again after it is collected. Other kinds use a ConcurrentHashMap,
     * where racing callers may each run the factory but all return the first stored entry.
     */
    fun cachedFor(type: KClass<*>): ResolvedValue {
        return when (kind) {
            2.toByte() -> {
                // The slot serves as its own lock, so lookups for different types don't block each
                // other.
                val slot = (second as WeakCache).get(Reflect.toJavaClass(type)) as SoftSlot
                var entry: Any? = slot.ref.get()
                if (entry == null) {
                    synchronized(slot) {
                        // Re-reads under the lock so a value stored by another thread during the
                        // wait is reused instead of recomputed.
                        entry = slot.ref.get()
                        if (entry == null) {
                            entry = CacheEntry((first as Function1<Any?, Any?>).invoke(type) as ResolvedValue)
                            slot.ref = SoftReference(entry)
                        }
                    }
                }
                (entry as CacheEntry).value
            }

            else -> {
                val map = second as ConcurrentHashMap<Any, Any>
                val key = Reflect.toJavaClass(type)
                var entry: Any? = map.get(key)
                if (entry == null) {
                    entry = CacheEntry((first as Function1<Any?, Any?>).invoke(type) as ResolvedValue)
                    // putIfAbsent keeps the entry of whichever thread stored first, and a losing
                    // thread drops its own result.
                    val existing = map.putIfAbsent(key, entry)
                    if (existing != null) entry = existing
                }
                (entry as CacheEntry).value
            }
        }
    }

    /**
     * Two-level cache: each type gets a CacheBucket, and inside it a map keyed by the argument
     * list. Kind 3 keeps buckets in soft slots of a WeakCache, and other kinds keep them in a
     * ConcurrentHashMap. A factory throw is stored as a Failure and cached like a result, so
     * repeating the same arguments returns that Failure without calling the factory again.
     */
    fun resolveCached(type: KClass<*>, list: ArrayList<Argument>): Any? {
        when (kind) {
            3.toByte() -> {
                val slot = (second as WeakCache).get(Reflect.toJavaClass(type)) as SoftSlot
                var bucket: Any? = slot.ref.get()
                if (bucket == null) {
                    synchronized(slot) {
                        bucket = slot.ref.get()
                        if (bucket == null) {
                            bucket = CacheBucket()
                            slot.ref = SoftReference(bucket)
                        }
                    }
                }
                val cacheBucket = bucket as CacheBucket
                // Wraps each argument in KeyWrapper inside a fresh list, so a lookup matches when
                // the two wrapper lists are equal.
                val keys = ArrayList<Any?>(SizeUtils.sizeOr(list, 10))
                val size = list.size
                for (i in 0 until size) keys.add(
                    KeyWrapper(
                        list[i]
                    )
                )
                val map = cacheBucket.map
                var outcome: Any? = map.get(keys)
                if (outcome == null) {
                    // Catching Throwable means errors as well as exceptions are stored rather than
                    // rethrown.
                    val result: Any = try {
                        (first as Function2<Any?, Any?, Any?>).invoke(type, list) as ResolvedValue
                    } catch (th: Throwable) {
                        Failure(th)
                    }
                    val created = Outcome(result)
                    // putIfAbsent returns null when this thread stored first, so created is used.
                    // Otherwise the earlier outcome wins and this result is dropped.
                    outcome = map.putIfAbsent(keys, created)
                    if (outcome == null) {
                        outcome = created
                    }
                }
                return (outcome as Outcome).value
            }

            else -> {
                val cache = second as ConcurrentHashMap<Any, Any>
                val key = Reflect.toJavaClass(type)
                var bucket: Any? = cache.get(key)
                if (bucket == null) {
                    bucket = CacheBucket()
                    val existing = cache.putIfAbsent(key, bucket)
                    if (existing != null) bucket = existing
                }
                val cacheBucket = bucket as CacheBucket
                val keys = ArrayList<Any?>(SizeUtils.sizeOr(list, 10))
                val size = list.size
                for (i in 0 until size) keys.add(
                    KeyWrapper(
                        list[i]
                    )
                )
                val map = cacheBucket.map
                var outcome: Any? = map.get(keys)
                if (outcome == null) {
                    val result: Any = try {
                        (first as Function2<Any?, Any?, Any?>).invoke(type, list) as ResolvedValue
                    } catch (th: Throwable) {
                        Failure(th)
                    }
                    val created = Outcome(result)
                    outcome = map.putIfAbsent(keys, created)
                    if (outcome == null) {
                        outcome = created
                    }
                }
                return (outcome as Outcome).value
            }
        }
    }

    /**
     * Every layout override below goes through this accessor, so first must already hold a
     * LazyListLayoutInfo. A null slot is reported to Checks, and a NullPointerException follows if that
     * call returns.
     */
    fun getLayoutInfo(): LazyListLayoutInfo {
        val layoutInfo = first as LazyListLayoutInfo?
        if (layoutInfo == null) {
            Checks.throwUninitialized("layoutInfo")
            throw NullPointerException()
        }
        return layoutInfo
    }

    /**
     * Reads the policy from the state set by the kind 14 constructor or by setMeasureResult.
     */
    fun getResult() : IntrinsicPolicy {
        val state = second as MutableState<Any?>
        return state.value as IntrinsicPolicy
    }

    fun setMeasureResult(policy: IntrinsicPolicy) {
        val state = second as MutableState<Any?>
        state.value = policy
    }

    /**
     * Returns the policy's minimum intrinsic width of the measurer's children for extent i. The
     * next three methods return the minimum height, maximum width and maximum height the same way.
     */
    fun getStartOffset(i: Int) : Int {
        val policy = getResult()
        val measurer = first as Measurer
        val scope = measurer.layoutState.scope
        return policy.minIntrinsicWidth(scope, measurer.children(), i)
    }

    fun getEndOffset(i: Int) : Int {
        val policy = getResult()
        val measurer = first as Measurer
        val scope = measurer.layoutState.scope
        return policy.minIntrinsicHeight(scope, measurer.children(), i)
    }

    fun getCenterOffset(i: Int) : Int {
        val policy = getResult()
        val measurer = first as Measurer
        val scope = measurer.layoutState.scope
        return policy.maxIntrinsicWidth(scope, measurer.children(), i)
    }

    fun getSpanOffset(i: Int) : Int {
        val policy = getResult()
        val measurer = first as Measurer
        val scope = measurer.layoutState.scope
        return policy.maxIntrinsicHeight(scope, measurer.children(), i)
    }

    /**
     * Creates a child autofill id under the host view's id, using l as the virtual id.
     */
    fun createAutofillId(l: Long) : AutofillId {
        return (first as ContentCaptureSession).newAutofillId((second as View).getAutofillId(), l)
    }

    /**
     * Wraps the platform's virtual ViewStructure for parent id and virtual id l.
     */
    fun createVirtualStructure(id: AutofillId, l: Long) : ViewStructureWrap {
        return ViewStructureWrap((first as ContentCaptureSession).newVirtualViewStructure(id, l))
    }

    /**
     * For kind 12, first is the text and second a TextPaint, and the result is the paint's
     * text-run cursor from i with option 0. Otherwise it steps forward with the WordIterator and
     * returns the first boundary whose preceding character isn't whitespace. Over "ab cd" from 2
     * with boundaries 3 then 5, boundary 3 is skipped because text[2] is a space, and 5 is
     * returned.
     */
    fun nextWordEnd(i: Int) : Int {
        when (kind) {
            12.toByte() -> {
                return (second as TextPaint).getTextRunCursor((first as CharSequence), 0, (first as CharSequence).length, false, i, 0)
            }
            else -> {
                var i2 = i
                while (true) {
                    i2 = (second as WordIterator).following(i2)
                    if (i2 == -1) {
                        return -1
                    }
                    if (!Character.isWhitespace((first as CharSequence)[i2 - 1])) {
                        return i2
                    }
                }
            }
        }
    }

    /**
     * Kind 12 gets the cursor from i, then queries again from that cursor, and returns -1 if
     * either query gives -1. The iterator path returns the first boundary whose own character
     * isn't whitespace, and treats reaching the text end as no next start. Over "ab cd" from 0,
     * boundary 2 (a space) is skipped and 3 is returned.
     */
    fun nextWordStart(i: Int) : Int {
        when (kind) {
            12.toByte() -> {
                val paint = second as TextPaint
                val text = first as CharSequence
                val textRunCursor = paint.getTextRunCursor(text, 0, text.length, false, i, 0)
                val textRunCursor2: Int
                if (textRunCursor == -1 || (second as TextPaint).getTextRunCursor(text, 0, text.length, false, textRunCursor, 0) == -1) {
                    textRunCursor2 = -1
                }
                else {
                    textRunCursor2 = textRunCursor
                }
                return textRunCursor2
            }
            else -> {
                val text = first as CharSequence
                var i2 = i
                while (true) {
                    i2 = (second as WordIterator).following(i2)
                    if (i2 == -1 || i2 == text.length) {
                        return -1
                    }
                    if (!Character.isWhitespace(text[i2])) {
                        return i2
                    }
                }
            }
        }
    }

    /**
     * These three forwarders need a ContentCaptureSession in first, as kind 8 provides.
     */
    fun notifyAppeared(structure: ViewStructure) {
        (first as ContentCaptureSession).notifyViewAppeared(structure)
    }

    fun notifyDisappeared(id: AutofillId) {
        (first as ContentCaptureSession).notifyViewDisappeared(id)
    }

    fun notifyTextChanged(id: AutofillId, s: String) {
        (first as ContentCaptureSession).notifyViewTextChanged(id, s)
    }

    /**
     * Kind 12 mirrors nextWordStart with option 2 instead of 0. Otherwise it steps backward and
     * returns the first boundary whose preceding character isn't whitespace, and reaching 0 gives
     * -1. Over "ab cd" from 5, boundary 3 is skipped because text[2] is a space, and 2 is
     * returned.
     */
    fun previousWordStart(i: Int) : Int {
        when (kind) {
            12.toByte() -> {
                val paint = second as TextPaint
                val text = first as CharSequence
                val textRunCursor = paint.getTextRunCursor(text, 0, text.length, false, i, 2)
                val textRunCursor2: Int
                if (textRunCursor == -1 || (second as TextPaint).getTextRunCursor(text, 0, text.length, false, textRunCursor, 2) == -1) {
                    textRunCursor2 = -1
                }
                else {
                    textRunCursor2 = textRunCursor
                }
                return textRunCursor2
            }
            else -> {
                var i2 = i
                while (true) {
                    i2 = (second as WordIterator).preceding(i2)
                    if (i2 == -1 || i2 == 0) {
                        return -1
                    }
                    if (!Character.isWhitespace((first as CharSequence)[i2 - 1])) {
                        return i2
                    }
                }
            }

        }

    }

    /**
     * Kind 12 returns the option-2 cursor directly, without the second query previousWordStart
     * makes. The iterator path returns the first earlier boundary whose own character isn't
     * whitespace.
     */
    fun getPreviousWordEnd(i: Int) : Int {
        when (kind) {
             12.toByte() -> {
                val paint = second as TextPaint
                val text = first as CharSequence
                return paint.getTextRunCursor(text, 0, text.length, false, i, 2)
            }
            else -> {
                var i2 = i
                while (true) {
                    i2 = (second as WordIterator).preceding(i2)
                    if (i2 == -1) {
                        return -1
                    }
                    if (!Character.isWhitespace((first as CharSequence)[i2])) {
                        return i2
                    }
                }
            }
        }
    }

    /**
     * Records an edit for undo. With no pending edit, the new edit becomes pending. Otherwise a
     * merge is tried: a merged edit replaces the pending one, and if the edits don't merge, the
     * old pending edit is committed and the new one becomes pending.
     */
    fun applyChange(edit: TextEdit) {
        val state = second as MutableState<Any?>
        val inserted = edit.insertedText
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val previous = SnapshotScope.enter(snapshot)
        val value: TextEdit?
        try {
            value =
                state.value as TextEdit?
        } finally {
            SnapshotScope.leave(snapshot, previous, observer)
        }
        if (value == null) {
            state.value = (edit)
            return
        }
        val canMerge = value.canMerge
        val removed = value.removedText
        val previousInserted = value.insertedText
        val index = value.index
        val type = value.type
        var merged: TextEdit? = null
        if (canMerge) {
            val nextCanMerge = edit.canMerge
            val nextRemoved = edit.removedText
            val nextIndex = edit.index
            if (nextCanMerge) {
                val time = edit.timestamp
                val previousTime = value.timestamp
                // Both edits must be mergeable, and the new timestamp must be no earlier than the
                // pending one and less than 5000 later. Timestamps 1000 then 5999 merge, while
                // 1000 then 6000 do not.
                merged = if (time < previousTime || time - previousTime >= 5000) {
                    null
                } else {
                    // A line break inserted by either edit, or a change of edit type, stops the
                    // merge, which keeps a newline insertion as its own undo step.
                    if (Checks.areEqual(previousInserted, "\n") || Checks.areEqual(previousInserted, "\r\n") || Checks.areEqual(inserted, "\n")
                        || Checks.areEqual(inserted, "\r\n") || type != edit.type) {
                        null
                    } else if (type == EditOp.Insert && previousInserted.length + index == nextIndex) {
                        TextEdit(
                            value.index,
                            "",
                            StringBuilder(previousInserted).append(inserted).toString(),
                            value.stateBefore,
                            edit.stateAfter,
                            value.timestamp,
                            false,
                            64
                        )
                    } else {
                        // Deletions merge only when both report the same side and that side is
                        // Start or End.
                        if (type == EditOp.Delete && value.deleteSide() == edit.deleteSide()) {
                            if (value.deleteSide() == Side.Start || value.deleteSide() == Side.End) {
                                // Here the new removal ends where the old one began: old at 5 and
                                // new removing "xy" at 3 (3 + 2 = 5). The merged edit starts at 3,
                                // with the new text placed before the old.
                                if (index == nextRemoved.length + nextIndex) {
                                    TextEdit(
                                        edit.index,
                                        StringBuilder(nextRemoved).append(removed).toString(),
                                        "",
                                        value.stateBefore,
                                        edit.stateAfter,
                                        value.timestamp,
                                        false,
                                        64
                                    )
                                }
                                else {
                                    // Deletions at the same index join in order. Removing "a" then
                                    // "b" at 3 gives "ab" at 3.
                                    val previousIndex = value.index
                                    if (previousIndex == nextIndex) {
                                        TextEdit(previousIndex, removed + nextRemoved, "", value.stateBefore, edit.stateAfter, value.timestamp, false, 64)
                                    } else {
                                        null
                                    }
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
            }
        }
        if (merged != null) {
            state.value = merged
            return
        }
        // flushPending reads the state itself, so it must run before the new edit is stored, or it
        // would commit the new edit instead of the old one.
        flushPending()
        state.value = edit
    }

    /**
     * Looks up the input method service from the view's context on first call and caches it in
     * second for later calls.
     */
    fun getInputMethodManager() : InputMethodManager {
        var manager = second as InputMethodManager?
        if (manager == null) {
            val systemService: Any? = (first as View).getContext().getSystemService("input_method")
            manager = systemService as InputMethodManager
            second = manager
        }
        return manager
    }

    /**
     * Stores a float animatable starting at 0 in first, so checkRunning can stop it. It then
     * animates toward 1 with a tween using the default spec's duration and easing, running under
     * the animatable's mutex and reporting through an Action that wraps handler.
     */
    suspend fun runAnimation(handler: AnimationHandler) : Any {
        val animatable = AnimationFactory.animatableOf(0.0f)
        first = animatable
        val spec = ZoomAnimationSpec.DEFAULT
        val target = 1.0f
        val tween = Tweens.tween(spec.durationMillis, 2, spec.easing)
        val start = 0.0f
        val action = Action(handler, 10.toByte())
        val current = animatable.value()
        val converter = AnimationFactory.floatConverter
        val animation = TargetAnimation(tween, converter, current, target, converter.convertToVector.invoke(start))
        val frameTime = animatable.animationState.frameTime
        Coroutines.mutate(animatable.mutex, RunAnimationBlock(animatable, start, animation, frameTime, action, null))
        return Unit
    }

    /**
     * Stores an offset animatable, created from the rounded position l, in second for
     * checkRunningHandler. The target is built from the x and y halves of l1 through the offset
     * converter. map must hold a ScreenDensity under "density", or the cast fails.
     */
    suspend fun computeSize(l: Long, l1: Long, map: Map<String, Any>, listener: OffsetListener) : Any {
        val rounded = PackedOffsets.round(l)
        val converter = AnimationFactory.offsetConverter
        val animatable = AnimatedValue(CoUnit(rounded), converter, null, 12)
        second = animatable

        val fromVector = converter.convertFromVector
        val x = PackedFloats.xOf(l1)
        val y = PackedFloats.yOf(l1)

        val packed = (fromVector.invoke(Vector2(x, y)) as CoUnit).packed
        val density = map.get("density") as ScreenDensity
        Reflect.runScope(SettleBlock(animatable, packed, density, listener, null))
        return Unit
    }

    fun reset() {

    }

    /**
     * Stops the animatable in first if it is running and returns whether it was. A null slot, as
     * before runAnimation, gives false.
     */
    suspend fun checkRunning() : Boolean {
        val animatable = first as AnimatedValue?
        var running = false
        if (animatable != null && animatable.isRunning()) {
            running = true
        }
        if (running) {
            animatable!!.stop()
        }
        return running
    }

    /**
     * Same check and stop for the animatable that computeSize stores in second.
     */
    suspend fun checkRunningHandler() : Boolean {
        val animatable = second as AnimatedValue?
        var running = false
        if (animatable != null && animatable.isRunning()) {
            running = true
        }
        if (running) {
            animatable!!.stop()
        }
        return running
    }

    /**
     * Rebuilds the platform bounds from the stored Bound pair, which requires the kind 20 layout.
     */
    fun toBounds() : WindowInsetsAnimation.Bounds {
        return WindowInsetsAnimation.Bounds((first as Bound).toInsets(), (second as Bound).toInsets())
    }

    override fun getDensity(): ScreenDensity {
        return getLayoutInfo().density
    }

    /**
     * Returns the last item's index, or -1 when there are no items. Ten items give 9.
     */
    override fun getLastIndex(): Int {
        if (getLayoutInfo().totalItemsCount == 0) {
            return -1
        }
        return getLayoutInfo().totalItemsCount - 1
    }

    override fun getTotalItems(): Int {
        return getLayoutInfo().totalItemsCount
    }

    override fun cancel() {

    }

    /**
     * Indexes into the visible items by position and returns that item's index. i must lie within
     * the visible list.
     */
    override fun getItemOffset(i: Int): Int {
        return (getLayoutInfo().visibleItems[i] as ItemInfo).index
    }

    override fun getItemSpan(i: Int): Int {
        return (getLayoutInfo().visibleItems[i] as ItemInfo).size
    }

    /**
     * viewportSize is a packed long. Vertical orientation takes the low 32 bits and any other
     * orientation the high 32 bits. A high half of 1080 and a low half of 1920 give 1920 when
     * vertical.
     */
    override fun getCurrentOffset(): Int {
        val layoutInfo = getLayoutInfo()
        return if (layoutInfo.orientation == ScrollAxis.Vertical) {
            layoutInfo.viewportSize() and 4294967295L
        } else {
            layoutInfo.viewportSize() shr 32
        }.toInt()
    }

    override fun mapIndex(i: Int): Int {
        return i
    }

    /**
     * Writes to out[0] the absolute gap between the viewport end and the last visible item's end
     * plus spacing. Offset 900, size 100, spacing 8 and viewport end 1000 give 8.
     */
    override fun getCenterDistance(out: IntArray) {
        val last = getLayoutInfo().visibleItems.last() as ItemInfo
        out[0] = kotlin.math.abs(
            last.offset + last.size + getLayoutInfo().spacing - getLayoutInfo().viewportEnd
        )
    }

    /**
     * Accepts every query without inspecting it.
     */
    override fun canScrollTo(query: Any): Boolean {
        return true
    }

    /**
     * Starts from the wrapped provider's items. When lines.position is non-negative, the items
     * collected from that position to its line end come first.
     */
    override fun getLineItems(index: Int?): List<Int?> {
        val list = (first as ItemProvider).getLineItems(null)
        val lines = second as LineIndex
        val position = lines.position
        return if (position < 0) list else
            LineCollector.collect(lines, index, position, lines.lineEnd(lines.buffer, position)) + list
    }

    /**
     * Writes the first visible item's index, read through getLastItemOffset.
     */
    override fun getStartPosition(out: IntArray) {
        out[0] = getLastItemOffset()
    }

    /**
     * pageSize includes spacing, and a zero pageSize returns 0. A negative f counts from the page
     * after currentPage. The target adds f2 / pageSize, is clamped to 0..pageCount and then to
     * within one page of the start, and the distance is |target - page| * pageSize minus one page,
     * floored at 0 and signed like f. With pageSize 100, page 2 and f2 350, the target 5 clamps to
     * 3, giving 100 - 100 = 0.
     */
    override fun getSnapOffset(f: Float, f2: Float): Float {
        val snap = first as Snap
        val spacing = snap.pageSpacing()
        val layoutState = snap.layoutState
        val pageSize = (layoutState.value as LazyState).pageSize + spacing
        if (pageSize == 0) {
            return 0.0f
        }
        var page = snap.currentPage
        if (f < 0.0f) {
            page += 1
        }
        val target = (f2 / pageSize).toInt() + page
        val pageCount = snap.pageCount()
        var distance = 0
        val clamped = MathUtils.clamp(target, 0, pageCount)
        snap.pageSpacing()
        (layoutState.value as LazyState).pageSize
        val current = page.toLong()
        val before = current - 1L
        val after = current + 1L
        val offset = kotlin.math.abs(
            (MathUtils.clamp(
                MathUtils.clamp(
                    clamped,
                    (if (before < 0L) 0L else before).toInt(),
                    (if (after > 2147483647L) 2147483647L else after).toInt()
                ),
                0,
                snap.pageCount()
            ) - page) * pageSize
        ) - pageSize
        if (offset >= 0) {
            distance = offset
        }
        val result = distance.toFloat()
        if (distance == 0) {
            return result
        }
        return Math.signum(f) * result
    }

    /**
     * Writes the last visible item's index, read through getFirstItemOffset.
     */
    override fun getBoundaryOffset(out: IntArray) {
        out[0] = getFirstItemOffset()
    }

    /**
     * second must hold a PrefetchScope, and an unset one is reported to Checks before a throw. The
     * owner's layout info is read twice, each time in its own snapshot scope. When an item layout
     * exists, index is prefetched with a Listener wrapping callback. The result, or the empty list
     * when nothing ran, is returned as a list.
     */
    override fun prefetchItems(index: Int, callback: Function1<Any?, Any?>): List<*> {
        val scope = second as PrefetchScope?
        var prefetch: Any? = null
        if (scope == null) {
            Checks.throwUninitialized("prefetchScope")
            throw NullPointerException()
        }
        val action = Action(callback, 21.toByte())
        val state = scope.owner as ListState
        val layoutState = state.layoutInfoState
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val previous = SnapshotScope.enter(snapshot)
        val value: LazyListLayoutInfo?
        try {
            value = layoutState.value as LazyListLayoutInfo?
        } finally {
            SnapshotScope.leave(snapshot, previous, observer)
        }
        val snapshot2 = SnapshotScope.current()
        val observer2 = snapshot2?.readObserver()
        val previous2 = SnapshotScope.enter(snapshot2)
        val itemLayout: ItemLayout?
        try {
            itemLayout = (layoutState.value as LazyListLayoutInfo).itemLayout
        } finally {
            SnapshotScope.leave(snapshot2, previous2, observer2)
        }
        if (itemLayout != null) {
            prefetch = itemLayout.prefetch(
                index,
                value!!.measureInfo,
                state.prefetchHandle,
                Listener(action, index, value)
            )
        }

        return Reflect.wrapAsList(if (prefetch == null) emptyList<Any?>() else prefetch)
    }

    override fun getItemCount(): Int {
        return getLayoutInfo().visibleItems.size
    }

    /**
     * Hands second to the Measure in first and returns its result.
     */
    override fun apply(): ApplyResult {
        return (first as Measure).apply(second)
    }

    override fun hasItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * Returns the index of the last entry in the visible items. getLastItemOffset below reads the
     * first entry.
     */
    override fun getFirstItemOffset(): Int {
        return (getLayoutInfo().visibleItems.last() as ItemInfo).index
    }

    /**
     * Writes how far the first visible item starts before the viewport start. Offset 20 with
     * viewportStart 50 gives -30, written as 30, and offset 60 gives 0.
     */
    override fun getLeadingOverflow(out: IntArray) {
        val offset = (getLayoutInfo().visibleItems.first() as ItemInfo).offset + -getLayoutInfo().viewportStart
        out[0] = kotlin.math.abs(if (offset > 0) 0 else offset)
    }

    override fun getItemKey(i: Int): Any {
        return (getLayoutInfo().visibleItems[i] as ItemInfo).key
    }

    override fun isAtStart(): Boolean {
        return (first as ItemProvider).isAtStart()
    }

    override fun getLastItemOffset(): Int {
        return (getLayoutInfo().visibleItems.first() as ItemInfo).index
    }

    override fun isEnabled() : Boolean {
        return true
    }

    /**
     * Throws on every call: the message in first is followed by the input from second, truncated
     * to 64 by Strings.truncate and quoted.
     */
    override fun toInstant(): InstantValue {
        throw DateTimeParseError(
            (first as String) + " when parsing an Instant from \"" +
            Strings.truncate((second as String), 64) + '"', 0
        )
    }

    /**
     * Kind 1 prints each change as (originalStart,originalEnd)->(start,end), so one change from
     * 2..4 to 2..7 gives ChangeList(changes=[(2,4)->(2,7)]). Kind 20 prints both bounds, and other
     * kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            1.toByte() -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = first as ObjectVector
                val content = changes.content
                val size = changes.size
                for (i in 0 until size) {
                    val change = content[i] as TextChange
                    builder.append(
                        Builders.concat("(", change.originalStart, ",", change.originalEnd, ")->(")
                            .append(change.start).append(",").append(change.end).append(")").toString()
                    )
                    // Adds the separator between entries only, never after the last one.
                    if (i < (first as ObjectVector).size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append("])").toString()
            }
            20.toByte() -> "Bounds{lower=" + (first as Bound) + " upper=" + (second as Bound) + "}"
            else -> super.toString()
        }
    }

    /**
     * Appends item and writes value at the same index, growing the float array to the list size
     * plus 2 when it is too short. The sixth entry grows the array from five slots to eight, and
     * the added slots hold 0, not NaN.
     */
    fun addEntry(value: Float, item: Any?) {
        val items = first as ArrayList<Any?>
        items.add(item)
        if ((second as FloatArray).size < items.size) {
            second =
                Arrays.copyOf(
                    (second as FloatArray),
                    items.size + 2
                )
        }
        (second as FloatArray)[items.size - 1] = value
    }
    /**
     * lower is the largest page offset at or below 0, and upper the smallest at or above 0.
     * Offsets -120, 30 and 400 give -120 and 30. The scroll limits may then pin either bound to 0.
     * The decider in second picks the result, and an infinite pick returns 0.
     */
    override fun snapOffset(f: Float): Float {
        val snap = first as Snap
        val provider: PositionProvider = snap.layoutInfo().positionProvider
        val pages = snap.layoutInfo().visiblePages
        val size = pages.size

        var lower = Float.NEGATIVE_INFINITY
        var upper = Float.POSITIVE_INFINITY
        for (i in 0 until size) {
            val page = pages[i] as ItemProps
            LayoutChecks.check(snap.layoutInfo())
            snap.layoutInfo().beforePadding
            snap.layoutInfo().afterPadding
            snap.layoutInfo().spacing

            val pageOffset = page.offset
            snap.pageCount()

            val distance: Float = pageOffset - 0.0f
            if (distance <= 0.0f && distance > lower) {
                lower = distance
            }
            if (distance >= 0.0f && distance < upper) {
                upper = distance
            }
        }

        // With no page at or below 0, lower copies upper, so both can be positive. With no pages
        // at all, both stay infinite, and the final check turns that into 0.
        if (lower == Float.NEGATIVE_INFINITY) {
            lower = upper
        }
        if (upper == Float.POSITIVE_INFINITY) {
            upper = lower
        }
        // At the forward limit, a forward fling pins both bounds to 0, and any other fling pins
        // only upper. At the backward limit, lower becomes 0, and upper does too unless the fling
        // is forward.
        if (!snap.canScrollForward()) {
            if (FlingUtils.isForward(snap, f)) {
                lower = 0.0f
                upper = 0.0f
            } else {
                upper = 0.0f
            }
        }
        if (!snap.canScrollBackward()) {
            val forward = FlingUtils.isForward(snap, f)
            lower = 0.0f
            if (!forward) {
                upper = 0.0f
            }
        }
        val lowerBound: Number = lower
        val upperBound: Number = upper
        val lowerValue = lowerBound.toFloat()
        val upperValue = upperBound.toFloat()
        val chosen = ((second as SnapDecider).select(f, lowerValue, upperValue) as Number).toFloat()
        // A pick other than lower, upper or 0 goes to Errors.reportError.
        if (chosen != lowerValue && chosen != upperValue && chosen != 0.0f) {
            Errors.reportError("Final Snapping Offset Should Be one of " + lowerValue + ", " + upperValue + " or 0.0")
        }
        if (chosen != Float.POSITIVE_INFINITY && chosen != Float.NEGATIVE_INFINITY) {
            return chosen
        }
        return 0.0f
    }
    /**
     * Empties the vector in first that toString prints. The vector in second, which addChange
     * appends to, is left as is.
     */
    fun clearChanges() {
        (first as ObjectVector).clear()
    }

    /**
     * Appends a change to the vector in second. shift is how far the last change's end has moved
     * from its original end, so a start at a maps back to original a - shift. With a last change
     * ending at 10 from original 7, shift is 3, and a 12, b 15, i 2 give start 12, end 17 and
     * original range 9..12.
     */
    fun addChange(change: TextChange?, a: Int, b: Int, i: Int, z: Boolean) {
        var change = change
        val pending = second as ObjectVector
        val count = pending.size
        val shift: Int
        if (count == 0) {
            shift = 0
        } else {
            if (count == 0) {
                Exceptions.noSuchElement("MutableVector is empty.")
                return
            }
            val last = pending.content[count - 1] as TextChange
            shift = last.end - last.originalEnd
        }
        var end = b
        if (change == null) {
            val originalStart = a - shift
            change = TextChange(z, a, b + i, originalStart, b - a + originalStart)
        } else {
            // When extending a given change, marked stays set once set, and an earlier a moves
            // both starts to a. If b passes the old end, the original end moves by the same
            // amount. end then grows by i, so end 10 over original 8 with b 12 and i 1 becomes end
            // 13 over original 10.
            change.marked = change.marked || z
            if (change.start > a) {
                change.start = a
                change.originalStart = a
            }
            val oldEnd: Int = change.end
            if (end > oldEnd) {
                val delta = oldEnd - change.originalEnd
                change.end = end
                change.originalEnd = end - delta
            } else {
                end = oldEnd
            }
            change.end = end + i
        }
        pending.add(change)
    }
}
