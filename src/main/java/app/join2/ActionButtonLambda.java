/*
 * Builds the inner content of several buttons, list items, a chip row and a sub-screen. It does
 * this from one three-argument callable, and the caseIndex fixed at construction picks one of
 * thirteen bodies. Each body gets a receiver scope, a composer and an int of flags. It checks the
 * scope, then either skips emitting or reads the current value of uiState and emits text or layout
 * from it. Eight of the bodies choose between two string resources from a Boolean state. The
 * others use a list size, a JSON object, a job or a remembered callback, and every body returns
 * na.q_2.a.
 */
package app.join2;

import app.race2.ExperimentScreenKtKt;
import app.race2.ScreenSetter;
import app.race2.TextDefaults;
import app.ui2.UploadUtils;
import coach.tack.app.R;
import java.util.List;
import org.json.JSONObject;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * The same class serves every case, so the value held in uiState has to match what the chosen case
 * casts it to. A mismatch makes i throw ClassCastException.
 */
public final class ActionButtonLambda extends cb.j implements bb.f_2 {
    /**
     * Set once in the constructor. Values 0 to 11 select their own body, and any other value falls
     * through to the default body.
     */
    public final int caseIndex;
    /**
     * Read on every call to i, not at construction, so each pass shows the current value. Cases 0,
     * 2 to 7, 9 and the default cast it to Boolean, case 1 to List, case 10 to JSONObject and case
     * 11 to lb.m1_2. Case 8 only wraps it.
     */
    public final z1.r0_2 uiState;

    public ActionButtonLambda(z1.r0_2 mutableState, int i) {
        super(3);
        this.caseIndex = i;
        this.uiState = mutableState;
    }

    /**
     * obj is the receiver scope, obj2 the composer and obj3 a flag int. In every case, when the
     * flags masked with 81 equal 16 and composer.E() is true, the body calls R() and emits nothing
     * new. Otherwise it rebuilds its content from uiState.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                k1.y0_2 buttonScope = (k1.y0_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope);
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.R();
                } else {
                    // true shows join_hide_create and false shows join_start_new, in the surface
                    // text colour with t3.s_2.V. Most later cases repeat this call shape with only
                    // the string, colour, style and trailing ints changed.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.join_hide_create : R.string.join_start_new, composer), null, TextDefaults.onSurfaceColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                }
                return na.q_2.a;
            case 1:
                l1.b_2 lazyItemScope = (l1.b_2) obj;
                z1.n_2 composer2 = (z1.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                cb.i_2.f("$this$item", lazyItemScope);
                if ((intValue2 & 81) == 16 && composer2.E()) {
                    composer2.R();
                } else {
                    // The list size is passed both as the plural quantity and as the format
                    // argument. A list of 3 therefore picks the resource's form for 3 and fills in
                    // 3.
                    String pluralString = sc.l_2.K(R.plurals.sc_reading_older, ((List) this.uiState.getValue()).size(), new Object[]{Integer.valueOf(((List) this.uiState.getValue()).size())}, composer2);
                    // The style comes from the theme value provided under j6_2.a, field l.
                    o3.a0_2 textStyle = ((h6_2) composer2.l(j6_2.a)).l;
                    long errorColor = TextDefaults.errorColor();
                    // Drawn in the error colour, with the modifier built from the string
                    // my_sails_reading.
                    g6_2.b(pluralString, h3.l0_2.t(l2.l_2.a, "my_sails_reading"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65528);
                }
                return na.q_2.a;
            case 2:
                l1.b_2 lazyItemScope2 = (l1.b_2) obj;
                z1.n_2 composer3 = (z1.n_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                cb.i_2.f("$this$item", lazyItemScope2);
                if ((intValue3 & 81) == 16 && composer3.E()) {
                    composer3.R();
                } else {
                    // Row with the two sail filter chips
                    l2.l_2 modifier = l2.l_2.a;
                    // Full width (fraction 1.0) with a spacing of 8 between the two chips.
                    l2.o_2 e = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                    k1.f_2 horizontal = k1.i_2.g(8);
                    // Each W(key) group opened here is paired with a later s(false) or with the
                    // closing a_2.C call. The counts must stay matched.
                    composer3.W(693286680);
                    e3.i0_2 a = k1.x0_2.a(horizontal, l2.b_2.X, composer3);
                    composer3.W(-1323940314);
                    int i = composer3.P;
                    z1.b1_2 o = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 h = e3.a1_2.h(e);
                    composer3.Z();
                    // O is true only while nodes are being inserted, so the row node is created
                    // from nodeFactory on the first pass. Later passes reuse it through l0().
                    if (composer3.O) {
                        composer3.n(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(g3.i_2.e, a, composer3);
                    z1.o_2.T(g3.i_2.d, o, composer3);
                    g3.h_2 composeNodeSetter = g3.i_2.f;
                    // The stored int i is re-applied only when inserting or when the slot's
                    // remembered value differs from i.
                    if (composer3.O || !cb.i_2.b(composer3.M(), Integer.valueOf(i))) {
                        android.support.v4.media.session.a_2.y(i, composer3, i, composeNodeSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, h, new z1.n1_2(composer3), composer3, 2058660585);
                    // The all-sails chip is selected when the state is false and the science chip
                    // when it is true, so exactly one of the two shows as selected.
                    boolean z = !((Boolean) this.uiState.getValue()).booleanValue();
                    composer3.W(1561194118);
                    // M() returns the sentinel z1.k_2.a only before anything is stored in this
                    // slot. The toggle action is therefore created once, saved with i0 and reused
                    // on later passes. Code 6 serves the first chip, and code 7 the second chip
                    // below.
                    Object M = composer3.M();
                    if (M == z1.k_2.a) {
                        M = new lt.velroren.app.screens.StateToggleAction(this.uiState, 6);
                        composer3.i0(M);
                    }
                    composer3.s(false);
                    app.capture3.ChipKt.c(z, (bb.a_2) M, lt.velroren.app.screens.ScreenLambdaCache.allSailsChipLabel, h3.l0_2.t(modifier, "chip_all_sails"), false, null, null, null, null, null, composer3, 3504, 4080);
                    boolean booleanValue = ((Boolean) this.uiState.getValue()).booleanValue();
                    composer3.W(1561200805);
                    Object M2 = composer3.M();
                    if (M2 == z1.k_2.a) {
                        M2 = new lt.velroren.app.screens.StateToggleAction(this.uiState, 7);
                        composer3.i0(M2);
                    }
                    composer3.s(false);
                    app.capture3.ChipKt.c(booleanValue, (bb.a_2) M2, lt.velroren.app.screens.ScreenLambdaCache.scienceSailsChipLabel, h3.l0_2.t(modifier, "chip_science_sails"), false, null, null, null, null, null, composer3, 3504, 4080);
                    // Closes the groups opened for the row and its layout node above.
                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                }
                return na.q_2.a;
            case 3:
                k1.y0_2 buttonScope2 = (k1.y0_2) obj;
                z1.n_2 composer4 = (z1.n_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope2);
                if ((intValue4 & 81) == 16 && composer4.E()) {
                    composer4.R();
                } else {
                    // true shows scr_rec_resending and false shows scr_rec_resend, drawn in the
                    // error colour.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.scr_rec_resending : R.string.scr_rec_resend, composer4), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131066);
                }
                return na.q_2.a;
            case 4:
                k1.y0_2 buttonScope3 = (k1.y0_2) obj;
                z1.n_2 composer5 = (z1.n_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope3);
                if ((intValue5 & 81) == 16 && composer5.E()) {
                    composer5.R();
                } else {
                    // true shows coach_howto_open and false shows coach_howto_closed, in text
                    // colour with t3.s_2.V.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.coach_howto_open : R.string.coach_howto_closed, composer5), null, TextDefaults.textColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131034);
                }
                return na.q_2.a;
            case 5:
                k1.y0_2 buttonScope4 = (k1.y0_2) obj;
                z1.n_2 composer6 = (z1.n_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope4);
                if ((intValue6 & 81) == 16 && composer6.E()) {
                    composer6.R();
                } else {
                    // true shows compat_tech_hide and false shows compat_tech_show, in text colour
                    // with t3.s_2.V.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.compat_tech_hide : R.string.compat_tech_show, composer6), null, TextDefaults.textColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 196608, 0, 131034);
                }
                return na.q_2.a;
            case 6:
                k1.y0_2 buttonScope5 = (k1.y0_2) obj;
                z1.n_2 composer7 = (z1.n_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                // The receiver here is a Button scope rather than a TextButton scope.
                cb.i_2.f("$this$Button", buttonScope5);
                if ((intValue7 & 81) == 16 && composer7.E()) {
                    composer7.R();
                } else {
                    // true shows exp_on_mark_yes and false shows exp_on_mark. The colour is left
                    // at 0L and no style is passed.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.exp_on_mark_yes : R.string.exp_on_mark, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return na.q_2.a;
            case 7:
                k1.y0_2 buttonScope6 = (k1.y0_2) obj;
                z1.n_2 composer8 = (z1.n_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope6);
                if ((intValue8 & 81) == 16 && composer8.E()) {
                    composer8.R();
                } else {
                    List experimentSteps = ExperimentScreenKtKt.experimentSteps;
                    // true shows exp_hide_details and false shows exp_show_details, styled with
                    // theme field n.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.exp_hide_details : R.string.exp_show_details, composer8), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer8.l(j6_2.a)).n, composer8, 0, 0, 65530);
                }
                return na.q_2.a;
            case 8:
                k1.r_2 columnScope = (k1.r_2) obj;
                z1.n_2 composer9 = (z1.n_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                cb.i_2.f("$this$SailorSubScreen", columnScope);
                if ((intValue9 & 81) == 16 && composer9.E()) {
                    composer9.R();
                } else {
                    composer9.W(-535250726);
                    // A ScreenSetter with code 4 that wraps uiState is created once, remembered in
                    // the slot and handed to SailorSubScreen as its callback. uiState itself is
                    // not read in this case.
                    Object M3 = composer9.M();
                    if (M3 == z1.k_2.a) {
                        M3 = new ScreenSetter(this.uiState, 4);
                        composer9.i0(M3);
                    }
                    composer9.s(false);
                    UploadUtils.SailorSubScreen((bb.a_2) M3, composer9, 6);
                }
                return na.q_2.a;
            case 9:
                k1.y0_2 buttonScope7 = (k1.y0_2) obj;
                z1.n_2 composer10 = (z1.n_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope7);
                if ((intValue10 & 81) == 16 && composer10.E()) {
                    composer10.R();
                } else {
                    // true shows app_saving and false shows app_save_finish, in the outline colour
                    // with theme style m.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.app_saving : R.string.app_save_finish, composer10), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer10.l(j6_2.a)).m, composer10, 0, 0, 65530);
                }
                return na.q_2.a;
            case 10:
                k1.y0_2 buttonScope8 = (k1.y0_2) obj;
                z1.n_2 composer11 = (z1.n_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope8);
                if ((intValue11 & 81) == 16 && composer11.E()) {
                    composer11.R();
                } else {
                    // A null value shows diag_run. Any stored object, even an empty one, switches
                    // the label to diag_run_again.
                    g6_2.b(sc.l_2.P((JSONObject) this.uiState.getValue() == null ? R.string.diag_run : R.string.diag_run_again, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return na.q_2.a;
            case 11:
                k1.y0_2 buttonScope9 = (k1.y0_2) obj;
                z1.n_2 composer12 = (z1.n_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope9);
                if ((intValue12 & 81) == 16 && composer12.E()) {
                    composer12.R();
                } else {
                    lb.m1_2 job = (lb.m1_2) this.uiState.getValue();
                    // join_cancel appears only when a job exists and its c() is true. A null job,
                    // or one where c() is false, shows app_close.
                    g6_2.b(sc.l_2.P(job != null && job.c() ? R.string.join_cancel : R.string.app_close, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return na.q_2.a;
            default:
                k1.y0_2 buttonScope10 = (k1.y0_2) obj;
                z1.n_2 composer13 = (z1.n_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope10);
                if ((intValue13 & 81) == 16 && composer13.E()) {
                    composer13.R();
                } else {
                    // true shows race_ocs_close and false shows race_ocs_edit. caseIndex 12 and
                    // any other unlisted value land here.
                    g6_2.b(sc.l_2.P(((Boolean) this.uiState.getValue()).booleanValue() ? R.string.race_ocs_close : R.string.race_ocs_edit, composer13), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131066);
                }
                return na.q_2.a;
        }
    }
}
