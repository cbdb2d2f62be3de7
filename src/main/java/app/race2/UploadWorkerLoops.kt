package app.race2

import android.os.SystemClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The upload manager's periodic workers: each round waits for the interval of its
 * [SettingSupplier] pair (the interval kind and the next kind, aligned in slow mode), then runs its
 * check on the IO dispatcher, as [BatchUploader] waits for its own pair.
 */
object UploadWorkerLoops {
    @JvmStatic
    suspend fun run(manager: UploadManager, intervalKind: Int, check: bb.a_2) {
        var lastRound = SystemClock.elapsedRealtime()
        while (currentCoroutineContext().isActive) {
            DataModeSettings.awaitWithDefaultDelay(
                SettingSupplier(manager, intervalKind), SettingSupplier(manager, intervalKind + 1), lastRound
            )
            lastRound = SystemClock.elapsedRealtime()
            withContext(Dispatchers.IO) { check.invoke() }
        }
    }

    /**
     * The manager's live PPK job (its flag-gated worker, LiveSessionCoroutine): each primary interval
     * ([SettingSupplier] 6/7) the raw log's tail since the last round (RemainingTimeCoroutine) is solved
     * live for the manager's session and boat (UploadContinuation 0); a solve goes to its element consumer
     * as the RTK state (hq 1 fixed, 2 float, 3 single; the fixed share of the epochs), and its position
     * with the round's time and hq to the manager's fix callback (the capture's GNSS fuser; a sail's through its position
     * report SailRecorder.j). The first solved position
     * starts a live RTK stream there (MapSyncCoroutine 29); from then on each tail is solved by it (solveRtk) instead, and
     * the stream is stopped when the job ends (MapSyncCoroutine 28).
     */
    @JvmStatic
    suspend fun live(manager: UploadManager) {
        var lastRound = SystemClock.elapsedRealtime()
        var rtkToken: String? = null
        try { while (currentCoroutineContext().isActive) {
            DataModeSettings.awaitWithDefaultDelay(SettingSupplier(manager, 6), SettingSupplier(manager, 7), lastRound)
            val windowMs = SystemClock.elapsedRealtime() - lastRound
            lastRound = SystemClock.elapsedRealtime()
            val roundMs = System.currentTimeMillis()
            val tail = withContext(Dispatchers.IO) {
                RemainingTimeCoroutine(roundMs, windowMs, null).invokeSuspend(Unit)
            } as ByteArray? ?: continue
            val token = rtkToken
            if (token != null) {
                val rtk = withContext(Dispatchers.IO) { ((manager.startAt as bb.a_2).invoke() as RaceApiClient?)?.solveRtk(token, tail) } ?: continue
                manager.elementConsumer.invoke(RtkUiState(true, rtk.last?.hq ?: 3, rtk.last?.accM, null, null, rtk.epochs,
                    if (rtk.epochs > 0) rtk.fixed * 100 / rtk.epochs else 0, rtk.warming, 0))
                continue
            }
            val solved = withContext(Dispatchers.IO) {
                UploadContinuation(manager, tail, windowMs / 60_000L * 2 + 60L, null, 0).s(Unit)
            } as PpkResult? ?: continue
            val hq = if (solved.fixed > 0) 1 else if (solved.floatCount > 0) 2 else 3
            manager.elementConsumer.invoke(RtkUiState(true, hq,
                solved.sdeM, null, null, solved.epochs, if (solved.epochs > 0) solved.fixed * 100 / solved.epochs else 0, 0, 0))
            if (solved.lat != null && solved.lon != null) {
                if (manager === SailRecorder.ledger)
                    suspendCoroutineUninterceptedOrReturn<Any?> { SailRecorder.j(solved.lat, solved.lon, roundMs, hq, ra.d_2.of(it)) }
                else (manager.ocs as Function4<Any?, Any?, Any?, Any?, Any?>?)?.invoke(solved.lat, solved.lon, roundMs, hq)
                rtkToken = withContext(Dispatchers.IO) {
                    app.mesh.MapSyncCoroutine(manager, na.i_2(solved.lat, solved.lon), null, 29).invokeSuspend(Unit)
                } as String?
            }
        } } finally {
            val token = rtkToken
            if (token != null) withContext(kotlinx.coroutines.NonCancellable + Dispatchers.IO) {
                app.mesh.MapSyncCoroutine(manager, token, null, 28).invokeSuspend(Unit)
            }
        }
    }
}
