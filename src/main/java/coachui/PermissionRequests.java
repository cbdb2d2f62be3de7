package coachui;

import prompts.PermissionKind;

/** Remembers a launcher asking for one runtime permission; the result needs no handling. */
public final class PermissionRequests {
    private PermissionRequests() {
    }

    /** The returned action queues the prompt for kind's permission (DispatchLambda kind 16). */
    public static bb.a_2 rememberRequest(PermissionKind kind, Object unused, z1.n_2 composer, int changed, int defaults) {
        // The launcher rememberLauncherForActivityResult returns is the first commit's LauncherSubscriber.
        // The request is queued as a prompt (PendingEvents, shown by PendingEvents.Prompt); its Allow launches it.
        e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                remote.LauncherCallbacks.IGNORE_RESULT, composer, 56);
        return new app.sos.dispatch.DispatchLambda(composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b), kind,
                launcher, 16);
    }
}
