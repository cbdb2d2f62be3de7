// Stands for: androidx.credentials.internal.FrameworkClassParsingException (thrown when a type string matches no known
// exception; toCredentialException catches it).
package b5;

public class a_2 extends Exception {
    public a_2() {
        super();
    }
}
