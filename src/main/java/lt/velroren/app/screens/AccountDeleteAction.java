package lt.velroren.app.screens;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import app.join2.StatusProbeKt;
import app.sync.UpdateCheckCoroutine;

/**
 * Two button actions that run a job and show its state:
 * kind 0, "Check again" on the update page: status "checking", then the latest release from the
 * update server; "available" with the release as update info when it is newer than this build,
 * "uptodate" when not, "offline" when it could not be read; the check time is kept.
 * kind 1, "Delete from this phone": marks the section busy and wipes the app's data on this
 * phone (which ends the app); if the wipe is refused, phoneState turns true.
 */
public final class AccountDeleteAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final Object scope;
    public final Context context;
    public final z1.r0_2 first;
    public final z1.r0_2 second;
    public final z1.r0_2 third;

    /** Kind 0: scope, context, status, update info and last-checked states. */
    public AccountDeleteAction(Object scope, Context context, z1.r0_2 statusState, z1.r0_2 updateInfoState, z1.r0_2 lastCheckedState) {
        super(0);
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.first = statusState;
        this.second = updateInfoState;
        this.third = lastCheckedState;
    }

    /** Kind 1: context, submitting, scope, deleting and phone states. */
    public AccountDeleteAction(Context context, z1.r0_2 submitting, lb.a0_2 scope, z1.r0_2 deleting, z1.r0_2 phoneState) {
        super(0);
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.first = submitting;
        this.second = deleting;
        this.third = phoneState;
    }

    @Override
    public final Object b() {
        if (this.kind == 0) {
            z1.r0_2 status = this.first;
            z1.r0_2 info = this.second;
            z1.r0_2 lastChecked = this.third;
            Context ctx = this.context;
            status.setValue("checking");
            lb.d0_2.r(this.scope, lb.l0_2.b, null, (Function2) (s, c) -> {
                // Body 3 of UpdateCheckCoroutine reads updates.example/latest.json; null when it fails.
                Object latest = new UpdateCheckCoroutine(2, null, 3).s(na.q_2.a);
                if (latest == null) {
                    status.setValue("offline");
                    return na.q_2.a;
                }
                long installed = 0L;
                try {
                    installed = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode();
                } catch (Exception ignored) {
                }
                lastChecked.setValue(Long.valueOf(System.currentTimeMillis()));
                if (((app.race2.LatestRelease) latest).versionCode > installed) {
                    info.setValue(latest);
                    status.setValue("available");
                } else {
                    status.setValue("uptodate");
                }
                return na.q_2.a;
            }, 2);
            return na.q_2.a;
        }
        z1.r0_2 deleting = this.second;
        z1.r0_2 phoneState = this.third;
        Context appContext = this.context.getApplicationContext();
        deleting.setValue(Boolean.TRUE);
        lb.d0_2.r(this.scope, null, null,
                (Function2) (s, c) -> StatusProbeKt.clearAppData(appContext, phoneState, (kotlin.coroutines.Continuation) c), 3);
        return na.q_2.a;
    }
}
