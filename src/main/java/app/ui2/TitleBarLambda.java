package app.ui2;

/**
 * The title bar of the capture screens: the title and a close button that goes back home (the
 * screen state cleared). headerState and mode are kept as the caller gives them.
 */
public final class TitleBarLambda extends cb.j implements bb.e_2 {
    public final String title;
    public final z1.r0_2 screenState;
    public final z1.r0_2 headerState;
    public final int mode;

    public TitleBarLambda(String title, z1.r0_2 screenState, z1.r0_2 headerState, int mode) {
        super(2);
        this.title = title;
        this.screenState = screenState;
        this.headerState = headerState;
        this.mode = mode;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "title_bar"), k1.i_2.g(4));
        w1.g6_2.b(title == null ? "" : title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // The close button's "✕" label is ThemeDefaults' content.
        w1.l1_2.n((kotlin.jvm.functions.Function0<Object>) () -> {
            screenState.setValue(null);
            return na.q_2.a;
        }, h3.l0_2.t(l2.l_2.a, "title_bar_close"), false, null, null, null, null, ThemeDefaults.DEFAULT_STYLE, composer, 805306416, 508);
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
