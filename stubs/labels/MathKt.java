// Stands for: merged: kotlin.collections.CollectionsKt, kotlin.math.MathKt, androidx.compose.foundation.CanvasKt, androidx.compose.ui.util.MathHelpersKt, androidx.core.util.Preconditions (displayName(waterParam, composer, 1) = eb.a_2.F(waterParam, composer, 1) (app composable merged into eb.a_2))
// skeleton (generated from call sites)
package labels;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MathKt {
    public static <T> T displayName(Object p0, Object p1, Object p2) { return null; }
}
