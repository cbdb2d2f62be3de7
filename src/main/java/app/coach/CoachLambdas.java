package app.coach;

/** Button labels of the coach's session screen. */
public final class CoachLambdas {
    /** The confirm of the coach's session end: "End" (ButtonContent's end confirm). */
    public static final h2.b_2 actionLabel = new h2.b_2(-1709411406, app.race2.ButtonContent.endConfirmButton, false);

    private CoachLambdas() {
    }
}
