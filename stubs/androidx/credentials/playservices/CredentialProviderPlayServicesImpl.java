// Stands for androidx.credentials.playservices.CredentialProviderPlayServicesImpl: there are no Play services
// here. A Google account named by the system property nida.googleAccount (an e-mail) answers every request
// with a Google ID token credential whose token is "stand-in.<e-mail>" (what the stand-in server reads);
// with no account named, every request is refused (the callback gets an error).
package androidx.credentials.playservices;

import android.os.Bundle;

import androidx.credentials.Credential;
import androidx.credentials.GetCredentialResponse;

public class CredentialProviderPlayServicesImpl {
    public CredentialProviderPlayServicesImpl() {}

    public boolean isAvailableOnDevice() { return false; }

    /** The synthetic lambda handing a result to the callback. */
    public static void $r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(credentials.CredentialCallback callback, Object result) {
        if (result instanceof Throwable) callback.onError(result);
        else callback.onResult(result);
    }

    /** Any request: the named account's ID token, or refused with a "no credential provider" error. */
    public void onGetCredential(Object request, java.util.concurrent.Executor executor, credentials.CredentialCallback callback) {
        String account = System.getProperty("nida.googleAccount", "");
        if (account.isEmpty()) {
            executor.execute(() -> callback.onError(new y4.b_2("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credential provider is available")));
            return;
        }
        Bundle data = new Bundle();
        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", account);
        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", "stand-in." + account);
        executor.execute(() -> callback.onResult(new GetCredentialResponse(
                new Credential("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data))));
    }
}
