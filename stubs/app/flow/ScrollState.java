// Stands for: androidx.compose.foundation.gestures.ScrollScope (scrollBy(delta) inside fling animation)
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollState {
    public <T> T scrollBy(Object p0) { return null; }
    /** Scrolls by delta and returns the part consumed (all of it). */
    public float value;
    public float scrollBy(float delta) { value += delta; return delta; }
}
