// Stand-in for the zoom gesture phases of the photo viewer's transform state.
package unnamed

enum class PhaseState {
    Idle,
    Handoff,
    MutatingPendingCatchUp,
    MutatingCatchingUp,
    Mutating
}
