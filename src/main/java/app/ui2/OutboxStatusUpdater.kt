/*
 * Fills a UI state value either with a chat list refreshed each minute (mode 0) or, in any other
 * mode, with a one-time note on how many files an upload job sends.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.mesh.DistressUploadJob
import app.race2.NetworkMonitor
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OutboxStatusUpdater(private val context: Context, private val userId: String, private val chatId: String, private val result: MutableState<Any?>, private val mode: Int) {

    suspend fun run() {
        if (mode == 0) {
            // Refreshes the list once a minute while the network is usable.
            while (true) {
                // Offline cycles skip the fetch but still wait; a null result keeps the previous
                // value.
                if (NetworkMonitor.hasValidatedInternet(context)) {
                    val chats = withContext(Dispatchers.IO) {
                        NetworkRequestCoroutine(userId, chatId, null, 3).invokeSuspend(Unit)
                    }
                    if (chats != null)
                        result.value = chats
                }
                // The loop has no exit; it ends only when the coroutine is cancelled here.
                delay(60000L)
            }
        } else {
            val uploaded = withContext(Dispatchers.IO) {
                DistressUploadJob(context, userId, chatId, null, 2).s(Unit) as Int
            }
            // 0 gives the nothing-to-send text; 3 picks the plural form for 3 and fills 3 in.
            val note = if (uploaded == 0) context.getString(R.string.ui_up_nothing_to_send)
            else context.resources.getQuantityString(R.plurals.ui_up_sending_files, uploaded, uploaded)
            result.value = note
        }
    }
}
