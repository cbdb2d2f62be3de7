// An R8 lambda group of Runnables (an int picks the body). Kind 19 is the app's own pending crash upload
// (MainActivity: a = files/pending_crash.txt, b = context, c = server URL): it sends the report as a "crash"
// diagnostic and deletes the file once the server took it. The CameraX bodies of the other kinds (observer
// hand-over, stream-update cancellation) have nothing to act on here, so they do nothing.
package androidx.camera.core.impl;

public class n1_2 implements Runnable {
    public final Object a, b, c;
    public final int kind;
    public n1_2(Object a, Object b, Object c, int kind) { this.a = a; this.b = b; this.c = c; this.kind = kind; }
    public n1_2(Object a, Object b, Object c) { this(a, b, c, 0); }
    @Override public void run() {
        if (kind != 19) return;
        java.io.File pending = (java.io.File) a;
        String text = kotlin.io.FilesKt.readText(pending, kotlin.text.Charsets.UTF_8);
        String device = app.race2.PrefsStore.prefs((android.content.Context) b).getString("deviceUuid", "");
        if (new app.race2.RaceApiClient((String) c).postDiagnostics("crash", text, "", "", device == null ? "" : device,
                app.race2.RaceApiClient.versionCode)) {
            pending.delete();
        }
    }
}
