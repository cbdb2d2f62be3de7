package app.distress

import app.race2.RaceController

/**
 * Schreibt die aktuelle Zeit periodisch in einen Zustand: im Modus 0 alle 100 ms
 * die Systemzeit, sonst alle 5 s die Rennzeit.
 */
class ClockTicker(
    private val mode: Int,
    private val target: androidx.compose.runtime.MutableLongState,
) {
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
