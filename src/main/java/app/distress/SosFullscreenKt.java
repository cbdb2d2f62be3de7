/*
 * Draws the full-screen distress view through direct calls on a Compose composer.
 * drawSosFullscreen fills the screen with alertContent, draws one card for each alert from
 * SosManager.visibleAlertsAlias marked AlertDisplay.LOUD, and draws a single shell alarm from
 * ShellInfo instead when that list is empty. Each card and the shell alarm end with
 * drawSosControls, which draws the map and mute buttons and, when it is given an alert id, a close
 * button whose handler comes from the caller. Each card's close handler wraps a nullable state,
 * and while that state holds an id a dialog is drawn after the list. drawFullscreenPrompt is a
 * separate panel with allow and later buttons that is drawn only while its own boolean state is
 * true. Each draw method reads and writes the composer in a fixed order of keyed calls and ends by
 * giving the composer a restart object that captures its arguments, so calls must keep their order
 * and pairing when edited.
 */
package app.distress;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import e3.a1_2;
import app.ui.layout.ComposeWrapper;

import app.join2.PreferenceActions;
import app.join2.StateSetter;
import app.join2.StateSetterAction;

import java.util.ArrayList;
import java.util.List;

import lt.velroren.app.sos.SosAlarmActivity;

import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.TimeFormats;

import w1.g6_2;

import z1.b1_2;
import z1.f1_2;
import z1.z1_2;

import app.buoy.ScreenLambda;
import app.buoy.FullscreenAction;

import app.sos.dispatch.DispatchLambda;

import app.mesh.UiActionTask;

import app.push.ComposeLambda2;

public abstract class SosFullscreenKt {
    /**
     * $stable and stable both end up 0: $stable is set in the static block, and stable is a
     * compile-time constant, so code reading either name sees the same value.
     */
    public static final int $stable;
    /** $stable under the name the join screen's state setters read. */
    public static final int stable = 0;
    /** The SOS code of no alert. */
    public static final int zeroValue = 0;
    /**
     * Packed colour values, built once in the static block through r2.b0_2.c. alertBackground
     * fills each alert card. alertContent is the full-screen background, the prompt background and
     * the label colour on the white-filled buttons.
     */
    public static final long alertBackground;
    public static final long alertContent;

    static {
        $stable = 0;
        alertBackground = r2.b0_2.c(4290190364L);
        alertContent = r2.b0_2.c(4284090887L);
    }

    /**
     * Draws a row of two buttons and, after it, an optional close button for one alert. activity
     * feeds the map and close handlers, str is the alert id and null leaves out the close button,
     * and function1 goes only to the close handler and the restart object. changed carries caller
     * bits for each parameter: 0xe for activity, 0x70 for str and 0x380 for function1. Zero bits
     * mean this method must test that value itself.
     */
    public static final void drawSosControls(SosAlarmActivity activity, String str, bb.c_2 function1, z1.n_2 composer, int changed) {
        // num, a boxed 0, is passed to every ComposeUtil.applyContent call in this method.
        Integer num = 0;
        composer.X(-60620191);
        int dirty;
        // Caller bits are kept when they are non-zero. Otherwise activity gets 4 when
        // composer.g(activity) is true and 2 when it is false. str gets 32 or 16 the same way, and
        // function1 gets 256 or 128 through composer.i.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(activity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(str) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(function1) ? 256 : 128;
        }
        // 0x2db masks the three parameter fields plus bit 0, and 146 is 2|16|128, the low value
        // for every parameter. Example: changed 0 with all three tests false gives 146, and then
        // composer.E() decides whether composer.R() runs in place of drawing. Any 4, 32 or 256
        // makes the comparison fail, and the whole row is drawn.
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            // Each box, row and column in this class follows the same steps: get a measure policy,
            // read composer.P and composer.o(), call composer.n(nodeFactory) or composer.l0()
            // depending on composer.O, push the policy and locals through z1.o_2.T, then the key
            // hash, then ComposeUtil.applyContent.
            l2.l_2 companion = l2.l_2.a;
            l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            k1.f_2 rowSpacing = k1.i_2.g(8);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            b1_2 rowLocals = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 rowContent = a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, rowLocals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            // The key hash is pushed when composer.O is true, or when cb.i_2.b does not hold for
            // the value from composer.M() and the hash read at the start of this block.
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, rowContent, composer, num, 2058660585);
            k1.y0_2 rowScope = k1.y0_2.a;
            l2.o_2 mapWeight = rowScope.a(1.0F, true);
            // Both row buttons use height 60 and corner radius 12. The map button is filled white,
            // and the mute button instead gets a white border of width 2 through c8.a_2.k.
            float buttonHeight = 60;
            l2.o_2 mapSized = androidx.compose.foundation.layout.d_2.i(mapWeight, buttonHeight, 0.0F, 2);
            long white = r2.q_2.c;
            float cornerRadius = 12;
            l2.o_2 mapBackground = androidx.compose.foundation.a_2.b(mapSized, white, p1.e_2.b(cornerRadius));
            composer.W(755966173);
            int activityFlags = dirty & 0xe;
            boolean activityChanged = activityFlags == 4;
            Object openMapValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            // The map handler is rebuilt only when the activity bits are exactly 4 or nothing is
            // stored yet, that is, when composer.M() returns the marker z1.k_2.a. Otherwise the
            // stored SosClickAction with code 1 is reused and no new one is built on this pass.
            if (activityChanged || openMapValue == empty) {
                openMapValue = new SosClickAction(activity, 1);
                composer.i0(openMapValue);
            }
            bb.a_2 onOpenMap = (bb.a_2) openMapValue;
            composer.s(false);
            // The handler is passed to a_2.e with mask 7, and the box is tagged btn_sos_fs_map
            // through h3.l0_2.t. Every button in this class gets such a tag string.
            l2.o_2 modifierT = h3.l0_2.t(androidx.compose.foundation.a_2.e(mapBackground, false, null, null, onOpenMap, 7), "btn_sos_fs_map");
            l2.g_2 center = l2.b_2.T;
            composer.W(733328855);
            e3.i0_2 mapPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int mapKeyHash = composer.P;
            b1_2 mapLocals = composer.o();
            h2.b_2 mapContent = a1_2.h(modifierT);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, mapPolicy, composer);
            z1.o_2.T(setLocals, mapLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), mapKeyHash)) {
                android.support.v4.media.session.a_2.y(mapKeyHash, composer, mapKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, mapContent, composer, num, 2058660585);
            // The map label is bold, at size 17, in alertContent on the white fill, and it is the
            // only child of the box aligned by l2.b_2.T.
            String openMapText = sc.l_2.P(R.string.sos_open_map, composer);
            t3.s_2 bold = t3.s_2.Y;
            long openMapSize = sc.d_2.I(17);
            g6_2.b(openMapText, null, alertContent, openMapSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // SosActions.MUTE is passed directly without a stored value, because it captures
            // nothing from the parameters and so never needs a rebuild for a new alert.
            l2.o_2 muteSized = androidx.compose.foundation.layout.d_2.i(rowScope.a(1.0F, true), buttonHeight, 0.0F, 2);
            float borderWidth = 2;
            l2.o_2 modifierT2 = h3.l0_2.t(androidx.compose.foundation.a_2.e(c8.a_2.k(muteSized, borderWidth, white, p1.e_2.b(cornerRadius)), false, null,
                    null, SosActions.MUTE, 7), "btn_sos_fs_mute");
            composer.W(733328855);
            e3.i0_2 mutePolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int muteKeyHash = composer.P;
            b1_2 muteLocals = composer.o();
            h2.b_2 muteContent = a1_2.h(modifierT2);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, mutePolicy, composer);
            z1.o_2.T(setLocals, muteLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), muteKeyHash)) {
                android.support.v4.media.session.a_2.y(muteKeyHash, composer, muteKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, muteContent, composer, num, 2058660585);
            String muteText = sc.l_2.P(R.string.sos_mute, composer);
            t3.s_2 medium = t3.s_2.W;
            g6_2.b(muteText, null, white, sc.d_2.I(16), medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The close button is only shown for a received alert
            if (str != null) {
                // The close box is built from companion with d_2.e(…, 1.0F) like the outer row, at
                // height 52, with the same white border of width 2 and radius 12 as the mute
                // button.
                l2.o_2 closeBorder = c8.a_2.k(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(companion,
                        1.0F), 52, 0.0F, 2), borderWidth, white, p1.e_2.b(cornerRadius));
                composer.W(-567355918);
                // DispatchLambda captures function1, activity and str along with code 4, so it is
                // rebuilt when any of them has its changed value: 256, 4 or 32. Example:
                // drawSosFullscreen passes function1 bits 0x180, and 0x180 is not 256, so that
                // term stays false.
                boolean closeChanged = (dirty & 0x380) == 256 | activityFlags == 4 | (dirty & 0x70) == 32;
                Object onCloseValue = composer.M();
                if (closeChanged || onCloseValue == empty) {
                    onCloseValue = new DispatchLambda(activity, function1, str, 4);
                    composer.i0(onCloseValue);
                }
                bb.a_2 onClose = (bb.a_2) onCloseValue;
                composer.s(false);
                l2.o_2 modifierT3 = h3.l0_2.t(androidx.compose.foundation.a_2.e(closeBorder, false, null, null, onClose, 7),
                        "btn_sos_fs_close");
                composer.W(733328855);
                e3.i0_2 closePolicy = k1.n_2.c(center, false, composer);
                composer.W(-1323940314);
                int closeKeyHash = composer.P;
                b1_2 closeLocals = composer.o();
                h2.b_2 closeContent = a1_2.h(modifierT3);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setMeasurePolicy, closePolicy, composer);
                z1.o_2.T(setLocals, closeLocals, composer);
                if (composer.O || !cb.i_2.b(composer.M(), closeKeyHash)) {
                    android.support.v4.media.session.a_2.y(closeKeyHash, composer, closeKeyHash, setKeyHash);
                }
                ComposeUtil.applyContent(composer, closeContent, composer, num, 2058660585);
                g6_2.b(sc.l_2.P(R.string.sos_close, composer), null, white, sc.d_2.I(16), medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }
        }
        // This runs on both the drawing path and the composer.R() path. When composer.w() returns
        // non-null, its d field gets a ComposeWrapper (variant 3) holding the original arguments
        // and the caller's changed bits, not dirty.
        f1_2 scopeEndRestartGroup = composer.w();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ComposeWrapper(activity, str, function1, changed, 3);
        }
    }

    /** drawSosControls under the name ComposeWrapper's restart lambda (variant 3) calls. */
    public static final void SosFullscreen(SosAlarmActivity activity, String alertId, bb.c_2 onClose, z1.n_2 composer, int changed) {
        drawSosControls(activity, alertId, onClose, composer, changed);
    }

    /**
     * Draws a prompt panel with a title, a body text and two buttons, allow and later. Nothing
     * past the state check is drawn while its boolean state is false, and that state starts false.
     * When changed is 0, composer.E() decides whether composer.R() runs instead of drawing.
     */
    public static final void drawFullscreenPrompt(int changed, z1.n_2 composer) {
        Integer num = 0;
        composer.X(-740249071);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            // The context is read from the composition local AndroidCompositionLocals_androidKt.b.
            // It feeds the preferences, the effect and the allow handler.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(892698882);
            Object objRememberedValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            // PrefsStore.forContext runs only when nothing is stored at this position. Later
            // passes reuse the stored SharedPreferences, even if a different context is read
            // above.
            if (objRememberedValue == empty) {
                objRememberedValue = PrefsStore.forContext(context);
                composer.i0(objRememberedValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) objRememberedValue;
            // The visibility flag is stored the same way: it is created as Boolean.FALSE under
            // policy z1.m0_2.T only when the value that a_2.g returns is the marker.
            Object objRememberedValue2 = android.support.v4.media.session.a_2.g(892700328, composer, false);
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
                composer.i0(objRememberedValue2);
            }
            z1.r0_2 mutableState = (z1.r0_2) objRememberedValue2;
            composer.s(false);
            // PermissionEffect receives the context, the preferences and the flag with code 1. Its
            // second argument is the constant na.q_2.a, not any of those values.
            z1.o_2.e(new PermissionEffect(context, sharedPreferences, mutableState, null, 1), na.q_2.a, composer);
            // On this early exit the restart object still gets a RestartAction with variant 6, and
            // the return keeps the variant 7 assignment at the end of the method from running.
            if (!(Boolean) mutableState.getValue()) {
                f1_2 scopeEndRestartGroup = composer.w();
                if (scopeEndRestartGroup != null) {
                    scopeEndRestartGroup.d = new RestartAction(changed, 6, false);
                    return;
                }
                return;
            }
            // The outer box wraps d_2.c with 12 passed to a_2.i and is aligned by l2.b_2.V. The
            // same 12 also sets the corner radius of both buttons through spacing.
            FillElement fillMax = androidx.compose.foundation.layout.d_2.c;
            float spacing = 12;
            l2.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(fillMax, spacing);
            l2.g_2 boxAlignment = l2.b_2.V;
            composer.W(733328855);
            e3.i0_2 boxPolicy = k1.n_2.c(boxAlignment, false, composer);
            composer.W(-1323940314);
            int boxKeyHash = composer.P;
            b1_2 boxLocals = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 boxContent = a1_2.h(modifierI);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, boxLocals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), boxKeyHash)) {
                android.support.v4.media.session.a_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, boxContent, composer, num, 2058660585);
            l2.l_2 companion = l2.l_2.a;
            l2.o_2 promptWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            float promptPadding = 14;
            p1.d_2 promptShape = p1.e_2.b(promptPadding);
            long promptColor = alertContent;
            // The panel gets alertContent with shape radius 14, then 14 again through a_2.i, and
            // is tagged sos_fs_prompt, so promptPadding sets both values.
            l2.o_2 modifierT = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(promptWidth, promptColor,
                    promptShape), promptPadding), "sos_fs_prompt");
            float gap = 8;
            k1.f_2 columnSpacing = k1.i_2.g(gap);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = a1_2.h(modifierT);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, columnContent, composer, num, 2058660585);
            // Every g6_2.b call in this class that passes a font weight uses the ints 200064 and
            // 131026, and every call that passes null uses 3456 and 131058. Keep each pair
            // together when changing a weight argument.
            String strL = sc.l_2.P(R.string.sos_fs_title, composer);
            long white = r2.q_2.c;
            t3.s_2 bold = t3.s_2.Y;
            g6_2.b(strL, null, white, sc.d_2.I(18), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            g6_2.b(sc.l_2.P(R.string.sos_fs_body, composer), null, white, sc.d_2.I(14), null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3456, 0, 131058);
            l2.o_2 modifierE = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            k1.f_2 rowSpacing = k1.i_2.g(gap);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = a1_2.h(modifierE);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocals, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, rowContent, composer, num, 2058660585);
            k1.y0_2 rowScope = k1.y0_2.a;
            l2.o_2 allowWeight = rowScope.a(1.0F, true);
            float buttonHeight = 48;
            // The allow button has a white fill, height 48 and radius 12. Its
            // UiActionTask(context, 8) is built on every pass instead of being stored, and its
            // label uses alertContent.
            l2.o_2 modifierT2 = h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.i(allowWeight,
                    buttonHeight, 0.0F, 2), white, p1.e_2.b(spacing)), false, null, null, new UiActionTask(context, 8), 7), "btn_sos_fs_allow");
            l2.g_2 center = l2.b_2.T;
            composer.W(733328855);
            e3.i0_2 allowPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int allowKeyHash = composer.P;
            b1_2 allowLocals = composer.o();
            h2.b_2 allowContent = a1_2.h(modifierT2);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, allowPolicy, composer);
            z1.o_2.T(setLocals, allowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), allowKeyHash)) {
                android.support.v4.media.session.a_2.y(allowKeyHash, composer, allowKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, allowContent, composer, num, 2058660585);
            g6_2.b(sc.l_2.P(R.string.sos_fs_allow, composer), null, promptColor, sc.d_2.I(16), bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200064, 0, 131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The later button gets a white border of width 2 instead of a fill, with the same
            // height and radius. PreferenceActions with code 5 receives the preferences and the
            // visibility flag, and it is also built on every pass.
            l2.o_2 modifierT3 = h3.l0_2.t(androidx.compose.foundation.a_2.e(c8.a_2.k(androidx.compose.foundation.layout.d_2.i(rowScope.a(1.0F,
                    true), buttonHeight, 0.0F, 2), 2, white, p1.e_2.b(spacing)), false, null, null, new PreferenceActions(sharedPreferences, mutableState, 5), 7),
                    "btn_sos_fs_later");
            composer.W(733328855);
            e3.i0_2 laterPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int laterKeyHash = composer.P;
            b1_2 laterLocals = composer.o();
            h2.b_2 laterContent = a1_2.h(modifierT3);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, laterPolicy, composer);
            z1.o_2.T(setLocals, laterLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), laterKeyHash)) {
                android.support.v4.media.session.a_2.y(laterKeyHash, composer, laterKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, laterContent, composer, num, 2058660585);
            String laterText = sc.l_2.P(R.string.sos_fs_later, composer);
            t3.s_2 medium = t3.s_2.W;
            g6_2.b(laterText, null, white, sc.d_2.I(15), medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        // This is reached after drawing or after composer.R(), and it registers RestartAction
        // variant 7, distinct from the variant 6 used on the early return.
        f1_2 scopeEndRestartGroup2 = composer.w();
        if (scopeEndRestartGroup2 != null) {
            scopeEndRestartGroup2.d = new RestartAction(changed, 7, false);
        }
    }

    /**
     * Draws the full-screen list. It reads the visible alerts and keeps the loud ones, stores a
     * boolean flag and a nullable state, and runs an effect. It then draws the optional shell
     * alarm, one card per loud alert, and the dialog while the nullable state is set. The changed
     * bits are 0xe for activity and 0x70 for shellInfo.
     */
    public static final void drawSosFullscreen(SosAlarmActivity activity, ShellInfo shellInfo, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        Integer num = 0;
        composer.X(-1192841593);
        int activityDirty;
        if ((changed & 0xe) == 0) {
            activityDirty = changed | (composer.g(activity) ? 4 : 2);
        } else {
            activityDirty = changed;
        }
        // With only two parameters, the next check masks with 0x5b and compares to 18, which is
        // 2|16. Example: changed 0 with both composer.g tests false gives 18, and composer.E()
        // then decides whether composer.R() runs.
        int dirty = (changed & 0x70) == 0 ? activityDirty | (composer.g(shellInfo) ? 32 : 16) : activityDirty;
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            // The value from z1.o_2.x(SosManager.visibleAlertsAlias, composer) is cast to a List
            // of AlertItem on every pass, and the filter below keeps the list's order.
            Iterable alerts = (List) z1.o_2.x(SosManager.visibleAlertsAlias, composer).getValue();
            // Only alerts that are shown loudly get the fullscreen view
            ArrayList<Object> list = new ArrayList<>();
            for (Object next : alerts) {
                if (((AlertItem) next).show == AlertDisplay.LOUD) {
                    list.add(next);
                }
            }
            composer.W(561951903);
            Object objRememberedValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (objRememberedValue == empty) {
                // The flag is created false only once. It is one of the conditions for
                // showShellAlarm, and it is handed to the effect below.
                objRememberedValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(objRememberedValue);
            }
            z1_2 mutableState = (z1.r0_2) objRememberedValue;
            // This state is created null only once. Each card's close handler wraps it, and the
            // dialog at the end reads it.
            Object objRememberedValue2 = android.support.v4.media.session.a_2.g(561953799, composer, false);
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = z1.o_2.L(null, policy);
                composer.i0(objRememberedValue2);
            }
            z1.r0_2 mutableState2 = (z1.r0_2) objRememberedValue2;
            composer.s(false);
            // The shell alarm shows only when there is no loud alert, the flag is false, shellInfo
            // is non-null and kb.j.w0 does not hold for shellId. The null test comes first, so
            // shellId is never read from a null shellInfo. Example: one loud alert makes
            // list.isEmpty() false and hides the shell alarm, whatever shellInfo holds.
            boolean showShellAlarm = list.isEmpty() && !((Boolean) mutableState.getValue()).booleanValue() && shellInfo != null
                    && !kb.j.w0(shellInfo.shellId);
            Boolean noAlerts = list.isEmpty();
            // The effect gets list, shellInfo, activity and the flag with code 7, plus noAlerts as
            // its second argument. That argument changes only when the list goes from empty to
            // non-empty or back, not when the list's contents change otherwise.
            z1.o_2.e(new androidx.lifecycle.o0_2(list, shellInfo, activity, mutableState, null, 7), noAlerts, composer);
            FillElement fillMax = androidx.compose.foundation.layout.d_2.c;
            // The full-screen box is filled with alertContent in shape r2.b0_2.a, tagged
            // sos_fullscreen and aligned by l2.b_2.H.
            l2.o_2 modifierT = h3.l0_2.t(androidx.compose.foundation.a_2.b(fillMax, alertContent, r2.b0_2.a), "sos_fullscreen");
            composer.W(733328855);
            e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer);
            composer.W(-1323940314);
            int boxKeyHash = composer.P;
            b1_2 boxLocals = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 boxContent = a1_2.h(modifierT);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, boxLocals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), boxKeyHash)) {
                android.support.v4.media.session.a_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, boxContent, composer, num, 2058660585);
            // The inner column passes 20 to a_2.i around t6.f_2.J(fillMax, t6.f_2.H(composer)) and
            // puts a spacing of 12 between the shell alarm and each card.
            l2.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(t6.f_2.J(fillMax, t6.f_2.H(composer)), 20);
            k1.f_2 columnSpacing = k1.i_2.g(12);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = a1_2.h(modifierI);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtil.applyContent(composer, columnContent, composer, num, 2058660585);
            composer.W(-504155572);
            // The W call with key -504155572 before this check and composer.s(false) after it run
            // whether or not showShellAlarm holds, so both must stay outside the if.
            if (showShellAlarm) {
                String shellName = shellInfo.shellName;
                // shellInfo is non-null here because showShellAlarm tested it. The title shows ?
                // when kb.j.w0 holds for shellName, and sos_help_title takes the name as its one
                // format argument.
                String strL = sc.l_2.Q(R.string.sos_help_title, new Object[]{kb.j.w0(shellName) ? "?" : shellName}, composer);
                long white = r2.q_2.c;
                t3.s_2 bold = t3.s_2.Y;
                g6_2.b(strL, null, white, sc.d_2.I(32), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026);
                String reason = shellInfo.reason;
                // Each hash constant is paired with an equals check on the string its branch
                // tests, so a different string that shares a hash still falls to sos_why_sos.
                // Example: reason silent picks sos_why_silent, and a reason none of the branches
                // name, such as low_battery, picks sos_why_sos.
                int hashCode = reason.hashCode();
                int reasonText;
                if (hashCode != -1803654411) {
                    if (hashCode != -1040317140) {
                        if (hashCode != -902327211) {
                            if (hashCode == 0 && reason.equals("")) {
                                reasonText = R.string.sos_why_capsize;
                            } else {
                                reasonText = R.string.sos_why_sos;
                            }
                        } else if (reason.equals("silent")) {
                            reasonText = R.string.sos_why_silent;
                        } else {
                            reasonText = R.string.sos_why_sos;
                        }
                    } else if (reason.equals("no_gps")) {
                        reasonText = R.string.sos_why_no_gps;
                    } else {
                        reasonText = R.string.sos_why_sos;
                    }
                } else if (reason.equals("not_upright")) {
                    reasonText = R.string.sos_why_not_upright;
                } else {
                    reasonText = R.string.sos_why_sos;
                }
                g6_2.b(sc.l_2.P(reasonText, composer), null, white, sc.d_2.I(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                // The shell alarm passes str as null, so no close button is drawn, and it passes
                // bits 0x1b0. 0x30 fills str's field and 0x180 fills function1's, so
                // drawSosControls tests only activity, whose bits come from dirty & 0xe.
                drawSosControls(activity, null, SosCloseHandlers.SHELL_ALARM, composer, dirty & 0xe | 0x1b0);
            }
            composer.s(false);
            composer.W(-504143711);
            // size is read once, and the list is a local copy built above, so it cannot change
            // while the cards are drawn in order.
            int size = list.size();
            for (int index = 0; index < size; index++) {
                DistressAlert distressAlert = ((AlertItem) list.get(index)).alert;
                l2.o_2 cardWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
                float cardPadding = 16;
                p1.d_2 cardShape = p1.e_2.b(cardPadding);
                // Each card has an alertBackground fill with radius 16, 16 passed to a_2.i, and a
                // ComposeUtil.columnPolicy built with 8 and l2.b_2.b0.
                l2.o_2 modifierI2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(cardWidth, alertBackground, cardShape),
                        cardPadding);
                e3.i0_2 cardPolicy = ComposeUtil.columnPolicy(8, composer, -483455358, l2.b_2.b0, composer);
                composer.W(-1323940314);
                int cardKeyHash = composer.P;
                b1_2 cardLocals = composer.o();
                g3.n_2 cardFactory = g3.i_2.b;
                h2.b_2 cardContent = a1_2.h(modifierI2);
                composer.Z();
                if (composer.O) {
                    composer.n(cardFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, cardPolicy, composer);
                z1.o_2.T(g3.i_2.d, cardLocals, composer);
                g3.h_2 setCardKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), cardKeyHash)) {
                    android.support.v4.media.session.a_2.y(cardKeyHash, composer, cardKeyHash, setCardKeyHash);
                }
                ComposeUtil.applyContent(composer, cardContent, composer, num, 2058660585);
                // The card title puts distressAlert.name into sos_help_title at size 32, bold,
                // matching the format of the shell alarm title.
                String title = sc.l_2.Q(R.string.sos_help_title, new Object[]{distressAlert.name}, composer);
                long white = r2.q_2.c;
                t3.s_2 bold = t3.s_2.Y;
                g6_2.b(title, null, white, sc.d_2.I(32), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026);
                String why = distressAlert.why;
                // This is the same reason-to-text mapping as the shell alarm's, applied to
                // distressAlert.why. A change to one mapping needs the same change to the other.
                int whyHash = why.hashCode();
                int whyText;
                if (whyHash != -1803654411) {
                    if (whyHash != -1040317140) {
                        if (whyHash != -902327211) {
                            if (whyHash == 0 && why.equals("")) {
                                whyText = R.string.sos_why_capsize;
                            } else {
                                whyText = R.string.sos_why_sos;
                            }
                        } else if (why.equals("silent")) {
                            whyText = R.string.sos_why_silent;
                        } else {
                            whyText = R.string.sos_why_sos;
                        }
                    } else if (why.equals("no_gps")) {
                        whyText = R.string.sos_why_no_gps;
                    } else {
                        whyText = R.string.sos_why_sos;
                    }
                } else if (why.equals("not_upright")) {
                    whyText = R.string.sos_why_not_upright;
                } else {
                    whyText = R.string.sos_why_sos;
                }
                // The text is the reason, then a middle dot, then sos_since filled with
                // TimeFormats.formatMillis(14, tMs, false), with the three parts passed to a_2.l
                // in that order.
                g6_2.b(android.support.v4.media.session.a_2.l(sc.l_2.P(whyText, composer), " \u00b7 ",
                        sc.l_2.Q(R.string.sos_since, new Object[]{TimeFormats.formatMillis(14, distressAlert.tMs, false)}, composer)), null, white,
                        sc.d_2.I(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                String via = distressAlert.via;
                composer.W(-1168879529);
                // The via line is drawn only when via is non-null. The W and s(false) calls around
                // it run in either case.
                if (via != null) {
                    g6_2.b(sc.l_2.Q(R.string.sos_via, new Object[]{via}, composer), null, white, sc.d_2.I(14), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.s(false);
                composer.W(-1168875875);
                // The sos_mesh_only line is added only for alerts with fromMesh set.
                if (distressAlert.fromMesh) {
                    g6_2.b(sc.l_2.P(R.string.sos_mesh_only, composer), null, white, sc.d_2.I(14), null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.s(false);
                SosScreens.showDistance(distressAlert, 140, composer, 56);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                String str = distressAlert.id;
                composer.W(-504114058);
                // StateSetter(mutableState2, 15) is created only when nothing is stored at this
                // position, and it is never rebuilt. It captures only the state, while
                // DispatchLambda in drawSosControls receives both this handler and the card's id.
                Object objRememberedValue3 = composer.M();
                if (objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateSetter(mutableState2, 15);
                    composer.i0(objRememberedValue3);
                }
                bb.c_2 onClose = (bb.c_2) objRememberedValue3;
                composer.s(false);
                // Per-card controls get bits 0x180, which fill function1's field, while str's
                // field is zero so the id is tested inside. Example: activity bits 2 give 2|0x180
                // = 386, and composer.g(str) false makes it 402. Then 402 & 0x2db is 146, so
                // composer.E() is consulted.
                drawSosControls(activity, str, onClose, composer, dirty & 0xe | 0x180);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            // Id of the alert waiting for a close confirmation
            String str2 = (String) mutableState2.getValue();
            // The dialog is drawn only while the state holds an id. onDismiss is
            // StateSetterAction(mutableState2, 6), created once, and ComposeLambda2 receives
            // activity, the state and that id.
            if (str2 != null) {
                composer.W(1624521811);
                Object objRememberedValue4 = composer.M();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new StateSetterAction(mutableState2, 6);
                    composer.i0(objRememberedValue4);
                }
                bb.a_2 onDismiss = (bb.a_2) objRememberedValue4;
                composer.s(false);
                // w1.w_2.a takes onDismiss, two content lambdas built with h2.g_2.b
                // (ComposeLambda2 variant 6 and ScreenLambda variant 7), then
                // SosComposables.dialogTitle and dialogText. The ints 1772598 and 16276 go with
                // this choice of given and null arguments.
                w1.w_2.a(onDismiss, h2.g_2.b(composer, 930709629, new ComposeLambda2(6, activity, mutableState2, str2)), null,
                        h2.g_2.b(composer, 319440571, new ScreenLambda(mutableState2, 7)), null, SosComposables.dialogTitle,
                        SosComposables.dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            }
        }
        // FullscreenAction variant 6 captures activity, shellInfo and the original changed bits,
        // the same way the other two draw methods register their restart objects.
        f1_2 scopeEndRestartGroup = composer.w();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new FullscreenAction(activity, shellInfo, changed, 6);
        }
    }
}
