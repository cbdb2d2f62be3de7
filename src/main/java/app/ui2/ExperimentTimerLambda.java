/*
 * Draws one of two timer views, chosen by caseIndex. Case 0 passes the stored elapsed and
 * remaining seconds to CoachScreensKt.ExperimentTimerCard. The other case builds a padded, aligned
 * column whose content depends on static state in ExperimentScreenKtKt. It shows a scheduled-start
 * countdown when startTime() is positive and recordingMode() is null, and an elapsed-time view
 * with an optional progress bar when recordingMode() equals "still,point". Otherwise the column is
 * empty. Both views use the seconds captured at construction, so new values need a new instance.
 */
package app.ui2;

import app.race2.ActionTask;
import app.race2.ComposableSingletons2;
import app.race2.ExperimentScreenKtKt;
import app.race2.FadeLambda;
import app.race2.ProgressFractionLambda;
import app.race2.RawGnssRecorder;
import app.race2.TextDefaults;

import coach.tack.app.R;

public final class ExperimentTimerLambda extends cb.j implements bb.e_2 {
    /**
     * Selects the branch in j: the (long, int) constructor stores 1 and the (long, int, int)
     * constructor stores 0, and no other value is ever stored.
     */
    public final int caseIndex;
    public final long remainingSeconds;
    public final int elapsedSeconds;

    public ExperimentTimerLambda(long j, int i) {
        super(2);
        this.caseIndex = 1;
        this.remainingSeconds = j;
        this.elapsedSeconds = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // The value handed on is always U(1), not anything derived from the second
                // argument, which is read and dropped.
                CoachScreensKt.ExperimentTimerCard(this.elapsedSeconds, this.remainingSeconds, composer, z1.o_2.U(1));
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer2 = (z1.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                z1.m0_2 empty = z1.k_2.a;
                // Skip when the composer reports nothing changed
                if ((intValue & 11) == 2 && composer2.E()) {
                    // The mask test passes only when bit 1 is set and bits 0 and 3 are clear: 2
                    // passes, while 3 and 10 do not. Only then, and only if E() also returns true,
                    // is R() called instead of drawing.
                    composer2.R();
                } else {
                    l2.l_2 companion2 = l2.l_2.a;
                    // The padding modifier uses 20 and 28 on the base l2.l_2.a; each child below
                    // builds its own modifier from the same base, not from this padded one.
                    l2.o_2 padding = androidx.compose.foundation.layout.a_2.j(companion2, 20, 28);
                    l2.e_2 alignment = l2.b_2.b0;
                    long timerSeconds = this.remainingSeconds;
                    int index = this.elapsedSeconds;
                    // The keyed W calls opened before the branches are matched by the closing call
                    // after the if chain, so each branch must keep its own W and s(false) calls
                    // balanced.
                    composer2.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, alignment, composer2);
                    composer2.W(-1323940314);
                    int hash = composer2.P;
                    z1.b1_2 localMap = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(padding);
                    composer2.Z();
                    // When O is true a node is made with the constructor from g3.i_2.b, otherwise
                    // l0() is called; the measure policy and local map are then set in both cases.
                    if (composer2.O) {
                        composer2.n(constructor);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer2);
                    z1.o_2.T(g3.i_2.d, localMap, composer2);
                    g3.h_2 setHash = g3.i_2.f;
                    // The hash setter runs when O is true or when M() differs from the hash P read
                    // above, so an unchanged hash skips it.
                    if (composer2.O || !cb.i_2.b(composer2.M(), hash)) {
                        android.support.v4.media.session.a_2.y(hash, composer2, hash, setHash);
                    }
                    content.i(new z1.n1_2(composer2), composer2, 0);
                    composer2.W(2058660585);
                    // The countdown is checked first, so a positive start time together with a set
                    // recording mode falls through to the mode comparison.
                    if (ExperimentScreenKtKt.startTime() > 0L && ExperimentScreenKtKt.recordingMode() == null) {
                        // Scheduled start: countdown until the run begins
                        composer2.W(338606612);
                        String startsAt = sc.l_2.Q(R.string.exp_starts_at, new Object[]{ExperimentScreenKtKt.formatTime(ExperimentScreenKtKt.startTime())}, composer2);
                        long accent = TextDefaults.accentColor();
                        t3.s_2 Semibold = t3.s_2.W;
                        z1.a2_2 localTypography = w1.j6_2.a;
                        o3.a0_2 titleStyle = ((w1.h6_2) composer2.l(localTypography)).h;
                        w1.g6_2.b(startsAt, androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), accent, 0L, Semibold, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer2, 196656, 0, 64984);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(companion2, 8), composer2);
                        long secondsPerMinute = 60;
                        // Minutes are the whole-number quotient by 60 and seconds the remainder,
                        // passed as text to kb.j.z0: 125 gives minutes 2 and seconds text "5"
                        // before that call.
                        String countdown = timerSeconds / secondsPerMinute + ":" + kb.j.z0(String.valueOf(timerSeconds % secondsPerMinute));
                        long onSurface = TextDefaults.textColor();
                        t3.s_2 ExtraBold = t3.s_2.Y;
                        long headlineSize = sc.d_2.I(72);
                        w1.g6_2.b(countdown, androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), onSurface, headlineSize, ExtraBold, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130512);
                        String allSync = org.maplibre.geojson.a_2.r(companion2, 4, composer2, R.string.exp_all_sync, composer2);
                        long Good = TextDefaults.positiveColor();
                        o3.a0_2 bodyStyle = ((w1.h6_2) composer2.l(localTypography)).k;
                        w1.g6_2.b(allSync, androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), Good, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 65016);
                        composer2.W(149502224);
                        // A new FadeLambda is built only when f(timerSeconds) returns true or M()
                        // gives the empty sentinel z1.k_2.a; otherwise the object returned by M()
                        // is reused.
                        boolean f = composer2.f(timerSeconds);
                        Object progressSource = composer2.M();
                        if (f || progressSource == empty) {
                            progressSource = new FadeLambda(timerSeconds);
                            composer2.i0(progressSource);
                        }
                        bb.a_2 progress = (bb.a_2) progressSource;
                        // Matches the W(149502224) call made before the FadeLambda lookup.
                        composer2.s(false);
                        l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(companion2, 1.0F);
                        float spacing = 16;
                        app.capture3.x3_2.d(progress, androidx.compose.foundation.layout.a_2.m(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13), TextDefaults.accentColor(), 0L, composer2, 48, 24);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(companion2, spacing), composer2);
                        ActionTask actionTask = ActionTask.SCHEDULED;
                        k1.r0_2 buttonPadding = w1.f0_2.a;
                        w1.l1_2.a(actionTask, null, false, null, w1.f0_2.a(TextDefaults.buttonColor(), TextDefaults.textColor(), composer2, 12), null, null, null, null, ComposableSingletons2.scheduledButtonContent, composer2, 805306374, 494);
                        composer2.s(false);
                    } else if (cb.i_2.b(ExperimentScreenKtKt.recordingMode(), "still,point")) {
                        // Recording in progress: elapsed time and planned duration
                        composer2.W(340223293);
                        String recordingTitle = sc.l_2.P(R.string.exp_rec_imu, composer2);
                        long Good = TextDefaults.positiveColor();
                        t3.s_2 Semibold2 = t3.s_2.W;
                        z1.a2_2 localTypography = w1.j6_2.a;
                        o3.a0_2 titleStyle = ((w1.h6_2) composer2.l(localTypography)).h;
                        w1.g6_2.b(recordingTitle, androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), Good, 0L, Semibold2, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer2, 196656, 0, 64984);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(companion2, 8), composer2);
                        // Uses the same minutes and seconds split as the countdown, applied to the
                        // int elapsed seconds: 95 gives minutes 1 and seconds text "35".
                        String elapsedText = index / 60 + ":" + kb.j.z0(String.valueOf(index % 60));
                        long onSurface2 = TextDefaults.textColor();
                        t3.s_2 ExtraBold2 = t3.s_2.Y;
                        long headlineSize2 = sc.d_2.I(72);
                        w1.g6_2.b(elapsedText, androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), onSurface2, headlineSize2, ExtraBold2, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130512);
                        // With a positive duration(), the text comes from a_2.j applied to
                        // duration() / 60 and ":00"; zero or a negative value shows a single dash
                        // character.
                        String durationText = ExperimentScreenKtKt.duration() > 0 ? org.maplibre.geojson.a_2.j(ExperimentScreenKtKt.duration() / 60, ":00") : "\u2014";
                        RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
                        // The line also shows the static RawGnssRecorder.epochCount and
                        // RawGnssRecorder.fixCount, read again on each pass.
                        String durationLine = sc.l_2.Q(R.string.exp_of_dur, new Object[]{durationText, RawGnssRecorder.epochCount, RawGnssRecorder.fixCount}, composer2);
                        long muted = TextDefaults.mutedTextColor();
                        o3.a0_2 bodyStyle = ((w1.h6_2) composer2.l(localTypography)).k;
                        w1.g6_2.b(durationLine, androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), muted, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 65016);
                        // W(149551723) is called whether or not duration() is positive and is
                        // closed by the s(false) after the if, so the call sequence keeps the same
                        // shape in both cases.
                        composer2.W(149551723);
                        if (ExperimentScreenKtKt.duration() > 0) {
                            composer2.W(149554223);
                            // The ProgressFractionLambda is rebuilt only when e(index) returns
                            // true or M() gives the empty sentinel; this bar is drawn only for a
                            // positive duration().
                            boolean e = composer2.e(index);
                            Object progressSource = composer2.M();
                            if (e || progressSource == empty) {
                                progressSource = new ProgressFractionLambda(index, 1);
                                composer2.i0(progressSource);
                            }
                            bb.a_2 progress = (bb.a_2) progressSource;
                            composer2.s(false);
                            app.capture3.x3_2.d(progress, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(companion2, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13), TextDefaults.positiveColor(), 0L, composer2, 48, 24);
                        }
                        composer2.s(false);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(companion2, 16), composer2);
                        ActionTask actionTask2 = ActionTask.RECORDING;
                        k1.r0_2 buttonPadding = w1.f0_2.a;
                        w1.l1_2.a(actionTask2, null, false, null, w1.f0_2.a(TextDefaults.buttonColor(), 0L, composer2, 14), null, null, null, null, ComposableSingletons2.recordingButtonContent, composer2, 805306374, 494);
                        composer2.s(false);
                    } else {
                        // When neither view applies, an empty W and s(false) pair is still made so
                        // the structure matches the other branches.
                        composer2.W(341692383);
                        composer2.s(false);
                    }
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                }
                return na.q_2.a;
            }
        }
    }

    /**
     * Builds the card variant with caseIndex 0; the third argument is accepted but not stored.
     */
    public ExperimentTimerLambda(long j, int i, int i2) {
        super(2);
        this.caseIndex = 0;
        this.elapsedSeconds = i;
        this.remainingSeconds = j;
    }
}
