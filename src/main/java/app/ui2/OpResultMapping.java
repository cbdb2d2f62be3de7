/*
 * Maps MergeStatus ordinals to switch case numbers: NOT_ALLOWED maps to 1, FAILED to 2, and every
 * other status to the array default 0.
 */
package app.ui2;

import app.race2.MergeStatus;

public abstract class OpResultMapping {
    public static final int[] $SwitchMap$app$race2$OpResult;

    static {
        int[] iArr = new int[MergeStatus.values().length];
        try {
            iArr[MergeStatus.NOT_ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MergeStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$race2$OpResult = iArr;
    }
}
