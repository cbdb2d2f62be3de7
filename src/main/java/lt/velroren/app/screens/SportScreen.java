/*
 * Renders a sport capture screen as a two-argument composable function that takes a composer and
 * change flags and lays out one vertical column. The column shows a title, an expandable
 * explanation, and either the chosen mark or a tip to pick one. Next come either live recording
 * counters with a countdown or the last status line, then two result sections, each shown only
 * when its message is non-empty or its result is non-null. It ends with a start, stop or
 * keep-still control, chosen by whether the timer runs and how much time is left. All inputs come
 * through the constructor, and the start control hands the shared state holders to
 * CaptureToggleJob so its work reaches later passes.
 */
package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.ComposeUtil;
import app.race2.GeoMark;
import app.race2.GnssInfo;
import app.race2.PpkResult;
import app.race2.RawGnssRecorder;
import app.race2.TextDefaults;
import app.ui2.CaptureToggleJob;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.g6_2;

/**
 * Every value the screen needs is a final field set once at construction; invoke copies them into
 * locals and never reassigns them, so plain values such as timeLeft or finished change only with a
 * new instance, while the state holders are re-read through getValue on each pass.
 */
public final class SportScreen extends Lambda implements Function2 {
    public final GeoMark result;
    public final int timeLeft;
    public final boolean enabled;
    public final boolean finished;
    public final z1.r0_2 timerRunning;
    public final z1.r0_2 statusText;
    public final z1.r0_2 liveCounter;
    public final GnssInfo liveInfo;
    public final z1.r0_2 resultState;
    public final z1.r0_2 versionMessage;
    public final z1.r0_2 versionResult;
    public final z1.r0_2 versionFailed;
    public final z1.r0_2 ppkMessage;
    public final z1.r0_2 ppkResult;
    public final Context context;
    public final qb.e_2 scope;
    public final z1.r0_2 stopState;
    public final z1.r0_2 startState;
    public final SharedPreferences preferences;
    public final String token;

    public SportScreen(GeoMark result, int timeLeft, boolean enabled, boolean finished, z1.r0_2 timerRunning,
            z1.r0_2 statusText, z1.r0_2 liveCounter, GnssInfo liveInfo,
            z1.r0_2 resultState, z1.r0_2 versionMessage, z1.r0_2 versionResult,
            z1.r0_2 versionFailed, z1.r0_2 ppkMessage, z1.r0_2 ppkResult, Context context,
            qb.e_2 scope, z1.r0_2 stopState, z1.r0_2 startState, SharedPreferences preferences, String token) {
        // super(2) fixes the arity at two, matching invoke, which casts its first argument to the
        // composer and its second to a Number of change flags.
        super(2);
        this.result = result;
        this.timeLeft = timeLeft;
        this.enabled = enabled;
        this.finished = finished;
        this.timerRunning = timerRunning;
        this.statusText = statusText;
        this.liveCounter = liveCounter;
        this.liveInfo = liveInfo;
        this.resultState = resultState;
        this.versionMessage = versionMessage;
        this.versionResult = versionResult;
        this.versionFailed = versionFailed;
        this.ppkMessage = ppkMessage;
        this.ppkResult = ppkResult;
        this.context = context;
        this.scope = scope;
        this.stopState = stopState;
        this.startState = startState;
        this.preferences = preferences;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        z1.n_2 composer = (z1.n_2) obj;
        // When the change flags masked with 0xb equal 2 and composer.E() returns true, the body
        // calls composer.R() and returns without emitting anything; any other combination renders
        // the whole column.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
            return unit;
        }
        l2.l_2 companion = l2.l_2.a;
        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, 16);
        k1.f_2 spacing = k1.i_2.g(8);
        GeoMark result = this.result;
        int timeLeft = this.timeLeft;
        boolean enabled = this.enabled;
        boolean finished = this.finished;
        z1.r0_2 timerRunning = this.timerRunning;
        z1.r0_2 statusText = this.statusText;
        z1.z1_2 liveCounter = this.liveCounter;
        GnssInfo liveInfo = this.liveInfo;
        z1.r0_2 resultState = this.resultState;
        z1.r0_2 versionMessage = this.versionMessage;
        z1.r0_2 versionResult = this.versionResult;
        z1.r0_2 versionFailed = this.versionFailed;
        z1.r0_2 ppkMessage = this.ppkMessage;
        z1.r0_2 ppkResult = this.ppkResult;
        Context context = this.context;
        qb.e_2 scope = this.scope;
        z1.r0_2 stopState = this.stopState;
        z1.r0_2 startState = this.startState;
        SharedPreferences preferences = this.preferences;
        String token = this.token;
        // Each composer.W call here is matched by a composer.s(false) on every path, including
        // branches that emit nothing, so a new branch must keep the same pairing.
        composer.W(-483455358);
        e3.i0_2 policy = k1.q_2.a(spacing, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int compositeKeyHash = composer.P;
        z1.b1_2 localMap = composer.o();
        g3.j.I.getClass();
        g3.n_2 constructor = g3.i_2.b;
        h2.b_2 content = e3.a1_2.h(modifier);
        composer.Z();
        if (composer.O) {
            composer.n(constructor);
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, policy, composer);
        z1.o_2.T(g3.i_2.d, localMap, composer);
        g3.h_2 setCompositeKeyHash = g3.i_2.f;
        // The key hash is written only on first insertion or when the value from composer.M()
        // differs from composer.P.
        if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
        g6_2.b(sc.l_2.Q(R.string.scr_spt_title, new Object[]{20}, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, w1.l1_2.x(composer).m, composer, 0, 0, 65530);
        CoachScreensKt.ExpandableText(sc.l_2.Q(R.string.scr_spt_more_short, new Object[]{20}, composer),
                sc.l_2.Q(R.string.scr_spt_more_long, new Object[]{20, 20}, composer), null, 0L, null, composer, 0, 28);
        composer.W(-1125913406);
        Unit unitResult;
        // unitResult is non-null exactly when a mark exists, and the block below shows the tip
        // only when it is null, so exactly one of the mark line and the tip line appears.
        if (result == null) {
            unitResult = null;
        } else {
            g6_2.b(sc.l_2.Q(R.string.scr_spt_truth, new Object[]{result.getTitle()}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).l, composer, 0, 0, 65530);
            unitResult = unit;
        }
        composer.s(false);
        composer.W(-1125913561);
        if (unitResult == null) {
            g6_2.b(sc.l_2.P(R.string.scr_spt_tip_mark, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, w1.l1_2.x(composer).l, composer, 0, 0, 65530);
        }
        composer.s(false);
        if ((Boolean) timerRunning.getValue()) {
            composer.W(-543284886);
            // Minutes and seconds come from integer division and remainder, so timeLeft 125 shows
            // as 2 and 5, and the current statusText is appended to the same line.
            String timerText = sc.l_2.Q(R.string.scr_spt_timer, new Object[]{timeLeft / 60, timeLeft % 60, 20, (String) statusText.getValue()},
                    composer);
            o3.a0_2 timerStyle = w1.l1_2.x(composer).h;
            t3.t_2 weight = t3.i_2.M;
            long textColor = TextDefaults.textColor();
            g6_2.b(timerText, h3.l0_2.t(companion, "both_timer"), textColor, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, timerStyle, composer,
                    48, 0, 65464);
            // Reading the counter makes this text recompose on every update.
            ((Number) liveCounter.getValue()).intValue();
            RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
            // Share of fixes that produced samples, in percent.
            int percent;
            // The zero check keeps the division from throwing before any fix arrives; 45 samples
            // over 60 fixes give 4500 / 60 = 75, and integer division truncates, so 2 over 3 gives
            // 66.
            if (RawGnssRecorder.fixCount > 0) {
                percent = RawGnssRecorder.sampleCount * 100 / RawGnssRecorder.fixCount;
            } else {
                percent = 0;
            }
            String liveText;
            // With liveInfo present the longer string also shows the used count and meanCn0 cast
            // to int, which drops the fraction, so 37.8 shows as 37; without it only the four
            // recorder counters appear.
            if (liveInfo != null) {
                composer.W(2020557304);
                liveText = sc.l_2.Q(R.string.scr_spt_live_g, new Object[]{RawGnssRecorder.epochCount, percent, RawGnssRecorder.imuCount, RawGnssRecorder.droppedCount, liveInfo.used, (int) liveInfo.meanCn0}, composer);
                composer.s(false);
            } else {
                composer.W(2020562811);
                liveText = sc.l_2.Q(R.string.scr_spt_live, new Object[]{RawGnssRecorder.epochCount, percent, RawGnssRecorder.imuCount, RawGnssRecorder.droppedCount}, composer);
                composer.s(false);
            }
            long color = TextDefaults.errorColor();
            o3.a0_2 bodyStyle = w1.l1_2.x(composer).l;
            g6_2.b(liveText, h3.l0_2.t(companion, "both_live"), color, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    48, 0, 65464);
            composer.s(false);
        } else {
            // Outside a run the status line appears only for non-empty text, coloured
            // onSurfaceColor when resultState equals "error" and errorColor for every other value.
            if (((String) statusText.getValue()).length() > 0) {
                composer.W(-1125873741);
                g6_2.b((String) statusText.getValue(), null, Intrinsics.areEqual((String) resultState.getValue(), "error") ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor(),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).l, composer, 0, 0, 65530);
            } else {
                // This branch opens its own group though it emits nothing, so the single s(false)
                // after the if-else closes a group on both paths.
                composer.W(-542247657);
            }
            composer.s(false);
        }
        composer.W(-1125869625);
        // The version section appears when either its message is non-empty or its result is set,
        // so a message without a result, or a result without a message, still shows the divider
        // and title.
        if (((String) versionMessage.getValue()).length() > 0 || (PpkResult) versionResult.getValue() != null) {
            w1.l1_2.e(null, 0.0F, TextDefaults.secondaryColor(), composer, 0, 3);
            g6_2.b(sc.l_2.P(R.string.scr_spt_vrs_title, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, w1.l1_2.x(composer).m, composer, 0, 0, 65530);
            composer.W(-1125862867);
            if (((String) versionMessage.getValue()).length() > 0) {
                String value = (String) versionMessage.getValue();
                // The message takes onSurfaceColor when versionFailed is true and errorColor
                // otherwise.
                long msgColor = ((Boolean) versionFailed.getValue()).booleanValue() ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor();
                o3.a0_2 msgStyle = w1.l1_2.x(composer).l;
                g6_2.b(value, h3.l0_2.t(companion, "both_vrs_msg"), msgColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, msgStyle, composer, 48, 0, 65528);
            }
            composer.s(false);
            // ResultDetails receives the version result, which is null when only the message
            // opened this section, together with the mark, which may also be null.
            ResultDetailsKt.ResultDetails((PpkResult) versionResult.getValue(), result, composer, 8);
        }
        // The ppk section follows the same rule as the version section, with its message read
        // through ComposeUtil.readStateValue before the emptiness check.
        if (((String) ComposeUtil.readStateValue(composer, false, -1125855013, ppkMessage)).length() > 0 || (PpkResult) ppkResult.getValue() != null) {
            w1.l1_2.e(null, 0.0F, TextDefaults.secondaryColor(), composer, 0, 3);
            g6_2.b(sc.l_2.Q(R.string.scr_spt_acc_title, new Object[]{20}, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).m, composer, 0, 0, 65530);
            composer.W(-1125847914);
            if (((String) ppkMessage.getValue()).length() > 0) {
                String value = (String) ppkMessage.getValue();
                long color = TextDefaults.errorColor();
                o3.a0_2 bodyStyle = w1.l1_2.x(composer).l;
                g6_2.b(value, h3.l0_2.t(companion, "both_ppk_msg"), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 48, 0, 65528);
            }
            composer.s(false);
            // As above, the ppk result passed on is null when only the message triggered this
            // section.
            ResultDetailsKt.ResultDetails((PpkResult) ppkResult.getValue(), result, composer, 8);
        }
        // This closes the group opened before the version section, so both result sections sit
        // inside that one group.
        composer.s(false);
        if (!(Boolean) timerRunning.getValue()) {
            composer.W(-1125840454);
            String buttonText;
            // The label switches to the run-again text only when resultState is exactly "done" or
            // "error"; an empty string or any other value shows the start text.
            if (!Intrinsics.areEqual((String) resultState.getValue(), "done") && !Intrinsics.areEqual((String) resultState.getValue(), "error")) {
                composer.W(-1125837124);
                buttonText = sc.l_2.Q(R.string.scr_spt_start, new Object[]{20}, composer);
                composer.s(false);
            } else {
                buttonText = org.maplibre.geojson.a_2.s(composer, -1125838667, R.string.scr_spt_run_again, composer, false);
            }
            // The button is enabled only when enabled is true and finished is false, and its click
            // job receives the context, scope, preferences, token and all shared state holders, so
            // changes it makes appear on the next pass.
            CoachScreensKt.OutlinedButton(buttonText, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), "btn_run_both"), enabled && !finished,
                    new CaptureToggleJob(context, scope, timerRunning, versionResult, ppkResult, versionMessage, versionFailed, ppkMessage, resultState, stopState, statusText, startState, preferences, token), composer, 48, 0);
            composer.s(false);
        } else if (timeLeft >= 150) {
            // Stopping is offered only while enough time remains; near the end the keep-still hint is shown instead.
            composer.W(-1125830712);
            String stopText = sc.l_2.P(R.string.scr_spt_stop, composer);
            l2.o_2 stopModifier = android.support.v4.media.session.a_2.w(companion, 1.0F, "btn_both_stop", composer, -1125827581);
            Object value = composer.M();
            // The stop action is built only when composer.M() returns z1.k_2.a and is then passed
            // to composer.i0; on any other pass the object already returned is reused, so one
            // StateToggleAction on stopState serves every recomposition.
            if (value == z1.k_2.a) {
                value = new StateToggleAction(stopState, 25);
                composer.i0(value);
            }
            Function0 onClick = (Function0) value;
            composer.s(false);
            CoachScreensKt.SmallTextButton(stopText, stopModifier, onClick, composer, 432, 0);
            composer.s(false);
        } else {
            composer.W(-1125826155);
            // No control is offered in this branch, only the keep-still text in errorColor.
            g6_2.b(sc.l_2.P(R.string.scr_spt_keep_still, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, w1.l1_2.x(composer).l, composer, 0, 0, 65530);
            composer.s(false);
        }
        // This is the final composer call, reached after whichever of the three control branches
        // ran.
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        return unit;
    }
}
