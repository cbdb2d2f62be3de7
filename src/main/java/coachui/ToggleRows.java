package coachui;

/** A settings row with a title, a subtitle and a switch. */
public final class ToggleRows {
    public static void toggleRow(String title, String subtitle, Boolean checked, lt.velroren.app.screens.ConsentToggle onChange,
            z1.n_2 composer, int changed) {
        final boolean on = Boolean.TRUE.equals(checked);
        final lt.velroren.app.screens.ConsentToggle toggle = onChange;
        app.capture2.CaptureDashboardKt.toggleRow(title, on, toggle, composer, 0); // its row click turns the switch over
        w1.g6_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
