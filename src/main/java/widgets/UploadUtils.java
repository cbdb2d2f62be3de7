package widgets;

/**
 * Pieces of the recordings list: the card of one recording (the sail card, then its body), the row of one
 * part waiting for upload with its resend button, and the time format of the list's day ranges.
 */
public final class UploadUtils {
    /** Time of day in the "day start–end" ranges of the list. */
    public static final String defaultFormat = "HH:mm";

    private UploadUtils() {
    }

    /**
     * A clickable card for one recording, tagged tag: the sail card (app.push.ScreenLambda 8: thumbnail, title, its
     * status and sync chip) with content under it. Bit 8 of defaults: no modifier given.
     */
    public static final void recordingCard(app.race2.Model model, bb.a_2 onClick, String tag, l2.o_2 modifier,
            h2.b_2 content, z1.n_2 composer, int changed, int defaults) {
        l2.o_2 base = (defaults & 8) != 0 || modifier == null ? l2.l_2.a : modifier;
        w1.z4_2.b(onClick, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(base, 1.0F), tag), true, null, 0L, 0L, 0.0F, 0.0F,
                null, null, h2.g_2.b(composer, -1129310518, new app.push.ScreenLambda(onClick, content, model, model.name)),
                composer, 0, 0);
    }

    /** One part of a recording that is not on the server yet, with a resend button. */
    public static final void itemRow(String boatName, String item, l2.o_2 modifier, bb.c_2 onResend,
            z1.n_2 composer, int changed) {
        composer.startRestartGroup(-1418727094);
        composer.W(693286680);
        e3.i0_2 policy = k1.x0_2.a(k1.i_2.a, l2.b_2.Y, composer);
        openNode(composer, h3.l0_2.t(modifier, "rec_part_" + item), policy);
        w1.g6_2.b(item, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        w1.l1_2.n(new Resend(onResend, item), h3.l0_2.t(l2.l_2.a, "btn_resend_" + item), true, null, null,
                null, null, h2.g_2.b(composer, -1086745116, new app.buoy.ButtonContent(
                        sc.l_2.P(coach.tack.app.R.string.scr_rec_resend_one, composer), 2)), composer, 805306368, 508);
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        composer.w();
    }

    /**
     * Resend button action: hands the part name to the row's callback. Any click that hands one
     * captured value to a callback is this action (the upload panel's open, SOS, fix and report actions).
     */
    public static class Resend extends cb.j implements bb.a_2 {
        final bb.c_2 onResend;
        final Object item;

        public Resend(bb.c_2 onResend, Object item) {
            super(0);
            this.onResend = onResend;
            this.item = item;
        }

        @Override
        public final Object b() {
            this.onResend.invoke(this.item);
            return na.q_2.a;
        }
    }

    /** Opens a Column node (the inlined Column of the neighbours); closeColumn ends it. */
    public static void openColumn(z1.n_2 composer, l2.o_2 modifier, Object arrangement) {
        composer.W(-483455358);
        e3.i0_2 policy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
        openNode(composer, modifier, policy);
    }

    public static void openNode(z1.n_2 composer, l2.o_2 modifier, e3.i0_2 policy) {
        composer.W(-1323940314);
        int keyHash = composer.P;
        z1.b1_2 locals = composer.o();
        g3.n_2 factory = g3.i_2.b;
        h2.b_2 skippable = e3.a1_2.h(modifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, policy, composer);
        z1.o_2.T(g3.i_2.d, locals, composer);
        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, g3.i_2.f);
        e3.a1_2.applyMaterializer(composer, skippable, composer, 0, 2058660585);
    }

    public static void closeColumn(z1.n_2 composer) {
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
    }
}
