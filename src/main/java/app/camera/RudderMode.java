package app.camera;

import java.util.Locale;

/**
 * How the rudder angle of a frame was worked out: UNZEROED (no zero stored), ZERO (against the
 * stored zero), REF (relative to the reference marker only) or ZERO_REF (zero and reference marker).
 */
public enum RudderMode {
    UNZEROED,
    ZERO,
    REF,
    ZERO_REF;

    /** Short lower-case form written in the recording rows. */
    public final String label() {
        return name().toLowerCase(Locale.ROOT);
    }
}
