package app.capture2;

/** Sends coach photos of this phone: its context, settings and API client provider; photos that cannot go now are kept in files/vision_pending. */
public final class PayloadSender {
    public final android.content.Context context;
    public final android.content.SharedPreferences prefs;
    /** Gives the API client to send with (a Function0 of RaceApiClient, null while there is none). */
    public final bb.a_2 clientProvider;

    public PayloadSender(android.content.Context context, android.content.SharedPreferences prefs, bb.a_2 clientProvider) {
        this.context = context;
        this.prefs = prefs;
        this.clientProvider = clientProvider;
        this.language = context;
        this.provider = clientProvider;
    }
    public final android.content.Context language;
    public final Object provider;
    public volatile long handle;

    public PayloadSender(android.content.Context context) {
        this(context, app.race2.PrefsStore.getPreferences(context), new bb.a_2() {
            @Override
            public Object b() {
                return new app.race2.RaceApiClient(app.race2.UploadQueue.serverUrl(context));
            }
        });
    }


    /** Keeps a photo for later sending: <time>.jpg and <time>.json (session, recording, trigger). */
    public final void storePending(byte[] jpeg, long capturedAtMs, VisionIdentity vision, String trigger) {
        try {
            java.io.File dir = new java.io.File(this.context.getFilesDir(), "vision_pending");
            dir.mkdirs();
            java.nio.file.Files.write(new java.io.File(dir, capturedAtMs + ".jpg").toPath(), jpeg);
            org.json.JSONObject meta = new org.json.JSONObject().put("at_ms", capturedAtMs).put("trigger", trigger)
                    .put("recording", vision != null ? vision.recordingId : null);
            java.nio.file.Files.write(new java.io.File(dir, capturedAtMs + ".json").toPath(),
                    meta.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            app.race2.AppLog.error("vision", "photo not kept", e);
        }
    }
}
