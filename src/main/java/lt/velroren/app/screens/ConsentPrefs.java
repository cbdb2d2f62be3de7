package lt.velroren.app.screens;

import coach.tack.app.R;

/**
 * Button labels of the raw-recordings list, kept once for the whole app: "Select" (selects the
 * recordings not on the server), "Clear" (the selection) and "Stop" (the batch upload).
 */
public final class ConsentPrefs extends cb.j implements bb.f_2 {
    public static final h2.b_2 selectNotOnServerContent = h2.g_2.c(1710638021, false, new ConsentPrefs(R.string.scr_rec_select));
    public static final h2.b_2 clearSelectionContent = h2.g_2.c(1710641412, false, new ConsentPrefs(R.string.scr_rec_clear));
    public static final h2.b_2 stopBatchContent = h2.g_2.c(1561321067, false, new ConsentPrefs(R.string.scr_rec_stop));

    public final int labelRes;

    public ConsentPrefs(int labelRes) {
        super(3);
        this.labelRes = labelRes;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
