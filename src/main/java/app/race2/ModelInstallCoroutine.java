package app.race2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The update banner's "update" (kind 0: the release the banner shows; kind 1: the release held in
 * the update state): downloads the release's APK on the IO dispatcher, showing the whole percent
 * received in the progress state, then hands the file to the installer. The status state goes
 * "downloading", then "installing"; back to "idle" (the banner offers the update again) when the
 * download fails or the installer is refused (a recording runs).
 */
public final class ModelInstallCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final LatestRelease release;
    public final MutableState status;
    public final MutableIntState progress;
    public final int kind;

    public ModelInstallCoroutine(Context context, LatestRelease release, MutableState status, MutableIntState progress,
            kotlin.coroutines.Continuation continuation, int kind) {
        this.context = context;
        this.release = release;
        this.status = status;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (s, c) -> install(), (kotlin.coroutines.Continuation) continuation);
    }

    private Object install() {
        status.setValue("downloading");
        progress.setIntValue(0);
        File apk = new File(new File(context.getCacheDir(), "updates"), "update-" + release.versionCode + ".apk");
        try {
            download(release.apkName, apk, new IntCallback(0, (z1.v0_2) progress)::l); // the percent into the card's progress
        } catch (Exception e) {
            AppLog.warn("update", "download failed: " + e.getMessage());
            status.setValue("idle");
            return kotlin.Unit.INSTANCE;
        }
        status.setValue("installing");
        if (!UpdateManager.INSTANCE.installUpdate(context, apk)) {
            status.setValue("idle");
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Fetches url into file, setting progress to the whole percent received. */
    public static void download(String url, File file, java.util.function.IntConsumer progress) throws Exception {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(url);
        builder.w();
        kc.Response response = UpdateManager.httpClient.b(builder.n()).f();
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
                        progress.accept((int) (done * 100L / total));
                    }
                }
            }
            progress.accept(100);
        } finally {
            response.close();
        }
    }
}
