/*
 * Draws the SOS screens with Jetpack Compose from what SosManager exposes: its state, visible
 * alerts, press counter, confirmed ids, the phone's GPS fix and close refusals. showSosContent
 * builds the main screen from the other composables. During a countdown it draws only the
 * countdown. Otherwise it draws the loud alert list if there is one, the phone's own alert status,
 * one banner or card per quiet alert, and the press bar. showHoldButton is not called from here
 * and is placed by its callers. The banners share showDistance and showWhereLine for bearing and
 * distance from the phone's fix, pulse for the animated background and bindViewEffect for the view
 * effect, and each one ends by handing its scope a lambda built from its own arguments.
 */
package app.distress;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import app.common.GeoJsonView;
import app.common.LayoutOutlines;
import app.common.TimeFormat;
import app.recording.AppHelpers;
import app.gestures.HoldGesture;
import app.suppliers.ValueSupplier;

import e3.a1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import w1.g6_2;
import app.capture3.x3_2;

import z1.b1_2;
import z1.f1_2;
import z1.n1_2;
import z1.z1_2;
import app.recording.BearingResult;

/**
 * Compose screens for SOS: the countdown, the own alert status, incoming alerts
 * (loud list, help, arrow, capsize and closed banners), the press bar and the hold button.
 */
public abstract class SosScreens {
    /**
     * Both $stable and stable hold 0. The static block assigns $stable, while stable is a
     * compile-time constant, so code that reads either one sees the same value.
     */
    public static final int $stable;
    /** $stable under the name the join screen's state setters read. */
    public static final int stable = 0;
    /**
     * The colours below are built once in the static block by passing fixed long values to
     * r2.b0_2.c. ALERT_RED and DARK_RED are mixed by the pulse factor for the pulsing backgrounds.
     * CAPSIZE_YELLOW and CAPSIZE_TEXT are used only by the capsize banner. OK_GREEN backs both the
     * closed banner and the phone's own status once it is closed.
     */
    public static final long ALERT_RED;
    public static final long DARK_RED;
    public static final long CAPSIZE_YELLOW;
    public static final long CAPSIZE_TEXT;
    public static final long OK_GREEN;

    static {
        $stable = 0;
        ALERT_RED = r2.b0_2.c(4292352795L);
        DARK_RED = r2.b0_2.c(4286189066L);
        CAPSIZE_YELLOW = r2.b0_2.c(4294955583L);
        CAPSIZE_TEXT = r2.b0_2.c(4280950784L);
        OK_GREEN = r2.b0_2.c(4280253010L);
    }

    /**
     * Card drawn for an alert whose id is in SosManager.confirmedIds. It is a full-width rounded
     * DARK_RED column tagged sos_arrow, holding the boat title at size 20 and showDistance with a
     * 120-unit arrow. Only alert.boatName is read here. Every position case, including a missing
     * fix or a missing alert position, is handled inside showDistance.
     */
    public static final void showArrowCard(DistressAlert alert, z1.n_2 composer, int changed) {
        composer.X(113485631);
        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
        float corner = 14;
        p1.d_2 shape = p1.e_2.b(corner);
        l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(fillWidth,
                DARK_RED, shape), corner), "sos_arrow");
        // The same node setup repeats for every layout in this file. The node is made through
        // factory when composer.O is set and reused through composer.l0() otherwise. Then the
        // measure policy and the locals are written, and the key hash is written only when
        // composer.O is set or cb.i_2.b fails for the stored value. Keep these steps in this order
        // when copying the pattern.
        e3.i0_2 measurePolicy = LayoutOutlines.columnPolicy(6, composer, -483455358, l2.b_2.b0, composer);
        composer.W(-1323940314);
        int keyHash = composer.P;
        b1_2 locals = composer.o();
        g3.j.I.getClass();
        g3.n_2 factory = g3.i_2.b;
        h2.b_2 content = a1_2.h(modifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
        z1.o_2.T(g3.i_2.d, locals, composer);
        g3.h_2 setKeyHash = g3.i_2.f;
        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
        }
        org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
        // The title uses the same sos_help_title string as the help banner and the loud list, with
        // only the size differing: 20 here, 24 in the banner and 30 in the loud list.
        String title = sc.l_2.Q(R.string.sos_help_title, new Object[]{alert.boatName}, composer);
        long textColor = r2.q_2.c;
        t3.s_2 boldWeight = t3.s_2.Y;
        g6_2.b(title, null, textColor, sc.d_2.I(20), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026);
        showDistance(alert, 120, composer, 56);
        composer.s(false);
        composer.s(true);
        composer.s(false);
        composer.s(false);
        // The four alert banners share FlowStepLambda and differ only by its last argument: 0 for
        // the help banner, 1 for this arrow card, 2 for the capsize banner and 3 for the closed
        // banner.
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new FlowStepLambda(alert, changed, 1);
        }
    }

    /**
     * Draws an arrow, the distance, a direction line and an optional fix time for one alert. When
     * the phone fix, the alert latitude or the alert longitude is missing, it draws only the
     * sos_no_position line instead. The phone fix is observed from SosManager.phoneFix, so a new
     * fix recomposes this text. arrowSize is the size given to the arrow image: 120 from the arrow
     * card and 90 from the loud list.
     */
    public static final void showDistance(DistressAlert alert, int arrowSize, z1.n_2 composer, int changed) {
        Double targetLon = alert.lon;
        composer.X(-781634319);
        GpsFix phone = (GpsFix) z1.o_2.x(SosManager.phoneFix, composer).getValue();
        composer.W(-1604779122);
        Double targetLat = alert.lat;
        // All three values must be present because AppHelpers.bearing needs both end points. A fix
        // without an alert position, or an alert position without a fix, goes to the else branch
        // and computes nothing.
        if (targetLat != null && targetLon != null && phone != null) {
            composer.s(false);
            // Unlike showWhereLine, this call passes the phone's course and speed. From the
            // result, arrowRotation turns the arrow, bearingDeg feeds the text and ahead chooses
            // between the two wordings below.
            BearingResult result = AppHelpers.bearing(phone.lat, phone.lon, phone.course, phone.speed, targetLat,
                    targetLon);
            double bearing = result.bearingDeg;
            eb.a_2.b(z.c_2.w(androidx.compose.foundation.layout.d_2.m(l2.l_2.a, arrowSize), (float) result.arrowRotation),
                    SosDrawings.ARROW, composer, 48);
            // The distance is formatted by AppHelpers.formatDistance and drawn large, at size 36,
            // so it dominates the block.
            String distance = AppHelpers.formatDistance(result.distance);
            long textColor = r2.q_2.c;
            t3.s_2 boldWeight = t3.s_2.Y;
            g6_2.b(distance, null, textColor, sc.d_2.I(36), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200064, 0, 131026);
            String direction;
            // When result.ahead is true the text is the fixed sos_arrow_bow string. Otherwise
            // sos_arrow_north is filled with the bearing rounded to whole degrees and its compass
            // point. For example, a bearingDeg of 213.6 becomes "214" through %.0f, together with
            // AppHelpers.compassPoint(213.6). String.format uses the default locale here, so the
            // digits follow the device's locale settings.
            if (result.ahead) {
                direction = org.maplibre.geojson.a_2.s(composer, -1604754282, R.string.sos_arrow_bow, composer, false);
            } else {
                composer.W(-1604752812);
                direction = sc.l_2.Q(R.string.sos_arrow_north,
                        new Object[]{String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(bearing)}, 1)),
                        AppHelpers.compassPoint(bearing)}, composer);
                composer.s(false);
            }
            g6_2.b(direction, null, r2.q_2.b(0.9F, textColor), sc.d_2.I(14), null, null, 0L, null, new z3.i_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 130546);
            // A positionAtMs of zero or less counts as unknown and the time line is left out. Any
            // positive value is passed to TimeFormat.format with 12 and true, the same arguments
            // used for the delivery time in showMineStatus.
            long positionAt = alert.positionAtMs;
            if (positionAt > 0L) {
                g6_2.b(sc.l_2.Q(R.string.sos_position_at, new Object[]{TimeFormat.format(12, positionAt, true)},
                        composer), null, r2.q_2.b(0.8F, textColor), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            // The scope gets FlowWaitLambda with 1 on this branch and with 0 on the no-position
            // branch. The two paths therefore hand different restart objects to the scope.
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new FlowWaitLambda(alert, arrowSize, changed, 1);
                return;
            }
        } else {
            // The fallback line is the only output in this case: no arrow and no distance are
            // drawn.
            g6_2.b(sc.l_2.P(R.string.sos_no_position, composer), null, r2.q_2.c, sc.d_2.I(15), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.s(false);
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new FlowWaitLambda(alert, arrowSize, changed, 0);
            }
        }
    }

    /**
     * Yellow banner for an alert shown as CAPSIZE. It is a row whose single weighted column holds
     * the title, a heel-and-since line, the where line and a tappable dismiss text, all coloured
     * CAPSIZE_TEXT. The context is read at the start so the dismiss action can use it later.
     */
    public static final void showCapsizeBanner(DistressAlert alert, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(671193817);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        l2.l_2 base = l2.l_2.a;
        float weight = 1.0F;
        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
        p1.d_2 shape = p1.e_2.b(14);
        l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(fillWidth,
                CAPSIZE_YELLOW, shape), 12), "sos_capsize_banner");
        l2.f_2 top = l2.b_2.Y;
        composer.W(693286680);
        // The outer row aligns its content to the top, and its only child is the weighted column
        // built below. With weight 1 that column takes the row's remaining width.
        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, top, composer);
        composer.W(-1323940314);
        int keyHash = composer.P;
        b1_2 locals = composer.o();
        g3.j.I.getClass();
        g3.n_2 factory = g3.i_2.b;
        h2.b_2 content = a1_2.h(modifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        g3.h_2 setPolicy = g3.i_2.e;
        z1.o_2.T(setPolicy, rowPolicy, composer);
        g3.h_2 setLocals = g3.i_2.d;
        z1.o_2.T(setLocals, locals, composer);
        g3.h_2 setKeyHash = g3.i_2.f;
        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
        }
        LayoutOutlines.emitContent(composer, content, composer, zero, 2058660585);
        // The weight is the constant 1.0, so this check never throws and the Float.MAX_VALUE clamp
        // leaves it at 1.0. A zero, negative or NaN weight would fail the test and throw
        // IllegalArgumentException with an "invalid weight" message.
        if (!(1.0F > 0.0)) {
            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                true);
        composer.W(-483455358);
        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int columnKeyHash = composer.P;
        b1_2 columnLocals = composer.o();
        h2.b_2 columnContent = a1_2.h(weightElement);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        z1.o_2.T(setPolicy, columnPolicy, composer);
        z1.o_2.T(setLocals, columnLocals, composer);
        if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        LayoutOutlines.emitContent(composer, columnContent, composer, zero, 2058660585);
        // The title is drawn in CAPSIZE_TEXT rather than the plain text colour used by the red and
        // green banners, because the background here is CAPSIZE_YELLOW.
        String title = sc.l_2.Q(R.string.sos_capsized_title, new Object[]{alert.boatName}, composer);
        t3.s_2 boldWeight = t3.s_2.Y;
        long titleSize = sc.d_2.I(18);
        long textColor = CAPSIZE_TEXT;
        g6_2.b(title, null, textColor, titleSize, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026);
        // heelDeg is truncated by intValue and then made positive. For example, -37.8 becomes -37
        // and then "37°". When heelDeg is null that list entry is null. The two-entry list goes
        // through oa.k_2.c0 and is then joined with " · ", together with the since text built from
        // TimeFormat.format(14, sinceMs, false).
        Number heel = alert.heelDeg;
        g6_2.b(oa.m_2.u0(oa.k_2.c0(new String[]{heel != null
                ? org.maplibre.geojson.a_2.j(Math.abs(heel.intValue()), "\u00b0")
                : null, sc.l_2.Q(R.string.sos_since, new Object[]{TimeFormat.format(14, alert.sinceMs, false)},
                composer)}), " \u00b7 ", null, null, null, 62), null, textColor, sc.d_2.I(14), null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        // The where line reuses CAPSIZE_TEXT as its colour. It draws nothing when the phone has no
        // fix or the alert has no position.
        showWhereLine(alert, textColor, composer, 56);
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        // Dismiss is a plain clickable text padded by 8, not a filled button. A tap runs
        // DismissAlertAction with variant 0, while the help banner's confirm button uses the same
        // class with variant 1.
        String dismiss = sc.l_2.P(R.string.sos_dismiss, composer);
        t3.s_2 dismissWeight = t3.s_2.W;
        g6_2.b(dismiss,
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(base, false, null, null,
                new DismissAlertAction(context, alert, 0), 7), 8), textColor, 0L, dismissWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 196992, 0, 131032);
        composer.s(false);
        composer.s(true);
        composer.s(false);
        composer.s(false);
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new FlowStepLambda(alert, changed, 2);
        }
    }

    /**
     * Green banner for an alert shown as CLOSED. It draws the sos_other_closed title with the boat
     * name, then one line saying who closed the alert. When no usable name is present, that line
     * falls back to sos_closed_coach.
     */
    public static final void showClosedBanner(DistressAlert alert, z1.n_2 composer, int changed) {
        composer.X(-495679356);
        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
        float corner = 14;
        p1.d_2 shape = p1.e_2.b(corner);
        l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(fillWidth,
                OK_GREEN, shape), corner), "sos_other_closed");
        composer.W(-483455358);
        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int keyHash = composer.P;
        b1_2 locals = composer.o();
        g3.j.I.getClass();
        g3.n_2 factory = g3.i_2.b;
        h2.b_2 content = a1_2.h(modifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
        z1.o_2.T(g3.i_2.d, locals, composer);
        g3.h_2 setKeyHash = g3.i_2.f;
        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
        }
        org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
        String title = sc.l_2.Q(R.string.sos_other_closed, new Object[]{alert.boatName}, composer);
        long textColor = r2.q_2.c;
        t3.s_2 boldWeight = t3.s_2.Y;
        g6_2.b(title, null, textColor, sc.d_2.I(18), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026);
        // A null closedBy, or one for which kb.j.w0 returns true, is turned into null, so both
        // cases get the same fallback line below.
        String closedBy = alert.closedBy;
        String closedByText = null;
        if (closedBy == null || kb.j.w0(closedBy)) {
            closedBy = null;
        }
        composer.W(1095720061);
        // closedByText stays null unless a name survived the check above. For example, closedBy
        // "Skipper" gives sos_closed_by filled with "Skipper", and an empty closedBy gives
        // sos_closed_coach.
        if (closedBy != null) {
            closedByText = sc.l_2.Q(R.string.sos_closed_by, new Object[]{closedBy}, composer);
        }
        composer.s(false);
        composer.W(1095718866);
        String text = closedByText == null ? sc.l_2.P(R.string.sos_closed_coach, composer) : closedByText;
        composer.s(false);
        g6_2.b(text, null, textColor, sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058);
        composer.s(false);
        composer.s(true);
        composer.s(false);
        composer.s(false);
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new FlowStepLambda(alert, changed, 3);
        }
    }

    /**
     * Full-screen countdown shown while this phone's SOS is in Phase.COUNTDOWN. It has a pulsing
     * background, a headline, the seconds left in large digits, an explanation and a large cancel
     * button. A clock state plus a remembered ticker keep the seconds moving while the state
     * itself stays the same.
     */
    public static final void showCountdown(SosState state, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(-1490005543);
        // The dirty value adds 4 when composer.g(state) is true and 2 otherwise. For example, with
        // changed 0 and g false the masked value is 2, so the body may be skipped if composer.E()
        // also holds. With g true it is 4, the masked value is 0, and the body always runs.
        if (((changed | (composer.g(state) ? 4 : 2)) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            bindViewEffect(0, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-199633928);
            // now is created only on the first composition and starts at
            // System.currentTimeMillis(). After that it holds whatever the ticker writes into it,
            // because the same state object is passed to ClockTicker below.
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (remembered == empty) {
                remembered = z1.o_2.K(System.currentTimeMillis());
                composer.i0(remembered);
            }
            z1.w0_2 now = (z1.w0_2) remembered;
            composer.s(false);
            Long countdownEnd = state.countdownEndMs;
            composer.W(-199631042);
            // The ticker is remembered once and handed to z1.o_2.e together with countdownEnd. The
            // countdown end from the current state is therefore passed on every composition, while
            // the ticker object stays the same.
            Object rememberedTicker = composer.M();
            if (rememberedTicker == empty) {
                rememberedTicker = new ClockTicker(now, null, 0);
                composer.i0(rememberedTicker);
            }
            bb.e_2 ticker = (bb.e_2) rememberedTicker;
            composer.s(false);
            z1.o_2.e(ticker, countdownEnd, composer);
            FillElement fillSize = androidx.compose.foundation.layout.d_2.c;
            long alertRed = ALERT_RED;
            // The background colour comes from r2.b0_2.k applied to DARK_RED, ALERT_RED and the
            // pulse factor. With animations switched off, pulse returns a steady 1 and the colour
            // stops moving.
            float pulse = pulse(composer);
            long darkRed = DARK_RED;
            l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.a_2.b(fillSize, r2.b0_2.k(darkRed, alertRed, pulse),
                    r2.b0_2.a), "sos_countdown");
            composer.W(733328855);
            e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, boxPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, content, composer, zero, 2058660585);
            // The padding value 24 is used twice: as the column's inner padding and as the corner
            // radius of the cancel button's shape.
            float padding = 24;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(fillSize, padding);
            l2.e_2 centerHorizontally = l2.b_2.b0;
            k1.d_2 start = k1.i_2.a;
            k1.f_2 spacedBy = new k1.f_2(16, false, new k1.h_2(2, 17));
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, centerHorizontally, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, columnContent, composer, zero, 2058660585);
            String headline = sc.l_2.P(R.string.sos_countdown_big, composer);
            long textColor = r2.q_2.c;
            t3.s_2 boldWeight = t3.s_2.Y;
            g6_2.b(headline, null, textColor, sc.d_2.I(34), boldWeight, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0,
                    0, null, null, composer, 200064, 0, 130514);
            // The big number is state.secondsLeft evaluated at now's current value. It changes
            // whenever the ticker updates now, and its rounding and clamping are whatever SosState
            // applies.
            g6_2.b(String.valueOf(state.secondsLeft(now.h())), null, textColor, sc.d_2.I(120), boldWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            g6_2.b(sc.l_2.P(R.string.sos_countdown_text, composer), null, textColor, sc.d_2.I(18), null, null, 0L, null,
                    new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546);
            // The cancel button is a full-width box given the height argument 160, filled with the
            // text colour and tagged btn_sos_cancel. A tap runs UiActionTask with the context and
            // 9, and its label is drawn in DARK_RED so it stands out against the filled
            // background.
            l2.o_2 cancelModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F),
                    160, 0.0F, 2), textColor, p1.e_2.b(padding)), false, null, null, new app.mesh.UiActionTask(context, 9), 7),
                    "btn_sos_cancel");
            l2.g_2 center = l2.b_2.T;
            composer.W(733328855);
            e3.i0_2 buttonPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int buttonKeyHash = composer.P;
            b1_2 buttonLocals = composer.o();
            h2.b_2 buttonContent = a1_2.h(cancelModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, buttonPolicy, composer);
            z1.o_2.T(setLocals, buttonLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), buttonKeyHash)) {
                android.support.v4.media.session.a_2.y(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, buttonContent, composer, zero, 2058660585);
            // The label is uppercased with Locale.ROOT so that locale-specific case rules, such as
            // the Turkish dotted I, cannot change the letters of the translated string.
            String cancel = sc.l_2.P(R.string.sos_cancel, composer).toUpperCase(Locale.ROOT);
            g6_2.b(cancel, null, darkRed, sc.d_2.I(48), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        // showCountdown and showMineStatus both hand TrackCollector to the scope, with 0 and 1
        // respectively as the last argument.
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TrackCollector(state, changed, 0);
        }
    }

    /**
     * Builds the main SOS screen from four observed SosManager values. Everything is recomposed
     * whenever the state, the visible alerts, the press counter or the confirmed ids change.
     * Alerts are first split into loud ones and the rest, and that split decides which of the
     * screens below appear.
     */
    public static final void showSosContent(int changed, z1.n_2 composer) {
        composer.X(1432775334);
        // Only a changed value of 0 allows skipping. Any nonzero changed always runs the body.
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            z1_2 stateHolder = z1.o_2.x(SosManager.state, composer);
            z1_2 alertsHolder = z1.o_2.x(SosManager.visibleAlertsAlias, composer);
            z1_2 pressesHolder = z1.o_2.x(SosManager.pressCounter, composer);
            z1_2 confirmedHolder = z1.o_2.x(SosManager.confirmedIds, composer);
            // Loud alerts are gathered first in list order, because both the loud list and the
            // choice whether to draw quiet banners depend on them.
            Iterable alerts = (List) alertsHolder.getValue();
            ArrayList loud = new ArrayList<>();
            for (Object entry : alerts) {
                if (((AlertItem) entry).display == AlertDisplay.LOUD) {
                    loud.add(entry);
                }
            }
            composer.W(-2130407636);
            // A countdown replaces everything else: no loud list, no own status, no banners and no
            // press bar. The function returns right after setting IntRestart(changed, 8, false),
            // whose second argument differs from the 9 used at the normal end.
            if (((SosState) stateHolder.getValue()).phase == Phase.COUNTDOWN) {
                showCountdown((SosState) stateHolder.getValue(), composer, 0);
                composer.s(false);
                f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new IntRestart(changed, 8, false);
                    return;
                }
                return;
            }
            composer.s(false);
            composer.W(-2130405170);
            // The loud list is drawn before and outside the padded column, so it comes first in
            // the output, ahead of the own status and the banners.
            if (!loud.isEmpty()) {
                showLoudList(loud, composer, 8);
            }
            composer.s(false);
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            float spacing = 8;
            l2.o_2 padded = androidx.compose.foundation.layout.a_2.j(fillWidth, 12, spacing);
            k1.f_2 spacedBy = k1.i_2.g(spacing);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = a1_2.h(padded);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
            composer.W(-1075829338);
            // The phone's own status card appears only in ACTIVE or CLOSED. An IDLE phase draws
            // nothing here, and COUNTDOWN has already returned above.
            if (((SosState) stateHolder.getValue()).phase == Phase.ACTIVE
                    || ((SosState) stateHolder.getValue()).phase == Phase.CLOSED) {
                showMineStatus((SosState) stateHolder.getValue(), composer, 0);
            }
            composer.s(false);
            composer.W(-1075825574);
            // Quiet banners are drawn only when no alert is loud. If even one alert is loud, every
            // non-loud alert is left out of this pass, and showLoudList is the only alert content
            // shown.
            if (loud.isEmpty()) {
                Iterable allAlerts = (List) alertsHolder.getValue();
                ArrayList quiet = new ArrayList<>();
                for (Object entry : allAlerts) {
                    if (((AlertItem) entry).display != AlertDisplay.LOUD) {
                        quiet.add(entry);
                    }
                }
                int size = quiet.size();
                int index = 0;
                while (index < size) {
                    Object next = quiet.get(index);
                    index++;
                    AlertItem item = (AlertItem) next;
                    AlertDisplay display = item.display;
                    DistressAlert alert = item.alert;
                    // Each quiet alert gets exactly one view, checked in this order: CLOSED gives
                    // the closed banner, CAPSIZE gives the capsize banner, an id found in
                    // confirmedIds gives the arrow card, and anything else gives the help banner.
                    // For example, a confirmed alert whose display is CAPSIZE still shows the
                    // capsize banner, because the display is checked before confirmation.
                    if (display == AlertDisplay.CLOSED) {
                        composer.W(-1019972615);
                        showClosedBanner(alert, composer, 8);
                        composer.s(false);
                        continue;
                    }
                    if (display == AlertDisplay.CAPSIZE) {
                        composer.W(-1019969862);
                        showCapsizeBanner(alert, composer, 8);
                        composer.s(false);
                        continue;
                    }
                    if (((Set) confirmedHolder.getValue()).contains(alert.id)) {
                        composer.W(-1019967466);
                        showArrowCard(alert, composer, 8);
                        composer.s(false);
                        continue;
                    }
                    composer.W(-1019966217);
                    showHelpBanner(alert, composer, 8);
                    composer.s(false);
                }
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            // The press bar is drawn last and only while pressCounter holds a non-null
            // VolumePresses value.
            VolumePresses presses = (VolumePresses) pressesHolder.getValue();
            if (presses != null) {
                showPressBar(presses, composer, 0);
            }
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new IntRestart(changed, 9, false);
        }
    }

    /**
     * Pulsing red banner for an alert the phone has not yet confirmed. It shows the boat title, a
     * line explaining why the alert was raised, and a full-width confirm button. Like the
     * countdown and the loud list, it calls bindViewEffect before drawing.
     */
    public static final void showHelpBanner(DistressAlert alert, z1.n_2 composer, int changed) {
        composer.X(1567247887);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        Integer zero = 0;
        bindViewEffect(0, composer);
        l2.l_2 base = l2.l_2.a;
        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
        long alertRed = ALERT_RED;
        float pulse = pulse(composer);
        long darkRed = DARK_RED;
        // The background mixes DARK_RED and ALERT_RED by the full pulse factor, the same way as
        // the countdown. The loud list scales the factor down instead.
        long background = r2.b0_2.k(darkRed, alertRed, pulse);
        float corner = 14;
        l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(fillWidth,
                background, p1.e_2.b(corner)), corner), "sos_help_banner");
        k1.f_2 spacedBy = k1.i_2.g(8);
        composer.W(-483455358);
        e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int keyHash = composer.P;
        b1_2 locals = composer.o();
        g3.j.I.getClass();
        g3.n_2 factory = g3.i_2.b;
        h2.b_2 content = a1_2.h(modifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        g3.h_2 setPolicy = g3.i_2.e;
        z1.o_2.T(setPolicy, columnPolicy, composer);
        g3.h_2 setLocals = g3.i_2.d;
        z1.o_2.T(setLocals, locals, composer);
        g3.h_2 setKeyHash = g3.i_2.f;
        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
        }
        LayoutOutlines.emitContent(composer, content, composer, zero, 2058660585);
        String title = sc.l_2.Q(R.string.sos_help_title, new Object[]{alert.boatName}, composer);
        long textColor = r2.q_2.c;
        t3.s_2 boldWeight = t3.s_2.Y;
        g6_2.b(title, null, textColor, sc.d_2.I(24), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026);
        // The switch maps alert.why to the reason string: "silent", "no_gps" and "not_upright"
        // each have their own string, the empty string gets the capsize text, and any other value
        // gets sos_why_sos. why must not be null, because switching on a null String throws
        // NullPointerException. The loud list repeats this exact mapping, so change both together.
        String why = alert.why;
        int whyText;
        switch (why) {
            case "":
                whyText = R.string.sos_why_capsize;
                break;
            case "silent":
                whyText = R.string.sos_why_silent;
                break;
            case "no_gps":
                whyText = R.string.sos_why_no_gps;
                break;
            case "not_upright":
                whyText = R.string.sos_why_not_upright;
                break;
            default:
                whyText = R.string.sos_why_sos;
                break;
        }
        g6_2.b(sc.l_2.P(whyText, composer), null, textColor, sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3456, 0, 131058);
        // The confirm button is a full-width box given the height argument 56, filled with the
        // text colour, with a corner of 12 and tagged btn_sos_confirm. A tap runs
        // DismissAlertAction with the context, the alert and variant 1, and the label is drawn in
        // DARK_RED at size 20.
        l2.o_2 confirmModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(base, 1.0F), 56, 0.0F,
                2), textColor, p1.e_2.b(12)), false, null, null, new DismissAlertAction(context, alert, 1), 7),
                "btn_sos_confirm");
        l2.g_2 center = l2.b_2.T;
        composer.W(733328855);
        e3.i0_2 buttonPolicy = k1.n_2.c(center, false, composer);
        composer.W(-1323940314);
        int buttonKeyHash = composer.P;
        b1_2 buttonLocals = composer.o();
        h2.b_2 buttonContent = a1_2.h(confirmModifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        z1.o_2.T(setPolicy, buttonPolicy, composer);
        z1.o_2.T(setLocals, buttonLocals, composer);
        if (composer.O || !cb.i_2.b(composer.M(), buttonKeyHash)) {
            android.support.v4.media.session.a_2.y(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        LayoutOutlines.emitContent(composer, buttonContent, composer, zero, 2058660585);
        g6_2.b(sc.l_2.P(R.string.sos_confirm, composer), null, darkRed, sc.d_2.I(20), boldWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        composer.s(false);
        composer.s(true);
        composer.s(false);
        composer.s(false);
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new FlowStepLambda(alert, changed, 0);
        }
    }

    /**
     * Registers KeepScreenOnEffectFactory with variant 0 for the current View, through z1.o_2.c
     * under the constant key na.q_2.a. Callers in this file always pass changed as 0, so the body
     * is skipped only when composer.E() holds. The restart scope gets IntRestart(changed, 10,
     * false).
     */
    public static final void bindViewEffect(int changed, z1.n_2 composer) {
        composer.X(-801797573);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            // The View comes from the composition local at AndroidCompositionLocals_androidKt.f,
            // so the effect is tied to whichever view hosts this composition.
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            KeepScreenOnEffectFactory effect = new KeepScreenOnEffectFactory(view, 0);
            z1.o_2.c(na.q_2.a, effect, composer);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new IntRestart(changed, 10, false);
        }
    }

    /**
     * Full-screen list of loud alerts. Each entry shows the title, the reason and since time,
     * optional via and mesh-only lines, the distance block, an optional map, and Close and Mute
     * buttons. Below the entries sits an optional refusal line, and a confirmation dialog appears
     * while a close is pending. closeTarget is the one state shared by all entries, the dialog and
     * its dismiss action.
     */
    public static final void showLoudList(ArrayList list, z1.n_2 composer, int changed) {
        try {
            composer.X(143534000);
            Integer zero = 0;
            bindViewEffect(0, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // closeRefusedBy is observed so that a refusal published by SosManager immediately
            // adds the refusal line under the entries.
            z1_2 refusedHolder = z1.o_2.x(SosManager.closeRefusedBy, composer);
            composer.W(-1537364779);
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            // closeTarget starts as null and is remembered across recompositions. Each entry's
            // Close button receives this same state through ActionLambda2, and the dialog at the
            // end is shown only while its value is non-null.
            if (remembered == empty) {
                remembered = z1.o_2.L(null, z1.m0_2.T);
                composer.i0(remembered);
            }
            z1.r0_2 closeTarget = (z1.r0_2) remembered;
            composer.s(false);
            FillElement fillSize = androidx.compose.foundation.layout.d_2.c;
            // Scaling by 0.6 dampens the pulse compared with the countdown and the help banner.
            // For example, a steady pulse of 1 with animations off gives a factor of 0.6.
            float pulse = pulse(composer) * 0.6F;
            l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.a_2.b(fillSize,
                    r2.b0_2.k(DARK_RED, ALERT_RED, pulse), r2.b0_2.a), "sos_loud");
            composer.W(733328855);
            e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, boxPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, content, composer, zero, 2058660585);
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(t6.f_2.J(fillSize, t6.f_2.H(composer)),
                    16);
            // The value 12 is used both as the spacing between entries in the column and as the
            // corner radius of the Close and Mute buttons.
            float corner = 12;
            k1.f_2 spacedBy = k1.i_2.g(corner);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, columnContent, composer, zero, 2058660585);
            composer.W(788227673);
            int size = list.size();
            int index = 0;
            l2.l_2 base;
            while (true) {
                base = l2.l_2.a;
                if (index >= size) {
                    break;
                }
                Object[] titleArgs = new Object[1];
                Object next = list.get(index);
                index++;
                // Latitude and longitude are read before anything is drawn because both the map
                // block and showDistance depend on them. The map is skipped unless both are
                // present.
                DistressAlert alert = ((AlertItem) next).alert;
                Double targetLon = alert.lon;
                Double targetLat = alert.lat;
                titleArgs[0] = alert.boatName;
                String title = sc.l_2.Q(R.string.sos_help_title, titleArgs, composer);
                long textColor = r2.q_2.c;
                t3.s_2 boldWeight = t3.s_2.Y;
                g6_2.b(title, null, textColor, sc.d_2.I(30), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131026);
                String why = alert.why;
                int whyText;
                // This is the same reason mapping as in showHelpBanner. Here the reason is
                // followed by " · " and the since text built from TimeFormat.format(14, sinceMs,
                // false) on one line.
                switch (why) {
                    case "":
                        whyText = R.string.sos_why_capsize;
                        break;
                    case "silent":
                        whyText = R.string.sos_why_silent;
                        break;
                    case "no_gps":
                        whyText = R.string.sos_why_no_gps;
                        break;
                    case "not_upright":
                        whyText = R.string.sos_why_not_upright;
                        break;
                    default:
                        whyText = R.string.sos_why_sos;
                        break;
                }
                g6_2.b(android.support.v4.media.session.a_2.l(sc.l_2.P(whyText, composer), " \u00b7 ",
                        sc.l_2.Q(R.string.sos_since, new Object[]{TimeFormat.format(14, alert.sinceMs, false)},
                        composer)), null, textColor, sc.d_2.I(16), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 131058);
                String via = alert.via;
                composer.W(788238822);
                // The via line appears only when alert.via is non-null, and the mesh-only line
                // only when alert.meshOnly is true. Either, both or neither may show.
                if (via != null) {
                    g6_2.b(sc.l_2.Q(R.string.sos_via, new Object[]{via}, composer), null, textColor, sc.d_2.I(14), null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.s(false);
                composer.W(788242348);
                if (alert.meshOnly) {
                    g6_2.b(sc.l_2.P(R.string.sos_mesh_only, composer), null, textColor, sc.d_2.I(14), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.s(false);
                l2.f_2 top = l2.b_2.Y;
                composer.W(693286680);
                e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, top, composer);
                composer.W(-1323940314);
                int rowKeyHash = composer.P;
                b1_2 rowLocals = composer.o();
                g3.j.I.getClass();
                g3.n_2 rowFactory = g3.i_2.b;
                h2.b_2 rowContent = a1_2.h(base);
                composer.Z();
                if (composer.O) {
                    composer.n(rowFactory);
                } else {
                    composer.l0();
                }
                g3.h_2 rowSetPolicy = g3.i_2.e;
                z1.o_2.T(rowSetPolicy, rowPolicy, composer);
                g3.h_2 rowSetLocals = g3.i_2.d;
                z1.o_2.T(rowSetLocals, rowLocals, composer);
                g3.h_2 rowSetKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                LayoutOutlines.emitContent(composer, rowContent, composer, zero, 2058660585);
                l2.e_2 centerHorizontally = l2.b_2.b0;
                composer.W(-483455358);
                e3.i0_2 arrowPolicy = k1.q_2.a(k1.i_2.c, centerHorizontally, composer);
                composer.W(-1323940314);
                int arrowKeyHash = composer.P;
                b1_2 arrowLocals = composer.o();
                h2.b_2 arrowContent = a1_2.h(base);
                composer.Z();
                if (composer.O) {
                    composer.n(rowFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(rowSetPolicy, arrowPolicy, composer);
                z1.o_2.T(rowSetLocals, arrowLocals, composer);
                if (composer.O || !cb.i_2.b(composer.M(), arrowKeyHash)) {
                    android.support.v4.media.session.a_2.y(arrowKeyHash, composer, arrowKeyHash, rowSetKeyHash);
                }
                LayoutOutlines.emitContent(composer, arrowContent, composer, zero, 2058660585);
                // The distance block sits in its own centred column inside a row and uses a
                // 90-unit arrow, smaller than the 120 used in the arrow card. The spacer after it
                // is 8 wide.
                showDistance(alert, 90, composer, 56);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                float gap = 8;
                t6.f_2.d(androidx.compose.foundation.layout.d_2.p(base, gap), composer);
                composer.s(false);
                composer.s(true);
                composer.s(false);
                composer.s(false);
                composer.W(788253589);
                if (targetLat != null && targetLon != null) {
                    // The phone fix is read directly from SosManager.phoneFix.getValue() here
                    // rather than observed, so a new fix alone does not redraw this map. The JSON
                    // has points.phone as [lat, lon] only when a fix exists, and points.averaged
                    // as the alert's [lat, lon]. For example, a fix (59.9, 10.7) and an alert
                    // (59.91, 10.75) give both pairs under "points". Key order in the output is
                    // not fixed.
                    GpsFix phone = (GpsFix) SosManager.phoneFix.getValue();
                    JSONObject points = new JSONObject();
                    if (phone != null) {
                        points.put("phone", new JSONArray().put(phone.lat).put(phone.lon));
                    }
                    JSONArray averaged = new JSONArray();
                    List track = alert.track;
                    points.put("averaged", averaged.put(targetLat).put(targetLon));
                    JSONObject geo = new JSONObject().put("points", points);
                    // A tracks.avg array is added only when alert.track has two or more points.
                    // Each point becomes a [H, L] pair of doubles, in the track's own order.
                    if (track.size() >= 2) {
                        JSONObject tracks = new JSONObject();
                        JSONArray averagedTrack = new JSONArray();
                        for (na.i_2 point : (List<na.i_2>) track) {
                            averagedTrack.put(new JSONArray().put(((Number) point.H).doubleValue())
                                    .put(((Number) point.L).doubleValue()));
                        }
                        geo.put("tracks", tracks.put("avg", averagedTrack));
                    }
                    String json = geo.toString();
                    // The map is full width and given the height argument 260. It is built from
                    // the JSON string, so any change to the keys above must match what
                    // GeoJsonView.show reads.
                    GeoJsonView.show(json, androidx.compose.foundation.layout.d_2.e(base, 1.0F), 260, null, null, null,
                            composer, 432, 56);
                }
                composer.s(false);
                k1.f_2 buttonSpacing = k1.i_2.g(gap);
                composer.W(693286680);
                e3.i0_2 buttonsPolicy = k1.x0_2.a(buttonSpacing, l2.b_2.X, composer);
                composer.W(-1323940314);
                int buttonsKeyHash = composer.P;
                b1_2 buttonsLocals = composer.o();
                g3.n_2 buttonsFactory = g3.i_2.b;
                h2.b_2 buttonsContent = a1_2.h(base);
                composer.Z();
                if (composer.O) {
                    composer.n(buttonsFactory);
                } else {
                    composer.l0();
                }
                g3.h_2 buttonsSetPolicy = g3.i_2.e;
                z1.o_2.T(buttonsSetPolicy, buttonsPolicy, composer);
                g3.h_2 buttonsSetLocals = g3.i_2.d;
                z1.o_2.T(buttonsSetLocals, buttonsLocals, composer);
                g3.h_2 buttonsSetKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), buttonsKeyHash)) {
                    android.support.v4.media.session.a_2.y(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
                }
                LayoutOutlines.emitContent(composer, buttonsContent, composer, zero, 2058660585);
                k1.y0_2 rowScope = k1.y0_2.a;
                // Close and Mute each get weight 1 in the row, so they split its width equally,
                // and both use the height argument 52 and the shared corner of 12.
                l2.o_2 weighted = rowScope.a(1.0F, true);
                float buttonHeight = 52;
                l2.o_2 closeSize = androidx.compose.foundation.layout.d_2.i(weighted, buttonHeight, 0.0F, 2);
                long buttonColor = r2.q_2.c;
                // Close is filled with the text colour and tagged btn_sos_close. A tap runs
                // ActionLambda2 with the alert, 22 and closeTarget, and that is how closeTarget
                // gets its value for the dialog at the end.
                l2.o_2 closeModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(
                        closeSize, buttonColor, p1.e_2.b(corner)), false, null, null,
                        new app.push.ActionLambda2(alert, 22, closeTarget), 7), "btn_sos_close");
                l2.g_2 center = l2.b_2.T;
                composer.W(733328855);
                e3.i0_2 closePolicy = k1.n_2.c(center, false, composer);
                composer.W(-1323940314);
                int closeKeyHash = composer.P;
                b1_2 closeLocals = composer.o();
                h2.b_2 closeContent = a1_2.h(closeModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(buttonsFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(buttonsSetPolicy, closePolicy, composer);
                z1.o_2.T(buttonsSetLocals, closeLocals, composer);
                if (composer.O || !cb.i_2.b(composer.M(), closeKeyHash)) {
                    android.support.v4.media.session.a_2.y(closeKeyHash, composer, closeKeyHash, buttonsSetKeyHash);
                }
                LayoutOutlines.emitContent(composer, closeContent, composer, zero, 2058660585);
                String closeLabel = sc.l_2.P(R.string.sos_close, composer);
                t3.s_2 closeWeight = t3.s_2.Y;
                long closeSizeSp = sc.d_2.I(17);
                g6_2.b(closeLabel, null, DARK_RED, closeSizeSp, closeWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                // Mute is outlined rather than filled, through c8.a_2.k with 2, the button colour
                // and the same shape. Its click handler is the shared SosClicks.MUTE, which
                // receives nothing about the entry.
                l2.o_2 muteModifier = androidx.compose.foundation.a_2.e(c8.a_2.k(androidx.compose.foundation.layout.d_2.i(
                        rowScope.a(1.0F, true), buttonHeight, 0.0F, 2), 2, buttonColor, p1.e_2.b(corner)), false, null,
                        null, SosClicks.MUTE, 7);
                composer.W(733328855);
                e3.i0_2 mutePolicy = k1.n_2.c(center, false, composer);
                composer.W(-1323940314);
                int muteKeyHash = composer.P;
                b1_2 muteLocals = composer.o();
                h2.b_2 muteContent = a1_2.h(muteModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(buttonsFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(buttonsSetPolicy, mutePolicy, composer);
                z1.o_2.T(buttonsSetLocals, muteLocals, composer);
                if (composer.O || !cb.i_2.b(composer.M(), muteKeyHash)) {
                    android.support.v4.media.session.a_2.y(muteKeyHash, composer, muteKeyHash, buttonsSetKeyHash);
                }
                LayoutOutlines.emitContent(composer, muteContent, composer, zero, 2058660585);
                String muteLabel = sc.l_2.P(R.string.sos_mute, composer);
                t3.s_2 muteWeight = t3.s_2.W;
                g6_2.b(muteLabel, null, buttonColor, sc.d_2.I(16), muteWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }
            composer.s(false);
            String refusedBy = (String) refusedHolder.getValue();
            composer.W(788285501);
            // The refusal line appears once under all entries and names whoever refused, as
            // published in closeRefusedBy. The whole line is clickable and runs SosClicks.REFUSED.
            if (refusedBy != null) {
                String refusedText = sc.l_2.Q(R.string.sos_close_refused, new Object[]{refusedBy}, composer);
                long textColor = r2.q_2.c;
                long textSize = sc.d_2.I(14);
                g6_2.b(refusedText, androidx.compose.foundation.a_2.e(base, false, null, null, SosClicks.REFUSED, 7),
                        textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                        0, 131056);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            String pendingClose = (String) closeTarget.getValue();
            // The dialog is composed only while closeTarget holds a value, and that value is
            // handed to the confirm lambda together with the context. Its dismiss action,
            // StateSetterAction with closeTarget and 8, is remembered once, so the same object is
            // reused while the dialog stays open.
            if (pendingClose != null) {
                composer.W(-937932479);
                Object rememberedDismiss = composer.M();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new app.join2.StateSetterAction(closeTarget, 8);
                    composer.i0(rememberedDismiss);
                }
                bb.a_2 onDismiss = (bb.a_2) rememberedDismiss;
                composer.s(false);
                w1.w_2.a(onDismiss, h2.g_2.b(composer, -906560262,
                        new app.push.ComposeLambda2(7, context, closeTarget, pendingClose)), null,
                        h2.g_2.b(composer, -1854612228, new app.buoy.ScreenLambda(closeTarget, 8)), null,
                        SosComposables.dialogTitle, SosComposables.dialogText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772598, 16276);
            }
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new app.buoy.ContentLambda(7, list);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Status card for this phone's own SOS, shown in ACTIVE and CLOSED. The card is red while
     * active and green once closed. The active card says the alert was sent and whether and when
     * it was delivered. The closed card says who closed it, falling back to sos_closed_coach.
     */
    public static final void showMineStatus(SosState state, z1.n_2 composer, int changed) {
        composer.X(-1260090673);
        if (((changed | (composer.g(state) ? 4 : 2)) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Phase phase = state.phase;
            // While this phone's own SOS is out, its screen stays on (put back as it was once closed).
            composer.W(-1260090674);
            // The screen-on effect here uses variant 1 of KeepScreenOnEffectFactory, while
            // bindViewEffect uses variant 0. It is added only during ACTIVE, so a CLOSED card
            // registers no effect.
            if (phase == Phase.ACTIVE) {
                z1.o_2.c(na.q_2.a, new KeepScreenOnEffectFactory((View) composer.l(AndroidCompositionLocals_androidKt.f), 1), composer);
            }
            composer.s(false);
            long deliveredAt = state.deliveredAtMs;
            boolean closed = phase == Phase.CLOSED;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            long background = closed ? OK_GREEN : ALERT_RED;
            float corner = 14;
            l2.o_2 modifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                    fillWidth, background, p1.e_2.b(corner)), corner), "sos_mine");
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
            if (closed) {
                composer.W(1250989577);
                String title = sc.l_2.P(R.string.sos_closed_title, composer);
                long textColor = r2.q_2.c;
                t3.s_2 boldWeight = t3.s_2.Y;
                g6_2.b(title, null, textColor, sc.d_2.I(20), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131026);
                composer.W(-1483661241);
                String closedBy = state.closedBy;
                // Unlike the closed banner, state.closedBy is passed to kb.j.w0 without a null
                // check first. When the check returns true the coach text is shown, and otherwise
                // the raw closedBy string is shown as it is.
                String text = kb.j.w0(closedBy) ? sc.l_2.P(R.string.sos_closed_coach, composer) : closedBy;
                composer.s(false);
                g6_2.b(text, null, textColor, sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058);
                composer.s(false);
            } else {
                composer.W(1251262997);
                String title = sc.l_2.P(R.string.sos_sent_title, composer);
                long textColor = r2.q_2.c;
                t3.s_2 boldWeight = t3.s_2.Y;
                g6_2.b(title, null, textColor, sc.d_2.I(20), boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131026);
                g6_2.b(sc.l_2.P(R.string.sos_sent_text, composer), null, textColor, sc.d_2.I(15), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                String delivery;
                // A deliveredAtMs of zero or less means not delivered yet and shows
                // sos_not_delivered. A positive value is formatted with TimeFormat.format(12,
                // deliveredAt, true) inside sos_delivered_at.
                if (deliveredAt > 0L) {
                    composer.W(-1483649311);
                    delivery = sc.l_2.Q(R.string.sos_delivered_at,
                            new Object[]{TimeFormat.format(12, deliveredAt, true)}, composer);
                    composer.s(false);
                } else {
                    delivery = org.maplibre.geojson.a_2.s(composer, -1483646116, R.string.sos_not_delivered, composer,
                            false);
                }
                g6_2.b(delivery, null, r2.q_2.b(0.9F, textColor), sc.d_2.I(14), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3456, 0, 131058);
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TrackCollector(state, changed, 1);
        }
    }

    /**
     * Bar pinned to the top centre of a full-size box, showing how many volume presses have been
     * counted, with a progress indicator. It is composed by showSosContent only while
     * SosManager.pressCounter is non-null.
     */
    public static final void showPressBar(VolumePresses counter, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(1043536766);
        int dirty = changed | (composer.g(counter) ? 4 : 2);
        // dirty adds 4 when composer.g(counter) is true and 2 otherwise. The body may be skipped
        // only when the masked value is exactly 2 and composer.E() holds.
        if ((dirty & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            FillElement fillSize = androidx.compose.foundation.layout.d_2.c;
            l2.g_2 topCenter = l2.b_2.V;
            composer.W(733328855);
            e3.i0_2 boxPolicy = k1.n_2.c(topCenter, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = a1_2.h(fillSize);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, boxPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, content, composer, zero, 2058660585);
            l2.l_2 base = l2.l_2.a;
            l2.o_2 barModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0F), r2.q_2.b(0.95F, DARK_RED), r2.b0_2.a), 16),
                    "sos_press_bar");
            k1.f_2 spacedBy = k1.i_2.g(8);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = a1_2.h(barModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, columnContent, composer, zero, 2058660585);
            // The label is sos_press_bar filled with counter.presses and the fixed value 5. For
            // example, 3 counted presses fill it with 3 and 5.
            String label = sc.l_2.Q(R.string.sos_press_bar, new Object[]{counter.presses, 5}, composer);
            long textColor = r2.q_2.c;
            t3.s_2 labelWeight = t3.s_2.W;
            g6_2.b(label, null, textColor, sc.d_2.I(18), labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200064, 0, 131026);
            composer.W(-1384495856);
            // The progress supplier is rebuilt when the counter bits of dirty equal 4, or on the
            // first composition. For example, with changed 0 and composer.g true, dirty is 4, (4 &
            // 0xe) is 4, so a new ValueSupplier with 21 and the counter replaces the stored one.
            boolean counterChanged = (dirty & 0xe) == 4;
            Object remembered = composer.M();
            if (counterChanged || remembered == z1.k_2.a) {
                remembered = new ValueSupplier(21, counter);
                composer.i0(remembered);
            }
            bb.a_2 progress = (bb.a_2) remembered;
            composer.s(false);
            // The indicator is full width with the height argument 14. It uses the text colour for
            // the bar and the same colour at 0.25 alpha for the track.
            x3_2.d(progress, androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0F),
                    14), textColor, r2.q_2.b(0.25F, textColor), composer, 3504, 16);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ContentLambda(8, counter);
        }
    }

    /**
     * Press-and-hold SOS button. It draws only while the SOS phase is IDLE, SosManager.isEnabled()
     * is true and a phone fix exists. A fill bar grows with the hold progress, and the label and
     * its colour change as progress passes 0 and 0.5.
     */
    public static final void showHoldButton(l2.o_2 modifier, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        Integer zero = 0;
        composer.X(1342778240);
        l2.o_2 usedModifier;
        // Because 6 is always ORed in, the masked value is 2 exactly when changed has neither bit
        // 0 nor bit 3 set. For example, changed 0 gives 6 & 0xb = 2, so skipping is possible,
        // while changed 1 gives 7 & 0xb = 3, so the body always runs.
        if (((changed | 6) & 0xb) == 2 && composer.E()) {
            composer.R();
            usedModifier = modifier;
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            SosManager manager = SosManager.INSTANCE;
            z1_2 stateHolder = z1.o_2.x(SosManager.state, composer);
            z1_2 phoneHolder = z1.o_2.x(SosManager.phoneFix, composer);
            // If any one condition fails, the function returns at once with IntRestart(changed,
            // 11, false) and draws nothing. A countdown or an active alert therefore hides the
            // button, and so does a missing fix.
            if (((SosState) stateHolder.getValue()).phase != Phase.IDLE || !SosManager.isEnabled()
                    || (GpsFix) phoneHolder.getValue() == null) {
                f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new IntRestart(changed, 11, false);
                }
                return;
            }
            // The coroutine scope is remembered, created through z1.o_2.z on the first composition
            // and reused afterwards, so a hold that is in progress keeps the same scope across
            // recompositions.
            Object rememberedScope = android.support.v4.media.session.a_2.f(773894976, -492369756, composer);
            z1.m0_2 empty = z1.k_2.a;
            Object scopeHolder = rememberedScope == empty
                    ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : rememberedScope;
            composer.s(false);
            qb.e_2 coroutineScope = ((z1.v_2) scopeHolder).H;
            Object rememberedProgress = android.support.v4.media.session.a_2.g(-943319245, composer, false);
            if (rememberedProgress == empty) {
                // progress starts at 0.0 and holdJob at null. Both are remembered states handed to
                // HoldGesture, which is the only code here that receives them for writing.
                rememberedProgress = z1.o_2.L(0.0F, policy);
                composer.i0(rememberedProgress);
            }
            z1.r0_2 progress = (z1.r0_2) rememberedProgress;
            Object rememberedJob = android.support.v4.media.session.a_2.g(-943317733, composer, false);
            if (rememberedJob == empty) {
                rememberedJob = z1.o_2.L(null, policy);
                composer.i0(rememberedJob);
            }
            z1.r0_2 holdJob = (z1.r0_2) rememberedJob;
            composer.s(false);
            l2.l_2 base = l2.l_2.a;
            l2.o_2 buttonSize = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(base,
                    1.0F), 56, 0.0F, 2);
            float corner = 14;
            p1.d_2 shape = p1.e_2.b(corner);
            long alertRed = ALERT_RED;
            l2.o_2 bordered = h3.l0_2.t(c8.a_2.k(buttonSize, 2, alertRed, shape), "btn_sos_hold");
            // HoldGesture gets the coroutine scope, the job state, the context and the progress
            // state, and is attached through b3.f0_2.a under the constant key na.q_2.a on top of
            // the bordered, tagged button.
            HoldGesture gesture = new HoldGesture(coroutineScope, holdJob, context, progress, null);
            l2.o_2 buttonModifier = b3.f0_2.a(bordered, na.q_2.a, gesture);
            l2.g_2 center = l2.b_2.Q;
            composer.W(733328855);
            e3.i0_2 boxPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = a1_2.h(buttonModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, boxPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, content, composer, zero, 2058660585);
            l2.o_2 fillParent = androidx.compose.foundation.layout.b_2.a.b();
            composer.W(733328855);
            e3.i0_2 fillPolicy = k1.n_2.c(l2.b_2.H, false, composer);
            composer.W(-1323940314);
            int fillKeyHash = composer.P;
            b1_2 fillLocals = composer.o();
            h2.b_2 fillContent = a1_2.h(fillParent);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, fillPolicy, composer);
            z1.o_2.T(setLocals, fillLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), fillKeyHash)) {
                android.support.v4.media.session.a_2.y(fillKeyHash, composer, fillKeyHash, setKeyHash);
            }
            LayoutOutlines.emitContent(composer, fillContent, composer, zero, 2058660585);
            // Fill bar that grows with the hold progress.
            k1.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.e(base, ((Number) progress.getValue()).floatValue()), 1.0F),
                    r2.q_2.b(0.55F, alertRed), p1.e_2.b(corner)), composer, 0);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // The label changes to sos_hold_keep as soon as progress is above 0 and stays sos_hold
            // at exactly 0. The colour switches from ALERT_RED to the plain text colour only above
            // 0.5. For example, progress 0.3 shows the "keep" label in red, and 0.6 shows it in
            // the text colour over the filled bar.
            String label = sc.l_2.P(((Number) progress.getValue()).floatValue() > 0.0F ? R.string.sos_hold_keep
                    : R.string.sos_hold, composer);
            long labelColor = ((Number) progress.getValue()).floatValue() > 0.5F ? r2.q_2.c : alertRed;
            t3.s_2 labelWeight = t3.s_2.W;
            long labelSize = sc.d_2.I(17);
            g6_2.b(label, androidx.compose.foundation.layout.d_2.e(base, 1.0F), labelColor, labelSize, labelWeight, null,
                    0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // In the drawn branch the restart lambda receives base, not the caller's modifier. In
            // the skipped branch it receives the caller's modifier.
            usedModifier = base;
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ContentLambda(usedModifier, changed, 2);
            return;
        }
    }

    /**
     * One line with the distance, the whole-degree bearing and the compass point from the phone's
     * fix to the alert, drawn in the given colour. It draws nothing when there is no fix or when
     * either alert coordinate is missing. Each of the three outcomes hands its scope a
     * WhereLineRestart with a different last argument: 2, 1 or 0.
     */
    public static final void showWhereLine(DistressAlert alert, long color, z1.n_2 composer, int changed) {
        composer.X(-1112067750);
        GpsFix phone = (GpsFix) z1.o_2.x(SosManager.phoneFix, composer).getValue();
        if (phone == null) {
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new WhereLineRestart(alert, color, changed, 2);
                return;
            }
        } else {
            Double targetLat = alert.lat;
            Double targetLon = alert.lon;
            if (targetLat != null && targetLon != null) {
                Object[] args = new Object[3];
                Object[] bearingArgs = new Object[1];
                // Course and speed are passed as null, so only bearingDeg and distance are used
                // here, and no arrow is drawn. For example, a bearing of 89.5 gives "90" from
                // %.0f, followed by AppHelpers.compassPoint(89.5).
                BearingResult result = AppHelpers.bearing(phone.lat, phone.lon, null, null, targetLat, targetLon);
                double bearing = result.bearingDeg;
                String distance = AppHelpers.formatDistance(result.distance);
                bearingArgs[0] = bearing;
                args[0] = distance;
                args[1] = String.format("%.0f", Arrays.copyOf(bearingArgs, 1));
                args[2] = AppHelpers.compassPoint(bearing);
                g6_2.b(sc.l_2.Q(R.string.sos_where, args, composer), null, color, sc.d_2.I(14), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new WhereLineRestart(alert, color, changed, 1);
                    return;
                }
            } else {
                f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new WhereLineRestart(alert, color, changed, 0);
                }
            }
        }
    }

    /** Pulse factor for the alert background; stays at 1 when system animations are turned off. */
    public static final float pulse(z1.n_2 composer) {
        // The setting is read once per composition position and remembered, so changing the system
        // animation scale while this is on screen does not change the result until it is composed
        // anew.
        composer.W(311861576);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.W(-407170834);
        Object remembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        float still = 1.0F;
        if (remembered == empty) {
            Object scale;
            try {
                // When the animator duration scale setting is missing, getFloat returns the
                // default of 1.0. When the read throws, the error is passed to a.a_2.o, and a
                // result of type na.k_2 is replaced by 1.0. Both cases count as animations on.
                scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
            } catch (Throwable error) {
                scale = a.a_2.o(error);
            }
            Float fallback = 1.0F;
            // Only a scale of exactly 0.0 turns the pulse off. For example, 0.5 still animates and
            // 0.0 returns the steady 1.0.
            remembered = ((Number) (scale instanceof na.k_2 ? fallback : scale)).floatValue() == 0.0F;
            composer.i0(remembered);
        }
        boolean animationsOff = (Boolean) remembered;
        composer.s(false);
        // With animations on, the value comes from an infinite animation labelled sos_pulse. Its
        // spec is built from 500 and repeats with RepeatMode Reverse, and the 1.0F argument is
        // passed to g1.d_2.d. With animations off the steady value 1.0 is returned.
        float value = !animationsOff
                ? ((Number) g1.d_2.d(g1.d_2.l("sos", composer, 0), 1.0F, g1.d_2.k(g1.d_2.n(500, 6, null),
                g1.o0_2.Reverse, 4), "sos_pulse", composer, 29112, 0).Q.getValue()).floatValue() : still;
        composer.s(false);
        return value;
    }

    /**
     * Throws any Throwable without declaring it. The type parameter T is inferred as
     * RuntimeException at the call site, and the unchecked cast disappears at run time, so checked
     * exceptions pass through unchanged. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
