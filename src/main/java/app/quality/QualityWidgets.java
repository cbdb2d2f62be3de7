package app.quality;

import java.util.List;

import app.dispatch.AppUtils;
import app.screens.compose.StopRequest;

/** Small building blocks of the quality screens: a scrolling column and the result card. */
public final class QualityWidgets {
    private QualityWidgets() {
    }

    /** Makes the modifier scroll vertically with the given scroll state. */
    public static l2.o_2 scrollable(l2.o_2 modifier, StopRequest state) {
        return t6.f_2.J(modifier, state);
    }

    /** The remembered scroll state of the current place in the composition. */
    public static StopRequest rememberScroll(z1.n_2 composer) {
        return t6.f_2.H(composer);
    }

    /**
     * Card with the quality level (1 metre, 2 decimetre, 3 centimetre), its summary line and the
     * tips; null tips are left out by the card.
     */
    public static void qualityCard(int level, String summary, List tips, z1.n_2 composer, int changed) {
        AppUtils.showResult(level, summary, tips, composer, changed);
    }
}
