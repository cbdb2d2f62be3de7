// Stands for androidx.compose.material3 DraggableAnchors: readValue(value) = positionOf(value), the
// offset of an anchor (NaN for a value without an anchor).
package app.capture3;

public interface SensorScale {
    float readValue(Object value);
}
