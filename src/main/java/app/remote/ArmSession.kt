package app.remote

/** The session a remote arm wait runs in: it holds the dispatcher the two delays are passed to. */
class ArmSession(val dispatcher: ArmDispatcher)

/** Receives the two delays (ms) of an arm wait, the leading one first. */
fun interface ArmDispatcher {
    suspend fun dispatchPreFling(first: Long, second: Long)
}
