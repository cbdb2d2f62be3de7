/*
 * Runs one of two no-argument actions through b() from bb.a_2, chosen by the constructor that
 * built the instance. The Double-taking constructor sets mode 0, which flips two states, attaches
 * a file, picks a station name and hands a SolveRecordingJob to lb.d0_2.r. The Status3-taking
 * constructor sets mode 1, which checks a typed number and an id before calling
 * AuthTokenStore.upload. Several fields hold a different type in each mode, so each branch casts
 * them back to what its own constructor stored.
 */
package app.survey;

import android.content.Context;

import app.buoy.StateUpdateLambda;
import app.race2.RawGnssRecorder;
import app.race2.Stations;
import app.race2.Status3;
import app.survey3.SurveyUtils;
import app.ui.host.ActionLambda;
import app.ui2.AuthTokenStore;

import coach.tack.app.R;

import java.io.File;

public final class SurveyUploadAction extends cb.j implements bb.a_2 {
    // 0: start processing a recording, 1: validate the input and upload
    public final int switchingField;
    /**
     * In mode 0 this holds the first Double coordinate, which may be null. In mode 1 it holds the
     * Status3 whose other field supplies the upload id.
     */
    public final Object latitudeOrStatus;
    /**
     * Mode 0 sets this state to FALSE; mode 1 reads it as the typed String.
     */
    public final z1.r0_2 mainState;
    /**
     * Set to TRUE when mode 0 starts and when mode 1 rejects its input. Mode 0 also hands it to
     * SolveRecordingJob as the job's last state.
     */
    public final z1.r0_2 flagState;
    public final String name;
    /**
     * In mode 0 this holds the second Double coordinate, which may be null. In mode 1 it holds the
     * String passed to ActionLambda as text.
     */
    public final Object longitudeOrText;
    public final z1.r0_2 fileState;
    public final z1.r0_2 messageState;
    public final z1.r0_2 callbackState;
    /**
     * Mode 1 stores a qb.e_2 here and casts it back before the upload.
     */
    public final lb.a0_2 scope;
    public final z1.r0_2 progressState;
    public final z1.r0_2 resultState;
    public final Context context;
    /**
     * In mode 0 this is the File given to attachFile and SolveRecordingJob. In mode 1 it is the
     * String path given to upload.
     */
    public final Object fileOrPath;

    public SurveyUploadAction(Double d, Double d2, Context context, lb.a0_2 coroutineScope, z1.r0_2 mutableState, z1.r0_2 mutableState2, File file, z1.r0_2 mutableState3, z1.r0_2 mutableState4, String str, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7) {
        super(0);
        this.switchingField = 0;
        this.latitudeOrStatus = d;
        this.longitudeOrText = d2;
        this.context = context;
        this.scope = coroutineScope;
        this.mainState = mutableState;
        this.flagState = mutableState2;
        this.fileOrPath = file;
        this.fileState = mutableState3;
        this.messageState = mutableState4;
        this.name = str;
        this.callbackState = mutableState5;
        this.progressState = mutableState6;
        this.resultState = mutableState7;
    }

    public SurveyUploadAction(Context context, String str, String str2, String str3, qb.e_2 appScope, Status3 status3, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7) {
        super(0);
        this.switchingField = 1;
        this.latitudeOrStatus = status3;
        this.mainState = mutableState;
        this.flagState = mutableState2;
        this.name = str;
        this.longitudeOrText = str2;
        this.fileState = mutableState3;
        this.messageState = mutableState4;
        this.callbackState = mutableState5;
        this.scope = appScope;
        this.progressState = mutableState6;
        this.resultState = mutableState7;
        this.context = context;
        this.fileOrPath = str3;
    }

    @Override
    public final Object b() {
        Double d;
        switch (this.switchingField) {
            case 0:
                this.mainState.setValue(Boolean.FALSE);
                z1.r0_2 mutableState = this.flagState;
                mutableState.setValue(Boolean.TRUE);
                SurveyUtils.attachFile((File) this.fileOrPath, this.fileState);
                // currentSegment is read when b() runs, not when the action is built.
                File file = RawGnssRecorder.currentSegment;
                Double d2 = (Double) this.latitudeOrStatus;
                Double d3 = (Double) this.longitudeOrText;
                // If either coordinate is null, the literal "NIDA" is used;
                // Stations.nearestStation is consulted only when both coordinates are present.
                String nearestStation = (d2 == null || d3 == null) ? "NIDA" : Stations.nearestStation(d2.doubleValue(), d3.doubleValue());
                z1.r0_2 mutableState2 = this.messageState;
                Context context = this.context;
                // The message carries the chosen station and is set before the job is handed over.
                String string = context.getString(R.string.survey_sv_up_processing, nearestStation);
                cb.i_2.e("getString(...)", string);
                mutableState2.setValue(string);
                lb.d0_2.r(this.scope, null, null, new SolveRecordingJob((Double) this.latitudeOrStatus, (Double) this.longitudeOrText, context, (File) this.fileOrPath, this.fileState, this.name, file, nearestStation, this.callbackState, this.progressState, this.messageState, this.resultState, mutableState, null), 3);
                return na.q_2.a;
            default:
                String str7 = (String) this.mainState.getValue();
                cb.i_2.f("text", str7);
                // Accept a comma as decimal separator, round to one decimal and keep only 1..30
                Number parsed = kb.j.Z(kb.j.e0(kb.j.S0(str7).toString(), ',', '.'));
                if (parsed != null) {
                    // For example, 12.34 becomes 123.4, rounds to 123 and gives 12.3. An input of
                    // 30.04 gives 30.0 and is kept, while 30.05 gives 300.5, rounds up to 301, and
                    // the resulting 30.1 is rejected.
                    d = Double.valueOf(Math.round(parsed.doubleValue() * 10.0d) / 10.0d);
                    if (d.doubleValue() < 1.0d || d.doubleValue() > 30.0d) {
                        d = null;
                    }
                } else {
                    d = null;
                }
                String id = ((Status3) this.latitudeOrStatus).other;
                // Invalid input or a missing id only sets flagState; nothing is uploaded and no
                // other state changes.
                if (d == null || id == null) {
                    this.flagState.setValue(Boolean.TRUE);
                    return na.q_2.a;
                }
                qb.e_2 appScope = (qb.e_2) this.scope;
                String path = (String) this.fileOrPath;
                String text = (String) this.longitudeOrText;
                ActionLambda onResult = new ActionLambda(this.name, text, d, id, this.fileState);
                StateUpdateLambda onError = new StateUpdateLambda(this.messageState, this.callbackState, 6);
                // The parsed value and the id reach the upload only through onResult. Failures are
                // routed to messageState and callbackState through onError.
                AuthTokenStore.upload(appScope, this.progressState, this.resultState, this.context, path, this.name, onResult, onError);
                return na.q_2.a;
        }
    }
}
