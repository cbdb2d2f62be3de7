package androidx.lifecycle

import android.content.Context
import androidx.compose.runtime.MutableState
import app.push.UploadTask
import app.race2.AppLog
import app.race2.SignedInDevice
import app.ui2.ClubApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks that app actions launch (R8 put them in one class), chosen by [kind]:
 * - 17 (server URL, device, device list state): signs the device out of the account
 *   (DELETE /v1/auth/devices/{id}, as BackgroundJob kind 10 does), then loads the account's
 *   devices again (ClubApiCall kind 3) into the state; a failure is only logged.
 * - 24 (application context, server URL, prefs, invite): joins the session of the invite the user
 *   acted on as an automatic invite join does (UploadTask 14: InviteAutoJoin.autoJoin), at once: the join runs on
 *   its own scope, so the banner that the cleared invite takes away (and its scope with it) does not cancel it.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The three-value form (kind 17). */
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) :
        this(first, second, third, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            17 -> {
                val serverUrl = first as String
                val device = second as SignedInDevice
                val devices = third as MutableState<Any?>
                try {
                    val list = withContext(Dispatchers.IO) {
                        BackgroundJob(serverUrl, device, 10).invoke(this)
                        ClubApiCall(serverUrl, null, 3).invokeSuspend(Unit)
                    }
                    devices.value = list
                } catch (e: Exception) {
                    AppLog.warn("account", "device sign-out failed: " + e.message)
                }
            }
            24 -> UploadTask(14, first as Context, third, fourth, second as String, null).invokeSuspend(Unit)
            else -> throw IllegalArgumentException("no SuspendTask body of kind $kind")
        }
        return Unit
    }
}
