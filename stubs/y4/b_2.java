// Stands for androidx.credentials.exceptions.GetCredentialException: type and message.
package y4;

public class b_2 extends Exception {
    public final String type;

    public b_2(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() { return type; }

    public String getErrorMessage() { return getMessage(); }
}
