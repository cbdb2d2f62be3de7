// Stands for androidx.core.os.OperationCanceledException.
package errors;

public class DetachedException extends RuntimeException {
    public DetachedException(String message) { super(message); }
}
