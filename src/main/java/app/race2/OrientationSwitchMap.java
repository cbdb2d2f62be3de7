/*
 * Lookup from PhoneOrientation ordinal to a switch case number, FLAT 1, UPRIGHT_PORTRAIT 2,
 * UPRIGHT_LANDSCAPE 3; any constant missing at run time is skipped and its slot stays 0, meaning
 * no case.
 */
package app.race2;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$app$race2$PhoneOrientation;

    static {
        int[] map = new int[PhoneOrientation.values().length];
        try {
            map[PhoneOrientation.FLAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhoneOrientation.UPRIGHT_PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhoneOrientation.UPRIGHT_LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$PhoneOrientation = map;
    }
}
