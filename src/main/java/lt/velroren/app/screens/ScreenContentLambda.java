/*
 * Draws one piece of composable content from a single stored string, with variant choosing among
 * fourteen branches. Some branches pass the string straight to g6_2.b, some first format a string
 * resource with it as the only argument, and some delegate to label or entry functions in other
 * screens. Case 4 builds a three-line column around the string. The constructors differ only in
 * argument count, and in both the last int becomes variant.
 */
package lt.velroren.app.screens;

import coach.tack.app.R;
import app.race2.ArmCoachScreen;
import app.race2.ExperimentScreenKtKt;
import app.race2.PrefsStore;
import app.race2.TextDefaults;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/** Composable content taking a single string; {@link #variant} selects what is rendered. */
public final class ScreenContentLambda extends cb.j implements bb.e_2 {
    public final int variant;
    public final String label;

    public ScreenContentLambda(String str, int i) {
        super(2);
        this.variant = i;
        this.label = str;
    }

    public ScreenContentLambda(String str, int i, int i2) {
        super(2);
        this.variant = i2;
        this.label = str;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        // Values above 12 and negative values reach the default branch, which shows the
        // rf_ask1_body resource.
        switch (this.variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) p0;
                // The text is drawn unless p1 masked with 11 equals exactly 2 and composer.E() is
                // true, in which case only composer.R() runs. For example, p1 = 2 or 6 gives 2 and
                // can take that branch, while p1 = 3 gives 3 and always draws. The same guard
                // opens cases 2, 4, 5, 6, 10, 11, 12 and the default.
                if ((((Number) p1).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    g6_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) p0;
                ((Number) p1).intValue();
                // Delegating branches 1, 3 and 7 read p1 only to cast it, ignore its value and
                // always pass z1.o_2.U(1) instead.
                int changedFlags = z1.o_2.U(1);
                ArmCoachScreen.armCoachLabel(this.label, composer2, changedFlags);
                return na.q_2.a;
            case 2:
                z1.n_2 composer3 = (z1.n_2) p0;
                // Identical to case 0, including the guard.
                if ((((Number) p1).intValue() & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    g6_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return na.q_2.a;
            case 3:
                z1.n_2 composer4 = (z1.n_2) p0;
                ((Number) p1).intValue();
                int changedFlags2 = z1.o_2.U(1);
                ExperimentScreenKtKt.experimentLabel(this.label, composer4, changedFlags2);
                return na.q_2.a;
            case 4:
                z1.n_2 composer5 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer5.E()) {
                    composer5.R();
                } else {
                    // Column with the join-code caption, the code itself and the mesh hint
                    composer5.W(-483455358);
                    // The measure policy is built from k1.i_2.c and l2.b_2.a0 before the node
                    // exists, and is applied to the node together with localMap through z1.o_2.T
                    // right after creation.
                    e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer5);
                    composer5.W(-1323940314);
                    // compoundKey is captured before node creation and is later written only when
                    // composer5.O is true or the value from composer5.M() differs from it.
                    int compoundKey = composer5.P;
                    z1.b1_2 localMap = composer5.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 skippableUpdate = e3.a1_2.h(l2.l_2.a);
                    composer5.Z();
                    // composer5.O decides between creating a node with nodeFactory and calling
                    // l0() on composer5.
                    if (composer5.O) {
                        composer5.n(nodeFactory);
                    } else {
                        composer5.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer5);
                    z1.o_2.T(g3.i_2.d, localMap, composer5);
                    g3.h_2 setCompoundKey = g3.i_2.f;
                    if (composer5.O || !cb.i_2.b(composer5.M(), Integer.valueOf(compoundKey))) {
                        android.support.v4.media.session.a_2.y(compoundKey, composer5, compoundKey, setCompoundKey);
                    }
                    org.maplibre.geojson.a_2.z(0, skippableUpdate, new z1.n1_2(composer5), composer5, 2058660585);
                    // The three texts stay between the opening calls above and the closing call
                    // below, in this order. The label gets TextDefaults.highlightColor and
                    // t3.i_2.M, the caption and hint get the text and muted colors, and each reads
                    // a different field of the typography from j6_2.a.
                    String joinCodeLabel = sc.l_2.P(R.string.app_join_code, composer5);
                    z1.a2_2 typographyLocal = j6_2.a;
                    g6_2.b(joinCodeLabel, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer5.l(typographyLocal)).n, composer5, 0, 0, 65530);
                    g6_2.b(this.label, null, TextDefaults.highlightColor(), 0L, null, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer5.l(typographyLocal)).d, composer5, 0, 0, 65466);
                    // The hint string comes from org.maplibre.geojson.a_2.r, which also receives
                    // l2.l_2.a and 8 alongside the resource id.
                    g6_2.b(org.maplibre.geojson.a_2.r(l2.l_2.a, 8, composer5, R.string.app_mesh_everyone, composer5), null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer5.l(typographyLocal)).l, composer5, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer5, false, true, false, false);
                }
                return na.q_2.a;
            case 5:
                z1.n_2 composer6 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer6.E()) {
                    composer6.R();
                } else {
                    // Cases 5, 6, 10, 12 and the default format a string resource through sc.l_2.Q
                    // with the label as the only format argument.
                    g6_2.b(sc.l_2.Q(R.string.app_stop_resume_body, new Object[]{this.label}, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return na.q_2.a;
            case 6:
                z1.n_2 composer7 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer7.E()) {
                    composer7.R();
                } else {
                    // Only this branch passes t3.s_2.W, and its int arguments 196608 and 131038
                    // differ from those of the other formatted branches.
                    g6_2.b(sc.l_2.Q(R.string.deb_title, new Object[]{this.label}, composer7), null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 196608, 0, 131038);
                }
                return na.q_2.a;
            case 7:
                z1.n_2 composer8 = (z1.n_2) p0;
                ((Number) p1).intValue();
                int changedFlags3 = z1.o_2.U(1);
                PrefsStore.prefsLabel(this.label, composer8, changedFlags3);
                return na.q_2.a;
            case 8:
                z1.n_2 composer9 = (z1.n_2) p0;
                ((Number) p1).intValue();
                // Cases 8 and 9 are identical: both call prefsEntry with z1.o_2.U(7).
                int changedFlags4 = z1.o_2.U(7);
                PrefsStore.prefsEntry(this.label, composer9, changedFlags4);
                return na.q_2.a;
            case 9:
                z1.n_2 composer10 = (z1.n_2) p0;
                ((Number) p1).intValue();
                int changedFlags5 = z1.o_2.U(7);
                PrefsStore.prefsEntry(this.label, composer10, changedFlags5);
                return na.q_2.a;
            case 10:
                z1.n_2 composer11 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer11.E()) {
                    composer11.R();
                } else {
                    // Cases 10 and 11 pass TextDefaults.textColor where cases 0 and 2 leave the
                    // color argument at 0L.
                    g6_2.b(sc.l_2.Q(R.string.cap_stop_other_body, new Object[]{this.label}, composer11), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131066);
                }
                return na.q_2.a;
            case 11:
                z1.n_2 composer12 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer12.E()) {
                    composer12.R();
                } else {
                    g6_2.b(this.label, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131066);
                }
                return na.q_2.a;
            case 12:
                z1.n_2 composer13 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer13.E()) {
                    composer13.R();
                } else {
                    g6_2.b(sc.l_2.Q(R.string.rf_ask1_title, new Object[]{this.label}, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return na.q_2.a;
            default:
                z1.n_2 composer14 = (z1.n_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer14.E()) {
                    composer14.R();
                } else {
                    g6_2.b(sc.l_2.Q(R.string.rf_ask1_body, new Object[]{this.label}, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return na.q_2.a;
        }
    }
}
