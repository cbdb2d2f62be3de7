/*
 * Holds three suspend loops. runProgress turns elapsed press time into a 0..1 fraction and starts
 * the SOS countdown at 1. runSignal swaps the current press interaction for a new one. runHome
 * waits for a snapshot's return-home time and then records and logs it under the key "home-<time>"
 * in horn.lazyHolder.
 */
package app.distress

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import app.race2.AppLog
import app.race2.BoatType
import app.race2.PhoneKindStore
import app.race2.PrefsStore
import app.race2.RaceController
import app.race2.Snapshot
import app.horn.HornOutputs
import app.horn.RaceHorn
import app.horn.TimingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Arbeits-Loops rund um den Rueckkehr-Befehl: Halte-Fortschritt, Press-Interaktion
 * und Ausfuehrung des Befehls.
 */
class ReturnHomeWorker {
    suspend fun runProgress(scope: CoroutineScope, startedAt: Long, context: Context, progress: androidx.compose.runtime.MutableState<Float>) {
        while (scope.isActive) {
            // A full hold takes 3000 ms, so after 1500 ms p is 0.5; a clock that went backwards
            // gives a negative value, which is clamped to 0.
            val p = ((System.currentTimeMillis() - startedAt) / 3000f).coerceIn(0f, 1f)
            progress.value = p
            // Progress is reset before the countdown starts, and the return ends the loop, so each
            // job starts the countdown at most once.
            if (progress.value >= 1f) {
                progress.value = 0f
                SosManager.INSTANCE.startCountdown(context, "hold")
                return
            }
            delay(30)
        }
    }

    suspend fun runSignal(source: MutableInteractionSource?, signal: androidx.compose.runtime.MutableState<PressInteraction.Press?>, pressPosition: Offset) {
        // A press that is still recorded is cancelled first, so the source never holds two open
        // presses from this holder.
        val old = signal.value
        if (old != null) {
            source?.emit(PressInteraction.Cancel(old))
            signal.value = null
        }
        val created = PressInteraction.Press(pressPosition)
        source?.emit(created)
        signal.value = created
    }

    suspend fun runHome(horn: HornOutputs, snapshot: Snapshot?) {
        if (snapshot == null) return
        val orderAt = snapshot.race.returnHomeAtMs ?: return
        val alreadyDone = synchronized(horn.lazyHolder) {
            horn.lazyHolder.keys().containsKey("home-$orderAt")
        }
        if (alreadyDone) return

        while (true) {
            val now = RaceController.getRaceNowMs()
            // Befehle, die mehr als einen Tag alt sind, werden verworfen.
            val timing = if (now < orderAt) {
                TimingState.NOT_YET
            } else if (now - orderAt <= 86_400_000L) {
                TimingState.GO
            } else {
                TimingState.TOO_OLD
            }
            when (timing) {
                TimingState.NOT_YET -> {
                    // Sleeps until the order time, clamped to 50 ms..30 s: an order 2 min ahead
                    // waits 30 s and checks again, while one 10 ms ahead waits 50 ms.
                    kotlinx.coroutines.delay((orderAt - RaceController.getRaceNowMs()).coerceIn(50L, 30_000L))
                }
                TimingState.TOO_OLD -> {
                    AppLog.log("horn", "return home order for $orderAt too old, refused")
                    return
                }
                TimingState.GO -> {
                    // While the clock is not ready this retries every 30 s; the age is checked
                    // again each time, so a wait past one day ends as TOO_OLD.
                    if (!RaceController.instance.isClockReady(horn.context)) {
                        kotlinx.coroutines.delay(30_000L)
                    } else {
                        // Nur auf einer Boje und nur einmal je Befehlszeitpunkt ausgefuehrt.
                        if (PhoneKindStore.resolveCurrentKind(PrefsStore.prefs(horn.context)) == BoatType.BUOY) {
                            if (!RaceHorn.isStoodDown(horn.context, snapshot.sessionId)) {
                                // The order is carried out and logged only when markHandled
                                // returns true for this key.
                                if (horn.lazyHolder.markHandled(RaceController.getRaceNowMs(), "home-$orderAt")) {
                                    val accepted = try {
                                        val reason = "order for $orderAt"
                                        AppLog.log("horn", "return home ($reason): no vehicle connected, nothing moved")
                                        false
                                    } catch (exception: Throwable) {
                                        false
                                    }
                                    // Lateness in race time: an order at 1000 with now at 1250
                                    // gives 250 ms.
                                    val delayed = RaceController.getRaceNowMs() - orderAt
                                    AppLog.log("horn", "return home order for $orderAt carried out ${delayed} ms after its time, vehicle took it: $accepted")
                                }
                            }
                        }
                        // Once the clock is ready the loop ends whatever the phone kind,
                        // stand-down state or markHandled result, so none of these is retried.
                        return
                    }
                }
            }
        }
    }
}
