package app.race2;

/**
 * A labelled button on modifier (the race officer's start-time pick): the label cls, a click runs content.
 */
public final class RestoreUtils {
    private RestoreUtils() {
    }

    public static void wrap(String cls, l2.o_2 modifier, bb.a_2 content, z1.n_2 composer, int changed) {
        composer.X(-1237000130);
        w1.l1_2.a(content, modifier, true, null, null, null, null, null, null, new lt.velroren.app.screens.Screens.Label(cls), composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ContentWrapper(cls, modifier, content, changed, 0);
        }
    }
}
