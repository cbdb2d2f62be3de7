package app.buoy;

/** Small pieces of the buoy screens: a title row with its two actions, and an on/off status label. */
public final class BuoyComposables {
    private BuoyComposables() {
    }

    /** The title and subtitle of a section, with its two action buttons. */
    public static final void TitleWithActions(String title, String subtitle, bb.a_2 firstAction, bb.a_2 secondAction,
            z1.n_2 composer, int changed) {
        w1.Ui.open(composer, "Row", h3.l0_2.t(l2.l_2.a, "title_" + title), true);
        RobotBuoyScreens.text(title, null, composer);
        if (subtitle != null && !subtitle.isEmpty()) RobotBuoyScreens.text(subtitle, null, composer);
        if (firstAction != null) RobotBuoyScreens.button(title, "title_action_" + title, firstAction, true, composer);
        if (secondAction != null) RobotBuoyScreens.button(subtitle != null ? subtitle : title, "title_action2_" + title, secondAction, true, composer);
        w1.Ui.close(composer);
    }

    /** "On" or "Off" for a status value. */
    public static final void StatusLabel(int changed, z1.n_2 composer, boolean on) {
        RobotBuoyScreens.text(sc.l_2.P(on ? coach.tack.app.R.string.sos_dnd_set_on : coach.tack.app.R.string.sos_dnd_set_off, composer),
                on ? "status_on" : "status_off", composer);
    }
}
