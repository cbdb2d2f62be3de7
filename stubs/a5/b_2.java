// Stands for androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException.
package a5;

public class b_2 extends y4.b_2 {
    public final z4.a_2 domError;

    public b_2(z4.a_2 domError, String message) {
        super("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.type, message);
        this.domError = domError;
    }

    public b_2(String type, String message) {
        super(type, message);
        this.domError = null;
    }
}
