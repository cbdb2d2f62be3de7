package app.survey;

import coach.tack.app.R;

/**
 * Button content of the survey actions' run button (ThemeTokens.buttonContent): the app_continue
 * label, drawn the way ButtonContent draws its labels.
 */
public final class ContinueButtonLabel extends cb.j implements bb.f_2 {
    public static final ContinueButtonLabel INSTANCE = new ContinueButtonLabel();

    public ContinueButtonLabel() {
        super(3);
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        cb.i_2.f("$this$Button", scope);
        if ((changed & 81) == 16 && composer.E()) {
            composer.R();
        } else {
            String label = app.survey2.l_2.P(R.string.app_continue, composer);
            w1.g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return na.q_2.a;
    }
}
