/*
 * Runs zero-argument race-officer and capture actions that share one context and one state holder,
 * and the label picks which one. Labels 0 and 1 close the camera consent scope, label 2 dismisses
 * a prompt and opens the battery saver settings, and labels 3 to 6 put a confirmation Question
 * into the holder. Any other label toggles capture, depending on whether it is running. run()
 * calls b() for callers that expect that name.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import coach.tack.app.R;

import lt.velroren.app.screens.ScreenActions;

import org.json.JSONObject;

import app.race2.CallbackSlot;
import app.race2.PrefsStore;
import app.race2.Question;
import app.race2.SailingHelpersKt;
import app.race2.StopAction;
import app.capture2.CameraConsentUi;
import app.capture2.CameraStateManager;
import app.capture2.CameraAnswer;
import app.capture2.CaptureStarter;
import app.capture2.CaptureUiState;

public final class RaceOfficerAction extends cb.j implements bb.a_2 {
    public final int label;
    public final Context context;
    /**
     * Its value type depends on the label: consent UI for 0 and 1, a Boolean for 2, a Question for
     * 3 to 6, and capture state otherwise.
     */
    public final z1.r0_2 state;
    public RaceOfficerAction(Context context, z1.r0_2 mutableState, int i) {
        super(0);
        this.label = i;
        this.context = context;
        this.state = mutableState;
    }

    /**
     * Always label 2; apart from that it differs from the other constructor only in argument
     * order.
     */
    public RaceOfficerAction(z1.r0_2 mutableState, Context context) {
        super(0);
        this.label = 2;
        this.state = mutableState;
        this.context = context;
    }

    @Override // bb.a_2
    public final Object b() {
        switch (this.label) {
            // Labels 0 and 1 differ only in the answer passed with the consent scope: DECLINE or
            // STOP.
            case 0:
                CameraStateManager.deactivate(this.context, ((CameraConsentUi) this.state.getValue()).scope, CameraAnswer.DECLINE);
                return na.q_2.a;
            case 1:
                Context context = this.context;
                CameraConsentUi consentUi = (CameraConsentUi) this.state.getValue();
                CameraStateManager.deactivate(context, consentUi.scope, CameraAnswer.STOP);
                return na.q_2.a;
            case 2:
                z1.r0_2 mutableState = this.state;
                // The state is cleared and the flag set before the settings screen is tried, so
                // both hold even when the start fails; that failure is handed to a.a_2.o and
                // otherwise ignored.
                mutableState.setValue(Boolean.FALSE);
                SailingHelpersKt.initialized = true;
                Context context2 = this.context;
                try {
                    Intent intent = new Intent("android.settings.BATTERY_SAVER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context2.startActivity(intent);
                } catch (Throwable th) {
                    a.a_2.o(th);
                }
                return na.q_2.a;
            // Labels 3 to 6 each store a Question built from a prompt string, a confirm string and
            // the JSON from PrefsStore.actionJson for start_now, abandon, finish_race or clear.
            case 3:
                final z1.r0_2 mutableState2 = this.state;
                Context context3 = this.context;
                final String string = PrefsStore.getString(context3, R.string.race_start_now_q);
                final String string2 = PrefsStore.getString(context3, R.string.race_start_now);
                final JSONObject actionJson = PrefsStore.actionJson("start_now");
                cb.i_2.e("access$RaceOfficerScreen$kind(...)", actionJson);
                mutableState2.setValue(new Question(string, string2, actionJson));
                return na.q_2.a;
            case 4:
                final z1.r0_2 mutableState3 = this.state;
                Context context4 = this.context;
                final String string3 = PrefsStore.getString(context4, R.string.race_abandon_q);
                final String string4 = PrefsStore.getString(context4, R.string.race_abandon);
                final JSONObject actionJson2 = PrefsStore.actionJson("abandon");
                cb.i_2.e("access$RaceOfficerScreen$kind(...)", actionJson2);
                mutableState3.setValue(new Question(string3, string4, actionJson2));
                return na.q_2.a;
            case 5:
                final z1.r0_2 mutableState4 = this.state;
                Context context5 = this.context;
                final String string5 = PrefsStore.getString(context5, R.string.race_finish_q);
                final String string6 = PrefsStore.getString(context5, R.string.race_finish);
                final JSONObject actionJson3 = PrefsStore.actionJson("finish_race");
                cb.i_2.e("access$RaceOfficerScreen$kind(...)", actionJson3);
                mutableState4.setValue(new Question(string5, string6, actionJson3));
                return na.q_2.a;
            case 6:
                final z1.r0_2 mutableState5 = this.state;
                Context context6 = this.context;
                final String string7 = PrefsStore.getString(context6, R.string.race_clear_q);
                final String string8 = PrefsStore.getString(context6, R.string.race_clear);
                final JSONObject actionJson4 = PrefsStore.actionJson("clear");
                cb.i_2.e("access$RaceOfficerScreen$kind(...)", actionJson4);
                mutableState5.setValue(new Question(string7, string8, actionJson4));
                return na.q_2.a;
            default:
                Context context7 = this.context;
                // While capture runs, a STOP is posted with a ScreenActions built from the context
                // and 23; otherwise recording is stopped first and capture is then started.
                if (((CaptureUiState) this.state.getValue()).running) {
                    CallbackSlot.post(StopAction.STOP, new ScreenActions(context7, 23));
                } else {
                    PrefsStore.stopRecording(context7);
                    CaptureStarter.start(context7);
                }
                return na.q_2.a;
        }
    }

    /** b() under the name a Runnable-style caller uses. */
    public final void run() {
        b();
    }
}
