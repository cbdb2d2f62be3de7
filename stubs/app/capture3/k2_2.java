// Stand-in for a library class the callers do not name (unclear): k2_2.a(hostState, valueState, layoutInfo, modifier.onSizeChanged(..), ...) in app/buoy/ScreenContent.
// Only the members its callers use, as plain holders.
package app.capture3;

public class k2_2 {
    public static Object a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) { return null; }
}
