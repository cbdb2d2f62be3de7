package app.race2;

/** Which recordings open as a sail in the app. */
public final class SailApps {
    private SailApps() {
    }

    /** A recording opens as a sail when it is a sail recording ("rec-" id). */
    public static boolean canOpen(String rawId) {
        return rawId != null && rawId.startsWith("rec-");
    }
}
