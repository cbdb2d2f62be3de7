package race;

/**
 * The parent's consent to the coach's camera requests, given by name on this phone (stored as
 * parentCamOkName / parentCamOkAt).
 */
public final class ParentCamConsent {
    public static final ParentCamConsent INSTANCE = new ParentCamConsent();

    private ParentCamConsent() {
    }
}
