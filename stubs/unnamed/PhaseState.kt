package unnamed

// Stand-in for the zoom gesture phases of the photo viewer's transform state.
enum class PhaseState {
    Idle,
    Handoff,
    MutatingPendingCatchUp,
    MutatingCatchingUp,
    Mutating
}
