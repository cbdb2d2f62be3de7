package app.race2;

/**
 * Click action that sets a boolean state, chosen by variant: variants 0, 6 and 28 (open the
 * peers list, resume the run, open the HUD picker) set it to true; every other variant is a
 * dismiss, cancel or close button (29: the HUD's Exit) and sets it to false, but 20 (the race
 * officer's confirm Cancel) clears its question to null.
 */
public final class FlagSetterLambda extends cb.j implements bb.a_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int variant;

    public FlagSetterLambda(androidx.compose.runtime.MutableState state, int variant) {
        super(0);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
            case 6:
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                // The race officer's confirm Cancel: its state holds the asked Question.
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return na.q_2.a;
    }
}
