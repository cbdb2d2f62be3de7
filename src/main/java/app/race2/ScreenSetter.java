package app.race2;

import functions.Function0;
import lang.Unit;
import runtime.LambdaBase;
import state.MutableState;

/**
 * Sets screenState to a fixed screen chosen by index, and is used as a click callback. Several
 * indices share a target, and null clears the screen.
 */
public final class ScreenSetter extends LambdaBase implements Function0 {
    public final int index;
    public final MutableState screenState;

    public ScreenSetter(MutableState screenState, int index) {
        super(0);
        this.index = index;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 3, 4, 10 and 11 set null. Any index outside 0–28, including negatives, falls
        // to the default and opens RECORDINGS. Renumbering a case changes where every callback
        // created with that index navigates.
        switch (index) {
            case 0:
                screenState.setValue(null);
                return Unit.a;
            case 1:
                screenState.setValue(Screen.ACCOUNT);
                return Unit.a;
            case 2:
                screenState.setValue(Screen.COMMUNITY);
                return Unit.a;
            case 3:
                screenState.setValue(null);
                return Unit.a;
            case 4:
                screenState.setValue(null);
                return Unit.a;
            case 5:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 6:
                screenState.setValue(Screen.ACCOUNT);
                return Unit.a;
            case 7:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 8:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 9:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 10:
                screenState.setValue(null);
                return Unit.a;
            case 11:
                screenState.setValue(null);
                return Unit.a;
            case 12:
                screenState.setValue(Screen.RECORDINGS);
                return Unit.a;
            case 13:
                screenState.setValue(Screen.RECORDINGS);
                return Unit.a;
            case 14:
                screenState.setValue(Screen.SESSION);
                return Unit.a;
            case 15:
                screenState.setValue(Screen.JOIN);
                return Unit.a;
            case 16:
                screenState.setValue(Screen.JOIN);
                return Unit.a;
            case 17:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 18:
                screenState.setValue(Screen.LITE_COACH);
                return Unit.a;
            case 19:
                screenState.setValue(Screen.SESSION);
                return Unit.a;
            case 20:
                screenState.setValue(Screen.JOIN);
                return Unit.a;
            case 21:
                screenState.setValue(Screen.JOIN);
                return Unit.a;
            case 22:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 23:
                screenState.setValue(Screen.COMMUNITY);
                return Unit.a;
            case 24:
                screenState.setValue(Screen.SETTINGS);
                return Unit.a;
            case 25:
                screenState.setValue(Screen.SESSION);
                return Unit.a;
            case 26:
                screenState.setValue(Screen.HOME);
                return Unit.a;
            case 27:
                screenState.setValue(Screen.HOME);
                return Unit.a;
            case 28:
                screenState.setValue(Screen.RECORDINGS);
                return Unit.a;
            default:
                screenState.setValue(Screen.RECORDINGS);
                return Unit.a;
        }
    }
}
