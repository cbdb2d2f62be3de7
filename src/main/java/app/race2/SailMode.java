/*
 * Lists three app modes. labelRes maps each mode by ordinal to its label string, so reordering the
 * constants changes which label each one gets.
 */
package app.race2;

import coach.tack.app.R;

/** App modes, each with its label string. */
public enum SailMode {
    SAIL_SOLO,
    SAIL_GROUP,
    CAPTURE;

    public final int labelRes() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return R.string.last_rk_solo;
        }
        if (ordinal == 1) {
            return R.string.session_your_group;
        }
        if (ordinal == 2) {
            return R.string.last_rk_capture;
        }
        throw new ad.c_2();
    }
}
