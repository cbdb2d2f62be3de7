// Stand-in for a library class the callers do not name (unclear): ((ProgressSource) first).current() -> Number (float); a progress provider / State.
// Only the members its callers use, as plain holders.
package app.work;

public class ProgressSource {
    public static Object current() { return null; }
}
