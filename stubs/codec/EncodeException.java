// Stand-in for com.google.firebase.encoders.EncodingException.
package codec;

public class EncodeException extends RuntimeException {
    public EncodeException(String message) { super(message); }
    public EncodeException(String message, Throwable cause) { super(message, cause); }
}
