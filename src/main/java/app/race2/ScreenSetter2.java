/*
 * Zero-argument callback that, when run, stores a fixed value chosen by caseId into screenState
 * and returns na.q_2.a. Most cases write a Screen value. Cases 11 and 12 write Boolean.TRUE and
 * Boolean.FALSE, and cases 22 and 23 write null. The caller must therefore pair each caseId with a
 * state whose type matches the value written.
 */
package app.race2;

/** No-arg callback that writes a fixed value, chosen by [caseId], into [screenState]. */
public final class ScreenSetter2 extends cb.j implements bb.a_2 {
    public final int caseId;

    public final z1.r0_2 screenState;

    public ScreenSetter2(z1.r0_2 screenState, int caseId) {
        super(0);
        this.caseId = caseId;
        this.screenState = screenState;
    }

    @Override
    public final Object b() {
        // Several numbers map to the same value: 0 to 3, 6 to 8, 26 and 27 all go to HOME; 4 and
        // 24 go to COMPAT; 9 and 13 go to SETTINGS; 25 and 28 go to SESSION.
        switch (this.caseId) {
            case 0:
                this.screenState.setValue(Screen.HOME);
                break;
            case 1:
                this.screenState.setValue(Screen.HOME);
                break;
            case 2:
                this.screenState.setValue(Screen.HOME);
                break;
            case 3:
                this.screenState.setValue(Screen.HOME);
                break;
            case 4:
                this.screenState.setValue(Screen.COMPAT);
                break;
            case 5:
                this.screenState.setValue(Screen.COMMUNITY);
                break;
            case 6:
                this.screenState.setValue(Screen.HOME);
                break;
            case 7:
                this.screenState.setValue(Screen.HOME);
                break;
            case 8:
                this.screenState.setValue(Screen.HOME);
                break;
            case 9:
                this.screenState.setValue(Screen.SETTINGS);
                break;
            case 10:
                this.screenState.setValue(Screen.COACH);
                break;
            case 11:
                // Cases 11 and 12 store booleans rather than a Screen, so the state passed with
                // them holds a Boolean.
                this.screenState.setValue(Boolean.TRUE);
                break;
            case 12:
                this.screenState.setValue(Boolean.FALSE);
                break;
            case 13:
                this.screenState.setValue(Screen.SETTINGS);
                break;
            case 14:
                this.screenState.setValue(Screen.LEARN);
                break;
            case 15:
                this.screenState.setValue(Screen.ABOUT);
                break;
            case 16:
                this.screenState.setValue(Screen.BADGES);
                break;
            case 17:
                this.screenState.setValue(Screen.FLOATPLAN);
                break;
            case 18:
                this.screenState.setValue(Screen.DRILLS);
                break;
            case 19:
                this.screenState.setValue(Screen.EXPERIMENT);
                break;
            case 20:
                this.screenState.setValue(Screen.CAMERA);
                break;
            case 21:
                this.screenState.setValue(Screen.SURVEY);
                break;
            case 22:
                // Cases 22 and 23 clear the state to null.
                this.screenState.setValue(null);
                break;
            case 23:
                this.screenState.setValue(null);
                break;
            case 24:
                this.screenState.setValue(Screen.COMPAT);
                break;
            case 25:
                this.screenState.setValue(Screen.SESSION);
                break;
            case 26:
                this.screenState.setValue(Screen.HOME);
                break;
            case 27:
                this.screenState.setValue(Screen.HOME);
                break;
            case 28:
                this.screenState.setValue(Screen.SESSION);
                break;
            // Any caseId outside 0 to 28, including a negative one, falls back to HOME.
            default:
                this.screenState.setValue(Screen.HOME);
                break;
        }
        // The same na.q_2.a is returned whichever case ran.
        return na.q_2.a;
    }
}
