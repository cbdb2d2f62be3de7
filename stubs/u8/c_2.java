// Stands for com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException.
package u8;

public class c_2 extends Exception {
    public c_2(Throwable cause) { super(cause); }
}
