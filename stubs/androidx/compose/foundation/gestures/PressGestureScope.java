// Stands for: androidx.compose.foundation.gestures.PressGestureScope (real name (.kt))
// skeleton (generated from call sites)
package androidx.compose.foundation.gestures;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PressGestureScope {
}
