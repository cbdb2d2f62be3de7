// Stands for a Compose state whose value is recorded as a snapshot (androidx.compose.runtime.State).
package tracked;

public interface TrackedValue extends observable.ObservableValue {
}
