// Stands for com.google.firebase.encoders.Encoder: writes a value into an encoder context.
package encoders;

public interface ValueEncoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
