package app.capture2

import android.app.NotificationManager
import android.content.Context
import app.race2.PrefsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object CameraStateManager {
    /**
     * stateStoreRef is a read-only view of this flow, which starts from a default CameraState.
     */
    @JvmField val stateStore = ob.q0_2(CameraConsentUi())
    @Suppress("UNCHECKED_CAST") val stateStoreRef: StateFlow<CameraConsentUi> = stateStore as StateFlow<CameraConsentUi>

    // Optional callbacks, run after a matching activate and deactivate respectively.
    @Volatile var promptCallback: CameraStartAction? = null
    @JvmField @Volatile var stopCallback: CameraStartAction? = null

    // Records the grant for [scope] when it is the active camera scope.
    @JvmStatic fun activate(ctx: Context, scope: String, asked: Boolean, via: PromptMode) {
        val prefs = PrefsStore.defaultPrefs(ctx)
        // An empty scope, or one that differs from the stored active scope, records nothing and
        // runs no callback.
        if (scope.isNotEmpty()) {
            val activeScope = prefs.getString("cam_state_scope", "") ?: ""
            if (scope == activeScope) {
                // The parent camera approval is read but not used here.
                val parentPrefs = PrefsStore.parentPrefs(ctx)
                val okName = parentPrefs.getString("parentCamOkName", null)
                if (okName != null && !okName.isBlank()) {
                    parentPrefs.getLong("parentCamOkAt", 0L)
                }
                // Keep the persisted session ID.
                val sid = prefs.getString("cam_state_sid", "") ?: ""
                CameraPrefs.grantConsent(
                    prefs, scope, sid, System.currentTimeMillis(),
                    asked, via
                )
                try {
                    val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Failing to cancel notification 4301 does not stop the grant from being
                    // recorded.
                    nm.cancel(4301)
                } catch (ignored: Throwable) { }
                try {
                    // The prompt callback runs after the grant and notification cleanup, and any
                    // exception it throws is swallowed.
                    promptCallback?.execute()
                } catch (ignored: Throwable) {
                    return
                }
            }
        }
    }

    // Records answer [a] for [scope] when it is the active camera scope.
    @JvmStatic fun deactivate(ctx: Context, scope: String, a: ClickAction) {
        val prefs = PrefsStore.defaultPrefs(ctx)
        if (scope.isNotEmpty()) {
            val activeScope = prefs.getString("cam_state_scope", "") ?: ""
            if (scope == activeScope) {
                val sid = prefs.getString("cam_state_sid", "") ?: ""
                CameraPrefs.saveAnswer(
                    prefs, scope, sid,
                    a,
                    System.currentTimeMillis(),
                    if (a == ClickAction.STOP) PromptMode.APP else PromptMode.PROMPT)
                // Clear both camera notifications (4301 and 4302).
                try {
                    l6.r_2.I(ctx).cancel(4301)
                } catch (ignored: Throwable) { }
                try {
                    l6.r_2.I(ctx).cancel(4302)
                } catch (ignored: Throwable) { }
                try {
                    // The stop callback runs last, and any exception it throws is swallowed.
                    stopCallback?.execute()
                } catch (ignored: Throwable) {
                    return
                }
            }
        }
    }
}
