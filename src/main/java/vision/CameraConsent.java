package vision;

/**
 * The camera consent decision of this phone (app.capture2.Decision) as the switches read it; null
 * until one is known.
 */
public final class CameraConsent {
    public static final ob.q0_2 state = ob.g0_2.b(null);

    private CameraConsent() {
    }
}
