package app.camera;

import java.util.Locale;

/** Where the USB rudder camera is in its open cycle; part of RudderStatus. */
public enum RudderState {
    OFF,
    IDLE,
    OPENING,
    RUNNING,
    RETRY,
    USB_PERMISSION,
    CAMERA_PERMISSION,
    NO_CAMERA;

    /** Short lower-case form used in the log and the recording rows, e.g. "usb_permission". */
    public final String label() {
        return name().toLowerCase(Locale.ROOT);
    }
}
