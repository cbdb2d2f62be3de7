package app.settings;

/** Whether the app may use the all-files storage path (set once the permission is granted; below Android 11 it is not needed). */
public final class Settings {
    public static volatile boolean enabled;
}
