// Stand-in for the collector of drag samples: feeds each DragDelta to the velocity tracker, keeps its end flag and counts the samples.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DragSampleCollector(
    private val tracker: VelocityTracker2D,
    private val ended: Ref.BooleanRef,
    private val count: Ref.IntRef
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val sample = value as DragDelta
        tracker.xTracker.addDataPoint(PackedFloats.xOf(sample.offset), sample.timeMillis)
        tracker.yTracker.addDataPoint(PackedFloats.yOf(sample.offset), sample.timeMillis)
        ended.element = sample.isFinal
        count.element++
    }
}
