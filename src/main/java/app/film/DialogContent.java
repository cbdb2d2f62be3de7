/*
 * Renders dialog titles, body texts and two nested buttons for the film and recording dialogs as
 * composable content. The class id stored at construction chooses what j draws. Each static
 * instance fixes one id and is wrapped in a b_2 holder by FilmDialogs or RecordingDialogs. When
 * invoked, j takes the composer and change flags, draws from string resources or nests a button,
 * and returns the shared unit value. Ids 0 to 6 have static instances here; higher ids reach
 * branches that hand z1.o_2.U(1) to other composables.
 */
package app.film;

import android.support.v4.media.session.a_2;
import coach.tack.app.R;
import java.util.Iterator;
import w1.g6_2;

/** Title, body and button content of the film dialogs, one composable lambda per class id. */
public final class DialogContent extends cb.j implements bb.e_2 {
    /**
     * Each instance passes arity 2 and a distinct id; ids 0 to 6 pick the matching case in j.
     */
    public static final DialogContent NOTICE_TITLE = new DialogContent(2, 0);
    public static final DialogContent HELP_TITLE = new DialogContent(2, 1);
    public static final DialogContent HELP_CONTENT = new DialogContent(2, 2);
    public static final DialogContent CONSENT_TITLE = new DialogContent(2, 3);
    public static final DialogContent CONSENT_BODY = new DialogContent(2, 4);
    public static final DialogContent ALLOW_BUTTON = new DialogContent(2, 5);
    public static final DialogContent NO_BUTTON = new DialogContent(2, 6);
    /**
     * Chooses the branch of j; set once by either constructor.
     */
    public final int $r8$classId;

    /**
     * Always passes arity 2 upward and keeps i2 as the id; i and z are not read.
     */
    public DialogContent(int i, int i2, boolean z) {
        super(2);
        this.$r8$classId = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // A flags value whose bits masked by 11 equal 2 lets a skipping composer call R() and draw
        // nothing. For example, flags 2 gives 2 & 11 = 2, while flags 0 or 3 gives 0 or 3 and the
        // content is always drawn.
        switch (this.$r8$classId) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(sc.l_2.P(R.string.film_notice_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                // Every branch returns the same na.q_2.a value, so callers get no result from the
                // drawing itself.
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.E()) {
                    g6_2.b(sc.l_2.P(R.string.rec_help_title, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.E()) {
                    // Column of the help text and its numbered steps.
                    l2.o_2 modifier = t6.f_2.J(l2.l_2.a, t6.f_2.H(composer3));
                    k1.f_2 arrangement = k1.i_2.g(8);
                    // Opens with W the groups that stay open through the texts and the step loop,
                    // before a_2.C and s(false) run at the end.
                    composer3.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer3);
                    composer3.W(-1323940314);
                    // Kept as i so the later check can compare it with composer3.M(); a_2.y is
                    // called when they differ or when composer3.O is set.
                    int i = composer3.P;
                    z1.b1_2 localMap = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(modifier);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(factory);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer3);
                    z1.o_2.T(g3.i_2.d, localMap, composer3);
                    g3.h_2 setter = g3.i_2.f;
                    if (composer3.O || !cb.i_2.b(composer3.M(), Integer.valueOf(i))) {
                        a_2.y(i, composer3, i, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer3), composer3, 2058660585);
                    g6_2.b(sc.l_2.P(R.string.rec_help_what, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    // Unlike the other texts, this one passes t3.s_2.V in the fifth argument, and
                    // the trailing ints change with it to 196608 and 131038 instead of 0 and
                    // 131070.
                    g6_2.b(sc.l_2.P(R.string.rec_help_steps, composer3), null, 0L, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                    composer3.W(-1352115649);
                    // The five step strings are drawn in list order, each prefixed with its
                    // 1-based number, so the third shows as "3. " followed by its text.
                    Iterator it = oa.m_2.V(new Integer[]{R.string.rec_help_s1, R.string.rec_help_s2, R.string.rec_help_s3, R.string.rec_help_s4, R.string.rec_help_s5}).iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // i2 only goes below zero after int overflow; in that case oa.m_2.a0 is
                        // called and a null throw follows.
                        if (i2 < 0) {
                            oa.m_2.a0();
                            throw null;
                        }
                        g6_2.b(i3 + ". " + sc.l_2.P(((Number) next).intValue(), composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                        i2 = i3;
                    }
                    a_2.C(composer3, false, false, true, false);
                    composer3.s(false);
                } else {
                    composer3.R();
                }
                return na.q_2.a;
            case 3:
                z1.n_2 composer4 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.E()) {
                    g6_2.b(sc.l_2.P(R.string.rf_consent_dialog_title, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.R();
                }
                return na.q_2.a;
            case 4:
                z1.n_2 composer5 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.E()) {
                    g6_2.b(sc.l_2.P(R.string.rf_consent_dialog_body, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.R();
                }
                return na.q_2.a;
            case 5:
                z1.n_2 composer6 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.E()) {
                    // The label comes from RecordingDialogs.ASK1_ALLOW_BUTTON_CONTENT, which wraps
                    // TextButtonContent id 8, so this branch draws a whole button rather than
                    // plain text.
                    w1.l1_2.n(ClickActions.ASK1_ALLOW_CLICK, h3.l0_2.t(l2.l_2.a, "btn_rf_ask1_allow"), false, null, null, null, null, RecordingDialogs.ASK1_ALLOW_BUTTON_CONTENT, composer6, 805306422, 508);
                } else {
                    composer6.R();
                }
                return na.q_2.a;
            case 6:
                z1.n_2 composer7 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.E()) {
                    // Same shape as id 5, but with the Not now label content and its own click
                    // action and tag.
                    w1.l1_2.n(ClickActions.ASK1_NO_CLICK, h3.l0_2.t(l2.l_2.a, "btn_rf_ask1_no"), false, null, null, null, null, RecordingDialogs.ASK_NOT_NOW_BUTTON_CONTENT, composer7, 805306422, 508);
                } else {
                    composer7.R();
                }
                return na.q_2.a;
            case 7:
                z1.n_2 composer8 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                sc.d_2.l(z1.o_2.U(1), composer8);
                return na.q_2.a;
            case 8:
                z1.n_2 composer9 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                z2.c_2.c(z1.o_2.U(1), composer9);
                return na.q_2.a;
            // Ids 8 and 9 make the same call, as do ids 10 and 11.
            case 9:
                z1.n_2 composer10 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                z2.c_2.c(z1.o_2.U(1), composer10);
                return na.q_2.a;
            case 10:
                z1.n_2 composer11 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                z2.c_2.d(z1.o_2.U(1), composer11);
                return na.q_2.a;
            case 11:
                z1.n_2 composer12 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                z2.c_2.d(z1.o_2.U(1), composer12);
                return na.q_2.a;
            // Id 12 and any other id not listed above reach this branch.
            default:
                z1.n_2 composer13 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                z2.c_2.f(z1.o_2.U(1), composer13);
                return na.q_2.a;
        }
    }

    /**
     * Keeps the caller's arity, unlike the three-argument constructor; every static instance here
     * uses this one with arity 2.
     */
    public DialogContent(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }
}
