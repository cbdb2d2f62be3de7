package app.film;

/** Switch table of StopReason: CASES[ordinal] is 1 + the ordinal (NOT_RECORDING = 1 .. FAILED = 16). */
public final class StopReasonSwitchMap {
    public static final int[] CASES;

    static {
        StopReason[] values = StopReason.values();
        CASES = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            CASES[values[i].ordinal()] = i + 1;
        }
    }
}
