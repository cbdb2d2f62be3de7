/*
 * Maps UploadPhase ordinals to switch case numbers: OK gives 1, PART gives 2 and every other phase
 * 0. A constant missing at run time is skipped, not fatal.
 */
package app.race2;

public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$app$race2$CoverageState;

    static {
        int[] coverageStates = new int[UploadPhase.values().length];
        try {
            coverageStates[UploadPhase.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coverageStates[UploadPhase.PART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$CoverageState = coverageStates;
    }
}
