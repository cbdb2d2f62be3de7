/*
 * Runs one of two survey button actions as a zero-argument function, selected by the branch fixed
 * at construction. Branch 0 checks the inputs for a tune sweep, looks up a nearest station and
 * launches a SurveyTuneTask on scope. Branch 1 launches a BaselineFetchJob, but only when two
 * UploadInfo values are present. Both branches reuse the same state fields with different
 * contents, and both return na.q_2.a after setting state and launching work.
 */
package app.survey;

import android.content.Context;

import coach.tack.app.R;

import java.io.File;
import java.util.List;

import app.race2.LocationState;
import app.race2.ComposeUtil;
import app.race2.Stations;
import app.race2.UploadInfo;

public final class TuneSweepAction extends cb.j implements bb.a_2 {
    /**
     * 0 from the first constructor and 1 from the second; any non-zero value takes the baseline
     * path.
     */
    public final int branch;
    public final Context context;
    public final lb.a0_2 scope;
    public final z1.r0_2 files;
    public final z1.r0_2 valueA;
    public final z1.r0_2 valueB;
    public final z1.r0_2 statusText;
    public final z1.r0_2 busy;
    public final String sessionId;
    public final z1.r0_2 pendingRequest;

    public TuneSweepAction(Context context, lb.a0_2 coroutineScope, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, String str, z1.r0_2 mutableState6) {
        super(0);
        this.branch = 0;
        this.context = context;
        this.scope = coroutineScope;
        this.files = mutableState;
        this.valueA = mutableState2;
        this.valueB = mutableState3;
        this.statusText = mutableState4;
        this.busy = mutableState5;
        this.sessionId = str;
        this.pendingRequest = mutableState6;
    }

    /**
     * Same fields as the first constructor, but the last two parameters are swapped:
     * pendingRequest comes before sessionId.
     */
    public TuneSweepAction(Context context, lb.a0_2 coroutineScope, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, String str) {
        super(0);
        this.branch = 1;
        this.context = context;
        this.scope = coroutineScope;
        this.files = mutableState;
        this.valueA = mutableState2;
        this.valueB = mutableState3;
        this.statusText = mutableState4;
        this.busy = mutableState5;
        this.pendingRequest = mutableState6;
        this.sessionId = str;
    }

    @Override
    public final Object b() {
        switch (this.branch) {
            case 0:
                Object obj = null;
                // Takes the first file for which kb.j.l0(name, "ppk", false) is true and ignores
                // later matches; an empty list leaves the file null.
                for (Object candidate : (List) this.files.getValue()) {
                    String name = ((File) candidate).getName();
                    cb.i_2.e("getName(...)", name);
                    if (kb.j.l0(name, "ppk", false)) {
                        obj = candidate;
                        break;
                    }
                }
                final File file = (File) obj;
                final Double parsedA = kb.j.Z((String) this.valueA.getValue());
                final Double parsedB = kb.j.Z((String) this.valueB.getValue());
                // The checks run in order, so a missing file shows its message even when the
                // entered values are also invalid.
                if (file == null) {
                    ComposeUtil.loadStringState(R.string.survey_sv_tune_do_first, this.context, "getString(...)", this.statusText);
                } else if (parsedA == null || parsedB == null) {
                    ComposeUtil.loadStringState(R.string.survey_sv_tune_enter, this.context, "getString(...)", this.statusText);
                } else {
                    // busy is set and the sweeping message shown before the task launches; the
                    // task then receives busy and statusText along with the other inputs.
                    this.busy.setValue(Boolean.TRUE);
                    String string = this.context.getString(R.string.survey_sv_tune_sweeping);
                    cb.i_2.e("getString(...)", string);
                    this.statusText.setValue(string);
                    double first;
                    double second;
                    // With a NaN speed the entered values become the lookup pair; otherwise the
                    // live speed and heading are used, while the entered values still go to the
                    // task unchanged.
                    if (Double.isNaN(LocationState.getSpeedKn())) {
                        List stationList = Stations.stations;
                        first = parsedA;
                        second = parsedB;
                    } else {
                        List stationList = Stations.stations;
                        first = LocationState.getSpeedKn();
                        second = LocationState.getHeadingDeg();
                    }
                    String nearestStation = Stations.nearestStation(first, second);
                    lb.d0_2.r(this.scope, null, null, new SurveyTuneTask(this.context, file, this.sessionId, parsedA, parsedB, nearestStation, this.statusText, this.pendingRequest, this.busy, null), 3);
                }
                return na.q_2.a;
            default:
                // In this branch files and valueA hold UploadInfo values, valueB and statusText
                // hold Booleans, and busy receives the message text.
                final UploadInfo uploadInfo = (UploadInfo) this.files.getValue();
                final UploadInfo uploadInfo2 = (UploadInfo) this.valueA.getValue();
                // If either UploadInfo is null, no state changes and no job starts.
                if (uploadInfo != null && uploadInfo2 != null) {
                    this.valueB.setValue(Boolean.TRUE);
                    this.statusText.setValue(Boolean.FALSE);
                    ComposeUtil.loadStringState(R.string.survey_sv_bl_solving_srv, this.context, "getString(...)", this.busy);
                    // The job receives both UploadInfo values, pendingRequest, sessionId and the
                    // three states just written.
                    lb.d0_2.r(this.scope, null, null, new BaselineFetchJob(this.context, this.pendingRequest, this.sessionId, uploadInfo, uploadInfo2, this.statusText, this.busy, this.valueB, null), 3);
                }
                return na.q_2.a;
        }
    }
}
