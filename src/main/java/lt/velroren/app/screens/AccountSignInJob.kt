/*
 * Three suspend functions run account sign-in for the UI, and all three follow the same steps.
 * Each sets status to an ellipsis and runs its job on Dispatchers.IO inside a Result. On success
 * the outcome goes to loadPreference. On a thrown error status gets a localized message, and the
 * Google paths also log the error. accountSignIn first checks the Google ID token, and a
 * NoAccountState result goes into fleetName instead of signing in. googleSignUp then takes that
 * same state, with a role and club, to create the account.
 */
package lt.velroren.app.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.AppLog
import app.race2.AuthToken
import androidx.lifecycle.BackgroundJob
import app.race2.Failure
import app.mesh.MapSyncCoroutine
import app.race2.NoAccountState
import app.race2.RecordingUploader
import app.race2.SignedIn
import app.race2.UnitHolder
import coach.tack.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun accountSignIn(context: Context, status: MutableState<String>, idToken: MutableState<String>, jwt: String, scope: CoroutineScope, preferences: SharedPreferences, fleetName: MutableState<Any?>) {
    status.value = "…"
    val googleIdToken = idToken.value
    // The when handles three cases. An AuthToken continues to the job, a Failure shows its
    // message, and the unit value clears status.
    when (val ar = RecordingUploader.flushInstance.fetchGoogleIdToken(context, googleIdToken)) {
        is AuthToken -> {
            // Catching into a Result lets the success check and the failure check below run
            // independently, and only one of them ever matches.
            val idOutcome = try {
                Result.success(withContext(Dispatchers.IO) {
                    BackgroundJob(jwt, ar, 9).invoke(this)
                })
            } catch (t: Throwable) {
                Result.failure(t)
            }
            if (idOutcome.isSuccess) {
                val state = idOutcome.getOrNull()
                // If the job succeeds with a value that is neither SignedIn nor NoAccountState,
                // status stays at the ellipsis.
                if (state is SignedIn) {
                    loadPreference(scope, preferences, jwt, context, status, state.result)
                } else if (state is NoAccountState) {
                    status.value = ""
                    // fleetName receives the same NoAccountState object that googleSignUp takes as
                    // its account argument.
                    fleetName.value = state
                }
            }
            idOutcome.exceptionOrNull()?.let { t ->
                AppLog.warn("auth", "google: ${t.message}")
                status.value = context.getString(R.string.scr_acct_google_rejected)
            }
        }
        is Failure -> status.value = ar.message
        UnitHolder.INSTANCE -> status.value = ""
    }
}

suspend fun accountLogin(context: Context, status: MutableState<String>, username: MutableState<String>, jwt: String, scope: CoroutineScope, preferences: SharedPreferences, fleetName: MutableState<Any?>) {
    status.value = "…"
    val outcome = try {
        Result.success(withContext(Dispatchers.IO) {
            // A result that is not an AuthResult throws inside the try, so it also ends in the
            // bad-login message.
            MapSyncCoroutine(jwt, username, fleetName, null, 8).invokeSuspend(Unit) as app.race2.AuthResult
        })
    } catch (t: Throwable) {
        Result.failure(t)
    }
    if (outcome.isSuccess) {
        loadPreference(scope, preferences, jwt, context, status, outcome.getOrThrow())
    }
    if (outcome.exceptionOrNull() != null) {
        status.value = context.getString(R.string.scr_acct_login_bad)
    }
}

/**
 * The Google sign-in's no-account card's choice (h1.c1_2): the account of the signup ticket is made with the role and club
 * (UploadTask 5) and signed in; the status shows "…" meanwhile, or that Google sign-in was rejected.
 */
suspend fun googleSignUp(context: Context, status: MutableState<String>, jwt: String, account: NoAccountState, role: String, club: String, scope: CoroutineScope, preferences: SharedPreferences) {
    status.value = "…"
    val outcome = try {
        Result.success(withContext(Dispatchers.IO) { app.push.UploadTask(jwt, account, role, club, null, 5).invokeSuspend(Unit) as app.race2.AuthResult })
    } catch (t: Throwable) {
        Result.failure(t)
    }
    outcome.onSuccess { loadPreference(scope, preferences, jwt, context, status, it) }
    outcome.exceptionOrNull()?.let { t ->
        AppLog.warn("auth", "google signup: ${t.message}")
        status.value = context.getString(R.string.scr_acct_google_rejected)
    }
}
