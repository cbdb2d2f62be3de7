package app.buoy;

import coach.tack.app.R;

/**
 * Label of a sample-rate chip (variant 1): "Every N s", bold while the chip is selected.
 */
public final class OptionChipLabel extends cb.j implements bb.e_2 {
    public final int option;
    public final int variant;
    public final boolean selected;

    public OptionChipLabel(int option, int variant, boolean selected) {
        super(2);
        this.option = option;
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        String text = sc.l_2.Q(R.string.ui_sd_every, new Object[]{Integer.valueOf(this.option)}, composer);
        w1.g6_2.b(text, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 8.0F), 0L, 0L, null,
                this.selected ? t3.s_2.W : null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return na.q_2.a;
    }
}
