package remote;

/** The cameras this phone can film with (SOURCES), and the camera settings that shape the consent card. */
public final class CameraSources {
    public static final ob.q0_2 SOURCES = ob.g0_2.b(java.util.List.of(new CameraSource("back", "back", true), new CameraSource("front", "front", true)));

    /** True while the camera permission is missing, so only part of the sources can be used. */
    public static boolean isLimited(android.content.Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0;
    }

    /** True when the vision source is a USB camera (vision_source = usb). */
    public static boolean usesExternal(android.content.Context context) {
        return "usb".equals(app.race2.PrefsStore.getPreferences(context).getString("vision_source", "phone"));
    }
}
