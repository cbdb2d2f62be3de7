/*
 * Gives each SerialLinkState constant's ordinal a fixed case number from 1 to 4 for the switch in
 * HornController.getStatus. Any ordinal not assigned here stays 0 and falls to that switch's
 * default.
 */
package app.horn;

import app.capture2.SerialLinkState;

public abstract class BoardStateSwitchMap {
    public static final int[] $SwitchMap$app$capture2$SerialLinkState;

    static {
        int[] iArr = new int[SerialLinkState.values().length];
        try {
            iArr[SerialLinkState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SerialLinkState.NO_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SerialLinkState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SerialLinkState.OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$capture2$SerialLinkState = iArr;
    }
}
