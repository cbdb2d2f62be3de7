/*
 * Draws the location-permission prompt. The prompt is a padded row holding a weighted column with
 * a title string and a body string, then a spacer and a button. The button is handed the stored
 * PermissionRequestAction and uses composableLambda19 as its content. Variant 1 instead delegates
 * to CaptureDashboardKt.surfaceCard with the same action. The constructor used fixes the variant:
 * the one-argument form gives 0, and the two-argument form gives 1 whatever int it receives.
 */
package app.capture2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.buoy.PermissionRequestAction;
import app.dispatch.AppUtils;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import coach.tack.app.R;

import bb.e_2;
import cb.i_2;
import cb.j;
import na.q_2;
import w1.g6_2;

public final class LocationPermissionContent extends j implements e_2 {
    /**
     * 0 lays out the prompt directly and 1 goes through surfaceCard. Only the constructors set it.
     */
    public final int $r8$classId;
    public final PermissionRequestAction $onRequest;

    public LocationPermissionContent(PermissionRequestAction permissionRequestAction) {
        super(2);
        this.$r8$classId = 0;
        this.$onRequest = permissionRequestAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$r8$classId;
        q_2 unit = q_2.a;
        switch (variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Integer zero = 0;
                // When changed & 11 equals 2 and composer.E() is true, only composer.R() runs and
                // no row, text or button is emitted.
                if ((changed & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    float padding = 14;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
                    composer.W(-1323940314);
                    int rowKeyHash = composer.P;
                    z1.b1_2 rowLocals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer.Z();
                    // The same sequence builds both the row and the column. If composer.O is set,
                    // the node is created with nodeFactory; otherwise composer.l0() runs. Then the
                    // policy, the locals and the key hash are applied in that order.
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setPolicy = g3.i_2.e;
                    z1.o_2.T(setPolicy, rowPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, rowLocals, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    // The key hash is written only when composer.O is set or composer.M() differs
                    // from the current hash.
                    if (composer.O || !i_2.b(composer.M(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
                    float weight = 1.0f;
                    // With the weight fixed at 1.0f the check always passes, and the
                    // Float.MAX_VALUE clamp leaves 1.0f unchanged.
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero").toString());
                    }
                    // A LayoutWeightElement with weight 1.0f and fill true lets the column take
                    // the width its unweighted siblings leave.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnKeyHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    h2.b_2 columnContent = e3.a1_2.h(layoutWeightElement);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, columnLocals, composer);
                    if (composer.O || !i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                    // The title uses the outline colour at size 14 and t3.s_2.U. The body text
                    // below it uses the error colour at size 12.
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_allow_loc_title, composer), null, TextDefaults.outlineColor(), FilmUtils.packInt(14), t3.s_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_allow_loc_body, composer), null, TextDefaults.errorColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    AppUtils.spacer(androidx.compose.foundation.layout.d_2.p(modifierCompanion, 10), composer);
                    k1.r0_2 contentPadding = w1.f0_2.a;
                    // The button colours derive from TextDefaults.onSurfaceColor() passed to
                    // w1.f0_2.a.
                    w1.e0_2 buttonColors = w1.f0_2.a(TextDefaults.onSurfaceColor(), 0L, composer, 14);
                    h2.b_2 composableLambda = ComposableLambdas.composableLambda19;
                    // $onRequest is passed through unchanged, so tapping runs whatever action the
                    // caller supplied.
                    w1.l1_2.a(this.$onRequest, null, false, null, buttonColors, null, null, null, null, composableLambda, composer, 805306368, 494);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            default:
                z1.n_2 composer2 = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // Variant 1 ignores changedArg and passes z1.o_2.U(1) as the flags instead.
                CaptureDashboardKt.surfaceCard(this.$onRequest, composer2, z1.o_2.U(1));
                return unit;
        }
    }

    /**
     * The int argument only selects this overload. Its value is not stored, and the variant is
     * always 1.
     */
    public LocationPermissionContent(PermissionRequestAction permissionRequestAction, int variant) {
        super(2);
        this.$r8$classId = 1;
        this.$onRequest = permissionRequestAction;
    }
}
