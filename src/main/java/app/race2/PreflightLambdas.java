package app.race2;

/** Button contents of the preflight gate: "Fix first" while an item has a fix, else "Continue". */
public final class PreflightLambdas {
    public static final h2.b_2 fixContent = new h2.b_2(-1237000201, new app.ui2.RouteItemContent(coach.tack.app.R.string.pf_fix_first, 0), false);
    public static final h2.b_2 continueContent = new h2.b_2(-1237000202, new app.ui2.RouteItemContent(coach.tack.app.R.string.app_continue, 0), false);

    private PreflightLambdas() {
    }
}
