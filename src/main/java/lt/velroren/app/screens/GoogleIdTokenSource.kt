package lt.velroren.app.screens

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import app.credentials.CredentialRequestBundles
import app.dispatch.AppUtils
import app.race2.AuthToken
import app.race2.Failure
import app.race2.TrackingEvent
import app.race2.UnitHolder

/**
 * Google sign-in on this phone: asks the credential manager for a Google ID token issued for the
 * server's client id (RecordingUploader.flushInstance).
 */
class GoogleIdTokenSource {

    /**
     * [AuthToken] with the ID token; [UnitHolder] when the person cancelled the chooser; [Failure]
     * with the error's message otherwise.
     */
    suspend fun fetchGoogleIdToken(context: Context, serverClientId: String): TrackingEvent = try {
        val response = CredentialManager.create(context)
            .getCredential(context, GetCredentialRequest(listOf(CredentialRequestBundles(serverClientId))))
        AuthToken(AppUtils.fromBundle(response.credential.data).idToken)
    } catch (e: y4.b_2) {
        if (e.type == "android.credentials.GetCredentialException.TYPE_USER_CANCELED") UnitHolder.INSTANCE
        else Failure(e.message ?: e.type)
    } catch (e: u8.c_2) {
        Failure(e.message ?: "")
    }
}
