package app.race2;

/** A text button drawn from its enabled flag, click and content (the Community page's club line). */
public final class DbStatic {
    private DbStatic() {}

    /** A text button showing content, enabled as given, that runs onClick. */
    public static void toggleContent(boolean enabled, bb.a_2 onClick, h2.b_2 content, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1237000113);
        w1.l1_2.n(onClick, h3.l0_2.t(l2.l_2.a, "parent_toggle"), enabled, null, null, null, null, content, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ParentListContent(enabled, onClick, content, changed, defaults);
        }
    }
}
