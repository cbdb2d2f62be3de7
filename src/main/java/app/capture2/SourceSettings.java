package app.capture2;

/** Per-source enabled switches (source id to Boolean). */
public final class SourceSettings {
    public final java.util.Map enabledById;

    public SourceSettings(java.util.Map enabledById) {
        this.enabledById = enabledById;
    }

    /**
     * The capture service's sinks that may take records: the server's live telemetry
     * ("timescale") unless the capture setting "sink_timescale" turns it off, and the offline queue
     * ("local") while the phone has no network. The station sinks are always on.
     */
    public static SourceSettings of(lt.velroren.app.capture.CaptureService service) {
        java.util.Map enabled = new java.util.HashMap();
        enabled.put("timescale", app.race2.PrefsStore.capturePrefs(service).getBoolean("sink_timescale", true));
        android.net.ConnectivityManager cm = service.getSystemService(android.net.ConnectivityManager.class);
        enabled.put("local", cm == null || cm.getActiveNetwork() == null);
        return new SourceSettings(enabled);
    }
}
