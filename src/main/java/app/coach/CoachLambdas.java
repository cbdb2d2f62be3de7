package app.coach;

/** Button labels of the coach's session screen. */
public final class CoachLambdas {
    /** The coach's session action: End session. */
    public static final h2.b_2 actionLabel = new h2.b_2(-1709411406, new app.ui2.ButtonLabels(coach.tack.app.R.string.coach_end_btn), false);

    private CoachLambdas() {
    }
}
