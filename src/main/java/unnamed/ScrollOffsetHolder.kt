/*
 * Tracks a page list selection and a float offset in Compose snapshot state, so readers recompose
 * when they change. scrollBy and drag run their blocks through one MutatorMutex, and scrollBy
 * marks the target list as the active session while its block runs.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

/**
 * Holds the selected [PageList] with its scroll offset and page layout, and runs drags on it one at
 * a time through a [MutatorMutex].
 *
 * @param pages Initial pages list.
 * @param selectionPredicate Function to determine which pages are suitable for setting state.
 */
class ScrollOffsetHolder(
    pages: PageList,
    selectionPredicate: (PageList) -> Boolean,
) {

  /**
   * Accepts every list only until the init block below assigns the constructor argument.
   */
  var selectionPredicate: (PageList) -> Boolean = { true }

  val mutex = MutatorMutex()

  // State objects for UI observation
  val pagesState = mutableStateOf(pages)
  val selectedState = mutableStateOf(pages)

  /**
   * Reads the list of a running scrollBy first and falls back to the selected list.
   */
  val scrollOffsetState = derivedStateOf { activeSessionState.value ?: selectedState.value }

  // Internal state
  val offsetState = mutableFloatStateOf(Float.NaN)

  init {
    derivedStateOf(EqualityPolicies.Default) { offsetState.floatValue }
  }

  val maxOffsetState = mutableFloatStateOf(0f)
  val activeSessionState = mutableStateOf<PageList?>(null)
  val layoutInfoState = mutableStateOf(LayoutInfo(emptyList(), FloatArray(0)))
  val measurePolicy = OffsetMeasurePolicy(this)

  init {
    this.selectionPredicate = selectionPredicate
  }

  val layoutInfo: LayoutInfo
    get() = layoutInfoState.value

  suspend fun drag(block: suspend OffsetMeasurePolicy.(LayoutInfo) -> Unit) {
    mutex.mutate(MutatePriority.Default) { measurePolicy.block(layoutInfo) }
  }

  suspend fun scrollBy(
      state: PageList,
      priority: MutatePriority,
      block: suspend OffsetMeasurePolicy.(LayoutInfo, PageList) -> Unit,
  ) {
    // When the layout has no position for state, no mutation runs, and the list is only selected
    // if the predicate accepts it.
    if (!layoutInfo.hasPositionFor(state)) {
      if (selectionPredicate(state)) {
        selectedState.value = state
        pagesState.value = state
      }
      return
    }
    try {
      mutex.mutate(priority) {
        activeSessionState.value = state
        measurePolicy.block(layoutInfo, state)
      }
    } finally {
      // Cleared in finally so that a cancelled or failing block leaves no active session.
      activeSessionState.value = null
    }
  }

  fun coerceOffset(offset: Float): Float {
    val current = offsetState.floatValue
    // An unset NaN offset counts as 0. Example: with an offset of 30 and a range of 0 to 20, the
    // result is 20.
    return ((if (current.isNaN()) 0f else current) + offset)
        .coerceIn(layoutInfo.minOffset(), layoutInfo.maxOffset())
  }

  fun requireOffset(): Float {
    if (offsetState.floatValue.isNaN()) {
      Checks.throwIllegalState(
          "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
    }
    return offsetState.floatValue
  }
}
