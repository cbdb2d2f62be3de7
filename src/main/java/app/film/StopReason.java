package app.film;

import java.util.List;
import java.util.Locale;

/**
 * Why a coach's film request was refused or a clip ended. code() is the lower-case form sent to
 * the server and read back from a refusal.
 */
public enum StopReason {
    NOT_RECORDING,
    NO_CONSENT,
    PARENT,
    BATTERY,
    STORAGE,
    THERMAL,
    CAMERA_BUSY,
    CAMERA_PERMISSION,
    BACKGROUND,
    USB_CAMERA,
    RUDDER_SENSOR,
    EXPIRED,
    STOPPED,
    DECLINED,
    NO_ANSWER,
    FAILED;

    private static final List<StopReason> ALL = List.of(values());

    public static List<StopReason> all() {
        return ALL;
    }

    public final String code() {
        return name().toLowerCase(Locale.ROOT);
    }
}
