/*
 * No-argument callback whose effect is fixed by the mode given at construction; each branch writes
 * modeState and enabledState and returns q_2.a. Modes 0 to 3 put a mode string into modeState and
 * set enabledState to true. Mode 4 sets modeState true and enabledState false. Mode 5 and every
 * other value set both false, and mode 5 first stores the current time in ConsentDecisionHolder.
 */
package app.race2;

import bb.a_2;
import na.q_2;
import app.ui2.ConsentDecisionHolder;
import z1.r0_2;

public final class ModeSwitchAction extends cb.j implements a_2 {
    public final int mode;
    public final r0_2 modeState;
    public final r0_2 enabledState;

    public ModeSwitchAction(r0_2 modeState, r0_2 enabledState, int mode) {
        super(0);
        this.mode = mode;
        this.modeState = modeState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // Modes 0 to 3 differ only in the string written, so a new mode string means a new
                // case with the same two writes.
                this.modeState.setValue("raw");
                this.enabledState.setValue(Boolean.TRUE);
                return q_2.a;
            case 1:
                this.modeState.setValue("fused");
                this.enabledState.setValue(Boolean.TRUE);
                return q_2.a;
            case 2:
                this.modeState.setValue("litpos");
                this.enabledState.setValue(Boolean.TRUE);
                return q_2.a;
            case 3:
                this.modeState.setValue("ppk");
                this.enabledState.setValue(Boolean.TRUE);
                return q_2.a;
            case 4:
                // modeState receives a Boolean here but a String in modes 0 to 3, so whatever
                // reads modeState must accept both types.
                this.modeState.setValue(Boolean.TRUE);
                this.enabledState.setValue(Boolean.FALSE);
                return q_2.a;
            case 5: {
                // Mode 5 records the launch time in ConsentDecisionHolder, then clears both states.
                long startMs = System.currentTimeMillis();
                ConsentDecisionHolder.ready = true;
                ConsentDecisionHolder.startTime = startMs;
                this.modeState.setValue(Boolean.FALSE);
                this.enabledState.setValue(Boolean.FALSE);
                return q_2.a;
            }
            // Any unknown mode clears both states, the same as mode 5 but without touching
            // ConsentDecisionHolder.
            default:
                this.modeState.setValue(Boolean.FALSE);
                this.enabledState.setValue(Boolean.FALSE);
                return q_2.a;
        }
    }
}
