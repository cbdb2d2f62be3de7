/*
 * Maps each SailMode ordinal to a switch case number: SAIL_GROUP gives 1, and every other mode
 * gives 0.
 */
package app.race2;

public abstract class GroupSwitchMap {
    public static final int[] $SwitchMap$app$race2$GroupKind;

    static {
        int[] groupKinds = new int[SailMode.values().length];
        try {
            groupKinds[SailMode.SAIL_GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$GroupKind = groupKinds;
    }
}
