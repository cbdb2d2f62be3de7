// Stands for: androidx.compose.foundation.ScrollingLayoutElement (Modifier.then(new o1_2(reverse, scrollState, 0)) in AppUtils enabled/disabled; unsure)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o1_2 {
    public o1_2() {}
    public o1_2(Object p0, Object p1, Object p2) {}
}
