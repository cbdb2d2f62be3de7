package app.race2

/** The state of the arm-test board ([BoatViewModel.uiState]): [InitialState] until the first refresh, then [ReadyState]. */
interface UiState

/** Before the first refresh or status update. */
object InitialState : UiState {
    override fun toString() = "Loading"
}

/** No capture armed, or the armed capture has ended. */
object IdlePhase : Marker2 {
    override fun toString() = "Idle"
}
