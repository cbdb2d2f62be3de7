package app.race2

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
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
}
