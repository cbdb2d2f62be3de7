/*
 * Acts as a two-argument callable that renders one of three screens, chosen by which constructor
 * built it. Variant 0 draws a location panel: a title, then either a permission hint with two
 * buttons or a status line, an optional map preview and a use-location button, and finally a
 * labelled switch. Variant 1 forwards the stored arguments to OnboardingScreenKt.SailDetailScreen,
 * and variant 2 forwards them to app.capture3.ChipKt.a. Each constructor fills the shared fields
 * in its own order, so the casts in j are only valid for the matching variant. No constructor
 * stores its trailing int argument.
 */
package lt.velroren.app.screens;

import android.content.Context;

import app.mesh.UiActionTask;
import coach.tack.app.R;
import app.race2.ComposeUtil;
import app.race2.Local;
import app.race2.Model;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.race2.TextDefaults;
import app.survey.LocationPermissionLauncher;
import app.survey3.SurveyUtils;
import app.buoy.SurveyActionTask;
import app.ui2.CoachScreensKt;
import app.ui2.PairCodeScreenLambda;
import app.ui2.StateSetterLambda;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

// Holds the captured values of three composable lambdas; the variant picks which one runs.
public final class PlaceScreenLambda extends cb.j implements bb.e_2 {
    /**
     * Set to 2, 1 or 0 by the three constructors. The default branch of j handles 2, so any value
     * other than 0 or 1 takes the chip path.
     */
    public final int variant;
    /**
     * Holds the first Double coordinate in variant 0, the first String in variant 1 and the
     * no-argument function in variant 2.
     */
    public final Serializable first;
    public final Object second;
    public final Object third;
    /**
     * In variant 0, false selects the permission-hint branch and true selects the status, map and
     * button branch. Variants 1 and 2 pass it through unchanged.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Builds variant 2; the arity passed to super is 2 to match j(obj, obj2). The function
     * argument is stored through a cb.j cast into the Serializable field.
     */
    public PlaceScreenLambda(bb.a_2 function0, h2.b_2 composableLambda, l2.o_2 modifier, boolean z, r2.g0_2 chipColors, w1.r0_2 chipElevation, w1.t0 chipBorder, h1.o_2 chipPadding, j1.k_2 flow, int i) {
        super(2);
        this.variant = 2;
        this.first = (cb.j) function0;
        this.second = composableLambda;
        this.third = modifier;
        this.flag = z;
        this.fourth = chipColors;
        this.fifth = chipElevation;
        this.sixth = chipBorder;
        this.seventh = chipPadding;
        this.eighth = flow;
    }

    /**
     * Builds variant 1 and keeps every argument except the trailing int for the SailDetailScreen
     * call.
     */
    public PlaceScreenLambda(String str, lb.a0_2 coroutineScope, Local local, Model model, String str2, Map map, bb.c_2 function1, boolean z, bb.a_2 function0, int i) {
        super(2);
        this.variant = 1;
        this.first = str;
        this.second = coroutineScope;
        this.third = local;
        this.fourth = model;
        this.fifth = str2;
        this.sixth = map;
        this.seventh = function1;
        this.flag = z;
        this.eighth = function0;
    }

    /**
     * Builds variant 0. number and number2 are a coordinate pair that may be null, and
     * mutableState and mutableState2 hold the pinned pair. state holds the pinned/following
     * boolean and mutableState3 holds the switch value.
     */
    public PlaceScreenLambda(boolean z, int i, Double number, Double number2, Context context, SurveyUtils surveyUtils, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4) {
        super(2);
        this.variant = 0;
        this.flag = z;
        this.first = number;
        this.second = number2;
        this.third = context;
        this.fourth = surveyUtils;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.seventh = mutableState3;
        this.eighth = mutableState4;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                Number number = (Double) this.first;
                Number number2 = (Double) this.second;
                Context context = (Context) this.third;
                SurveyUtils surveyUtils = (SurveyUtils) this.fourth;
                z1.r0_2 mutableState = (z1.r0_2) this.fifth;
                z1.r0_2 mutableState2 = (z1.r0_2) this.sixth;
                z1.r0_2 state = (z1.r0_2) this.seventh;
                boolean z = this.flag;
                z1.r0_2 mutableState3 = (z1.r0_2) this.eighth;
                // The body runs unless (iIntValue & 11) == 2 and composer.E() returns true; for
                // example, 3 & 11 = 3 always runs the body. When the body is skipped, only
                // composer.R() is called.
                if ((iIntValue & 11) != 2 || !composer.E()) {
                    // The column gets 16 units of padding on all sides and 8 units between
                    // children; the row below reuses the 8-unit spacing.
                    final float f = 16;
                    l2.l_2 modifier = l2.l_2.a;
                    l2.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(modifier, f);
                    float f2 = 8;
                    k1.f_2 spaced = k1.i_2.g(f2);
                    composer.W(-483455358);
                    e3.i0_2 measurePolicyColumn = k1.q_2.a(spaced, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int iGetCurrentHash = composer.P;
                    z1.b1_2 compositionLocalMapCurrentCompositionLocalMap = composer.o();
                    g3.n_2 iClipManager = g3.i_2.b;
                    h2.b_2 composableLambdaImplMaterialize = e3.a1_2.h(modifierPadding);
                    composer.Z();
                    if (composer.O) {
                        composer.n(iClipManager);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 companion3 = g3.i_2.e;
                    z1.o_2.T(companion3, measurePolicyColumn, composer);
                    g3.h_2 companion4 = g3.i_2.d;
                    z1.o_2.T(companion4, compositionLocalMapCurrentCompositionLocalMap, composer);
                    g3.h_2 companion5 = g3.i_2.f;
                    // The current hash is written when composer.O is true or when the remembered
                    // value differs from iGetCurrentHash. Otherwise the write is skipped.
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(iGetCurrentHash))) {
                        android.support.v4.media.session.a_2.y(iGetCurrentHash, composer, iGetCurrentHash, companion5);
                    }
                    ComposeUtil.invokeContentGroup(composer, composableLambdaImplMaterialize, composer, 0, 2058660585);
                    // The title is drawn with field m of the current text style, while the hint
                    // and status lines use field l.
                    g6_2.b(sc.l_2.P(R.string.scr_fp_where, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).m, composer, 0, 0, 65530);
                    // Without the flag, the panel shows only the error-coloured hint and a row of
                    // two buttons. Both buttons get the same a(1.0f, true) modifier, so they are
                    // sized alike.
                    if (!z) {
                        composer.W(-583839033);
                        String stringRes = sc.l_2.P(R.string.scr_fp_allow_hint, composer);
                        long jErrorColor = TextDefaults.errorColor();
                        z1.a2_2 providableCompositionLocal = j6_2.a;
                        g6_2.b(stringRes, null, jErrorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(providableCompositionLocal)).l, composer, 0, 0, 65530);
                        k1.f_2 spaced2 = k1.i_2.g(f2);
                        composer.W(693286680);
                        e3.i0_2 measurePolicyRowPolicy = k1.x0_2.a(spaced2, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int iGetCurrentHash2 = composer.P;
                        z1.b1_2 compositionLocalMapCurrentCompositionLocalMap2 = composer.o();
                        h2.b_2 modifierMaterializeModifier = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(iClipManager);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(companion3, measurePolicyRowPolicy, composer);
                        z1.o_2.T(companion4, compositionLocalMapCurrentCompositionLocalMap2, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(iGetCurrentHash2))) {
                            android.support.v4.media.session.a_2.y(iGetCurrentHash2, composer, iGetCurrentHash2, companion5);
                        }
                        ComposeUtil.invokeContentGroup(composer, modifierMaterializeModifier, composer, 0, 2058660585);
                        // The allow button starts a LocationPermissionLauncher bound to the
                        // context and surveyUtils in mode 1. The second button runs a UiActionTask
                        // on the context.
                        CoachScreensKt.OutlinedButton(sc.l_2.P(R.string.scr_fp_allow, composer), k1.y0_2.a.a(1.0f, true), false, new LocationPermissionLauncher(context, surveyUtils, 1), composer, 0, 4);
                        CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.scr_fp_app_settings, composer), k1.y0_2.a.a(1.0f, true), new UiActionTask(context, 25), composer, 0, 0);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        composer.s(false);
                    } else {
                        composer.W(-583248886);
                        composer.W(258279801);
                        String strStatus;
                        // Both pinned values must be non-null to show coordinates; the boolean in
                        // state picks the pinned or following wording. Locale.US forces a dot
                        // separator, so 54.6872 and 25.2797 become "54.687200, 25.279700" on every
                        // device.
                        if (((Double) mutableState.getValue()) != null && ((Double) mutableState2.getValue()) != null) {
                            composer.W(703060607);
                            strStatus = sc.l_2.Q(((Boolean) state.getValue()).booleanValue() ? R.string.scr_fp_pin_pinned : R.string.scr_fp_pin_following, new Object[]{String.format(Locale.US, "%.6f, %.6f", Arrays.copyOf(new Object[]{(Double) mutableState.getValue(), (Double) mutableState2.getValue()}, 2))}, composer);
                            composer.s(false);
                        } else {
                            // If either pinned value is still null, the getting-position string is
                            // shown instead.
                            strStatus = org.maplibre.geojson.a_2.s(composer, 703066261, R.string.scr_fp_getting_pos, composer, false);
                        }
                        g6_2.b(strStatus, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                        // The map preview and its hint appear only when both pinned values are
                        // non-null. The first read goes through readInNewGroup, the second reads
                        // the state directly.
                        if (((Double) ComposeUtil.readInNewGroup(composer, false, 258292359, mutableState)) != null && ((Double) mutableState2.getValue()) != null) {
                            final Double d2 = (Double) mutableState.getValue();
                            final Double d3 = (Double) mutableState2.getValue();
                            composer.W(258294255);
                            // The solution JSON is rebuilt only when a pinned value, number or
                            // number2 changed, or nothing is remembered yet. Otherwise the cached
                            // string is reused on recomposition.
                            boolean zChanged = composer.g(d2) | composer.g(d3) | composer.g(number) | composer.g(number2);
                            Object objRememberedValue = composer.M();
                            if (zChanged || objRememberedValue == z1.k_2.a) {
                                // The second pair is passed only when number and number2 are both
                                // non-null, and is null otherwise. The pinned pair is always
                                // built, since the enclosing check already saw both values as
                                // non-null.
                                na.i_2 gpsPosition = (number == null || number2 == null) ? null : new na.i_2(Double.valueOf(number.doubleValue()), Double.valueOf(number2.doubleValue()));
                                Double value2 = (Double) mutableState.getValue();
                                cb.i_2.c(value2);
                                Double value3 = (Double) mutableState2.getValue();
                                cb.i_2.c(value3);
                                objRememberedValue = RecordingUploader.buildSolutionJsonDefaults(gpsPosition, new na.i_2(value2, value3), 0.0d, null, 496);
                                composer.i0(objRememberedValue);
                            }
                            String str = (String) objRememberedValue;
                            composer.s(false);
                            l2.o_2 modifierFillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                            composer.W(258306018);
                            Object objRememberedValue2 = composer.M();
                            // The map callback is created once and remembered, capturing the three
                            // states; it keeps the same instance across recompositions because it
                            // has no change keys.
                            if (objRememberedValue2 == z1.k_2.a) {
                                objRememberedValue2 = new PairCodeScreenLambda(mutableState, mutableState2, state, 1);
                                composer.i0(objRememberedValue2);
                            }
                            composer.s(false);
                            // The map receives the remembered JSON string, a full-width modifier,
                            // 240 and the remembered callback.
                            PrefsStore.mapView(str, modifierFillWidth, 240, (bb.e_2) objRememberedValue2, null, null, composer, 3504, 48);
                            g6_2.b(sc.l_2.P(R.string.scr_fp_map_hint, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                        }
                        composer.s(false);
                        // The waiting-GPS label appears only when number and the first pinned
                        // value are both null. For example, number null with a pinned 54.0 gives
                        // the use-location label.
                        String strStringWithKey = (number == null && ((Double) mutableState.getValue()) == null) ? org.maplibre.geojson.a_2.s(composer, 258316694, R.string.scr_fp_waiting_gps, composer, false) : org.maplibre.geojson.a_2.s(composer, 258315250, R.string.scr_fp_use_loc, composer, false);
                        l2.o_2 modifierFillWidth2 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                        composer.W(258319106);
                        // Only number and number2 are keys here. The states are passed as the same
                        // objects each time, so the action sees their current values without being
                        // rebuilt.
                        boolean zChanged2 = composer.g(number) | composer.g(number2);
                        Object objRememberedValue3 = composer.M();
                        if (zChanged2 || objRememberedValue3 == z1.k_2.a) {
                            objRememberedValue3 = new SurveyActionTask(number, number2, mutableState, mutableState2, state, 11);
                            composer.i0(objRememberedValue3);
                        }
                        bb.a_2 function0 = (bb.a_2) objRememberedValue3;
                        composer.s(false);
                        CoachScreensKt.SmallTextButton(strStringWithKey, modifierFillWidth2, function0, composer, 48, 0);
                        composer.s(false);
                    }
                    // The switch shows mutableState3's current value, and its setter
                    // StateSetterLambda is remembered once so the same instance is reused.
                    u3.u_2 value = (u3.u_2) mutableState3.getValue();
                    String strPlace = sc.l_2.P(R.string.scr_fp_place, composer);
                    composer.W(258328537);
                    Object objRememberedValue4 = composer.M();
                    if (objRememberedValue4 == z1.k_2.a) {
                        objRememberedValue4 = new StateSetterLambda(mutableState3, 10);
                        composer.i0(objRememberedValue4);
                    }
                    bb.c_2 function1 = (bb.c_2) objRememberedValue4;
                    composer.s(false);
                    CoachScreensKt.LabeledSwitch(value, strPlace, function1, composer, 384);
                    // This closes the column's groups, matching the composer.W calls opened before
                    // the column was laid out.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                } else {
                    // The skip path emits nothing new for this call.
                    composer.R();
                }
                break;
            case 1:
                // Variant 1 only unpacks the fields in constructor order and hands them to
                // SailDetailScreen.
                String str2 = (String) this.first;
                lb.a0_2 coroutineScope = (lb.a0_2) this.second;
                Local local = (Local) this.third;
                Model model = (Model) this.fourth;
                String str3 = (String) this.fifth;
                Map map = (Map) this.sixth;
                bb.c_2 function1 = (bb.c_2) this.seventh;
                boolean z2 = this.flag;
                ((Number) obj2).intValue();
                OnboardingScreenKt.SailDetailScreen(str2, coroutineScope, local, model, str3, map, function1, z2, (bb.a_2) this.eighth, (z1.n_2) obj, z1.o_2.U(266817));
                break;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Variant 2 passes every stored field in constructor order to ChipKt.a, with flag
                // in fourth position.
                app.capture3.ChipKt.a((bb.a_2) this.first, (h2.b_2) this.second, (l2.o_2) this.third, this.flag, (r2.g0_2) this.fourth, (w1.r0_2) this.fifth, (w1.t0) this.sixth, (h1.o_2) this.seventh, (j1.k_2) this.eighth, composer2, z1.o_2.U(49));
                break;
        }
        // Every variant returns na.q_2.a, so callers cannot tell which branch ran.
        return na.q_2.a;
    }
}
