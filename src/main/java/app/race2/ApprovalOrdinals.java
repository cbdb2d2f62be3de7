/*
 * Gives each ApprovalState constant a case number from 1 to 4 for switch statements, indexed by
 * ordinal. If a constant is missing at run time, its slot is skipped and stays 0.
 */
package app.race2;

public abstract class ApprovalOrdinals {
    public static final int[] $SwitchMap$ub$ApprovalStatus;

    static {
        int[] iArr = new int[ApprovalState.values().length];
        try {
            iArr[ApprovalState.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApprovalState.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApprovalState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApprovalState.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ub$ApprovalStatus = iArr;
    }
}
