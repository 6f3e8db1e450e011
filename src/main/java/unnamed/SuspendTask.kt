/*
 * Runs one of several suspend bodies in a single coroutine class, chosen by the state byte: drag
 * sampling, scroll capture, channel results, folder-tree loads, photo and folder moves, gallery
 * loading, background preloading, ZIP export, event and sync sessions, a tile fade loop and drag
 * scrolling. A caller invokes it with a scope-like value and a continuation. invoke has create
 * build a fresh instance that carries the same captured fields plus that value, then starts
 * invokeSuspend on it. invokeSuspend runs until a suspending call returns COROUTINE_SUSPENDED,
 * parking its locals in receiver, input and extra and setting started. The resumed call then takes
 * the result and finishes the branch.
 */
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.zip.CRC32
import java.util.zip.CheckedInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.Dispatchers

/**
 * Several suspend lambdas folded into one class; [state] selects which body runs.
 */
class SuspendTask(
    var receiver: Any?,
    var input: Any?,
    var extra: Any?,
    val callback: Any?,
    completion: Continuation<Any?>?,
    val state: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set to true just before each suspending call. On the next invokeSuspend, true means the
     * result argument is the value that call produced. Each branch then skips its setup and
     * continues after the suspension point instead of running again from the top.
     */
    var started = false

    /**
     * Used for states 2 and 14. receiver and input start null, and create or invoke afterwards
     * writes the channel holder (state 2) or the scroll scope (state 14) into input.
     */
    constructor(extra: Any?, callback: Any?, completion: Continuation<Any?>?, state: Byte) :
        this(null, null, extra, callback, completion, state)

    /**
     * Leaves receiver null, and create stores the incoming value there afterwards. States 10 and
     * 11 later read it as their CoroutineScope, while states 3, 6, 7 and 9 clear it before
     * suspending.
     */
    constructor(input: Any?, extra: Any?, callback: Any?, completion: Continuation<Any?>?, state: Byte) :
        this(null, input, extra, callback, completion, state)

    /**
     * Used for state 13 only. The animator goes into input and the label into callback, which
     * runPhotoLoad reads when it logs the end of its loop; create then puts the scope into
     * receiver.
     */
    constructor(animator: TileAnimator, label: String, completion: Continuation<Any?>?) :
        this(null, animator, null, label, completion, 13)

    /**
     * Entry point for starting a body. It casts p1 to the type each state expects and p2 to the
     * continuation, builds a fresh task through create and runs its first step. A wrong argument
     * type surfaces as a ClassCastException before any work happens.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (state.toInt()) {
            0 -> {
                val z = p1 as CoroutineScope
                (create(p2 as Continuation<*>, z) as SuspendTask).invokeSuspend(unit)
                // State 0 discards the body's return and reports suspension. Its first step always
                // ends at source.collect and returns COROUTINE_SUSPENDED, so the two agree.
                return COROUTINE_SUSPENDED
            }

            2 -> {
                // State 2 bypasses create but builds the same task. The ChannelOutcome is
                // unwrapped to its holder, which becomes input of the new task, while extra keeps
                // the shared ObjectRef and callback the collector.
                val value = (p1 as ChannelOutcome).holder
                val innerCompletion = p2 as Continuation<Any?>
                val xa1 = SuspendTask(extra as ObjectRef<Any?>, callback as ValueCollector, innerCompletion, 2)
                xa1.input = value
                return xa1.invokeSuspend(unit)
            }

            // For these states p1 is a CoroutineScope. invoke returns whatever the first step
            // returns, either the final value or COROUTINE_SUSPENDED.
            1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as SuspendTask).invokeSuspend(unit)
            }

            else -> {
                // Any state outside 0 to 13 lands here, and create rebuilds every such state as
                // state 14. That is the drag-scroll body, which runs against a ScrollDispatcher
                // rather than a CoroutineScope.
                val scrollScope = p1 as ScrollDispatcher
                return (create(p2 as Continuation<*>, scrollScope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a new instance per start, so started and the parked fields are never shared between
     * runs. Where value ends up depends on the state: receiver for 3, 6, 7, 9, 10, 11 and 13, and
     * input for 2 (after unwrapping the holder) and 14. States 0, 1, 4, 5, 8 and 12 ignore it.
     * Each cast checks that the captured fields have the types the body reads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        when (state.toInt()) {
            0 -> return SuspendTask(
                receiver as ObservableState, input as VelocityTracker2D, extra as BooleanRef, callback as IntRef, cont, 0
            ) as Continuation<Unit>

            1 -> return SuspendTask(
                receiver as ScrollCaptureHandler, input as ScrollCaptureSession, extra as Rect, callback as Consumer<*>, cont, 1
            ) as Continuation<Unit>

            2 -> {
                val x = SuspendTask(extra as ObjectRef<Any?>, callback as ValueCollector, cont, 2)
                x.input = (value as ChannelOutcome).holder
                return x as Continuation<Unit>
            }

            3 -> {
                // The four-argument constructor shifts the captured values one slot to the right.
                // The view model sits in input, leaving receiver free for the incoming value.
                val x = SuspendTask(input as PhotoViewModel, extra as Uri, callback as Transform, cont, 3)
                x.receiver = value
                return x as Continuation<Unit>
            }

            4 -> return SuspendTask(
                receiver as PhotoViewModel, input as PhotoEntry, extra as Uri, callback as FolderEntry, cont, 4
            ) as Continuation<Unit>

            5 -> return SuspendTask(
                receiver as PhotoViewModel, input as FolderEntry, extra as Uri, callback as FolderEntry, cont, 5
            ) as Continuation<Unit>

            6 -> {
                val x = SuspendTask(input as GalleryViewModel, extra as Uri, callback as Transform, cont, 6)
                x.receiver = value
                return x as Continuation<Unit>
            }

            7 -> {
                val x = SuspendTask(input as GalleryViewModel, extra as GalleryState, callback as String, cont, 7)
                x.receiver = value
                return x as Continuation<Unit>
            }

            8 -> return SuspendTask(
                receiver as GalleryViewModel, input as FolderEntry, extra as Uri, callback as FolderEntry, cont, 8
            ) as Continuation<Unit>

            9 -> {
                val x = SuspendTask(input as Releasable, extra as GalleryViewModel, callback as String, cont, 9)
                x.receiver = value
                return x as Continuation<Unit>
            }

            10 -> {
                val x = SuspendTask(input as ArchiveExporter, extra as Uri, callback as List<*>, cont, 10)
                x.receiver = value
                return x as Continuation<Unit>
            }

            11 -> {
                val x = SuspendTask(input as EventSource, extra as Function1<Any?, Any?>, callback as Transform, cont, 11)
                x.receiver = value
                return x as Continuation<Unit>
            }

            12 -> return SuspendTask(
                receiver as SessionController, input as SyncSession, extra as EventSource, callback as SessionListener, cont, 12
            ) as Continuation<Unit>

            13 -> {
                val x = SuspendTask(input as TileAnimator, callback as String, cont)
                x.receiver = value
                return x as Continuation<Unit>
            }

            else -> {
                // Every state byte not matched above is rebuilt as state 14, with the drag handler
                // in extra and the shared latest-delta reference in callback.
                val x = SuspendTask(extra as DragHandler, callback as ObjectRef<Any?>, cont, 14)
                x.input = value
                return x as Continuation<Unit>
            }
        }
    }

    /**
     * Runs or resumes the body for the current state. Each branch reads its captured fields and
     * calls ResultChecks.throwOnFailure on the incoming result, so a failed resumption rethrows.
     * It then either returns its final value or sets started and returns COROUTINE_SUSPENDED.
     * States 11, 12 and 13 are delegated to private helpers that follow the same pattern.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Fallback error text for a folder-tree failure whose exception carries no message, used
        // by states 3 and 6.
        val failedToLoadTree = "Failed to load folder tree"
        val a = Unit
        val suspended = COROUTINE_SUSPENDED
        val callbackArg = callback

        when (state.toInt()) {
            0 -> {
                // On the first pass, the tracker, flag and counter are wrapped in a
                // DragSampleCollector and the source is collected with it. A resumed call rethrows
                // any failure; otherwise it calls Exceptions.nothingValue and returns null.
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Exceptions.nothingValue()
                    }
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val source = receiver as ObservableState
                val tracker = input as VelocityTracker2D
                val flag = extra as BooleanRef
                val counter = callbackArg as IntRef
                val collector = DragSampleCollector(tracker, flag, counter)
                // started is set before collect because collect can resume this continuation, and
                // the resumed call depends on the flag.
                started = true
                source.collect(collector, this)
                return suspended
            }

            1 -> {
                val wasStarted = started
                val captured: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    captured = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = receiver as ScrollCaptureHandler
                    val session = input as ScrollCaptureSession
                    val rect = extra as Rect
                    // Converts the platform Rect into IntBounds field by field; for example,
                    // Rect(0, 0, 1080, 600) becomes IntBounds(0, 0, 1080, 600). The handler is
                    // then asked to capture that area.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = handler.captureImage(session, bounds, this)
                    // captureImage either returns IntBounds at once or suspends. In the second
                    // case the bounds arrive later as result, and the resumed call joins the same
                    // path below.
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // Both paths meet here: the IntBounds returned by the capture are converted back
                // to a Rect and handed to the consumer.
                val capturedBounds = captured as IntBounds
                (callbackArg as Consumer<Any?>).accept(RectConversions.toAndroidRect(capturedBounds))
                return a
            }

            2 -> {
                // State 2 merges one channel outcome into the shared ref. Any non-failure value
                // overwrites ref.element and the run ends with Unit; only a failure leads to
                // emitting or finishing.
                val value = input
                val wasStarted = started
                val ref: ObjectRef<Any?>
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = receiver as ObjectRef<Any?>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    ref = extra as ObjectRef<Any?>
                    val failed = value is ChannelFailure
                    if (!failed) {
                        ref.element = value
                    }
                    val collector = callbackArg as ValueCollector
                    if (!failed) {
                        return a
                    }
                    // A closed outcome with a cause rethrows that cause. A failure without a
                    // cause, or one that is not ChannelClosed, falls through to flush what is
                    // pending.
                    val closed = if (value is ChannelClosed) value else null
                    val cause = closed?.cause
                    if (cause != null) {
                        throw cause
                    }
                    // A pending value is emitted once, with the NULL_VALUE symbol mapped back to
                    // null. An empty ref (element null) skips the emit and goes straight to DONE.
                    val pending = ref.element
                    if (pending != null) {
                        val emitted = if (pending === Symbols.NULL_VALUE) null else pending
                        // input is cleared and the ref is parked in receiver, so the resumed call
                        // can mark it DONE without the channel value.
                        input = null
                        receiver = ref
                        started = true
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached only on the failure path, after any pending value has been emitted or
                // skipped; the ref is left holding DONE.
                ref.element = Symbols.DONE
                return a
            }

            3 -> {
                // State 3 loads the folder tree for the photo screen. Both the first pass and the
                // resumption wrap any Throwable, cancellation included, into a ResultFailure, so
                // both paths share the update code below.
                val viewModel = input as PhotoViewModel
                val uiState = viewModel.uiState
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val treeUri = extra as Uri
                    outcome = try {
                        val useCase = viewModel.folderTreeUseCase
                        // receiver is not read again in this state, so it is cleared before the
                        // suspension.
                        receiver = null
                        started = true
                        val storage = useCase.storage
                        val defaultDispatcher = Dispatchers.Default
                        // The storage listing for treeUri runs as StorageTask state 4 on
                        // Dispatchers.IO. It returns either the folder list or
                        // COROUTINE_SUSPENDED.
                        val listed = Support.withContext(Dispatchers.IO, StorageTask(storage, treeUri, null, 4), this)
                        if (listed === suspended) {
                            return suspended
                        }
                        listed as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val onTreeLoaded = callbackArg as Transform
                // On success, the callback maps the folders to a picker state. If it returns null,
                // an open picker is copied with the new folder list; with no picker open, the
                // state copy receives null for the picker.
                if (outcome !is ResultFailure) {
                    val folders = outcome as List<*>
                    val current = uiState.value as PhotoScreenState
                    var picker = onTreeLoaded.apply(folders) as FolderPickerState?
                    if (picker == null) {
                        val existing = (uiState.value as PhotoScreenState).folderPicker
                        picker = if (existing != null) {
                            FolderPickerState.copy(existing, folders, false, null, 39)
                        } else {
                            null
                        }
                    }
                    uiState.update(
                        null,
                        PhotoScreenState.copy(current, null, null, false, null, false, null, null, null, null, picker, 0.0f, 0.0f,
                            null, null, false, 64511)
                    )
                }
                // On failure, an open picker is copied with the exception message, or with the
                // fallback text when the message is null. With no picker open, the copy again
                // receives null for the picker.
                val error = ResultExceptions.exceptionOrNull(outcome)
                if (error != null) {
                    val current = uiState.value as PhotoScreenState
                    val existing = (uiState.value as PhotoScreenState).folderPicker
                    val picker = if (existing != null) {
                        val message = error.message
                        FolderPickerState.copy(existing, null, false, message ?: failedToLoadTree, 47)
                    } else {
                        null
                    }
                    uiState.update(
                        null,
                        PhotoScreenState.copy(current, null, null, false, null, false, null, null, null, null, picker, 0.0f, 0.0f,
                            null, null, false, 64511)
                    )
                }
                return a
            }

            4 -> {
                // State 4 moves one photo into the chosen folder from the photo screen. The first
                // pass copies the open picker with a true flag before calling storage. A move into
                // the folder the photo already sits in is answered with MoveRejected without
                // touching storage.
                val sourceFolderUri = extra as Uri
                val targetUri = (callbackArg as FolderEntry).uri
                val viewModel = receiver as PhotoViewModel
                val cache = viewModel.thumbnailCache
                val uiState = viewModel.uiState
                val wasStarted = started
                val moveOutcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    moveOutcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = uiState.value as PhotoScreenState
                    val picker = (uiState.value as PhotoScreenState).folderPicker
                    uiState.update(
                        null,
                        PhotoScreenState.copy(current, null, null, false, null, false, null, null, null, null,
                            if (picker != null) FolderPickerState.copy(picker, null, true, null, 31) else null, 0.0f, 0.0f,
                            null, null, false, 64511)
                    )
                    val useCase = viewModel.moveUseCase
                    val photo = input as PhotoEntry
                    val photoUri = photo.uri
                    val photoName = photo.name
                    started = true
                    // For example, if sourceFolderUri and the target are the same folder URI, the
                    // result is MoveRejected with the destination message. Any other target calls
                    // movePhoto, which may suspend.
                    moveOutcome = if (Support.areEqual(sourceFolderUri, targetUri)) {
                        MoveRejected("Choose a different destination folder.")
                    } else {
                        useCase.storage.movePhoto(photoUri, targetUri, photoName, this)
                    }
                    if (moveOutcome === suspended) {
                        return suspended
                    }
                }
                // The result is dispatched by type. MoveSuccess clears both folders' cache entries
                // and refreshes folders; MoveError stores its message in the screen state and
                // refreshes; MoveRejected puts the reason into the picker without a refresh. A
                // null result, or any other type, reaches Exceptions.noWhenBranchMatched.
                val moveResult = moveOutcome as MoveResult?
                Objects.checkIndex(0, 4)
                if (moveResult != null) {
                    if (moveResult is MoveSuccess) {
                        uiState.update(
                            null,
                            PhotoScreenState.copy(uiState.value as PhotoScreenState, null, null, false, null, false, null, null,
                                null, null, null, 0.0f, 0.0f, null, null, false, 64511)
                        )
                        // Drops the cached values for the two folders the move touched,
                        // destination and source; other folders' entries are left as they were.
                        cache.set(targetUri, null)
                        cache.set(sourceFolderUri, null)
                        PhotoViewModel.refreshFolders(viewModel)
                        return a
                    }
                    if (moveResult is MoveError) {
                        uiState.update(
                            null,
                            PhotoScreenState.copy(uiState.value as PhotoScreenState, null, null, false, null, false, null, null,
                                null, null, null, 0.0f, 0.0f, null, moveResult.message, false, 48127)
                        )
                        PhotoViewModel.refreshFolders(viewModel)
                        return a
                    }
                    if (moveResult is MoveRejected) {
                        val current = uiState.value as PhotoScreenState
                        val picker = (uiState.value as PhotoScreenState).folderPicker
                        uiState.update(
                            null,
                            PhotoScreenState.copy(current, null, null, false, null, false, null, null, null, null,
                                if (picker != null) FolderPickerState.copy(picker, null, false, moveResult.reason, 31) else null,
                                0.0f, 0.0f, null, null, false, 64511)
                        )
                        return a
                    }
                }
                Exceptions.noWhenBranchMatched()
                return null
            }

            5 -> {
                // State 5 moves a whole folder from the photo screen. Its setup and result
                // handling are the same as state 4; only the storage call and the rejection rule
                // differ.
                val sourceFolderUri = extra as Uri
                val targetUri = (callbackArg as FolderEntry).uri
                val viewModel = receiver as PhotoViewModel
                val cache = viewModel.thumbnailCache
                val uiState = viewModel.uiState
                val wasStarted = started
                val moveOutcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    moveOutcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = uiState.value as PhotoScreenState
                    val picker = (uiState.value as PhotoScreenState).folderPicker
                    uiState.update(
                        null,
                        PhotoScreenState.copy(current, null, null, false, null, false, null, null, null, null,
                            if (picker != null) FolderPickerState.copy(picker, null, true, null, 31) else null, 0.0f, 0.0f,
                            null, null, false, 64511)
                    )
                    val useCase = viewModel.moveUseCase
                    val folder = input as FolderEntry
                    val folderUri = folder.uri
                    val folderName = folder.name
                    started = true
                    // A folder move is rejected when the source folder equals the target or when
                    // the target is the folder being moved, for example moving Trips into Trips.
                    // Otherwise storage.moveFolder runs.
                    moveOutcome = if (sourceFolderUri != targetUri && folderUri != targetUri) {
                        useCase.storage.moveFolder(folderUri, targetUri, folderName, this)
                    } else {
                        MoveRejected("Choose a different destination folder.")
                    }
                    if (moveOutcome === suspended) {
                        return suspended
                    }
                }
                val moveResult = moveOutcome as MoveResult?
                Objects.checkIndex(0, 4)
                if (moveResult != null) {
                    if (moveResult is MoveSuccess) {
                        uiState.update(
                            null,
                            PhotoScreenState.copy(uiState.value as PhotoScreenState, null, null, false, null, false, null, null,
                                null, null, null, 0.0f, 0.0f, null, null, false, 64511)
                        )
                        cache.set(targetUri, null)
                        cache.set(sourceFolderUri, null)
                        PhotoViewModel.refreshFolders(viewModel)
                        return a
                    }
                    if (moveResult is MoveError) {
                        uiState.update(
                            null,
                            PhotoScreenState.copy(uiState.value as PhotoScreenState, null, null, false, null, false, null, null,
                                null, null, null, 0.0f, 0.0f, null, moveResult.message, false, 48127)
                        )
                        PhotoViewModel.refreshFolders(viewModel)
                        return a
                    }
                    if (moveResult is MoveRejected) {
                        val current = uiState.value as PhotoScreenState
                        val picker = (uiState.value as PhotoScreenState).folderPicker
                        uiState.update(
                            null,
                            PhotoScreenState.copy(current, null, null, false, null, false, null, null, null, null,
                                if (picker != null) FolderPickerState.copy(picker, null, false, moveResult.reason, 31) else null,
                                0.0f, 0.0f, null, null, false, 64511)
                        )
                        return a
                    }
                }
                Exceptions.noWhenBranchMatched()
                return null
            }

            6 -> {
                // State 6 is the gallery screen's counterpart of state 3. It uses the same IO
                // listing through StorageTask state 4 and the same ResultFailure wrapping, but
                // takes loadFolderUseCase and writes into GalleryState.
                val viewModel = input as GalleryViewModel
                val uiState = viewModel.uiState
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val treeUri = extra as Uri
                    outcome = try {
                        val useCase = viewModel.loadFolderUseCase
                        receiver = null
                        started = true
                        val storage = useCase.storage
                        val defaultDispatcher = Dispatchers.Default
                        val listed = Support.withContext(Dispatchers.IO, StorageTask(storage, treeUri, null, 4), this)
                        if (listed === suspended) {
                            return suspended
                        }
                        listed as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val onTreeLoaded = callbackArg as Transform
                if (outcome !is ResultFailure) {
                    val folders = outcome as List<*>
                    val current = uiState.value as GalleryState
                    var picker = onTreeLoaded.apply(folders) as FolderPickerState?
                    if (picker == null) {
                        val existing = (uiState.value as GalleryState).folderPicker
                        picker = if (existing != null) {
                            FolderPickerState.copy(existing, folders, false, null, 39)
                        } else {
                            null
                        }
                    }
                    uiState.update(
                        null,
                        GalleryState.copy(current, null, null, null, null, null, false, null, null, null, picker, null, null,
                            0.0f, 0.0f, false, false, null, 261631)
                    )
                }
                val error = ResultExceptions.exceptionOrNull(outcome)
                if (error != null) {
                    val current = uiState.value as GalleryState
                    val existing = (uiState.value as GalleryState).folderPicker
                    val picker = if (existing != null) {
                        val message = error.message
                        FolderPickerState.copy(existing, null, false, message ?: failedToLoadTree, 47)
                    } else {
                        null
                    }
                    uiState.update(
                        null,
                        GalleryState.copy(current, null, null, null, null, null, false, null, null, null, picker, null, null,
                            0.0f, 0.0f, false, false, null, 261631)
                    )
                }
                return a
            }

            7 -> {
                // State 7 loads a folder's contents into the gallery. The first pass publishes a
                // title and the new folder URI before the load. The load result then replaces the
                // photos and merges subfolders, or sets an error message.
                val previous = extra as GalleryState
                val folderUriString = callbackArg as String
                val viewModel = input as GalleryViewModel
                val uiState = viewModel.uiState
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as FolderContents
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = uiState.value as GalleryState
                    var title = previous.title
                    // For example, an empty previous title and a URI string ending in
                    // primary:Pictures/Trips give Pictures/Trips after the last ':', then Trips
                    // after the last '/'. A string with neither character is used whole.
                    if (title.length == 0) {
                        // Fall back to the last path segment of the document URI
                        val afterColon = StringOps.substringAfterLast(folderUriString, ':', folderUriString)
                        title = StringOps.substringAfterLast(afterColon, '/', afterColon)
                    }
                    // folderChanged is true when the requested URI string differs from the
                    // previous state's folderUri. It goes into the state copy together with the
                    // title.
                    val folderChanged = !Support.areEqual(folderUriString, previous.folderUri)
                    uiState.update(
                        null,
                        GalleryState.copy(current, title, callbackArg as String, null, null, null, folderChanged, null, null,
                            null, null, null, null, 0.0f, 0.0f, false, false, null, 131036)
                    )
                    outcome = try {
                        val tracer = TaskRunner.INSTANCE
                        val load = GalleryTask(viewModel, folderUriString, null, 4)
                        receiver = null
                        started = true
                        // The load runs through TaskRunner.run under a trace label, executing
                        // GalleryTask state 4 for this folder string.
                        val loaded = tracer.run("OneCamera/Gallery/Load", load, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as FolderContents
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // On success, the videos list of FolderContents is used as the new photo list and
                // the images list as the subfolders.
                if (outcome !is ResultFailure) {
                    val contents = outcome as FolderContents
                    val oldPhotos = (uiState.value as GalleryState).photos
                    val oldUris = ArrayList<Any?>(CollectionOps.sizeOrDefault(oldPhotos, 10))
                    for (photo in oldPhotos as Iterable<PhotoEntry>) {
                        oldUris.add(photo.uri)
                    }
                    // For example, old photo URIs {a, b, c} and new URIs {b, c, d} give the
                    // difference {a}, so only a is removed from filePaths. New URIs are not added
                    // here.
                    val oldUriSet = oldUris.toSet()
                    val newPhotos = contents.videos
                    val subfolders = contents.images
                    val newUris = ArrayList<Any?>(CollectionOps.sizeOrDefault(newPhotos, 10))
                    for (photo in newPhotos as Iterable<PhotoEntry>) {
                        newUris.add(photo.uri)
                    }
                    val newUriSet = newUris.toSet()
                    // Drop stored entries for photos that are no longer in the folder
                    TypeIntrinsics.asMutableCollection(viewModel.filePaths).removeAll(oldUriSet - newUriSet)
                    // Subfolders found by this load are merged with the folders already in state
                    // through Scopes.mergeLists. processFiles runs only when this load found
                    // subfolders, while preloadPhotos runs on every successful load.
                    val folders = Scopes.mergeLists(subfolders, (uiState.value as GalleryState).folders)
                    uiState.update(
                        null,
                        GalleryState.copy(uiState.value as GalleryState, contents.folderName, null, null, folders, newPhotos, false,
                            null, null, null, null, null, null, 0.0f, 0.0f, false, false, null, 262086)
                    )
                    if (!subfolders.isEmpty()) {
                        viewModel.processFiles(folders)
                    }
                    viewModel.preloadPhotos(newPhotos)
                }
                val error = ResultExceptions.exceptionOrNull(outcome)
                if (error != null) {
                    // Unlike states 3 and 6, a cancellation is rethrown here instead of becoming
                    // an error message. Other failures set their message, or the fixed fallback
                    // text when the message is null.
                    if (error is CancellationException) {
                        throw error
                    }
                    val current = uiState.value as GalleryState
                    val message = error.message
                    uiState.update(
                        null,
                        GalleryState.copy(current, null, null, null, null, null, false, null, null, null, null, null, null,
                            0.0f, 0.0f, false, false, if (message == null) "Failed to load photos" else message, 131039)
                    )
                }
                return a
            }

            8 -> {
                // State 8 moves a folder from the gallery screen. It rejects the same cases as
                // state 5, but on success it edits the folder list in state instead of refreshing.
                val sourceFolderUri = extra as Uri
                val targetUri = (callbackArg as FolderEntry).uri
                val folder = input as FolderEntry
                val folderUri = folder.uri
                val viewModel = receiver as GalleryViewModel
                // The repository's entry cache is used as a mutable map keyed by folder URI. Only
                // the success path writes to it, clearing the source and destination entries.
                val cache = viewModel.folderRepository.entryCache as MutableMap<Uri, Any?>
                val uiState = viewModel.uiState
                val wasStarted = started
                val moveOutcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    moveOutcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = uiState.value as GalleryState
                    val picker = (uiState.value as GalleryState).folderPicker
                    uiState.update(
                        null,
                        GalleryState.copy(current, null, null, null, null, null, false, null, null, null,
                            if (picker != null) FolderPickerState.copy(picker, null, true, null, 31) else null, null, null,
                            0.0f, 0.0f, false, false, null, 261631)
                    )
                    val useCase = viewModel.moveUseCase
                    val folderName = folder.name
                    started = true
                    moveOutcome = if (sourceFolderUri != targetUri && folderUri != targetUri) {
                        useCase.storage.moveFolder(folderUri, targetUri, folderName, this)
                    } else {
                        MoveRejected("Choose a different destination folder.")
                    }
                    if (moveOutcome === suspended) {
                        return suspended
                    }
                }
                val moveResult = moveOutcome as MoveResult?
                Objects.checkIndex(0, 4)
                if (moveResult != null) {
                    if (moveResult is MoveSuccess) {
                        val current = uiState.value as GalleryState
                        val folders = (uiState.value as GalleryState).folders
                        // Keeps every folder whose URI differs from the moved one, so a successful
                        // move removes it from the list without a reload. Any duplicates of that
                        // URI are removed too.
                        val remaining = ArrayList<Any?>()
                        for (item in folders) {
                            if ((item as FolderEntry).uri != folderUri) {
                                remaining.add(item)
                            }
                        }
                        uiState.update(
                            null,
                            GalleryState.copy(current, null, null, null, remaining, null, false, null, null, null, null, null,
                                null, 0.0f, 0.0f, false, false, null, 261623)
                        )
                        cache.set(targetUri, null)
                        cache.set(sourceFolderUri, null)
                        return a
                    }
                    if (moveResult is MoveError) {
                        uiState.update(
                            null,
                            GalleryState.copy(uiState.value as GalleryState, null, null, null, null, null, false, null, null,
                                null, null, null, null, 0.0f, 0.0f, false, false, moveResult.message, 130559)
                        )
                        // Only the error path calls refresh; the success path relies on the
                        // filtered list above.
                        viewModel.refresh()
                        return a
                    }
                    if (moveResult is MoveRejected) {
                        val current = uiState.value as GalleryState
                        val picker = (uiState.value as GalleryState).folderPicker
                        uiState.update(
                            null,
                            GalleryState.copy(current, null, null, null, null, null, false, null, null, null,
                                if (picker != null) FolderPickerState.copy(picker, null, false, moveResult.reason, 31) else null,
                                null, null, 0.0f, 0.0f, false, false, null, 261631)
                        )
                        return a
                    }
                }
                Exceptions.noWhenBranchMatched()
                return null
            }

            9 -> {
                // State 9 loads a folder in the background only to preload its photos. A failure
                // of the load, cancellation included, is wrapped and dropped. The Releasable in
                // input is released afterwards, whether the load succeeded or failed.
                val viewModel = extra as GalleryViewModel
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as FolderContents
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val folderUriString = callbackArg as String
                    outcome = try {
                        val useCase = viewModel.loadFolderUseCase
                        // Uri.parse turns the stored string back into a Uri for loadFolder.
                        // receiver is cleared because only the captured fields are read after
                        // resuming.
                        val uri = Uri.parse(folderUriString)
                        receiver = null
                        started = true
                        val loaded = useCase.storage.loadFolder(uri, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as FolderContents
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                if (outcome !is ResultFailure) {
                    viewModel.preloadPhotos((outcome as FolderContents).videos)
                }
                (input as Releasable).release()
                return a
            }

            10 -> {
                // State 10 encodes every export item in parallel and writes them all into one ZIP
                // archive at archiveUri. It returns the number of entries written, as a Long.
                val archiveUri = extra as Uri
                val exporter = input as ArchiveExporter
                val scope = receiver as CoroutineScope
                val wasStarted = started
                var encoded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    encoded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    exporter.prepare(archiveUri)
                    // Parallelism bounded by CPU count and by available heap
                    val cpuBound = Runtime.getRuntime().availableProcessors().coerceIn(1, 6)
                    // For example, with 8 processors cpuBound is 6, and with a 512 MiB heap,
                    // 536870912 / 4 / 64000000 is 2 in integer division, so parallelism is 2. A
                    // heap under 256000000 bytes makes memoryBound 0, which is raised to 1.
                    val memoryBound = (Runtime.getRuntime().maxMemory() / 4L / 64000000L).toInt()
                    val parallelism = Math.min(cpuBound, if (memoryBound < 1) 1 else memoryBound)
                    val permits = PermitSemaphore(parallelism)
                    val items = callbackArg as List<*>
                    val jobs = ArrayList<Any?>(CollectionOps.sizeOrDefault(items, 10))
                    for (item in items as Iterable<ExportItem>) {
                        // Every item gets its own async EncodeTask on Dispatchers.Default, and the
                        // shared PermitSemaphore is handed to each of them. awaitAll yields pairs
                        // of item and encoded bytes, as read below.
                        jobs.add(Support.async(scope, Dispatchers.Default, EncodeTask(permits, exporter, item, null), 2))
                    }
                    // receiver keeps the scope: the resume reads it again at the top of this state.
                    started = true
                    encoded = Support.awaitAll(jobs, this)
                    if (encoded === suspended) {
                        return suspended
                    }
                }
                val entries = encoded as List<*>
                // Opens the archive with mode "w". A null stream skips the whole write block and
                // reaches the illegal-state error below.
                val stream = exporter.contentResolver.openOutputStream(archiveUri, "w")
                if (stream != null) {
                    stream.use {
                        // The use blocks close the zip stream and then the output stream,
                        // including when the return inside them leaves the method with the count.
                        // Level -1 is the Deflater default compression, and the 262144-byte copy
                        // buffer matches the BufferedOutputStream size.
                        ZipOutputStream(BufferedOutputStream(stream, 262144), StandardCharsets.UTF_8).use { zip ->
                            zip.setLevel(-1)
                            val buffer = ByteArray(262144)
                            val iterator = entries.iterator()
                            var count = 0L
                            while (iterator.hasNext()) {
                                val entry = iterator.next() as Pair<Any?, Any?>
                                val item = entry.first as ExportItem
                                val bytes = entry.second as ByteArray
                                CheckedInputStream(ByteArrayInputStream(bytes), CRC32()).use { checked ->
                                    val name = item.name
                                    // Each entry name drops the last extension and adds .jpg:
                                    // IMG_12.png becomes IMG_12.jpg, and scan becomes scan.jpg. If
                                    // two items map to the same name, putNextEntry throws a
                                    // ZipException for the duplicate entry.
                                    val zipEntry = ZipEntry(StringOps.substringBeforeLast(name, '.', name) + ".jpg")
                                    zipEntry.setMethod(ZipEntry.DEFLATED)
                                    zip.putNextEntry(zipEntry)
                                    // Copies the encoded bytes into the current entry in chunks of
                                    // up to 262144 bytes until read returns -1.
                                    while (true) {
                                        val read = checked.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        zip.write(buffer, 0, read)
                                    }
                                    zip.closeEntry()
                                }
                                count += 1L
                            }
                            return count
                        }
                    }
                }
                // Reached only when openOutputStream returned null.
                Errors.illegalState("Could not open archive for writing")
                return null
            }

            11 -> return runSessionFlow(result)

            12 -> return runSyncFlow(result)

            13 -> return runPhotoLoad(result)

            else -> {
                // State 14 turns drag deltas into scroll steps. The first pass scrolls by the
                // current delta. Each later pass takes the next event, feeds it to the velocity
                // trackers, merges any event already queued, scrolls by the merged offset, and
                // stops once a delta is final.
                val latest = callbackArg as ObjectRef<Any?>
                val handler = extra as DragHandler
                val scrollScope = input as ScrollDispatcher
                val wasStarted = started
                var ref: ObjectRef<Any?>
                var next: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = receiver as ObjectRef<Any?>
                    ResultChecks.throwOnFailure(result)
                    next = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The offset goes through reverseIfNeeded and toFloat before scrollBy. This
                    // first delta is scrolled but not added to the velocity trackers.
                    val offset = (latest.element as DragDelta).offset
                    val adjusted = handler.axisLogic.reverseIfNeeded(offset)
                    val logic = handler.axisLogic
                    logic.reverseIfNeeded(scrollScope.scrollBy(1, logic.toFloat(adjusted)))
                    if ((latest.element as DragDelta).isFinal) {
                        return a
                    }
                    val channel = handler.eventChannel
                    // The scroll scope and the latest ref are parked in input and receiver so the
                    // resumed call can read them back. started marks the next result as an awaited
                    // event.
                    input = scrollScope
                    receiver = latest
                    started = true
                    // AwaitDragEventTask runs on the handler's event channel inside a
                    // coroutineScope, and its result becomes next.
                    next = Scopes.coroutineScope(AwaitDragEventTask(channel, null), this)
                    if (next === suspended) {
                        return suspended
                    }
                    ref = latest
                }
                // When an await completes without suspending, the loop handles the next event
                // right away. A suspended await breaks out and returns COROUTINE_SUSPENDED, and
                // the resume re-enters this loop through the started path.
                while (true) {
                    ref.element = next
                    val delta = latest.element as DragDelta
                    val tracker = handler.velocityTracker
                    val logic = handler.axisLogic
                    val time = delta.timeMillis
                    val packed = delta.offset
                    // Offsets are packed as two floats: x in the high bits, y in the low bits
                    (tracker.xTracker as VelocityTracker1D).addDataPoint(Float.fromBits((packed shr 32).toInt()), time)
                    (tracker.yTracker as VelocityTracker1D).addDataPoint(Float.fromBits((packed and 0xffffffffL).toInt()), time)
                    // pollNext takes an event already waiting in the channel, if there is one, so
                    // two deltas become one scroll step. The samples of each event are still
                    // recorded separately for velocity.
                    val queued = DragHandler.pollNext(handler.eventChannel)
                    if (queued != null) {
                        val queuedTracker = handler.velocityTracker
                        val queuedTime = queued.timeMillis
                        val queuedOffset = queued.offset
                        (queuedTracker.xTracker as VelocityTracker1D).addDataPoint(
                            Float.fromBits((queuedOffset shr 32).toInt()), queuedTime
                        )
                        (queuedTracker.yTracker as VelocityTracker1D).addDataPoint(
                            Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedTime
                        )
                        // The merged delta replaces latest, so the scroll below and the isFinal
                        // check both use the combination of the two events.
                        latest.element = (latest.element as DragDelta).plus(queued)
                    }
                    logic.reverseIfNeeded(
                        scrollScope.scrollBy(1, logic.toFloat(logic.reverseIfNeeded((latest.element as DragDelta).offset)))
                    )
                    if ((latest.element as DragDelta).isFinal) {
                        return a
                    }
                    val channel = handler.eventChannel
                    input = scrollScope
                    receiver = latest
                    started = true
                    next = Scopes.coroutineScope(AwaitDragEventTask(channel, null), this)
                    if (next === suspended) {
                        break
                    }
                    ref = latest
                }
                return suspended
            }
        }
    }

    /**
     * State 11 collects the event source with an EventDispatchTask built from the scope in
     * receiver, the function in extra and the transform in callback. It returns Unit once
     * collection completes, either at once or on resumption, where only a failure is rethrown.
     */
    private fun runSessionFlow(result: Any?): Any? {
        val events = input as EventSource
        val scope = receiver as CoroutineScope
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val eventsRef = EventSourceRef(events)
            val task = EventDispatchTask(scope, eventsRef, extra as Function1<Any?, Any?>, callback as Transform, null)
            // receiver keeps the scope: the resume reads it again at the top of this function.
            started = true
            val outcome = Suspensions.collectEvents(events, task, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * State 12 builds a producer from the controller's clock and the session, and a bridge from
     * the listener, the session and a controller action. It runs them with the event source in a
     * ScopedTask inside one coroutineScope and returns Unit once that scope completes. A resumed
     * call only rethrows a failure.
     */
    private fun runSyncFlow(result: Any?): Any? {
        val wasStarted = started
        val unit = Unit
        if (wasStarted) {
            if (wasStarted) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val controller = receiver as SessionController
        val clock = controller.clock
        val session = input as SyncSession
        val events = extra as EventSource
        val listener = callback as SessionListener
        val action = ControllerAction(controller, 11)
        // started is set before coroutineScope is entered, because that call can resume this
        // continuation.
        started = true
        val producer = SessionFlowTask(clock, session, null)
        val bridge = SessionBridge(listener, session, action, 19)
        val eventsRef = EventSourceRef(events)
        val outcome = Scopes.coroutineScope(ScopedTask(events, producer, bridge, eventsRef, null), this)
        val suspended = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * State 13 runs a frame loop for the animator. Each pass updates the fade progress of the
     * current page's tiles, counts and snapshots them, handles neighbour pages, logs FrameStats
     * and notifies the listener, then waits 8 ms while any tile is still fading. The loop ends
     * when every current-page tile has faded or the scope is no longer active, and a
     * LoopEndMessage is logged.
     */
    private fun runPhotoLoad(result: Any?): Any? {
        val animator = input as TileAnimator
        val logger = animator.logger
        val pages = animator.pages
        val scope = receiver as CoroutineScope
        val wasStarted = started
        val running: BooleanRef
        if (wasStarted) {
            if (!wasStarted) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption, running comes back from extra, where it was parked before the delay.
            // A fresh run starts with running set to true.
            running = extra as BooleanRef
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            running = BooleanRef()
            running.element = true
        }
        var level = LogLevel.Verbose
        while (true) {
            val keepGoing = running.element
            level = LogLevel.Verbose
            if (!keepGoing || !Scopes.isActive(scope)) {
                break
            }
            val currentPage = animator.currentPage
            val viewport = animator.viewport
            val visible = ArrayList<Any?>()
            val visibleCount = IntRef()
            val offscreenCount = IntRef()
            val loadedCount = IntRef()
            val loadingCount = IntRef()
            val fadingCount = IntRef()
            val pageCount = pages.size
            var index = 0
            var found: Any? = null
            // A linear search for the page whose index equals currentPage. With no pages, or no
            // match, found ends as null and the current page counts as having no tiles.
            do {
                if (index >= pageCount) {
                    found = null
                    break
                }
                found = pages[index]
                index++
            } while ((found as Page).index != currentPage)
            val page = found as Page?
            val tiles = if (page != null) page.tiles else null
            val tileCount = if (tiles != null) tiles.size else 0
            var allVisibleLoaded: Boolean
            var allFaded: Boolean
            // allVisibleLoaded covers only the tiles that intersect the viewport, while allFaded
            // covers every tile of the page. With no current page, both stay true.
            if (tiles != null) {
                val size = tiles.size
                var i = 0
                allVisibleLoaded = true
                allFaded = true
                while (i < size) {
                    val tile = tiles[i] as Tile
                    i++
                    val fade = tile.fade
                    val bounds = tile.bounds
                    // For example, 50 ms since the fade started gives a progress of 0.25, and 200
                    // ms or more gives 1.0. Any tile below 1.0 counts as fading and makes allFaded
                    // false.
                    val elapsed = Durations.toMillis(Timing.elapsedSince(fade.startTime))
                    // Fade-in runs over 200 ms
                    fade.setProgress(if (elapsed >= 200L) 1.0f else elapsed / 200.0f)
                    val progress = fade.progress
                    if (progress < 1.0f) {
                        fadingCount.element++
                    }
                    allFaded = allFaded && !(progress < 1.0f)
                    // Tile state 2 is counted as loaded and state 1 as loading; any other state is
                    // counted in neither.
                    val tileState = tile.state.toInt()
                    if (tileState == 2) {
                        loadedCount.element++
                    } else if (tileState == 1) {
                        loadingCount.element++
                    }
                    if (bounds.intersects(viewport)) {
                        allVisibleLoaded = allVisibleLoaded && tile.state.toInt() == 2
                        visibleCount.element++
                    } else {
                        offscreenCount.element++
                    }
                    // Every tile of the current page gets a snapshot with its fade alpha, whether
                    // it is on screen or not.
                    visible.add(TileSnapshot(tile.key, bounds, tile.source, tile.size, tile.state, tile.rotation, tile.fade.alpha))
                }
            } else {
                allVisibleLoaded = true
                allFaded = true
            }
            val neighborVisible = IntRef()
            val pendingCount = IntRef()
            val neighbors = ArrayList<Any?>()
            val previousPage = animator.previousPage
            val pagesSize = pages.size
            var j = 0
            while (j < pagesSize) {
                val other = pages[j] as Page
                j++
                val otherIndex = other.index
                val otherTiles = other.tiles
                // For example, previousPage 5 and currentPage 4 select the pages above 4, on the
                // same side as the previous page. With previousPage 0, no page is selected, and
                // every other page only adds to the pending count.
                if (otherIndex != currentPage) {
                    // Pages on the side the user is moving towards
                    if (previousPage != 0 &&
                        (previousPage > currentPage && otherIndex > currentPage || previousPage < currentPage && otherIndex < currentPage)
                    ) {
                        // When the current page's on-screen tiles are all loaded and every tile
                        // has faded, selected pages only add pending counts. Otherwise their
                        // loaded on-screen tiles are forced to full fade with alpha 255 and
                        // snapshotted as neighbour tiles.
                        if (allVisibleLoaded && allFaded) {
                            pendingCount.element += animator.countPending(otherTiles)
                        } else {
                            val otherSize = otherTiles.size
                            var t = 0
                            while (t < otherSize) {
                                val tile = otherTiles[t] as Tile
                                t++
                                val bounds = tile.bounds
                                val fade = tile.fade
                                if (bounds.intersects(viewport) && tile.state.toInt() == 2) {
                                    neighborVisible.element++
                                    val progress = fade.progress
                                    if (progress < 1.0f && progress < 1.0f) {
                                        fade.startTime = MonotonicClock.now()
                                        fade.setProgress(1.0f)
                                        fade.alpha = 255
                                    }
                                    neighbors.add(
                                        TileSnapshot(tile.key, tile.bounds, tile.source, tile.size, tile.state, tile.rotation, fade.alpha)
                                    )
                                }
                            }
                        }
                    } else {
                        pendingCount.element += animator.countPending(otherTiles)
                    }
                }
            }
            // The IntRef counters are passed whole to FrameStats, which is logged at Verbose level
            // for this frame.
            val stats = FrameStats(
                currentPage, tileCount, visibleCount, offscreenCount, loadedCount, loadingCount, fadingCount,
                neighborVisible, pendingCount
            )
            logger.log(level, stats)
            animator.visibleTiles = visible
            animator.neighborTiles = neighbors
            animator.listener.onFrame(animator)
            // running follows allFaded, so the pass that finds every tile faded is the last one.
            // Until then each pass waits 8 ms, so a 200 ms fade takes about 25 passes.
            running.element = !allFaded
            if (!allFaded) {
                // The scope and running are parked in receiver and extra before the delay, so the
                // resumed call can restore them.
                receiver = scope
                extra = running
                started = true
                val delayed = Suspensions.delay(8L, this)
                val suspended = COROUTINE_SUSPENDED
                if (delayed === suspended) {
                    return suspended
                }
            }
        }
        // When the loop ends, the label from the constructor is logged together with the final
        // running flag, the scope and the animator. This happens whether the fade finished or the
        // scope became inactive.
        val label = callback as String
        val endMessage = LoopEndMessage(label, running, scope, animator)
        logger.log(level, endMessage)
        return Unit
    }
}
