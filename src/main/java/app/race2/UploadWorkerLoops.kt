package app.race2

import android.os.SystemClock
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
     * as the RTK state (hq 1 fixed, 2 float, 3 single; the fixed share of the epochs).
     */
    @JvmStatic
    suspend fun live(manager: UploadManager) {
        var lastRound = SystemClock.elapsedRealtime()
        // The live RTK session at the sail's last fix (MapSyncCoroutine 29 starts it, 28 stops it when the job ends): each
        // round's tail goes to its solve first (/v1/ppk/rtk/solve); without a session the tail is solved live as below.
        var rtk: String? = null
        try {
            while (currentCoroutineContext().isActive) {
                DataModeSettings.awaitWithDefaultDelay(SettingSupplier(manager, 6), SettingSupplier(manager, 7), lastRound)
                val windowMs = SystemClock.elapsedRealtime() - lastRound
                lastRound = SystemClock.elapsedRealtime()
                val tail = withContext(Dispatchers.IO) {
                    RemainingTimeCoroutine(System.currentTimeMillis(), windowMs, null).invokeSuspend(Unit)
                } as ByteArray? ?: continue
                val fix = SailRecorder.lastFix
                if (rtk == null && fix != null) {
                    rtk = withContext(Dispatchers.IO) { app.mesh.MapSyncCoroutine(manager, fix, null, 29).invokeSuspend(Unit) } as String?
                }
                val token = rtk
                val live = if (token == null) null else withContext(Dispatchers.IO) {
                    runCatching { ((manager.startAt as bb.a_2).invoke() as RaceApiClient?)?.solveRtk(token, tail) }.getOrNull()
                }
                if (live != null) {
                    manager.elementConsumer.invoke(RtkUiState(true, live.last?.hq ?: 0, live.last?.accM, null, null, live.epochs,
                        if (live.epochs > 0) live.fixed * 100 / live.epochs else 0, live.warming, 0))
                    continue
                }
                val solved = withContext(Dispatchers.IO) {
                    UploadContinuation(manager, tail, windowMs / 60_000L * 2 + 60L, null, 0).s(Unit)
                } as PpkResult? ?: continue
                manager.elementConsumer.invoke(RtkUiState(true, if (solved.fixed > 0) 1 else if (solved.floatCount > 0) 2 else 3,
                    solved.sdeM, null, null, solved.epochs, if (solved.epochs > 0) solved.fixed * 100 / solved.epochs else 0, 0, 0))
            }
        } finally {
            val token = rtk
            if (token != null) {
                withContext(NonCancellable + Dispatchers.IO) { app.mesh.MapSyncCoroutine(manager, token, null, 28).invokeSuspend(Unit) }
            }
        }
    }
}
