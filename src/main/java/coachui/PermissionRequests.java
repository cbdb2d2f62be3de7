package coachui;

import prompts.PermissionKind;

/** Remembers a launcher asking for one runtime permission; the result needs no handling. */
public final class PermissionRequests {
    private PermissionRequests() {
    }

    /** The returned action queues the prompt for kind's permission (DispatchLambda kind 16). */
    public static bb.a_2 rememberRequest(PermissionKind kind, Object unused, z1.n_2 composer, int changed, int defaults) {
        final e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                remote.LauncherCallbacks.IGNORE_RESULT, composer, 56);
        // The request is queued as a prompt (PendingEvents, shown by PendingEvents.Prompt); its Allow launches it.
        final app.ui.host.AppHelpers holder = new app.ui.host.AppHelpers();
        holder.appComponent = new app.result.ResultLauncher() {
            @Override
            public void deliver(Object input) {
                launcher.C(input);
            }

            @Override
            public void start() {
            }
        };
        return new app.sos.dispatch.DispatchLambda(composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b), kind,
                new app.ui.host.LauncherSubscriber(holder), 16);
    }
}
