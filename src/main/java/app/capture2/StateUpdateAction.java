/*
 * Two-argument callback that draws the settings page from a captured capture state and callback.
 * All three variant branches make the same SettingsPage call with the same computed flags, so the
 * variant number does not change the result.
 */
package app.capture2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateAction extends Lambda implements Function2 {
    public final int variant;
    public final CaptureUiState state;
    public final bb.a_2 callback;

    public StateUpdateAction(CaptureUiState state, bb.a_2 callback, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = variant;
        // The first argument must be the composer type; anything else fails this cast with a
        // ClassCastException before any drawing.
        z1.n_2 currentComposer = (z1.n_2) composer;
        switch (kind) {
            case 0:
                {
                    int flags = z1.o_2.U(9);
                    CaptureDashboardKt.SettingsPage(state, callback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = z1.o_2.U(9);
                    CaptureDashboardKt.SettingsPage(state, callback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = z1.o_2.U(9);
                    CaptureDashboardKt.SettingsPage(state, callback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
