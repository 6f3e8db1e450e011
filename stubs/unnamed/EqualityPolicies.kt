// Stand-in for Compose runtime's snapshot mutation policies used by the pager drag state.
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EqualityPolicies {
    @JvmField val Default: SnapshotMutationPolicy<Float> = structuralEqualityPolicy()
}
