// Stands for: androidx.compose.foundation.gestures.TransformableState (the spill field type of
// app.flow.ScaleContinuation; no members are used).
package app.flow;

public interface q_2 {
}
