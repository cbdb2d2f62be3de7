/*
 * Creates four h2.b_2 values once, when the class loads, and keeps them in static fields for
 * shared use. Each is built from a fixed int, a ButtonAction and false.
 */
package app.ui2;

public abstract class ComposableLambdas4 {
    public static final h2.b_2 labelSlot;
    public static final h2.b_2 iconSlot;
    public static final h2.b_2 trailingSlot;
    public static final h2.b_2 dividerSlot;
    /** Button label: the label slot. */
    public static final h2.b_2 buttonLabel;

    static {
        labelSlot = new h2.b_2(1219513901,
                ButtonAction.SIGN_OUT, false);

        iconSlot = new h2.b_2(-825737847,
                ButtonAction.CLOSE, false);

        trailingSlot = new h2.b_2(-1186331237,
                ButtonAction.APPROVE, false);

        dividerSlot = new h2.b_2(833847442,
                ButtonAction.REJECT, false);
        // An alias, not a fifth instance: buttonLabel refers to the same object as labelSlot.
        buttonLabel = labelSlot;
    }
}
