package app.capture2;

import java.util.List;

import app.race2.AppLog;
import app.race2.PpkResult;
import app.race2.RtkUiState;
import bb.c_2;
import cb.i_2;
import cb.j;
import app.ui.state.SwitchLambda;
import na.q_2;
import ob.q0_2;

/**
 * One Function1 class serves six callbacks. `kind` picks the switch branch, so each static
 * instance's index must match its case label.
 */
public final class VisionCallbacks extends j implements c_2 {
    public static final VisionCallbacks gpsFixLogger = new VisionCallbacks(1, 0);
    public static final VisionCallbacks clearVisionState = new VisionCallbacks(1, 1);
    public static final VisionCallbacks applyResultCounts = new VisionCallbacks(1, 2);
    public static final VisionCallbacks saveJpeg = new VisionCallbacks(1, 3);
    public static final VisionCallbacks liveStreamSettings = new VisionCallbacks(1, 4);
    public static final VisionCallbacks defaultTransform = new VisionCallbacks(1, 5);
    public final int kind;

    public VisionCallbacks(int argumentCount, int index) {
        super(argumentCount);
        this.kind = index;
    }
    @Override
    public final Object invoke(Object it) {
        int index = this.kind;
        q_2 ret = q_2.INSTANCE;
        switch (index) {
            case 0:
                long ageMs = ((Number) it).longValue();
                // Integer division truncates, so 2999 ms is logged as "2s".
                AppLog.warn("capture", "no GPS fix for " + (ageMs / 1000) + "s");
                return ret;
            case 1:
                RtkUiState rtk = (RtkUiState) it;
                i_2.checkParameterIsNotNull("it", rtk);
                q0_2 rtkFlow = SessionStateKt.sessionState;
                CaptureUiState rtkState;
                // Retries until compareAndSet succeeds, so a concurrent update to other fields is
                // not overwritten. Mask 1044479 is 0xFFFFF with bit 12 cleared, so only the
                // argument at position 12 (rtk) replaces a field.
                do {
                    rtkState = (CaptureUiState) rtkFlow.getValue();
                } while (!rtkFlow.compareAndSet(rtkState, CaptureUiState.copy$default(rtkState, false, false, false, 0L, null, null, null, 0, null, null, null, null, rtk, null, null, null, null, false, null, null, 1044479)));
                return ret;
            case 2:
                PpkResult result = (PpkResult) it;
                i_2.checkParameterIsNotNull("res", result);
                List track = result.track;
                // An empty track leaves the state untouched, so an earlier non-empty track stays
                // in place.
                if (!track.isEmpty()) {
                    q0_2 trackFlow = SessionStateKt.sessionState;
                    CaptureUiState trackState;
                    do {
                        trackState = (CaptureUiState) trackFlow.getValue();
                    } while (!trackFlow.compareAndSet(trackState, CaptureUiState.copy$default(trackState, false, false, false, 0L, null, null, null, 0, null, null, track, null, null, null, null, null, null, false, null, null, 1047551)));
                }
                return ret;
            case 3:
                byte[] jpeg = (byte[]) it;
                i_2.checkParameterIsNotNull("jpeg", jpeg);
                SessionStateKt.applyTransform(new SwitchLambda(29, jpeg));
                return ret;
            case 4:
                VisionUiState it2 = (VisionUiState) it;
                i_2.checkParameterIsNotNull("it", it2);
                // Mask 30719 clears only bit 11, so this sets just that flag to true. The default
                // branch sets the same flag to false.
                return VisionUiState.copy$default(it2, null, 0, 0L, 0, false, false, null, null, 0, null, null, true, false, 0, 0L, 30719);
            default:
                VisionUiState it3 = (VisionUiState) it;
                i_2.checkParameterIsNotNull("it", it3);
                return VisionUiState.copy$default(it3, null, 0, 0L, 0, false, false, null, null, 0, null, null, false, false, 0, 0L, 30719);
        }
    }
}
