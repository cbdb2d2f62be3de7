package app.race2;

import java.util.ArrayList;

import app.buoy.MarkPickerState;

/** The debrief's moments list: a sail's report cards, a tapped moment held in the state. */
public final class MarkPickerKt {
    private MarkPickerKt() {
    }

    /**
     * Shows the report cards (fetchDebrief's list) under the sail's name, ComposeLambda2 28; a tapped moment goes to the
     * state. Its restart is ComposeLambda2 26.
     */
    public static void MarkPicker(ArrayList reports, String title, MarkPickerState state, z1.n_2 composer, int changed) {
        composer.X(-1205487335);
        new app.push.ComposeLambda2(28, reports, state.picked, title).j(composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda2(reports, title, state, changed, 26);
        }
    }
}
