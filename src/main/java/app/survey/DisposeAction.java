/*
 * Acts as a z1.a0_2 callback that calls RawGnssRecorder.stop2() only while state reads true.
 * caseIndex 0 reads the flag through SurveyUtils.getBooleanState, and any other value casts
 * state.getValue() to Boolean.
 */
package app.survey;

import app.race2.RawGnssRecorder;
import app.survey3.SurveyUtils;

public final class DisposeAction implements z1.a0_2 {
    public final int caseIndex;

    public final z1.r0_2 state;

    public DisposeAction(z1.r0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    // Stops the raw recorder when the effect leaves composition while still active
    @Override
    public final void a() {
        switch (caseIndex) {
            case 0:
                if (SurveyUtils.getBooleanState(state)) {
                    RawGnssRecorder.stop2();
                }
                return;
            default:
                if ((Boolean) state.getValue()) {
                    RawGnssRecorder.stop2();
                }
                return;
        }
    }
}
