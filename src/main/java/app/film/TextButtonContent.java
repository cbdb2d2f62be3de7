/*
 * Draws the text labels placed inside dialog text buttons as composable content, choosing the
 * label by the class id given at construction. Each static instance is wrapped by FilmDialogs or
 * RecordingDialogs. When invoked, i gets the button's receiver scope, the composer and the change
 * flags, draws one string resource with g6_2.b, and returns the shared unit value. The last branch
 * serves id 9 and any id not listed.
 */
package app.film;

import coach.tack.app.R;
import app.race2.vp;
import w1.g6_2;

/** Label content of the dialog text buttons, one composable lambda per class id. */
public final class TextButtonContent extends cb.j implements bb.f_2 {
    /**
     * Arity 3 matches the three arguments i receives; ids 0 to 9 each pick one branch.
     */
    public static final TextButtonContent OK_BUTTON = new TextButtonContent(3, 0);
    public static final TextButtonContent CANCEL_BUTTON = new TextButtonContent(3, 1);
    public static final TextButtonContent STOP_BUTTON = new TextButtonContent(3, 2);
    public static final TextButtonContent ASK_CANCEL_BUTTON = new TextButtonContent(3, 3);
    public static final TextButtonContent RECHECK_BUTTON = new TextButtonContent(3, 4);
    public static final TextButtonContent CLOSE_BUTTON = new TextButtonContent(3, 5);
    public static final TextButtonContent CONSENT_ALLOW_BUTTON = new TextButtonContent(3, 6);
    public static final TextButtonContent CONSENT_CANCEL_BUTTON = new TextButtonContent(3, 7);
    public static final TextButtonContent ASK1_ALLOW_BUTTON = new TextButtonContent(3, 8);
    public static final TextButtonContent ASK_NOT_NOW_BUTTON = new TextButtonContent(3, 9);
    /**
     * Set once by the constructor and read only by the switch in i.
     */
    public final int $r8$classId;

    /**
     * arity is passed to the superclass; i becomes the branch id.
     */
    public TextButtonContent(int arity, int i) {
        super(arity);
        this.$r8$classId = i;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Each case skips recomposition when nothing changed and the composer is skipping.
        switch (this.$r8$classId) {
            // Flags whose bits masked by 81 give 16 allow the skip. For example, flags 18 gives 18
            // & 81 = 16, so a skipping composer calls R(), while 17 gives 17 and the label is
            // always drawn.
            case 0:
                k1.y0_2 TextButton = (k1.y0_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // The receiver is passed with the name "$this$TextButton" to cb.i_2.f before
                // anything is drawn; it is not used otherwise.
                cb.i_2.f("$this$TextButton", TextButton);
                if ((iIntValue & 81) != 16 || !composer.E()) {
                    // Plain labels pass only the text and the composer, with 0, 0 and mask 131070
                    // as the last three ints.
                    g6_2.b(sc.l_2.P(R.string.film_notice_ok, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return na.q_2.a;
            case 1:
                k1.y0_2 TextButton2 = (k1.y0_2) obj;
                z1.n_2 composer2 = (z1.n_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton2);
                if ((iIntValue2 & 81) != 16 || !composer2.E()) {
                    g6_2.b(sc.l_2.P(R.string.film_cancel, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
            case 2:
                k1.y0_2 TextButton3 = (k1.y0_2) obj;
                z1.n_2 composer3 = (z1.n_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton3);
                if ((iIntValue3 & 81) != 16 || !composer3.E()) {
                    // Unlike the plain labels, the stop label passes vp.d() as the third argument
                    // and t3.s_2.W as the fifth, and the trailing ints change with them to 196608
                    // and 131034.
                    g6_2.b(sc.l_2.P(R.string.rf_stop, composer3), null, vp.d(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131034);
                } else {
                    composer3.R();
                }
                return na.q_2.a;
            case 3:
                k1.y0_2 TextButton4 = (k1.y0_2) obj;
                z1.n_2 composer4 = (z1.n_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton4);
                if ((iIntValue4 & 81) != 16 || !composer4.E()) {
                    // The ask dialog's cancel label sets r2.q_2.c and sc.d_2.I(17) in the third
                    // and fourth places, with the ints 3456 and 131058 to match.
                    g6_2.b(sc.l_2.P(R.string.rf_ask_cancel, composer4), null, r2.q_2.c, sc.d_2.I(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3456, 0, 131058);
                } else {
                    composer4.R();
                }
                return na.q_2.a;
            case 4:
                k1.y0_2 TextButton5 = (k1.y0_2) obj;
                z1.n_2 composer5 = (z1.n_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton5);
                if ((iIntValue5 & 81) != 16 || !composer5.E()) {
                    // Only the third argument differs from a plain label, taking vp.k(), and the
                    // mask becomes 131066.
                    g6_2.b(sc.l_2.P(R.string.upd_recheck, composer5), null, vp.k(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                } else {
                    composer5.R();
                }
                return na.q_2.a;
            case 5:
                k1.y0_2 TextButton6 = (k1.y0_2) obj;
                z1.n_2 composer6 = (z1.n_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton6);
                if ((iIntValue6 & 81) != 16 || !composer6.E()) {
                    g6_2.b(sc.l_2.P(R.string.app_close, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.R();
                }
                return na.q_2.a;
            case 6:
                k1.y0_2 TextButton7 = (k1.y0_2) obj;
                z1.n_2 composer7 = (z1.n_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton7);
                if ((iIntValue7 & 81) != 16 || !composer7.E()) {
                    // Ids 6 and 7 are the allow and cancel labels of the consent dialog.
                    g6_2.b(sc.l_2.P(R.string.rf_consent_allow, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.R();
                }
                return na.q_2.a;
            case 7:
                k1.y0_2 TextButton8 = (k1.y0_2) obj;
                z1.n_2 composer8 = (z1.n_2) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton8);
                if ((iIntValue8 & 81) != 16 || !composer8.E()) {
                    g6_2.b(sc.l_2.P(R.string.rf_consent_cancel, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.R();
                }
                return na.q_2.a;
            case 8:
                k1.y0_2 TextButton9 = (k1.y0_2) obj;
                z1.n_2 composer9 = (z1.n_2) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton9);
                if ((iIntValue9 & 81) != 16 || !composer9.E()) {
                    // Id 8 is the label that DialogContent id 5 nests inside its own button
                    // through RecordingDialogs.ASK1_ALLOW_BUTTON_CONTENT.
                    g6_2.b(sc.l_2.P(R.string.rf_ask1_allow, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.R();
                }
                return na.q_2.a;
            // Reached by id 9, the Not now label nested by DialogContent id 6, and also by any id
            // outside 0 to 8.
            default:
                k1.y0_2 TextButton10 = (k1.y0_2) obj;
                z1.n_2 composer10 = (z1.n_2) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", TextButton10);
                if ((iIntValue10 & 81) != 16 || !composer10.E()) {
                    g6_2.b(sc.l_2.P(R.string.rf_ask_not_now, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.R();
                }
                return na.q_2.a;
        }
    }
}
