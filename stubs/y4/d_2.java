// Stands for androidx.credentials.exceptions.ClearCredentialException.
package y4;

public class d_2 extends Exception {
    public final String type;

    public d_2(String type, String message) {
        super(message);
        this.type = type;
    }
}
