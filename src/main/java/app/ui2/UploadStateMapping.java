/*
 * Builds a lookup from HealthStatus ordinal to a case number, OK 1, ACTIVE 2, WAIT 3, BAD 4 and
 * IDLE 5, with 0 for any other constant. Each store catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of failing class loading.
 */
package app.ui2;

import app.race2.HealthStatus;

public abstract class UploadStateMapping {
    public static final int[] $SwitchMap$app$race2$LinkStatus;

    static {
        int[] mapping = new int[HealthStatus.values().length];
        try {
            mapping[HealthStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthStatus.WAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthStatus.BAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthStatus.IDLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$LinkStatus = mapping;
    }
}
