package app.capture2;

/**
 * The capture dashboard's shared composable lambdas, each built once with its own group key: the
 * calibrate and big-screen button labels (StepButtons) and the test tag field's label
 * (SailCaptureContent 11).
 */
public final class CaptureDashboardLambdas {
    public static final h2.b_2 calibrateLabel = new h2.b_2(-1315212606, StepButtons.SENSORS_CAL_LINK, false);
    public static final h2.b_2 testTagLabel = new h2.b_2(1702310171, SailCaptureContent.TestTag, false);
    public static final h2.b_2 hudButtonLabel = new h2.b_2(548321097, StepButtons.BIG_SCREEN, false);

    private CaptureDashboardLambdas() {
    }

    /** A composable (composer, changed) that shows one string resource. */
    public static final class TextLabel extends cb.j implements bb.e_2 {
        public final int textRes;

        public TextLabel(int textRes) {
            super(2);
            this.textRes = textRes;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            z1.n_2 composer = (z1.n_2) composerArg;
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.E()) {
                composer.R();
            } else if (textRes != 0) {
                w1.g6_2.b(app.survey2.SurveyUi.getStringRes(textRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return na.q_2.a;
        }
    }
}
