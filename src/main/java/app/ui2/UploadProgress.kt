/*
 * Runs two IO jobs in order. The first returns a count and the second returns a pair of remaining
 * counts. The pair, a status message and a false done flag are then published to Compose state.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.distress.AlertTask
import app.push.PushJob
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import na.i_2 as Pair

class UploadProgress(
    private val context: Context,
    private val clubId: String,
    private val totalState: MutableState<Pair<Int, Int>>,
    private val messageState: MutableState<String>,
    private val doneState: MutableState<Boolean>
) {
    suspend fun run() {
        val uploadedCount = withContext(Dispatchers.IO) {
            AlertTask(context, clubId, null, 2).invokeSuspend(Unit)
        } as Int
        val uploadedCount2 = withContext(Dispatchers.IO) {
            PushJob(context, null, 3).s(Unit)
        } as Pair<Int, Int>
        totalState.value = uploadedCount2

        // If both remaining counts are zero, the all-uploaded text is shown. Otherwise a count of
        // 5 with a pair of (2, 1) produces a message built from 5 and 3.
        messageState.value = if (uploadedCount2.first + uploadedCount2.second == 0) {
            context.getString(R.string.ui_all_uploaded)
        } else {
            context.getString(R.string.ui_uploaded_left, uploadedCount, uploadedCount2.first + uploadedCount2.second)
        }
        doneState.value = false
    }
}
