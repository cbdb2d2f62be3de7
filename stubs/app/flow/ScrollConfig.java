// Stands for: androidx.compose.foundation.gestures.DefaultFlingBehavior (4th arg of fling CoroutineLambda(prevValue FloatRef, scrollScope, velocity FloatRef, config))
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollConfig {
}
