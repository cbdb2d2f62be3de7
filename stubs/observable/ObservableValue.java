// Stands for a Compose state object read through its value (androidx.compose.runtime.State).
package observable;

public interface ObservableValue {
    Object getValue();
}
