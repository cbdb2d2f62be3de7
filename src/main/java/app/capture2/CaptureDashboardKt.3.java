package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.TextDefaults;

import w1.g6_2;

import app.effects.CountdownTicker;
import app.join2.ActionLabel;
import app.join2.AppActionHandler;
import app.launch.LaunchCheck;
import app.prefs.ToggleComposable;
import app.restart.RestartLambda;
import app.ui2.CoachScreensKt;
import lt.velroren.app.screens.OnboardingScreenKt;

/**
 * Builds the capture settings screen from three sources: stored preferences, the shared capture UI
 * state and the cooldown deadline. A countdown is running whenever that deadline lies after the
 * stored current time.
 */
public abstract class CaptureDashboardKt {
    public static final long calmColor;

    /**
     * The onBack callback and the changed flags are stored in the restart lambda at the end, so a
     * later pass runs again with the same arguments.
     */
    public static final void showCaptureSettings(bb.a_2 onBack, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        Integer zero = 0;
        composer.X(1420337858);
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(858276443);
            Object prefsValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (prefsValue == empty) {
                // The preferences object is fetched only while the stored value is still the empty
                // marker, and it is reused on later passes.
                prefsValue = PrefsStore.getPreferences(context);
                composer.i0(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            composer.s(false);
            z1.z1_2 uiState = z1.o_2.x(SessionStateKt.state, composer);
            VisionUiState vision = ((CaptureUiState) uiState.getValue()).vision;
            int sent = vision.sent;
            byte[] thumb = vision.thumb;
            z1.r0_2 deadline = z1.o_2.x(CooldownKt.deadline, composer);
            composer.W(858282387);
            Object nowValue = composer.M();
            if (nowValue == empty) {
                // The current time is stored once and seeded from the wall clock. CountdownTicker
                // gets this same state, so the ticker and the countdown text read one value.
                nowValue = z1.o_2.L(System.currentTimeMillis(), policy);
                composer.i0(nowValue);
            }
            z1.r0_2 now = (z1.r0_2) nowValue;
            composer.s(false);
            Long deadlineKey = ((Number) deadline.getValue()).longValue();
            composer.W(858285203);
            boolean deadlineChanged = composer.g(deadline);
            Object tickerValue = composer.M();
            // A new ticker is built when the deadline state differs from the one seen before, so
            // it never holds a stale deadline.
            if (deadlineChanged || tickerValue == empty) {
                tickerValue = new CountdownTicker(deadline, now, null, 1);
                composer.i0(tickerValue);
            }
            bb.e_2 ticker = (bb.e_2) tickerValue;
            composer.s(false);
            // Restarts the clock updates whenever the deadline changes
            z1.o_2.e(ticker, deadlineKey, composer);
            // The comparison is strict, so a deadline equal to now already counts as finished.
            boolean counting = ((Number) deadline.getValue()).longValue() > ((Number) now.getValue()).longValue();
            composer.W(858297822);
            Object busyValue = composer.M();
            if (busyValue == empty) {
                busyValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(busyValue);
            }
            z1.r0_2 busy = (z1.r0_2) busyValue;
            composer.s(false);
            // The busy state is shared with AppActionHandler below, so the launch check and the
            // button read one flag.
            LaunchCheck launchCheck = new LaunchCheck(context, busy, 8);
            z1.o_2.c(na.q_2.a, launchCheck, composer);
            l2.l_2 base = l2.l_2.a;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(t6.f_2.J(androidx.compose.foundation.layout.d_2.e(base,
                    1.0F), t6.f_2.H(composer)), 20);
            k1.f_2 columnSpacing = k1.i_2.g(12);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.n_2 columnFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(columnFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, columnLocals, composer);
            g3.h_2 columnSetKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, columnSetKey);
            }
            ComposeUtil.invokeContent(composer, columnContent, composer, zero, 2058660585);
            CoachScreensKt.backButton(onBack, null, composer, 6);
            String title = sc.l_2.P(R.string.cap_set_cam_title, composer);
            long titleColor = TextDefaults.textPrimary();
            long titleSize = sc.d_2.I(22);
            t3.s_2 titleWeight = t3.s_2.W;
            g6_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            int interval = ToggleComposable.getInterval(preferences);
            String mode = ToggleComposable.getMode(preferences);
            String intro;
            // Only the exact strings "interval" and "events" get their own intro. Any other stored
            // mode, including an unknown one, falls through to the combined text.
            if (mode.equals("interval")) {
                composer.W(-1425575606);
                intro = sc.l_2.Q(R.string.cap_vs_intro_every, new Object[]{interval}, composer);
                composer.s(false);
            } else if (mode.equals("events")) {
                intro = org.maplibre.geojson.a_2.s(composer, -1425573305, R.string.cap_vs_intro_events, composer, false);
            } else {
                composer.W(-1425571223);
                intro = sc.l_2.Q(R.string.cap_vs_intro_both, new Object[]{interval}, composer);
                composer.s(false);
            }
            g6_2.b(android.support.v4.media.session.a_2.l(intro, " ", sc.l_2.P(R.string.cap_vs_intro_rest, composer)), null,
                    TextDefaults.textSecondary(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_camera, composer), composer, true);
            showVisionSettings(preferences, composer, 8);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_aim, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_vs_aim_body, composer), null, TextDefaults.textSecondary(), sc.d_2.I(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            boolean denied = vision.denied;
            composer.W(-1425557520);
            boolean thumbChanged = composer.g(thumb);
            Object bitmapValue = composer.M();
            // Decoding runs again only when the thumbnail array changes. A null thumbnail also
            // gives no preview. BitmapFactory returns null for bytes it cannot decode, so that
            // case also shows nothing.
            if (thumbChanged || bitmapValue == empty) {
                // Decode the latest thumbnail; a failed decode shows no preview
                Bitmap decoded;
                if (thumb != null) {
                    Object result;
                    try {
                        result = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
                    } catch (Throwable error) {
                        result = a.a_2.o(error);
                    }
                    decoded = (Bitmap) (result instanceof na.k_2 ? null : result);
                } else {
                    decoded = null;
                }
                composer.i0(decoded);
                bitmapValue = decoded;
            }
            Bitmap bitmap = (Bitmap) bitmapValue;
            composer.s(false);
            long zeroSeconds = 0L;
            if (bitmap != null) {
                composer.W(-1242410952);
                l2.o_2 previewModifier = androidx.compose.foundation.a_2.b(w8.b_2.l(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.e(base,
                        1.0F), 1.3333334F, false), TextDefaults.roundedShape(12)), TextDefaults.surfaceColor(), r2.b0_2.a);
                l2.g_2 boxAlignment = l2.b_2.T;
                composer.W(733328855);
                e3.i0_2 boxPolicy = k1.n_2.c(boxAlignment, false, composer);
                composer.W(-1323940314);
                int boxKey = composer.P;
                z1.b1_2 boxLocals = composer.o();
                g3.n_2 boxFactory = g3.i_2.b;
                h2.b_2 boxContent = e3.a1_2.h(previewModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(boxFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, boxPolicy, composer);
                z1.o_2.T(g3.i_2.d, boxLocals, composer);
                g3.h_2 boxSetKey = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), boxKey)) {
                    android.support.v4.media.session.a_2.y(boxKey, composer, boxKey, boxSetKey);
                }
                ComposeUtil.invokeContent(composer, boxContent, composer, zero, 2058660585);
                sc.l_2.b(new r2.d_2(bitmap), sc.l_2.P(R.string.cap_cd_cam_preview, composer),
                        androidx.compose.foundation.layout.d_2.c, e3.i_2.b, composer, 24968, 232);
                composer.W(-1032878274);
                if (counting) {
                    // Integer division truncates toward zero, so 4500 ms shows 4 s and 999 ms
                    // shows 0 s. This branch needs the deadline to be after now, so the clamp to 0
                    // only guards the display.
                    long remaining = (((Number) deadline.getValue()).longValue() - ((Number) now.getValue()).longValue()) / 1000;
                    String countdown = (remaining < 0L ? 0L : remaining) + " s";
                    long countdownColor = TextDefaults.warningColor();
                    long countdownSize = sc.d_2.I(13);
                    t3.s_2 countdownWeight = t3.s_2.W;
                    l2.g_2 countdownAlignment = l2.b_2.M;
                    g6_2.b(countdown,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.a.a(base, countdownAlignment),
                            8), countdownColor, countdownSize, countdownWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131024);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
                // While counting, the caption under the preview states that the aim photo was not
                // sent. Otherwise it shows the text for the newest photo.
                g6_2.b(sc.l_2.P(counting ? R.string.cap_vs_aim_not_sent : R.string.cap_vs_newest, composer), null,
                        TextDefaults.textSecondary(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                composer.s(false);
            } else if (counting) {
                composer.W(-1241447875);
                long surfaceColor = TextDefaults.surfaceColor();
                p1.d_2 surfaceShape = TextDefaults.roundedShape(12);
                h1.o_2 surfaceBorder = TextDefaults.cardBorder();
                w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(base, 1.0F), surfaceShape, surfaceColor, 0L, 0.0F, 0.0F,
                        surfaceBorder, ComposableLambdas.waitingPreview, composer, 12582918, 56);
                composer.s(false);
            } else {
                composer.W(-1241192249);
                composer.s(false);
            }
            // The button's enabled state and the pick hint below both follow this one preferences
            // read.
            boolean enabled = ToggleComposable.isEnabled(preferences);
            l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            k1.f_2 rowSpacing = k1.i_2.g(10);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            z1.b1_2 rowLocals = composer.o();
            g3.n_2 rowFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(rowFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, rowLocals, composer);
            g3.h_2 rowSetKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, rowSetKey);
            }
            ComposeUtil.invokeContent(composer, rowContent, composer, zero, 2058660585);
            // The weight is the constant 1.0, so this check always passes. It throws only for a
            // weight that is zero or less.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weights above Float.MAX_VALUE are capped. The constant 1.0 passes through unchanged.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            k1.r0_2 contentPadding = w1.f0_2.a;
            // The button uses the alert color during a countdown and calmColor otherwise.
            w1.e0_2 buttonColors = w1.f0_2.a(counting ? TextDefaults.alertColor() : calmColor, 0L, composer, 14);
            // The handler and the label both receive counting, so the button's action and its text
            // switch together with the countdown.
            w1.l1_2.a(new AppActionHandler(counting, context, busy, 6), weight, enabled, null, buttonColors, null, null,
                    null, null, h2.g_2.b(composer, 1892886840, new ActionLabel(9, counting)), composer, 805306368, 488);
            composer.W(-1032817913);
            if (counting) {
                long remaining = (((Number) deadline.getValue()).longValue() - ((Number) now.getValue()).longValue()) / 1000;
                // Here the remaining seconds are printed in the closes-in text. A negative value
                // would be replaced by zeroSeconds.
                String closesIn = sc.l_2.Q(R.string.cap_vs_closes_in, new Object[]{remaining >= 0L ? remaining : zeroSeconds},
                        composer);
                long closesInColor = TextDefaults.textSecondary();
                long closesInSize = sc.d_2.I(12);
                g6_2.b(closesIn, new VerticalAlignElement(), closesInColor, closesInSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            composer.W(-1425466092);
            if (!enabled) {
                g6_2.b(sc.l_2.P(R.string.cap_vs_pick, composer), null, TextDefaults.textSecondary(), sc.d_2.I(12), null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_status, composer), composer, true);
            // The mode is read again here and chooses among the three variants of each status
            // text.
            String statusMode = ToggleComposable.getMode(preferences);
            String status;
            // Status order matters. A denied state outranks disabled. Disabled outranks the sent
            // count, the sent count outranks running, and running outranks ready. Only the first
            // matching case is shown.
            if (denied) {
                status = org.maplibre.geojson.a_2.s(composer, -1425457791, R.string.cap_vs_denied, composer, false);
            } else if (!ToggleComposable.isEnabled(preferences)) {
                status = org.maplibre.geojson.a_2.s(composer, -1425455170, R.string.cap_vs_off, composer, false);
            } else if (sent > 0) {
                composer.W(-1425452996);
                int sentRes = statusMode.equals("interval") ? R.string.cap_vs_sent_interval
                        : statusMode.equals("events") ? R.string.cap_vs_sent_events : R.string.cap_vs_sent_both;
                Integer sentCount = sent;
                int everySeconds = vision.intervalS;
                // The interval is raised to at least 1, so an intervalS of 0 or below is shown as
                // 1.
                status = sc.l_2.Q(sentRes, new Object[]{sentCount, everySeconds < 1 ? 1 : everySeconds}, composer);
                composer.s(false);
            } else if (((CaptureUiState) uiState.getValue()).running) {
                composer.W(-1425444881);
                status = sc.l_2.P(statusMode.equals("interval") ? R.string.cap_vs_running_interval
                        : statusMode.equals("events") ? R.string.cap_vs_running_events : R.string.cap_vs_running_both,
                        composer);
                composer.s(false);
            } else {
                composer.W(-1425438455);
                status = sc.l_2.P(statusMode.equals("interval") ? R.string.cap_vs_ready_interval
                        : statusMode.equals("events") ? R.string.cap_vs_ready_events : R.string.cap_vs_ready_both,
                        composer);
                composer.s(false);
            }
            g6_2.b(status, null, denied ? TextDefaults.alertColor() : TextDefaults.textPrimary(), sc.d_2.I(13), null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.W(-1425429856);
            int queued = vision.queued;
            // The waiting line appears only for a positive queue. Its plural form is chosen by the
            // same count it prints.
            if (queued > 0) {
                g6_2.b(sc.l_2.K(R.plurals.cap_photos_waiting_dot, queued, new Object[]{queued}, composer), null,
                        TextDefaults.warningColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            String error = vision.error;
            composer.W(-1425424117);
            // A non-null error is shown exactly as stored, with no formatting or truncation.
            if (error != null) {
                g6_2.b(error, null, TextDefaults.warningColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_photos_phone, composer), composer, true);
            OnboardingScreenKt.phonePhotos(0, composer);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_where, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_vs_where_body, composer), null, TextDefaults.textSecondary(), sc.d_2.I(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.g(base, 8), composer);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The lambda keeps the original onBack and changed values, so a restarted pass matches
            // the first call.
            scope.d = new RestartLambda(onBack, changed, 15);
        }
    }
}
