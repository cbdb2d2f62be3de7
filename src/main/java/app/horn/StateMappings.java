/*
 * Maps TimingState ordinals to switch cases: NOT_YET 1, TOO_OLD 2, GO 3, and any other 0.
 */
package app.horn;

public abstract class StateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TimingState.values().length];
        // A NoSuchFieldError is swallowed, leaving that slot 0.
        try {
            mapping[TimingState.NOT_YET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimingState.TOO_OLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimingState.GO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
