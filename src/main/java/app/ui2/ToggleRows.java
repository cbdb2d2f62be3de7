package app.ui2;

/** The titled toggle row under the class name the row lambdas call; CoachScreensKt draws it. */
public final class ToggleRows {
    private ToggleRows() {}

    /** Title, subtitle and a switch that hands the new state to onToggle. */
    public static void TitledToggleRow(String title, String subtitle, boolean checked, bb.c_2 onToggle, z1.n_2 composer,
            int changed) {
        CoachScreensKt.TitledToggleRow(title, subtitle, checked, onToggle, composer, changed);
    }
}
