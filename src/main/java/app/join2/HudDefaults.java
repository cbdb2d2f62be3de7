package app.join2;

/** Defaults of HudKt.HudScreen's optional parameters. */
public final class HudDefaults {
    /** The onStop used when none is given: does nothing. */
    public static final bb.a_2 NO_OP = new bb.a_2() {
        @Override
        public Object b() {
            return na.q_2.a;
        }
    };

    private HudDefaults() {
    }
}
