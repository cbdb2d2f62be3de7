// Stands for androidx.credentials.GetCredentialResponse: a = the credential.
package x4;

public class j {
    public final Object a;

    public j(Object credential) { this.a = credential; }

    public Object getCredential() { return a; }
}
