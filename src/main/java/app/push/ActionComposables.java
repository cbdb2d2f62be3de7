package app.push;

import app.ui2.ButtonLabels;
import coach.tack.app.R;

/** Button label of the push actions: OK. */
public final class ActionComposables {
    public static final h2.b_2 buttonLabel = new h2.b_2(-1633017105, new ButtonLabels(R.string.app_ok), false);

    private ActionComposables() {
    }
}
