// Stands for com.google.firebase.encoders.ObjectEncoder.
package encoders;

public interface ObjectValueEncoder extends ValueEncoder {
}
