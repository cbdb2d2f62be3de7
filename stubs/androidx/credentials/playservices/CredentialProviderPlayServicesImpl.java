// Stands for androidx.credentials.playservices.CredentialProviderPlayServicesImpl: there are no Play services
// here, so every request is refused (the callback gets an error).
package androidx.credentials.playservices;

public class CredentialProviderPlayServicesImpl {
    public CredentialProviderPlayServicesImpl() {}

    public boolean isAvailableOnDevice() { return false; }

    /** The synthetic lambda handing a result to the callback. */
    public static void $r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(credentials.CredentialCallback callback, Object result) {
        if (result instanceof Throwable) callback.onError(result);
        else callback.onResult(result);
    }

    /** Any request: refused with a "no credential provider" error. */
    public void onGetCredential(Object request, java.util.concurrent.Executor executor, credentials.CredentialCallback callback) {
        executor.execute(() -> callback.onError(new y4.b_2("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credential provider is available")));
    }
}
