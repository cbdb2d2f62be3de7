package app.push

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.capture2.BoatIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Session jobs started from pushes and from input fields. */
object SessionJob {

  /** Revives [sessionId], giving up after eight seconds. */
  suspend fun reviveWithTimeout(app: Context, sessionId: String, highPriority: Boolean) =
    withTimeoutOrNull(8000L) { SessionRevive.revive(app, sessionId, highPriority) }

  /** Saves the typed boat id after a 600 ms pause, unless [skip] is set. */
  suspend fun saveBoatId(skip: Boolean, ctx: Context, input: State<TextFieldValue>) {
    if (skip) return
    // Cancelling during this pause saves nothing.
    delay(600L)
    // Reads the text after the pause, so the latest input is saved.
    BoatIds.save(ctx, input.value.text)
  }
}
