/*
 * Maps each LoginMode ordinal to a case number from 1 to 3 for a switch. The static block fills
 * the table once; a constant missing at run time raises NoSuchFieldError, which is caught and
 * leaves that slot at 0.
 */
package app.race2;

public abstract class ScreenSwitchMap {

    public static final int[] $SwitchMap$app$race2$AccountAction;

    static {
        int[] is = new int[LoginMode.values().length];
        try {
            is[LoginMode.JOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginMode.SIGNIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginMode.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$AccountAction = is;
    }
}
