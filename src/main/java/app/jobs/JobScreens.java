package app.jobs;

import app.push.ContentLambda;

/** Jobs screen composable: draws its title with the given modifier and re-runs itself on recomposition. */
public final class JobScreens {

    /** Title of the jobs screen. */
    public static final String TITLE = "Jobs";

    private JobScreens() {
    }

    public static final void show(l2.o_2 modifier, z1.n_2 composer, int changed) {
        composer.X(1275643846);
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            w1.g6_2.b(TITLE, modifier, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ContentLambda(modifier, changed, 5);
        }
    }
}
