package core

import kotlinx.coroutines.flow.MutableStateFlow

/** The join flow's shared state: how many join retries are still pending. */
object JoinState {
    @JvmField
    val retries = MutableStateFlow(0)
}
