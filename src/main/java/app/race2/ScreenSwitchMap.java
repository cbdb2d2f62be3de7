package app.race2;

public abstract class ScreenSwitchMap {

    /**
     * Maps AccountAction ordinals to switch labels 1 to 3. Other ordinals stay 0, and a missing
     * constant is skipped.
     */
    public static final int[] $SwitchMap$app$race2$AccountAction;

    static {
        int[] is = new int[AccountAction.values().length];
        try {
            is[AccountAction.JOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountAction.SIGNIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountAction.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$AccountAction = is;
    }
}
