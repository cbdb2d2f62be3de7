package app.race2

/** Seconds from the coach's start until the fleet's capture starts (a guess: at once). */
const val FLEET_START_IN_S = 0

/**
 * Arms the fleet's capture for the session [name], lasting [durationS] seconds (POST /v1/fleet/arm),
 * then reads the board again; when the arm is refused its message becomes the board's error.
 */
suspend fun startFleetCapture(viewModel: BoatViewModel, name: String, durationS: Int) {
    val failure = viewModel.repository.fetchRange(name, FLEET_START_IN_S, durationS).exceptionOrNull()
    viewModel.refresh()
    if (failure != null) {
        val current = viewModel.mutableState.value as? ReadyState
        if (current != null) viewModel.mutableState.value = current.copy(error = failure.message)
    }
}
