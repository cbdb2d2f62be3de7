package app.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.core.AppHelpers
import app.capture2.SessionStateKt.sessionState
import app.race2.ActiveRunStore
import app.core.BuoyLog
import app.race2.PrefsStore
import app.race2.Networking
import app.capture2.CaptureUiState
import app.race2.RaceApiClient
import app.race2.RunMarker
import app.race2.SailRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Revives an interrupted GROUP run when a push names its session:
 * either asks the user to resume it or resumes it at once.
 */
object SessionRevive {

  /**
   * Asks the server whether the run's session is still live and whether
   * it has ended. Short-circuits at the first call that answers.
   */
  suspend fun identifyBoat(
    marker: RunMarker,
    api: RaceApiClient,
    sessionId: String
  ): Pair<Boolean?, Boolean> {
    // Only an active invite reports live; an inactive one gives null (unknown), which decideAction
    // treats like live. The invite's ended flag is passed through as is.
    api.invites()?.firstOrNull { it.syncedSessionId == sessionId }?.let {
      return (if (it.sessionIsActive) true else null) to it.sessionEnded
    }
    // Any active session counts as live, whatever its id.
    api.sessions()?.activeSession?.let { return true to false }
    // Matched by session name, and null when no entry matches. This path never reports ended.
    return api.device()?.lastSession?.find { it.sessionName == marker.sessionName }?.isActive to
      false
  }

  /**
   * Decides what to do with the interrupted run in [marker]: nothing while
   * a recording or capture runs, for another session, for a run untouched
   * for too long, or for a session that is no longer live or has ended.
   */
  fun decideAction(
    marker: RunMarker?,
    sessionId: String,
    recording: Boolean,
    capturing: Boolean,
    nowMs: Long,
    live: Boolean?,
    ended: Boolean,
    highPriority: Boolean
  ): ReviveAction {
    if (recording || capturing) return ReviveAction.NONE
    val mine =
      marker?.takeIf {
        it.mode == "GROUP" && !it.sessionId.isBlank() && it.sessionId == sessionId
      }
        ?: return ReviveAction.NONE
    // A run untouched for 20 minutes is too old to revive.
    if (nowMs - ActiveRunStore.lastActivityMs(mine) > 1_200_000L) return ReviveAction.NONE
    return when {
      // Only an explicit false blocks a revive; null (unknown) still goes ahead.
      live == false || ended -> ReviveAction.NONE
      else -> if (highPriority) ReviveAction.START else ReviveAction.NOTIFY
    }
  }

  /**
   * Asks first. Resumes at once only when [highPriority] is set and
   * background location is granted (or not needed before Android 11).
   */
  suspend fun revive(ctx: Context, sessionId: String, highPriority: Boolean) {
    val prefs = PrefsStore.sharedPreferences(ctx)
    val marker = ActiveRunStore.readMarker(prefs)
    val recording = SailRecorder.isRecording()
    val capturing = (sessionState.value as CaptureUiState).running
    // This first pass has no server answer and full priority, so it checks only local state and
    // makes no request when there is nothing to do.
    if (
      decideAction(marker, sessionId, recording, capturing, System.currentTimeMillis(), null, false, true) ==
        ReviveAction.NONE
    ) {
      BuoyLog.i(
        "push",
        "revive $sessionId: nothing to do (${
          when {
            recording -> "recording"
            capturing -> "capture running"
            marker == null -> "no interrupted run: stopped on purpose"
            marker.sessionId != sessionId -> "another session"
            else -> "too old"
          }
        })"
      )
      return
    }
    // Never returns here, because decideAction gives NONE for a null marker; this line only
    // narrows the type.
    marker ?: return
    // The run's own server wins, and a blank one falls back to the default base URL.
    val base = marker.serverUrl.ifBlank { Networking.baseUrl(ctx) }.trim()
    val api = RaceApiClient(base)
    val (live, ended) = withContext(Dispatchers.IO) { identifyBoat(marker, api, sessionId) }
    // Re-read: a recording may have started or stopped meanwhile.
    val stillRecording = SailRecorder.isRecording()
    val stillCapturing = (sessionState.value as CaptureUiState).running
    val action =
      decideAction(
        marker,
        sessionId,
        stillRecording,
        stillCapturing,
        System.currentTimeMillis(),
        live,
        ended,
        highPriority &&
          (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
            ContextCompat.checkSelfPermission(
              ctx,
              Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ) ==
              PackageManager.PERMISSION_GRANTED)
      )
    BuoyLog.i("push", "revive $sessionId: $action (live=$live ended=$ended high=$highPriority)")
    when (action) {
      ReviveAction.NONE -> Unit
      ReviveAction.NOTIFY -> AppHelpers.showReviveNotification(ctx, marker.code)
      ReviveAction.START ->
        Handler(Looper.getMainLooper()).post {
          chooseSessionRestore(ctx, marker, prefs)
        }
    }
  }
}
