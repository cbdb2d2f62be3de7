/*
 * Provides two composable bodies for the diagnostics screen, chosen by variant. Variant 0 shows
 * the string held by the loading state as a text item, and any other variant shows the send
 * button's label. Both bodies read their states each time they run. The loading state must hold a
 * String for variant 0 and a Boolean for the others, or the cast fails.
 */
package lt.velroren.app.screens;

import coach.tack.app.R;

import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * Status text and send button content of the diagnostics screen.
 */
public final class DiagnosticsLambda extends cb.j implements bb.f_2 {
    public final int variant;
    public final z1.r0_2 loading;
    public final z1.r0_2 sent;

    public DiagnosticsLambda(z1.r0_2 loading, z1.r0_2 sent, int variant) {
        super(3);
        this.variant = variant;
        this.loading = loading;
        this.sent = sent;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    l1.b_2 itemScope = (l1.b_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$item", itemScope);
                    // When the masked change bits equal 16 and E() is true, only R() runs and no
                    // text is emitted.
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        String value = (String) loading.getValue();
                        o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
                        // A true sent flag picks TextDefaults.textColor() and false picks
                        // backgroundColor(); the style is field l of the value read through
                        // j6_2.a.
                        g6_2.b(value, null, ((Boolean) sent.getValue()).booleanValue() ? TextDefaults.textColor() : TextDefaults.backgroundColor(), 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    k1.y0_2 rowScope = (k1.y0_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$Button", rowScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // Loading is tested first, so it wins over sent. Loading true with sent
                        // true gives diag_sending, loading false with sent true gives
                        // diag_sent_btn, and both false give diag_send_btn.
                        g6_2.b(sc.l_2.P(((Boolean) loading.getValue()).booleanValue() ? R.string.diag_sending
                                : ((Boolean) sent.getValue()).booleanValue() ? R.string.diag_sent_btn
                                : R.string.diag_send_btn, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
        }
    }
}
