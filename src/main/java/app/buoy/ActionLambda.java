/*
 * Runs one of several small UI actions picked by caseIndex and returns na.q_2.a. b() switches on
 * caseIndex: most branches write text, null or an updated set into stateHolder, some first change
 * SailRecorder's pause state, and case 4 instead hands a new case-3 action to CallbackSlot.
 */
package app.buoy;

import java.util.List;
import java.util.Set;

import app.join2.HudKt;
import app.race2.CallbackSlot;
import app.race2.DecisionReason;
import app.race2.SailRecorder;
import app.race2.StopAction;

public final class ActionLambda extends cb.j implements bb.a_2 {

    public final int caseIndex;
    public final String text;
    public final z1.r0_2 stateHolder;

    public ActionLambda(int caseIndex, String text, z1.r0_2 stateHolder) {
        super(0);
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.text = text;

    }

    @Override
    public final Object b() {
        int caseIndex = this.caseIndex;
        na.q_2 unit = na.q_2.a;
        z1.r0_2 stateHolder = this.stateHolder;
        String text = this.text;
        switch (caseIndex) {
            case 0:
                // The holder is cleared on every run of this case, but the pending selection is
                // reset only when text is non-null.
                stateHolder.setValue(null);
                if (text != null) {
                    CaptureSettingsKeys.pendingSelection.j(null);
                }
                return unit;
            case 1:
                List keys = HudKt.hudKeys;
                stateHolder.setValue(text);
                return unit;
            case 2:
                SailRecorder.pauseByUser(false);
                stateHolder.setValue(text);
                return unit;
            case 3:
                SailRecorder sailRecorder = SailRecorder.instance;
                cb.i_2.f("reason", DecisionReason.SAILOR);
                // Pauses with DecisionReason.SAILOR before storing text, so the holder changes
                // only after the recorder call returns.
                SailRecorder.setPaused(true, DecisionReason.SAILOR, false, (String) null);
                stateHolder.setValue(text);
                return unit;
            case 4:
                s4.i_2 slot = CallbackSlot.pendingSlot;
                // Nothing is written to the holder here; it changes only if the posted case-3
                // copy, which carries the same text and holder, is run.
                CallbackSlot.post(StopAction.PAUSE, new ActionLambda(3, text, stateHolder));
                return unit;
            case 5:
                stateHolder.setValue(text);
                return unit;
            case 6:
                stateHolder.setValue(text);
                return unit;
            // The holder must already hold a Set, or the casts throw ClassCastException. For
            // example, with {a} and text a the contains test chooses d0, and with text b it
            // chooses g0.
            default:
                // toggle membership of the text in the set
                stateHolder.setValue((((Set) stateHolder.getValue()).contains(text) ? oa.d0_2.d0((Set) stateHolder.getValue(), text) : oa.d0_2.g0((Set) stateHolder.getValue(), text)));
                return unit;
        }
    }

}
