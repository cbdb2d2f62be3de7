package lt.velroren.app.screens;

import coach.tack.app.R;

/**
 * Composables shared by several screens (the banner label, a titled screen body) and the small
 * building blocks they are made of: a text, a button with a test tag, a text field.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The banner's label shown in the given color. The stand-in composer draws no colors, so the
     * text is the label itself.
     */
    public static final String formatLabel(String label, long color, z1.n_2 composer) {
        return label == null ? "" : label;
    }

    /**
     * A titled screen body: the title, an action button, a secondary button and a close button.
     * The action and secondary callbacks get the title; each button is enabled as given, close
     * always is.
     */
    public static final void ScreenContent(String title, lb.a0_2 scope, bb.c_2 onAction, boolean enabled, bb.c_2 onSecondary,
            bb.a_2 onDismiss, z1.n_2 composer, int changed) {
        composer.X(-1831046327);
        text(title, composer);
        if (onAction != null) {
            button(sc.l_2.P(R.string.app_continue, composer), "screen_action", new Call1(onAction, title), enabled, composer);
        }
        if (onSecondary != null) {
            button(sc.l_2.P(R.string.ui_cj_cancel, composer), "screen_secondary", new Call1(onSecondary, title), enabled, composer);
        }
        if (onDismiss != null) {
            button(sc.l_2.P(R.string.app_close, composer), "screen_close", onDismiss, true, composer);
        }
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new ScreenContentLambda3(title, scope, onAction, enabled, onSecondary, onDismiss, changed, 0);
        }
    }

    // ---- small building blocks -------------------------------------------------------------

    /** A plain text line. */
    public static void text(String s, z1.n_2 composer) {
        w1.g6_2.b(s == null ? "" : s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070);
    }

    /** A text button labelled with label, tagged with tag, calling onClick. */
    public static void button(String label, String tag, bb.a_2 onClick, boolean enabled, z1.n_2 composer) {
        w1.l1_2.n(onClick, h3.l0_2.t(l2.l_2.a, tag), enabled, null, null, null, null,
                h2.g_2.b(composer, tag.hashCode(), new Label(label)), composer, 805306368, 504);
    }

    /** An outlined text field showing value, tagged with tag, handing each edit to onValueChange. */
    public static void field(String value, String tag, bb.c_2 onValueChange, z1.n_2 composer) {
        w1.m3_2.a(value == null ? "" : value, onValueChange, h3.l0_2.t(l2.l_2.a, tag), true, false, null, null, null, null, false,
                null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
    }

    /** A button's text. */
    public static final class Label extends cb.j implements bb.f_2 {
        private final String label;

        public Label(String label) {
            super(3);
            this.label = label;
        }

        @Override
        public final Object i(Object scope, Object composer, Object changed) {
            text(this.label, (z1.n_2) composer);
            return na.q_2.a;
        }
    }

    /** Calls a one-argument callback with a fixed argument. */
    public static final class Call1 extends cb.j implements bb.a_2 {
        private final bb.c_2 target;
        private final Object argument;

        public Call1(bb.c_2 target, Object argument) {
            super(0);
            this.target = target;
            this.argument = argument;
        }

        @Override
        public final Object b() {
            return this.target.l(this.argument);
        }
    }
}
