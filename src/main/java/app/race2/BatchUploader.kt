/*
 * Runs a send loop while the given scope is active: each round waits on the data-mode delay
 * settings, rebuilds the primary|secondary key, and sends only when postponed() is true, raw GNSS
 * recording is running and both parts are non-empty. When all three hold, it takes the next batch
 * from the SensorLogParser on IO and hands it to UploadManager.upload. The buffer, fail count,
 * last key and last-send time exist only inside one run call, so each launch starts with an empty
 * buffer.
 */
package app.race2

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 攢批上傳：每輪等待資料模式的間隔後，打包暫存並在 IO 上傳。
 * 上傳鍵 = primary|secondary；上一個鍵兩邊都有值且鍵改變時，丟棄暫存。
 * 上傳失敗保留資料，每 10 次失敗記一次警告。
 */
internal class BatchUploader(private val config: UploadManager) : suspend (CoroutineScope) -> Unit {
    /** The form the upload manager launches it in: (config, completion), as a coroutine block. */
    @Suppress("UNUSED_PARAMETER")
    constructor(config: UploadManager, completion: Any?) : this(config)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val buffer = SensorLogParser()
        var failCount = 0
        var lastKey: String? = null
        var lastSubmit = SystemClock.elapsedRealtime()
        while (scope.isActive) {
            DataModeSettings.awaitWithDefaultDelay(
                SettingSupplier(config, 8), SettingSupplier(config, 9), lastSubmit
            )
            // Reset after every wait, even when nothing is sent.
            lastSubmit = SystemClock.elapsedRealtime()
            val primary = config.primary() as String
            val secondary = config.secondary() as String
            val key = "$primary|$secondary"
            if (key != lastKey) {
                // Example: going from "a|" to "a|b" keeps the buffer because the old key was
                // incomplete, but going from "a|b" to "c|b" clears it; the first round (null)
                // never clears.
                if (lastKey != null && !lastKey.startsWith("|") && !lastKey.endsWith("|")) {
                    buffer.samples.clear()
                    buffer.pending.clear()
                    buffer.startedAt = System.currentTimeMillis()
                }
                lastKey = key
            }
            if (config.postponed() as Boolean && RawGnssRecorder.isRunning() &&
                primary.isNotEmpty() && secondary.isNotEmpty()
            ) {
                val batch: RawPacket? = withContext(Dispatchers.IO) { buffer.nextBatch() }
                if (batch != null) {
                    val ok: Boolean = withContext(Dispatchers.IO) {
                        config.upload(batch, primary, secondary)
                    }
                    if (ok) {
                        // 送出成功：從待送中移除本批
                        buffer.pending.removeAll { (it as TimedLine).timestamp <= batch.timestamp }
                        failCount = 0
                    } else {
                        // Checked before the increment, so warnings fall on failures 1, 11, 21 and
                        // so on; a success resets the count.
                        if (failCount % 10 == 0) AppLog.warn(
                            "imulive",
                            "send failed (${batch.flags} rows kept, ${buffer.pending.size} pending, fails=${failCount + 1})"
                        )
                        failCount++
                    }
                }
            }
        }
    }
}
