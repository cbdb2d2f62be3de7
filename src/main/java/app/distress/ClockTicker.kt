package app.distress

import app.race2.RaceController
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Schreibt die aktuelle Zeit periodisch in einen Zustand: im Modus 0 alle 100 ms
 * die Systemzeit, sonst alle 5 s die Rennzeit.
 */
class ClockTicker(
    private val mode: Int,
    private val target: androidx.compose.runtime.MutableLongState,
) : bb.e_2 {
    /** The form the SOS screen builds as its LaunchedEffect block: (now holder, continuation, mode). */
    constructor(target: z1.w0_2, continuation: Any?, mode: Int) : this(mode, target)

    /** As a LaunchedEffect block: runs [run] in the caller's coroutine (p2 is its continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun run() {
        if (mode == 0) {
            // Mode 0 never leaves this loop, so the race-time loop below runs only for other
            // modes.
            while (true) {
                target.longValue = System.currentTimeMillis(); kotlinx.coroutines.delay(100)
            }
        }
        // Erster Takt der Rennzeit erst nach 5 s.
        kotlinx.coroutines.delay(5000)
        while (true) {
            target.longValue = RaceController.getRaceNowMs()
            kotlinx.coroutines.delay(5000)
        }
    }
}
