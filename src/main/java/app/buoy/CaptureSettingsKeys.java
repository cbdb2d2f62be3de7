package app.buoy;

/**
 * A capture-settings choice waiting to be applied; cleared when the dialog that set it is closed
 * with a choice.
 */
public final class CaptureSettingsKeys {
    public static final ob.q0_2 pendingSelection = ob.g0_2.b(null);

    private CaptureSettingsKeys() {
    }
}
