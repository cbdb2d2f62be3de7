// Stands for (R8-merged, the same class as app.audio.capture.Clamp): kotlin.ranges.RangesKt, kotlin.io.CloseableKt,
// kotlin.ExceptionsKt, ... Callers only use it as the declared type of values whose classes extend Clamp.
package state;

public interface RecState {
}
