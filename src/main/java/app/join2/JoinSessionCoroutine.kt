/*
 * Suspend function that drives a join attempt by reading and writing Compose state holders,
 * running both network calls on the IO dispatcher and resuming on the caller's context for the
 * state writes; busyState decides whether the live-session lookup runs, and joiningState is reset
 * on every exit.
 */
package app.join2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.RaceApiClient
import app.race2.Session
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the join-session flow off the UI thread: unless a live session was
 * already reported, look for one and report it; otherwise start a new session.
 */
internal suspend fun JoinSessionCoroutine(
    context: Context,
    busyState: MutableState<Boolean>,
    scope: RaceApiClient,
    messageState: MutableState<String?>,
    sessionCode: String,
    prefs: SharedPreferences,
    nameState: MutableState<String?>,
    codeState: MutableState<String>,
    errorState: MutableState<String?>,
    statusState: MutableState<String?>,
    inputState: MutableState<String?>,
    dataState: MutableState<String?>,
    resultState: MutableState<Session?>,
    attemptCount: MutableState<Int>,
    failedState: MutableState<Boolean>,
    joiningState: MutableState<Boolean>,
) {
    try {
        // Report a session that is already live instead of starting a new one.
        if (!busyState.value) {
            // Only the first session returned is considered; an exception here skips the inner
            // catch and propagates, with only the finally block running.
            val allSessions = withContext(Dispatchers.IO) {
                scope.fetchSessions()
            }
            val session = allSessions.firstOrNull()
            if (session != null) {
                // Setting this true makes the next call skip the lookup and go straight to
                // submitting.
                busyState.value = true
                messageState.value = context.getString(
                    R.string.join_already_live,
                    session.sessionName, session.boatCount, session.joinCode,
                )
                return
            }
        }

        try {
            resultState.value = withContext(Dispatchers.IO) {
                SubmitSessionCoroutine.submit(
                    scope, sessionCode, context, prefs, nameState, codeState,
                    errorState, statusState, inputState, dataState,
                )
            }
            busyState.value = false
            // Counts successful submissions only, for example 0 becomes 1; a failure leaves it
            // unchanged.
            attemptCount.value += 1
        } catch (e: Exception) {
            messageState.value = context.getString(R.string.join_start_failed, e.message)
            failedState.value = true
        }
    } finally {
        // Runs after success, after the early return and after an uncaught exception.
        joiningState.value = false
    }
}
