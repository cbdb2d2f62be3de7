/*
 * Collects the screen state's flow with the input, directly or wrapped in SignalOn.
 */
package app.screens.compose

import ob.h_2
import coroutines.SignalOn

private suspend fun ScreenState.collectSignal(input: h_2) {
    flow.collect(input)
}

private suspend fun ScreenState.collectSignalOn(input: h_2) {
    flow.collect(SignalOn(input))
}
