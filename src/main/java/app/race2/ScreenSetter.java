/*
 * A no-argument callback that writes one fixed navigation target into a shared screen state when
 * invoked. The index given at construction picks the target, so one class serves many actions, and
 * invoke returns unit after the write. Writing null clears the selected screen instead of choosing
 * one.
 */
package app.race2;

import bb.a_2;
import na.q_2;
import cb.j;
import z1.r0_2;

public final class ScreenSetter extends j implements a_2 {
    /**
     * Chosen once per instance and never changed after construction.
     */
    public final int index;
    public final r0_2 screenState;

    public ScreenSetter(r0_2 screenState, int index) {
        super(0);
        this.index = index;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // Targets by index: 0, 3, 4, 10 and 11 write null; 1 and 6 write ACCOUNT; 2 and 23 write
        // COMMUNITY; 5, 7, 8, 9, 17, 22 and 24 write SETTINGS; 12, 13 and 28 write RECORDINGS; 14,
        // 19 and 25 write SESSION; 15, 16, 20 and 21 write JOIN; 18 writes LITE_COACH; 26 and 27
        // write HOME. For example, an instance built with 14 sets SESSION every time it runs.
        switch (index) {
            case 0:
                screenState.setValue(null);
                return q_2.a;
            case 1:
                screenState.setValue(Screen.ACCOUNT);
                return q_2.a;
            case 2:
                screenState.setValue(Screen.COMMUNITY);
                return q_2.a;
            case 3:
                screenState.setValue(null);
                return q_2.a;
            case 4:
                screenState.setValue(null);
                return q_2.a;
            case 5:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 6:
                screenState.setValue(Screen.ACCOUNT);
                return q_2.a;
            case 7:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 8:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 9:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 10:
                screenState.setValue(null);
                return q_2.a;
            case 11:
                screenState.setValue(null);
                return q_2.a;
            case 12:
                screenState.setValue(Screen.RECORDINGS);
                return q_2.a;
            case 13:
                screenState.setValue(Screen.RECORDINGS);
                return q_2.a;
            case 14:
                screenState.setValue(Screen.SESSION);
                return q_2.a;
            case 15:
                screenState.setValue(Screen.JOIN);
                return q_2.a;
            case 16:
                screenState.setValue(Screen.JOIN);
                return q_2.a;
            case 17:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 18:
                screenState.setValue(Screen.LITE_COACH);
                return q_2.a;
            case 19:
                screenState.setValue(Screen.SESSION);
                return q_2.a;
            case 20:
                screenState.setValue(Screen.JOIN);
                return q_2.a;
            case 21:
                screenState.setValue(Screen.JOIN);
                return q_2.a;
            case 22:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 23:
                screenState.setValue(Screen.COMMUNITY);
                return q_2.a;
            case 24:
                screenState.setValue(Screen.SETTINGS);
                return q_2.a;
            case 25:
                screenState.setValue(Screen.SESSION);
                return q_2.a;
            case 26:
                screenState.setValue(Screen.HOME);
                return q_2.a;
            case 27:
                screenState.setValue(Screen.HOME);
                return q_2.a;
            case 28:
                screenState.setValue(Screen.RECORDINGS);
                return q_2.a;
            // Any index not listed, including negatives and values above 28, lands here and
            // selects RECORDINGS.
            default:
                screenState.setValue(Screen.RECORDINGS);
                return q_2.a;
        }
    }
}
