package app.actions;

import android.content.Context;

import app.race2.AppLog;
import app.race2.LatestRelease;

import java.io.File;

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
                app.race2.ModelInstallCoroutine.download(release.apkName, apk, progress::setValue);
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
}
