package coachui;

import android.os.Build;

import prompts.PermissionKind;

/** Remembers a launcher asking for one runtime permission; the result needs no handling. */
public final class PermissionRequests {
    private PermissionRequests() {
    }

    /** The returned action asks for kind's permission; below its Android version it does nothing. */
    public static bb.a_2 rememberRequest(PermissionKind kind, Object unused, z1.n_2 composer, int changed, int defaults) {
        final e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                remote.LauncherCallbacks.IGNORE_RESULT, composer, 56);
        final PermissionKind asked = kind;
        return new bb.a_2() {
            @Override
            public Object b() {
                if (Build.VERSION.SDK_INT >= asked.minSdk) {
                    launcher.C(asked.permission());
                }
                return na.q_2.a;
            }
        };
    }
}
