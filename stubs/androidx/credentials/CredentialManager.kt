// Stands for androidx.credentials.CredentialManager (create, getCredential). Requests go to the
// play-services provider stand-in, which answers for the account the nida.googleAccount property names or refuses.
package androidx.credentials

import android.content.Context
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CredentialManager private constructor(private val context: Context) {

    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        suspendCancellableCoroutine { cont ->
            CredentialProviderPlayServicesImpl().onGetCredential(request, Executor { it.run() },
                object : credentials.CredentialCallback {
                    override fun onResult(result: Any?) {
                        cont.resume(result as GetCredentialResponse)
                    }

                    override fun onError(error: Any?) {
                        cont.resumeWithException(error as Throwable)
                    }
                })
        }

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = CredentialManager(context)
    }
}
