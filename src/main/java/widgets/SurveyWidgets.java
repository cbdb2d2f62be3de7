package widgets;

import app.race2.TackColors;
import app.ui2.CoachScreensKt;

/** Card and button of the survey screens. */
public final class SurveyWidgets {
    private SurveyWidgets() {
    }

    /**
     * Short text with a "?" that opens the long text. Default bits: 4 for modifier, 8 for colour,
     * 16 for style.
     */
    public static final void infoCard(String shortText, String longText, l2.o_2 modifier, long color, o3.a0_2 style,
                                      z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.ExpandableText(shortText, longText, modifier, color, style, composer, changed, defaults);
    }

    /**
     * Filled button with a single-line label. Default bits: 2 for modifier (plain modifier), 4 for
     * enabled (true).
     */
    public static final void primaryButton(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick,
                                           z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("text", text);
        cb.i_2.f("onClick", onClick);
        composer.X(-904322179);
        l2.o_2 usedModifier = (defaults & 2) != 0 || modifier == null ? l2.l_2.a : modifier;
        boolean usedEnabled = (defaults & 4) != 0 || enabled;
        w1.l1_2.a(onClick, usedModifier, usedEnabled, TackColors.roundedShape(14), null, null, null,
                androidx.compose.foundation.layout.a_2.a(0.0F, 16, 1), null,
                h2.g_2.b(composer, 1203557470, new Label(text)), composer, 0x30c00000, 368);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new Restart(text, modifier, enabled, onClick, changed, defaults);
        }
    }

    /** Button label: the text in one line. */
    static final class Label extends cb.j implements bb.f_2 {
        final String text;

        Label(String text) {
            super(3);
            this.text = text;
        }

        @Override
        public final Object invoke(Object scope, Object o, Object o1) {
            z1.n_2 composer = (z1.n_2) o;
            if ((((Number) o1).intValue() & 81) == 16 && composer.E()) {
                composer.R();
            } else {
                w1.g6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        0, 3120, 120830);
            }
            return na.q_2.a;
        }
    }

    /** Restart lambda of primaryButton. */
    static final class Restart extends cb.j implements bb.e_2 {
        final String text;
        final l2.o_2 modifier;
        final boolean enabled;
        final bb.a_2 onClick;
        final int changed;
        final int defaults;

        Restart(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, int changed, int defaults) {
            super(2);
            this.text = text;
            this.modifier = modifier;
            this.enabled = enabled;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object j(Object o, Object o1) {
            primaryButton(this.text, this.modifier, this.enabled, this.onClick, (z1.n_2) o, z1.o_2.U(this.changed | 1),
                    this.defaults);
            return na.q_2.a;
        }
    }
}
