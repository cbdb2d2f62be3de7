// Stand-in for com.google.gson.JsonIOException.
package v9;

public class n_2 extends com.google.gson.JsonParseException {
    public n_2(String message) { super(message); }
    public n_2(String message, Throwable cause) { super(message, cause); }
    public n_2(Throwable cause) { super(cause); }
}
