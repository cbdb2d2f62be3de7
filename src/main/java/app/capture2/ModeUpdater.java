/*
 * Builds a function that copies a VisionUiState with a new mode, a value, an enabled flag, a tag
 * and an editable flag, all taken from the fields captured at construction.
 */
package app.capture2;

import bb.c_2;
import cb.DeviceInfoHolder;
import cb.i_2;
import cb.j;
import cb.t_2;

public final class ModeUpdater extends j implements c_2 {
    public final String mode;
    public final t_2 settings;
    public final boolean locked;
    public final DeviceInfoHolder value;
    public final boolean enabled;
    public final String tag;

    public ModeUpdater(String mode, t_2 settings, boolean locked, DeviceInfoHolder value, boolean enabled, String tag) {
        super(1);
        this.mode = mode;
        this.settings = settings;
        this.locked = locked;
        this.value = value;
        this.enabled = enabled;
        this.tag = tag;
    }

    @Override
    public final Object l(Object obj) {
        VisionUiState it = (VisionUiState) obj;
        i_2.f("it", it);
        String mode = this.mode;
        String st;
        if (mode.equals("off")) {
            st = "off";
        } else {
            String mode2 = (String) this.settings.H;
            if (i_2.b(mode2, "off")) {
                mode2 = null;
            }
            st = mode2 != null ? mode2 : mode;
        }
        // The flag passed after the time and count arguments is true only when the mode is not
        // "off" and the updater is not locked.
        return VisionUiState.copy(it, st, this.value.H, 0L, 0, (mode.equals("off") || this.locked) ? false : true, this.enabled, null, null, 0, null, this.tag, false, false, 0, 0L, 31692);
    }
}
