package app.race2;

/** Steps of a start sequence, ending with the gun. */
public enum StartSignal {
    /**
     * Ordinals follow the sequence, so GUN has the highest ordinal.
     */
    WARNING,
    PREP,
    ONE_MIN,
    TICK,
    GUN;

    private static final /* synthetic */ ua.a_2 entries = w8.b_2.x(values());

    StartSignal() {
    }
}
