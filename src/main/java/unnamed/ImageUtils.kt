/*
 * Gathers standalone helpers that call each other only in a few places. Many of them read a Long
 * as two 32-bit halves, high then low, holding ints or raw float bits: sizes, offsets and text
 * ranges. Other groups scan text, turn before-and-after text into edits, check a thumbnail against
 * its image before subsampled decoding, pick and build a region decoder, and keep one
 * RequestManager per View in a view tag. The only shared state is mainThread, which
 * checkMainThread fills on its first call and reads after that.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.style.TtsSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.text.style.TextDecoration
import asia.oneway.onecamera.R
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect

/**
 * Set on the first checkMainThread call and reused by every later call.
 */
var mainThread: Thread? = null

// Unicode punctuation categories (dash, open, close, connector, other, initial quote, final quote)
fun isPunctuation(codePoint: Int): Boolean =
    when (Character.getType(codePoint)) {
        // These raw ints are the Character constants START_PUNCTUATION through OTHER_PUNCTUATION.
        21, 22, 23, 24 -> true

        // DASH_PUNCTUATION and the two quote types. Any other type, such as letters or symbols,
        // gives false.
        20, 29, 30 -> true

        else -> false
    }

/**
 * Action 0 is KeyEvent.ACTION_DOWN. A key with no character reports unicodeChar 0, which is an ISO
 * control character, so it gives false.
 */
fun KeyEvent.isPrintableKey(): Boolean =
    this.action == 0 && !Character.isISOControl(unicodeChar)

/**
 * Maps the whole content behind uri into memory, read-only. The use blocks close the descriptor
 * and the stream once the mapping exists, and a mapping stays valid after its channel closes.
 * Returns null when the resolver gives no descriptor or any IOException is thrown, including a
 * missing file.
 */
fun Context.mapUriReadOnly(uri: Uri): MappedByteBuffer? =
    try {
        val descriptor = contentResolver.openFileDescriptor(uri, "r", null)
        descriptor?.use { fd ->
            FileInputStream(fd.fileDescriptor).use { inputStream ->
                inputStream.channel.let { channel ->
                    channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                }
            }
        }
    } catch (_: IOException) {
        null
    }

/**
 * A NaN scale, or one of 1 or more, returns color unchanged, so alpha can only go down. Example:
 * alpha 0.8 with scale 0.5 passes 0.4 to Color.copyWithAlpha.
 */
fun scaleSize(scale: Float, color: Long): Long {
    if (scale.isNaN() || scale >= 1f) {
        return color
    }

    return Color.copyWithAlpha(Color.getAlpha(color) * scale, color)
}

// Four 15-bit fields, with the top bit always set
fun packIntsToLong(a: Int, b: Int, c: Int, d: Int): Long {
    // Each argument keeps only its low 15 bits, so 32768 packs as 0. a fills bits 0 to 14, b bits
    // 15 to 29, c bits 30 to 44 and d bits 45 to 59, and Long.MIN_VALUE sets bit 63.
    val mask = 0x7FFF
    return (a and mask).toLong() or
            ((b and mask).toLong() shl 15) or
            ((c and mask).toLong() shl 30) or
            ((d and mask).toLong() shl 45) or
            Long.MIN_VALUE
}

/**
 * With more than one change in de2.first, sends one edit that replaces all of bs's text with bs1's
 * text, starting at 0. With exactly one change, it clamps that change's ranges to each text's
 * length. If both survive clamping unchanged and start at the same offset, it sends only the
 * differing slice, and only this edit carries z. With no changes, or with one change whose two
 * ranges are both collapsed, nothing is sent.
 */
fun reportTextChange(
    de: Holder,
    bs: AnnotatedText,
    bs1: AnnotatedText,
    de2: Holder,
    z: Boolean,
) {
    val spans = de2.first as ObjectVector
    val count = spans.size
    if (count > 1) {
        val namespace = bs.text.toString()
        val namespace2 = bs1.text.toString()
        de.applyChange(TextEdit(0, namespace, namespace2, bs.selection, bs1.selection, 0L, false, 32))
        return
    }
    if (count == 1) {
        val first = spans.content[0] as TextChange
        // The original range is clamped against bs's length and the new range against bs1's
        // length.
        val range = TextSegmentUtils.packPair(first.originalStart, first.originalEnd)
        val second = (de2.first as ObjectVector).content[0] as TextChange
        val range2 = TextSegmentUtils.packPair(second.start, second.end)
        val d = TextSegmentUtils.clampOffset(bs.text.length, range)
        val d2 = TextSegmentUtils.clampOffset(bs1.text.length, range2)
        // If either range is cut by clamping or the starts differ, the else branch sends the
        // whole-text replacement.
        if (PackedRange.contains(range, d) && PackedRange.contains(range2, d2) &&
            PackedRange.start(d) == PackedRange.start(d2)
        ) {
            // Both collapsed means both slices are empty, so the function ends without any edit.
            if (!PackedRange.isCollapsed(d) || !PackedRange.isCollapsed(d2)) {
                val source1 = bs.subSequence(PackedRange.start(d), PackedRange.end(d)).toString()
                val source2 = bs1.subSequence(PackedRange.start(d2), PackedRange.end(d2)).toString()
                de.applyChange(
                    TextEdit(PackedRange.start(d), source1, source2, bs.selection, bs1.selection, 0L, z, 32)
                )
                return
            }
        } else {
            val namespace = bs.text.toString()
            val namespace2 = bs1.text.toString()
            de.applyChange(TextEdit(0, namespace, namespace2, bs.selection, bs1.selection, 0L, false, 32))
        }
    }
}

fun throwNullError(): Nothing {
    throw NullPointerException()
}

/**
 * Remembers a factory in the composer's slot and rebuilds it when the composer reports s or the
 * selection as changed (subject to bits of i), or when no value is stored yet. The factory then
 * goes to rememberSaveable, which is given no inputs.
 */
fun rememberTextFieldState(s: String, l: Long, gr: UiComposer, i: Int, i1: Int): TextFieldState {
    var selection = l
    // bit 2 of the default mask: the selection defaults to a cursor at the end of the text
    if ((i1 and 2) != 0) {
        val length = s.length
        // Example: s = "abc" gives packPair(3, 3), a collapsed selection at offset 3.
        selection = TextSegmentUtils.packPair(length, length)
    }
    val inputs = arrayOf<Any>()
    val saver = Savers.textFieldStateSaver
    val changed = (((i and 0xe) xor 6) > 4 && gr.changedObject(s) || (i and 6) == 4) or gr.changedLong(selection)
    var factory = gr.rememberedValue()
    // Composer.Empty means no value has been remembered in this slot yet.
    if (changed || factory === Composer.Empty) {
        factory = TextFieldStateFactory(selection, s)
        gr.updateRememberedValue(factory)
    }
    return MathUtils.rememberSaveable(inputs, saver, factory as Function0<*>, gr, 48) as TextFieldState
}

/**
 * Unwraps AnnotatedText to its plain text first. The loop treats len as the end index: with srcOff
 * 2, len 5 and dstOffset 0, it copies sequence[2..4] into cs[0..2].
 */
fun copyChars(sequence: CharSequence, cs: CharArray, dstOffset: Int, srcOff: Int, len: Int) {
    if (sequence is AnnotatedText) {
        copyChars(sequence.text, cs, dstOffset, srcOff, len)
        return
    }

    for (i in srcOff until len) {
        val srcPos = i
        val dstPos = dstOffset + (i - srcOff)
        cs[dstPos] = sequence[srcPos]
    }
}

/**
 * Joins with a bare comma and no spaces; ElementFormatter renders each element.
 */
fun ArrayList<*>.joinWithBrackets(): String {
    return joinToString(separator = ",", prefix = "[", postfix = "]", transform = ElementFormatter(19))
}

/**
 * A non-null receiver becomes a verbatim TtsSpan. A null receiver goes to
 * BranchErrors.noBranchMatched, and null is returned only if that call returns.
 */
fun VerbatimAnnotation?.toTtsSpan(): TtsSpan? {
    if (this is VerbatimAnnotation) {
        return TtsSpan.VerbatimBuilder(verbatim)
            .build()
    }
    BranchErrors.noBranchMatched()
    return null
}

/**
 * Always chains JoinerTransform steps 0 and 1 onto the non-null form of rf, and adds step 2 only
 * when z is true.
 */
fun combineFlow(
    rf: ItemStream,
    j: Joiner,
    z: Boolean,
): ItemStream {
    val flow1 = rf.asNonNull()
    val mappedFlow1 = flow1.mapFlow(JoinerTransform(j, 0))
    val mappedFlow2 = mappedFlow1.mapFlow(JoinerTransform(j, 1))
    val mappedFlow3 = when (z) {
        false -> mappedFlow2
        else -> mappedFlow2.mapFlow(JoinerTransform(j, 2))
    }
    return mappedFlow3
}

fun createErrorResult(qu: LoadRequest, e: Throwable): LoadError {
    return LoadError(null, qu, e)
}

fun createStateHolder(
    sc: StateContext,
    gc: GuardConfig,
    k: WorkHandle
): StateHolder {
    // The same StateCell instance goes to both the holder and the watcher.
    val sc1 = StateCell(ScopeFactory(sc, 1))
    return StateHolder(sc1, sc, gc, k, StateWatcher(sc, sc1, 1))
}

/**
 * NaN means no value: only then is jf asked, and the cast throws if it returns something that is
 * not a Number.
 */
fun floatOrDefault(f: Float, jf: DefaultProvider): Float {
    return when (f.isNaN()) {
        false -> f
        else -> (jf.get() as Number).toFloat()
    }
}

/**
 * An empty list maps to the shared EmptyBuilder.instance. Otherwise a new list, sized to this one,
 * receives every entry.
 */
fun EntryList.copyOrEmpty(): EntryList {
    return if (isEmpty()) {
        EmptyBuilder.instance
    } else {
        EntryList(size).also { copy ->
            copy.append(this)
        }
    }
}

/**
 * The high half is the vertical float and the low half the horizontal. The angle is negated, so
 * vertical 1 and horizontal 0 gives -90, and vertical 0 and horizontal 1 gives 0. A zero vector,
 * including -0.0, returns 0.
 */
fun angleDegrees(l: Long): Float {
    val verticalPx = Float.fromBits((l shr 32).toInt())
    val horizontalPx = Float.fromBits((l and 0xffffffffL).toInt())

    if (verticalPx == 0.0f && horizontalPx == 0.0f) {
        return 0.0f
    }

    val scrollDeltaRadians = -atan2(verticalPx.toDouble(), horizontalPx.toDouble()).toFloat()
    return scrollDeltaRadians * 180f / PI.toFloat()
}

/**
 * Only pointers pressed both now and before count; each adds position or previousPosition, and the
 * result is the sum divided through OffsetMath.div.
 */
fun Selection.sumSelectedOffsets(useStart: Boolean): Long {
    val size = changes.size
    var sum = 0L
    var count = 0
    for (index in 0 until size) {
        val mx = changes[index] as PointerChange
        if (mx.pressed && mx.previousPressed) {
            sum = OffsetMath.plus(sum, if (useStart) mx.position else mx.previousPosition)
            count++
        }
    }
    if (count == 0) {
        // sentinel for "no pressed pointer"
        return 9205357640488583168L
    }
    return OffsetMath.div(count, sum)
}

/**
 * Mean distance of the qualifying pointers from the centroid from sumSelectedOffsets. Because the
 * filter is the same, counter is nonzero once the sentinel check passes. Example: pointers at
 * (0,0) and (4,0) have centroid (2,0), so the result is 2.
 */
fun Selection.averageDistance(useStart: Boolean): Float {
    val f = sumSelectedOffsets(useStart)
    if (OffsetMath.equals(f, 9205357640488583168L)) {
        return 0F
    }
    val size = changes.size
    var x = 0F
    var counter = 0
    for (index in 0 until size) {
        val item = changes[index] as PointerChange
        if (item.pressed && item.previousPressed) {
            val offset = if (useStart) item.position else item.previousPosition
            x = OffsetMath.length(OffsetMath.subtract(offset, f)) + x
            counter++
        }
    }
    return x / counter
}

/**
 * Divides l1 by l on each axis, reading each half as an int. Example: l = 200x100 and l1 = 100x50
 * give 0.5 x 0.5. A zero half in l gives an infinite or NaN factor, since float division does not
 * throw.
 */
fun divideSizes(l: Long, l1: Long): Long {
    val scaleX = (l1 shr 32).toInt().toFloat() / (l shr 32).toInt()
    val scaleY = (l1 and 0xffffffffL).toInt().toFloat() / (l and 0xffffffffL).toInt()
    return SizeMath.of(scaleX, scaleY)
}

/**
 * Returns normally only when contentSize is smaller than the image on both axes, both have the
 * same orientation, the aspect ratios agree within 2 pixels on at least one axis, and the MIME
 * type is not marked unsupported. Every other path throws an Exception whose message states the
 * reason.
 */
fun validateThumbnailSize(ku: ThumbnailInfo, p: RegionDecoderFactory, contentSize: Long) {
    val mimeType = ku.mimeType
    val imageSize = ku.size
    if (SizeUtils.isInvalid(imageSize)) {
        throw Exception("image size invalid: ${ku.width}x${ku.height}")
    }
    if (SizeUtils.isInvalid(contentSize)) {
        throw Exception("content size invalid: ${(contentSize shr 32).toInt()}x${(contentSize and 0xffffffffL).toInt()}")
    }
    val contentWidth = (contentSize shr 32).toInt()
    val imageWidth = (imageSize shr 32).toInt()
    if (contentWidth < imageWidth) {
        val contentHeight = (contentSize and 0xffffffffL).toInt()
        val imageHeight = (imageSize and 0xffffffffL).toInt()
        if (contentHeight < imageHeight) {
            // False only when one size is portrait and the other landscape; a square matches
            // either.
            val sameOrientation = !SizeUtils.isInvalid(imageSize) && !SizeUtils.isInvalid(contentSize) &&
                    (imageWidth <= imageHeight || contentWidth >= contentHeight) &&
                    (imageWidth >= imageHeight || contentWidth <= contentHeight)
            // larger size first, smaller size second
            val pair: Pair<Any?, Any?>? = when {
                !sameOrientation -> null
                // The checks above leave content smaller on both axes, so this branch is taken
                // whenever the orientations match.
                imageWidth > contentWidth && imageHeight > contentHeight ->
                    Pair(SizeValue(imageSize), SizeValue(contentSize))
                imageWidth < contentWidth && imageHeight < contentHeight ->
                    Pair(SizeValue(contentSize), SizeValue(imageSize))
                else -> null
            }
            if (pair != null) {
                val larger = (pair.first as SizeValue).packedValue
                val smaller = (pair.second as SizeValue).packedValue
                val f = (larger shr 32).toInt().toFloat()
                val f1 = (smaller shr 32).toInt().toFloat()
                val f2 = (larger and 0xffffffffL).toInt().toFloat()
                val f3 = (smaller and 0xffffffffL).toInt().toFloat()
                // Scales the larger height by the width ratio and compares it with the smaller
                // height. Example: 4000x3000 and 1000x750 give ratio 4, 3000/4 = 750 and
                // difference 0. isSecondValid does the same with the height ratio.
                val isFirstValid = Math.abs(f2 / (f / f1) - f3) <= 2.0f
                val isSecondValid = Math.abs(f / (f2 / f3) - f1) <= 2.0f
                if (isFirstValid || isSecondValid) {
                    // Non-image types are false. null marks an unknown image type, and it passes
                    // like true, since only false throws.
                    val supported: Boolean? = if (!mimeType.startsWith("image/")) {
                        false
                    } else {
                        when (mimeType) {
                            "image/avif" -> Build.VERSION.SDK_INT >= 37
                            "image/heic" -> true
                            "image/heif" -> true
                            "image/jpeg" -> true
                            "image/webp" -> true
                            "image/bmp" -> false
                            "image/gif" -> false
                            "image/png" -> true
                            "image/svg+xml" -> false
                            else -> null
                        }
                    }
                    if (supported == false) {
                        throw Exception("Image type not support subsampling. mimeType=$mimeType")
                    }
                    return
                }
            }
            // Reached when the orientations differ or both aspect checks fail.
            throw Exception(
                "The aspect ratio of thumbnail and original image is different. contentSize=" +
                        SizeUtils.format(contentSize) + ", imageSize=" + SizeUtils.format(imageSize)
            )
        }
    }
    // Reached when content is not smaller than the image in width or in height.
    throw Exception(
        "the thumbnail size is greater than or equal to the original image. contentSize=" +
                SizeUtils.format(contentSize) + ", imageSize=" + SizeUtils.format(imageSize)
    )
}

/**
 * Clamps a packed float x,y into the rect: (150, -5) in 0,0 to 100,100 becomes (100, 0). The raw
 * float bits are packed back in the same layout.
 */
fun clampSize(l: Long, h: Rect): Long {
    val x = Float.fromBits((l shr 32).toInt())
    val dynamicfloatvalue1 = if (x < h.left) h.left else if (x > h.right) h.right else x

    val y = Float.fromBits((l and 0xffffffffL).toInt())
    val dynamicfloatvalue2 = if (y < h.top) h.top else if (y > h.bottom) h.bottom else y

    return (dynamicfloatvalue1.toRawBits().toLong() shl 32) or (dynamicfloatvalue2.toRawBits().toLong() and 4294967295L)
}

fun toCodePoint(high: Int, low: Int): Int {
    // Joins the low 10 bits of each surrogate: high 0xD83D and low 0xDE00 give (0x3D shl 10 or
    // 0x200) + 0x10000 = 0x1F600.
    return (((high and 1023) shl 10) or (low and 1023)) + 0x10000
}

/**
 * Example with f 10, f1 20, f2 5: i 1 gives 10 + 5 - 20 = -5, i 2 gives 15, and i 3 or more adds
 * f1 for each step past 2. Int.MAX_VALUE is passed through unchanged.
 */
fun computeLineOffset(f: Float, f1: Float, f2: Float, i: Int): Int {
    return when (val i1 = i) {
        1 -> (f + f2 - f1).roundToInt()
        Int.MAX_VALUE -> Int.MAX_VALUE
        else -> (f + f1 * (if (i1 - 2 < 0) 0 else i1 - 2) + f2 * (i1 - 1).let { if (it > 1) 1 else it }).roundToInt()
    }
}

/**
 * Checks the given factories in order, then a default RegionDecoderFactory, and takes the first
 * that accepts bo. The decoder is built on Dispatchers.IO. runCatching turns any throw, from
 * getOrThrow or from the !! when nothing accepts, into a failed Result.
 */
suspend fun findFirstSuspending(
    fb: DecodeOwner,
    bo: SubsamplingSource,
    m: Long,
    list: List<RegionDecoderFactory>
): Result<TileDecoderHandle> = runCatching {
    var finalTopic: RegionDecoderFactory? = null

    for (topic in list + listOf(RegionDecoderFactory())) {
        if (topic.accepts(bo)) {
            finalTopic = topic
            break
        }
    }

    val factory = finalTopic!!
    val decoder = withContext(Dispatchers.IO, CreateDecoderTask(bo, factory, m, null)).getOrThrow()
    TileDecoderHandle(fb, decoder)
}

/**
 * Throws IllegalStateException when called off the main Looper's thread.
 */
fun checkMainThread() {
    if (mainThread == null) {
        mainThread = Looper.getMainLooper().thread
    }

    if (Thread.currentThread() == mainThread) {
        return
    }

    error("Must be called on the Main thread.")
}

fun intEquals(i: Int, i1: Int): Boolean {
    return i == i1
}

/**
 * A non-empty wi wins and is copied into a new list. Otherwise a non-collapsed cv gives one
 * underlined span over its range; anything else gives an empty list.
 */
fun buildSpanList(cv: PackedRange?, wi: ObjectVector?): List<*> {
    if (wi != null && wi.size != 0) {
        return wi.asMutableList().toList()
    }

    if (cv != null) {
        val d = cv.packedValue
        if (!PackedRange.isCollapsed(d)) {
            val c = TextDecoration.Underline
            val xk = SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, c, null, 61439)
            return listOf(SpanRange(PackedRange.start(d), PackedRange.end(d), xk))
        }
    }

    return emptyList<Any>()
}

/**
 * "ab\ncd" from 0 gives 2; with no newline, the result is the length. i must not be negative.
 */
fun findLineEnd(sequence: CharSequence, i: Int): Int {
    for (index in i until sequence.length) {
        if (sequence[index] == '\n') {
            return index
        }
    }
    return sequence.length
}

/**
 * Scanning starts at i - 1, so a newline exactly at i is skipped: "ab\ncd" with i 4 gives 3, and i
 * 0 gives 0.
 */
fun findLineStart(sequence: CharSequence, i: Int): Int {
    for (index in i - 1 downTo 0) {
        if (sequence[index] == '\n') {
            return index + 1
        }
    }
    return 0
}

// Power of two closest to the width ratio, at least 1; 0 when a size or the scale is invalid
fun calculateInSampleSize(f: Float, extent: Long, paint: Long): Int {
    if (!SizeUtils.isInvalid(extent) && !SizeUtils.isInvalid(paint) && !(f <= 0.0f)) {
        // Example: width 4000, paint width 500 and f 2 give ratio 4, base-2 exponent 2 and sample
        // size 4. Ratio 3 rounds up to exponent 2, which also gives 4.
        val ratio = ((extent shr 32).toInt() / ((paint shr 32).toInt() * f)).coerceAtLeast(1f)
        val exponent = (Math.log(ratio.toDouble()) / 0.6931471805599453).toFloat().ceilToInt()
        val sampleSize = Math.pow(2.0, exponent.toDouble()).toInt()
        if (sampleSize < 1) {
            return 1
        }
        return sampleSize
    }
    return 0
}

/**
 * Maps l through coordinates.localPositionOf(decoration, l). If either coordinate object is
 * missing or detached, l is returned unchanged.
 */
fun adjustOffset(xu: Span, l: Long): Long {
    val coordinates = xu.textCoordinates() ?: return l
    val decoration = xu.decorationCoordinates() ?: return l
    return if (coordinates.isAttached() && decoration.isAttached()) {
        coordinates.localPositionOf(decoration, l)
    } else {
        l
    }
}

/**
 * All four fields are zero, so only bit 63 is set.
 */
fun emptyPacked(): Long {
    return packIntsToLong(0, 0, 0, 0)
}

/**
 * The first tag read skips the lock when a manager already exists. Reading the tag again under the
 * view's monitor keeps two threads from each attaching a manager. A new manager becomes an
 * attach-state listener before it is stored.
 */
fun getRequestManager(view: View): RequestManager {
    val tag = view.getTag(R.id.coil3_request_manager)
    val requestManager = tag as? RequestManager
    if (requestManager != null) {
        return requestManager
    }
    synchronized(view) {
        val tag1 = view.getTag(R.id.coil3_request_manager)
        var manager = tag1 as? RequestManager
        if (manager == null) {
            manager = RequestManager()
            view.addOnAttachStateChangeListener(manager)
            view.setTag(R.id.coil3_request_manager, manager)
        }
        return manager
    }
}

fun scaledHorizontalScrollFactor(configuration: ViewConfiguration): Float {
    return configuration.scaledHorizontalScrollFactor
}

fun scaledVerticalScrollFactor(configuration: ViewConfiguration): Float {
    return configuration.scaledVerticalScrollFactor
}

/**
 * Returns null when source has no layout. Otherwise it pairs the wrapped layout with the text
 * length.
 */
fun buildTextLayout(source: AnnotatedSource): TextLayoutInfo? {
    val h = source.layout
    if (h != null) {
        val kv = TextWrapper(h, false)
        return TextLayoutInfo(kv, source.text.length)
    }
    return null
}

/**
 * Hashes by identity, so two equal but distinct keys usually hash differently.
 */
fun identityHash(df: IdentityKey): Int {
    return System.identityHashCode(df)
}
