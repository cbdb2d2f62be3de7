package app.race2;

/** The tool screens the main screen switch opens: the phone check and the coach's screen. */
public final class ToolScreensKt {
    private ToolScreensKt() {
    }

    /** The phone check screen (ArmCoachScreen.CompatScreen): onSensors opens the sensor check, onBack goes back. */
    public static void CompatScreen(bb.a_2 onSensors, bb.a_2 onBack, z1.n_2 composer, int changed) {
        ArmCoachScreen.CompatScreen(onSensors, onBack, composer, changed);
    }

    /**
     * The coach's screen: the create-session form (the join page as a coach), the coach's home (header and status), the
     * boats heard nearby and the control banner, then a back button running onBack. The locale is the server's address.
     */
    public static void CoachScreen(String locale, bb.a_2 onBack, z1.n_2 composer, int changed) {
        app.ui2.PlainUi.open("Column", "coach_screen", composer);
        Object scope = composer.M();
        if (scope == z1.k_2.a) {
            scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.MAIN));
            composer.i0(scope);
        }
        app.join.JoinScreenKt.JoinScreen(locale, (lb.a0_2) scope, null, true, onBack, composer, 0, 4);
        app.ui2.CoachScreensKt.CoachHome(0, composer);
        app.ui2.CoachScreensKt.CoachList(0, composer);
        app.ui2.CoachScreensKt.CoachDetail(0, composer);
        app.ui2.PlainUi.button(sc.l_2.P(coach.tack.app.R.string.race_back, composer), "coach_back", onBack, true, composer);
        app.ui2.PlainUi.close(composer);
    }
}
