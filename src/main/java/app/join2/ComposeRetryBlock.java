package app.join2;

import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;
import z1.State;

/**
 * Restarts the wind display composable with the captured state and text.
 */
public final class ComposeRetryBlock extends Lambda implements Function2 {
    public final int changedFlags;
    public final State state;
    public final int switching;
    public final String text;

    public ComposeRetryBlock(State state, String text, int changedFlags, int switching) {
        this.switching = switching;
        this.state = state;
        this.text = text;
        this.changedFlags = changedFlags;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Every value of switching runs the same call, so the field does not change what happens
        // here.
        switch (this.switching) {
            default: {
                // Bit 0 is set on the captured flags before they are passed on, e.g. 6 becomes 7.
                int flags = z1.o_2.U(this.changedFlags | 1);
                HudKt.WindDisplay(this.state, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: 
            case 0: 
        }
        int flags = z1.o_2.U(this.changedFlags | 1);
        HudKt.WindDisplay(this.state, this.text, composer, flags);
        return Unit.INSTANCE;
    }
}
