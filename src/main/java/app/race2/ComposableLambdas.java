package app.race2;

/**
 * Every field is built once when the class is initialised, so all callers share the same
 * instances; keep each numeric constant paired with its field.
 */
public abstract class ComposableLambdas {
    public static final h2.b_2 headerLambda;
    public static final h2.b_2 bodyLambda;
    public static final h2.b_2 footerLambda;
    public static final h2.b_2 rowLambda;
    public static final h2.b_2 emptyLambda;

    /** Content of the coach screen's next button (ComposeSingletons.coachNextButton): its label. */
    public static final h2.b_2 coachNextContent = new h2.b_2(-1237000011, new bb.f_2() {
        @Override
        public Object i(Object rowScope, Object composerArg, Object changed) {
            z1.n_2 composer = (z1.n_2) composerArg;
            w1.g6_2.b(app.survey2.SurveyUi.getStringRes(coach.tack.app.R.string.ui_cs_next, composer), null, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return na.q_2.a;
        }
    }, false);

    static {
        ButtonContent buttonContent = ButtonContent.HEADER;
        headerLambda = new h2.b_2(-140212952, buttonContent, false);
        ButtonContent buttonContent2 = ButtonContent.BODY;
        bodyLambda = new h2.b_2(-1282715418, buttonContent2, false);
        ComposeSingletons composeSingletons = ComposeSingletons.FOOTER;
        footerLambda = new h2.b_2(1205569027, composeSingletons, false);
        ComposeSingletons composeSingletons2 = ComposeSingletons.ROW;
        rowLambda = new h2.b_2(63066561, composeSingletons2, false);
        ComposeSingletons composeSingletons3 = ComposeSingletons.EMPTY;
        emptyLambda = new h2.b_2(-508184672, composeSingletons3, false);
    }
}
