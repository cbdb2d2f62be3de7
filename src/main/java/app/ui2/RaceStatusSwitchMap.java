/*
 * Maps each listed SessionStage constant's ordinal to a fixed case number from 1 to 8, for use by
 * switch statements. Slots for any other stage keep 0.
 */
package app.ui2;

import app.race2.SessionStage;

public abstract class RaceStatusSwitchMap {
    /**
     * Indexed by ordinal, so it stays correct if the constants are reordered. Each write sits in
     * its own try, so a constant missing at runtime (NoSuchFieldError) leaves only that slot at 0.
     */
    public static final int[] $SwitchMap$app$race2$SessionLifecycle;

    static {
        int[] iArr = new int[SessionStage.values().length];
        try {
            iArr[SessionStage.START_AT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SessionStage.START_IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SessionStage.GENERAL_RECALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SessionStage.POSTPONED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[SessionStage.RACING.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[SessionStage.OCS.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[SessionStage.ABANDONED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[SessionStage.FINISHED.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$app$race2$SessionLifecycle = iArr;
    }
}
