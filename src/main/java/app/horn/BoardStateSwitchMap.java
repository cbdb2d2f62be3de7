/*
 * Gives each CameraState constant's ordinal a fixed case number from 1 to 4 for the switch in
 * HornController.getStatus. Any ordinal not assigned here stays 0 and falls to that switch's
 * default.
 */
package app.horn;

import app.capture2.CameraState;

public abstract class BoardStateSwitchMap {
    public static final int[] $SwitchMap$app$capture2$CameraState;

    static {
        int[] iArr = new int[CameraState.values().length];
        try {
            iArr[CameraState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CameraState.NO_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CameraState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CameraState.OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$capture2$CameraState = iArr;
    }
}
