package app.actions;

import android.content.Context;

import app.race2.AppLog;
import app.race2.LatestRelease;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The update card's "update now" (kind 23): downloads the release in the update info state, shows
 * the percent done in the progress state, then hands the file to the installer. The status state
 * goes "downloading", then "installing"; "offline" when the download fails, back to "available"
 * when the installer is refused (a recording runs).
 */
public final class StateActions extends cb.j implements bb.a_2 {
    public final Object scope;
    public final z1.r0_2 updateInfoState;
    public final Object context;
    public final z1.r0_2 statusState;
    public final z1.r0_2 progressState;
    public final int kind;

    public StateActions(Object scope, z1.r0_2 updateInfoState, Object context, z1.r0_2 statusState, z1.r0_2 progressState,
            int kind) {
        super(0);
        this.scope = scope;
        this.updateInfoState = updateInfoState;
        this.context = context;
        this.statusState = statusState;
        this.progressState = progressState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        LatestRelease release = (LatestRelease) this.updateInfoState.getValue();
        if (release == null) {
            return na.q_2.a;
        }
        Context ctx = (Context) this.context;
        z1.r0_2 status = this.statusState;
        z1.r0_2 progress = this.progressState;
        status.setValue("downloading");
        progress.setValue(0);
        lb.d0_2.r(this.scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2) (s, c) -> {
            File apk = new File(new File(ctx.getCacheDir(), "updates"), "update-" + release.versionCode + ".apk");
            try {
                download(release.apkName, apk, progress);
            } catch (Exception e) {
                AppLog.warn("update", "download failed: " + e.getMessage());
                status.setValue("offline");
                return na.q_2.a;
            }
            status.setValue("installing");
            if (!app.race2.UpdateManager.INSTANCE.installUpdate(ctx, apk)) {
                status.setValue("available");
            }
            return na.q_2.a;
        }, 2);
        return na.q_2.a;
    }

    /** Fetches url into file, setting progress to the whole percent received. */
    private static void download(String url, File file, z1.r0_2 progress) throws Exception {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(url);
        builder.w();
        kc.Response response = app.race2.UpdateManager.httpClient.b(builder.n()).f();
        try {
            kc.ResponseBody body = response.V;
            if (!response.e() || body == null) {
                throw new java.io.IOException("HTTP " + response.Q);
            }
            long total = body.contentLength();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[65536];
                long done = 0L;
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0L) {
                        progress.setValue((int) (done * 100L / total));
                    }
                }
            }
            progress.setValue(100);
        } finally {
            response.close();
        }
    }
}
