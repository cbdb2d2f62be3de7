// Stands for: androidx.compose.foundation.ScrollState (scroll state in scroll semantics (ProgressValueLambda value/maxValue -> ScrollAxisRange), scrollBy lambda)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StopRequest {
    public Object interactionSource;
    public Object maxPosition;
    public Object position;
}
