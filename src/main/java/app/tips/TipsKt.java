package app.tips;

/** Short tips shown under the capture screen. */
public final class TipsKt {
    public static void tips(l2.o_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.cap_ss_phone_howto, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
    }
}
