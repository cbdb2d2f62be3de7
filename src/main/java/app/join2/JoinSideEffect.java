/*
 * Runs a side effect chosen by type. Type 0 saves the boat id held in the state with
 * BoatIds.saveBoatId, but only when SailRecorder reports no active recording. Any other type first
 * passes 0L to the cooldown deadline flow. It then stops capture through VisionHelper when the
 * state is true and the capture session is not running.
 */
package app.join2;

import android.content.Context;

import lt.velroren.app.capture.CaptureService;

import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.capture2.BoatIds;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.CooldownKt;
import app.capture2.SessionStateKt;
import app.capture2.VisionHelper;

public final class JoinSideEffect implements z1.a0_2 {
    public final int type;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public JoinSideEffect(Context context, androidx.compose.runtime.MutableState state, int type) {
        this.type = type;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void a() {
        int kind = this.type;
        Context ctx = this.context;
        androidx.compose.runtime.State st = this.state;
        switch (kind) {
            case 0:
                // While a recording is active nothing is saved, and the effect ends here.
                if (!SailRecorder.stateFlow.getValue().active) {
                    BoatIds boatIds = BoatIds.INSTANCE;
                    BoatIds.saveBoatId(ctx, (String) st.getValue());
                }
                break;
            default:
                ob.q0_2 deadlineFlow = CooldownKt.deadline;
                ob.q0_2 deadlineFlow2 = CooldownKt.deadline;
                Long zero = 0L;
                deadlineFlow2.getClass();
                // Passes null and 0L to the deadline flow's k before the capture check, whatever
                // the state holds.
                deadlineFlow2.k(null, zero);
                int weight = CaptureDashboardKt.defaultWeight;
                // The state is read as a Boolean here, unlike type 0, where it is read as the boat
                // id string.
                if (((Boolean) st.getValue()).booleanValue() && !((CaptureUiState) SessionStateKt.sessionStateAlias.getValue()).running) {
                    Object stateLockRef = CaptureService.stateLock;
                    VisionHelper.stopCapture(ctx);
                }
                break;
        }
    }
}
