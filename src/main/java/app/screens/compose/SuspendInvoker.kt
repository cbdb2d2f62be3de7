package app.screens.compose

import coroutines.Signal
import coroutines.SignalOn

private suspend fun ScreenState.collectSignal(input: Signal) {
    flow.collect(input)
}

/**
 * Same as collectSignal, but wraps the input in SignalOn first.
 */
private suspend fun ScreenState.collectSignalOn(input: Signal) {
    flow.collect(SignalOn(input))
}
