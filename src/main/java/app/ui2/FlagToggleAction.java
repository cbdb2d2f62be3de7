/*
 * Runs one of many small state changes on a single shared state holder, chosen by the caseId fixed
 * at construction. Most cases set a Boolean to true or false, flip it, clear it to null or add one
 * to an Integer. A few touch shared objects: case 12 hands a new ConnectRequest to
 * LocationKt.cacheStore and then calls the callback held in the state, and case 26 clears AppLog's
 * session buffer. The caller must pair each caseId with a state holding the type that case reads,
 * since every read casts without a check.
 */
package app.ui2;

import java.io.File;

import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.ConnectRequest;
import app.race2.LocationKt;
import app.race2.SessionBuffer;
import bb.a_2;
import cb.j;
import na.q_2;
import z1.r0_2;
import lt.velroren.app.screens.OnboardingScreenKt;

public final class FlagToggleAction extends j implements a_2 {
    /**
     * Selects the branch in invoke; any value not listed, negatives included, falls to the
     * onboarding step branch.
     */
    public final int caseId;
    public final r0_2 state;

    public FlagToggleAction(r0_2 mutableState, int i) {
        super(0);
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 3:
                // Flip cases read the current value as Boolean, so the state must already hold
                // true or false; null would throw when unboxed.
                r0_2 mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return q_2.INSTANCE;
            case 4:
                r0_2 mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return q_2.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 6:
                // Cases 6 to 9 go through UploadUtils.setFlag instead of writing the value
                // directly.
                UploadUtils.setFlag(this.state, true);
                return q_2.INSTANCE;
            case 7:
                UploadUtils.setFlag(this.state, true);
                return q_2.INSTANCE;
            case 8:
                UploadUtils.setFlag(this.state, false);
                return q_2.INSTANCE;
            case 9:
                UploadUtils.setFlag(this.state, false);
                return q_2.INSTANCE;
            case 10:
                r0_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return q_2.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 12:
                ob.q0_2 cacheStore = LocationKt.cacheStore;
                ob.q0_2 cacheStore2 = LocationKt.cacheStore;
                ConnectRequest connectRequest = new ConnectRequest(null, false);
                cacheStore2.k(null, connectRequest);
                ((a_2) this.state.getValue()).invoke();
                return q_2.INSTANCE;
            case 13:
                this.state.setValue(null);
                return q_2.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 22:
                // The only case that leaves the state untouched and returns a new object wrapping
                // the state's value instead of q_2.INSTANCE.
                return new l1.f_2((bb.c_2) this.state.getValue());
            case 23:
                this.state.setValue(null);
                return q_2.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 25:
                r0_2 mutableState4 = this.state;
                // Integer counter, e.g. 3 becomes 4.
                mutableState4.setValue(Integer.valueOf(((Number) mutableState4.getValue()).intValue() + 1));
                return q_2.INSTANCE;
            case 26:
                SessionBuffer sessionBuffer = AppLog.buffer;
                // The clear runs inside the buffer's monitor, so it does not interleave with other
                // code that synchronizes on the same buffer.
                synchronized (sessionBuffer) {
                    sessionBuffer.buffer.clear();
                }
                File file = AppLog.logFile;
                if (file != null) {
                    try {
                        // The log file and an empty string go to ya.c_2.W; any Throwable is
                        // wrapped and discarded, so the counter below is still bumped.
                        ya.c_2.W(file, "");
                    } catch (Throwable e) {
                        AppHelpers.wrapException(e);
                    }
                }
                r0_2 mutableState5 = this.state;
                // The counter also advances when logFile is null, so it changes once on every call
                // of this case.
                mutableState5.setValue(Integer.valueOf(((Number) mutableState5.getValue()).intValue() + 1));
                return q_2.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            default:
                // Moves the onboarding step back by one, e.g. step 3 becomes 2.
                OnboardingScreenKt.writeStep(this.state, OnboardingScreenKt.readStep(this.state) - 1);
                return q_2.INSTANCE;
        }
    }
}
