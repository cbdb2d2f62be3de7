package app.race2;

/** The defaults the upload manager takes for callbacks its caller leaves out. */
public final class SessionDefaults {
    /** The callback that does nothing. */
    public static final bb.a_2 noop = new bb.a_2() {
        @Override
        public Object invoke() {
            return na.q_2.a;
        }
    };

    private SessionDefaults() {
    }
}
