// Stands for androidx.credentials.exceptions.CreateCredentialException.
package y4;

public class c_2 extends Exception {
    public final String type;

    public c_2(String type, String message) {
        super(message);
        this.type = type;
    }
}
