// Stand-in for a library class the callers do not name (unclear): ((o3.j) stateB).l(delta) — a scroll/offset state in BuoyScreenLambda.
// Only the members its callers use, as plain holders.
package o3;

public class j {
    public static Object l(long p0) { return null; }
}
