package app.race2

import kotlinx.coroutines.flow.MutableStateFlow

/** When the current capture recording started (epoch ms), 0 before one has started. */
object RecordingStart {
    @JvmField
    val startedAt = MutableStateFlow(0L)
}
