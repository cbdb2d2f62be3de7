// Stands for androidx.credentials.CredentialManagerCallback: onResult / onError.
package credentials;

public interface CredentialCallback {
    void onResult(Object result);

    void onError(Object error);
}
