package alerts;

/**
 * Runs after the lock screen is dismissed on the SOS alarm screen: hands the alert id to the
 * callback (variant 0).
 */
public final class SosAction extends widgets.UploadUtils.Resend {
    public final int variant;

    public SosAction(bb.c_2 callback, String id, int variant) {
        super(callback, id);
        this.variant = variant;
    }
}
