/*
 * Maps each CheckState ordinal to a switch case number: OCS to 1, CLEARED to 2 and CHECK to 3. Any
 * other ordinal stays 0, which falls to the default case.
 */
package app.race2;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$sailing$OcsStatus;

    static {
        int[] is = new int[CheckState.values().length];
        // Constants missing at runtime are skipped.
        try {
            is[CheckState.OCS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckState.CLEARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckState.CHECK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sailing$OcsStatus = is;
    }
}
