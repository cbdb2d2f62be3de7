/*
 * Draws one experiment step as a padded column. A header row holds the icon, the title, a weighted
 * spacer and an optional approximate-minutes label. Below it come the expandable how-to text, an
 * optional mark label and an optional path field. Then exactly one action area is picked from the
 * captured state: recording progress with a button, a timed surface with a secondary button, or a
 * start button that is disabled while locked. An optional status line and one ResultCard per
 * bundle result close the column. Every input is a final field set by the constructor; invoke only
 * reads them.
 */
package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture3.ButtonComposables;

import w1.f0_2;

import w1.m3_2;

import w1.j6_2;

import app.capture3.x3_2;

import w1.z4_2;

import w1.g6_2;

import w1.h6_2;

import app.dispatch.AppUtils;

import app.survey2.FilmUtils;

import app.survey2.SurveyUi;

import app.ui.layout.ComposableLambda;

import app.ui.layout.LayoutHelper;

import e3.i0_2;

import app.ui2.CoachScreensKt;

import t3.s_2;

import coach.tack.app.R;

import java.util.ArrayList;

/**
 * Captures the whole screen state, so each invocation draws from fixed values. A new state needs a
 * new instance.
 */
public final class ExperimentScreenLambda extends cb.j implements bb.e_2 {
    public final ExperimentStep step;
    public final String mark;
    public final String imagePath;
    public final bb.c_2 onValueChange;
    public final boolean recording;
    /**
     * Used twice: as the key that rebuilds the remembered progress callback, and split into
     * minutes and seconds for the progress text.
     */
    public final int elapsedSeconds;
    public final boolean timed;
    /**
     * invoke splits this value into a quotient and remainder of 60 for the timed surface. For
     * example, 125 gives 2 and 5.
     */
    public final long timeMs;
    public final ScheduleTask task;
    /**
     * When true, the start button is disabled and the tap hint for "still,point" steps is hidden.
     */
    public final boolean locked;
    /**
     * May be null or blank, and then no status line is drawn.
     */
    public final String status;
    /**
     * May be null, and then no result cards are drawn.
     */
    public final ExperimentBundle bundle;
    public final long startMs;

    public ExperimentScreenLambda(ExperimentStep step, String mark, String imagePath, bb.c_2 onValueChange, boolean recording, int elapsedSeconds, boolean timed, long timeMs, ScheduleTask task, boolean locked, String status, ExperimentBundle bundle, long startMs) {
        super(2);
        this.step = step;
        this.mark = mark;
        this.imagePath = imagePath;
        this.onValueChange = onValueChange;
        this.recording = recording;
        this.elapsedSeconds = elapsedSeconds;
        this.timed = timed;
        this.timeMs = timeMs;
        this.task = task;
        this.locked = locked;
        this.status = status;
        this.bundle = bundle;
        this.startMs = startMs;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object entry;
        ArrayList results;
        final z1.n_2 composer = (z1.n_2) composerArg;
        int changedBits = ((Number) changedArg).intValue();
        // Sentinel that remembered values are compared against, to tell a slot that has never been
        // filled from one that holds a value.
        app.runtime.NeverEqualPolicy empty = z1.k_2.EMPTY;
        Integer zero = 0;
        // Compose skip check. When the change flags masked by 11 equal 2 and the composer may
        // skip, nothing is redrawn.
        if ((changedBits & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l2.l_2 base = l2.l_2.INSTANCE;
            l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(base, 14);
            ExperimentStep exp = step;
            String markText = mark;
            String path = imagePath;
            bb.c_2 onChange = onValueChange;
            boolean isRecording = recording;
            int elapsed = elapsedSeconds;
            ActionTask actionTask = ActionTask.INSTANCE;
            boolean isTimed = timed;
            long timeValue = timeMs;
            ScheduleTask scheduled = task;
            boolean isLocked = locked;
            String statusText = status;
            ExperimentBundle bundleVal = bundle;
            long startValue = startMs;
            // Opens the outer column's groups. They are closed together after the results loop, so
            // any early return added between the two would unbalance the composer.
            composer.startReplaceableGroup(-483455358);
            i0_2 policy = k1.q_2.columnMeasurePolicy(k1.i_2.top, l2.g_2.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = composer.compositeKeyHash;
            z1.b1_2 localMap = composer.getCurrentLocalMap();
            g3.i_2.Companion.getClass();
            bb.a_2 factory = g3.i_2.nodeFactory;
            lambdas.ComposableLambda rowContent = LayoutHelper.materializerOf(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            bb.e_2 setMeasurePolicy = g3.i_2.setMeasurePolicy;
            app.runtime.ComposerKt.applySetter(setMeasurePolicy, policy, composer);
            bb.e_2 setLocalMap = g3.i_2.setLocalMap;
            app.runtime.ComposerKt.applySetter(setLocalMap, localMap, composer);
            bb.e_2 setCompositeKey = g3.i_2.setCompositeKeyHash;
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            l2.f_2 vertical = l2.g_2.centerVertically;
            // Opens the header row, with children centered vertically. Its groups are closed right
            // after the duration label, before the how-to text joins the outer column.
            composer.startReplaceableGroup(693286680);
            i0_2 rowPolicy = k1.x0_2.rowMeasurePolicy(k1.i_2.start, vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            int innerKey = composer.compositeKeyHash;
            z1.b1_2 innerLocalMap = composer.getCurrentLocalMap();
            lambdas.ComposableLambda innerContent = LayoutHelper.materializerOf(base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.runtime.ComposerKt.applySetter(setMeasurePolicy, rowPolicy, composer);
            app.runtime.ComposerKt.applySetter(setLocalMap, innerLocalMap, composer);
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(innerKey))) {
                android.support.v4.media.session.a_2.y(innerKey, composer, innerKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, innerContent, composer, zero, 2058660585);
            // The step's icon is drawn as text, with the size value from FilmUtils.packInt(22).
            g6_2.Text(exp.icon, null, 0L, FilmUtils.packInt(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            // The 8 here is reused as the gap before the title, the top padding of the path field,
            // the bottom padding of the progress text and the top padding of the status line.
            float gap = 8;
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(base, gap), composer);
            String title = SurveyUi.getStringRes(exp.title, composer);
            long outline = TextDefaults.outlineColor();
            s_2 fontWeight = s_2.TITLE;
            runtime.CompositionLocal localTypography = j6_2.local;
            g6_2.Text(title, null, outline, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localTypography)).titleStyle, composer, 196608, 0, 65498);
            // With the constant weight 1.0f this check always passes and the exception is never
            // thrown. A weight of zero or less would throw IllegalArgumentException with the built
            // message.
            if (!(1.0f > 0.0d)) {
                String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is capped at Float.MAX_VALUE. This weighted element takes the row's
            // remaining width, which pushes the minutes label to the row's end.
            AppUtils.columnContent(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composer);
            composer.startReplaceableGroup(359976642);
            int durationS = exp.durationS;
            // The label appears only for a positive duration, and it uses integer division. For
            // example, 150 seconds shows 2, and 45 seconds shows 0.
            if (durationS > 0) {
                g6_2.Text(SurveyUi.getStringWithArgs(R.string.exp_approx_min, new Object[]{Integer.valueOf(durationS / 60)}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localTypography)).captionStyle, composer, 0, 0, 65530);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
            float padding = 10;
            CoachScreensKt.ExpandableText(SurveyUi.getStringRes(exp.howto, composer), SurveyUi.getStringRes(exp.more, composer), androidx.compose.foundation.layout.a_2.m(base, 0.0f, 6, 0.0f, 0.0f, 13), 0L, null, composer, 384, 24);
            composer.startReplaceableGroup(-17000703);
            // The mark label is shown only for steps that need a mark. Its format argument is the
            // captured mark text.
            if (exp.needsMark) {
                String markFull = SurveyUi.getStringWithArgs(R.string.exp_mark_label, new Object[]{markText}, composer);
                long markColor = TextDefaults.textColor();
                o3.a0_2 markStyle = ((h6_2) composer.consume(localTypography)).markStyle;
                g6_2.Text(markFull, androidx.compose.foundation.layout.a_2.m(base, 0.0f, 4, 0.0f, 0.0f, 13), markColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-16994511);
            // Only advanced steps get the path field, bound to imagePath. Edits go to
            // onValueChange, and the captured path is unchanged until a new instance is built.
            if (exp.advanced) {
                m3_2.field(path, onChange, androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.m(base, 0.0f, gap, 0.0f, 0.0f, 13), 170), false, false, null, ComposableSingletons2.LAMBDA_6, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 8257464);
            }
            composer.endGroup(false);
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(base, padding), composer);
            // Recording takes priority over timed. The start button appears only when neither
            // holds.
            if (isRecording) {
                composer.startReplaceableGroup(-526488560);
                // A positive total duration gives a determinate bar with a text line. Otherwise an
                // indeterminate bar is drawn with no text.
                if (ExperimentScreenKtKt.getDurationSeconds() > 0) {
                    composer.startReplaceableGroup(-526463481);
                    composer.startReplaceableGroup(-16981280);
                    // The fraction callback is remembered with elapsed as its key, so a new
                    // ProgressFractionLambda is built each time elapsed changes and reused
                    // otherwise.
                    boolean keyChanged = composer.changedInt(elapsed);
                    Object cached = composer.rememberedValue();
                    if (keyChanged || cached == empty) {
                        cached = new ProgressFractionLambda(elapsed, 0);
                        composer.updateRememberedValue(cached);
                    }
                    bb.a_2 callback = (bb.a_2) cached;
                    composer.endGroup(false);
                    x3_2.linear(callback, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7), TextDefaults.textColor(), 0L, composer, 48, 24);
                    Object[] args = new Object[3];
                    // Elapsed time is split into whole minutes and a remainder. For example, 125
                    // gives "2:" followed by the result of kb.j.padTwoDigits on "5".
                    args[0] = (elapsed / 60) + ":" + kb.j.padTwoDigits(String.valueOf(elapsed % 60));
                    // Built from the total duration's whole minutes and ":00". For example, 300
                    // seconds contributes 5.
                    args[1] = org.maplibre.geojson.a_2.j(ExperimentScreenKtKt.getDurationSeconds() / 60, ":00");
                    RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
                    args[2] = RawGnssRecorder.epochCount;
                    // The epoch count goes into the formatted string as its third argument. The
                    // dropped count is then appended after " · " with the " IMU" suffix.
                    String progressText = SurveyUi.getStringWithArgs(R.string.exp_recording_prog, args, composer) + " · " + RawGnssRecorder.droppedCount + " IMU";
                    long progressColor = TextDefaults.errorColor();
                    o3.a0_2 progressStyle = ((h6_2) composer.consume(localTypography)).captionStyle;
                    g6_2.Text(progressText, androidx.compose.foundation.layout.a_2.m(base, 0.0f, 0.0f, 0.0f, gap, 7), progressColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 48, 0, 65528);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-525887036);
                    x3_2.indeterminate(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, gap, 7), TextDefaults.textColor(), 0L, composer, 6, 12);
                    composer.endGroup(false);
                }
                composer.startReplaceableGroup(-16958679);
                // The remembered button action is keyed on the ActionTask singleton, so it is
                // built only when the slot is EMPTY while that instance stays the same.
                boolean actionChanged = composer.changed(actionTask);
                Object cached = composer.rememberedValue();
                if (actionChanged || cached == empty) {
                    cached = new LiveValueProvider(0, 15);
                    composer.updateRememberedValue(cached);
                }
                bb.a_2 callback = (bb.a_2) cached;
                composer.endGroup(false);
                k1.PaddingValues state = f0_2.contentPadding;
                ButtonComposables.Button(callback, null, false, null, f0_2.colors(TextDefaults.backgroundColor(), 0L, composer, 14), null, null, null, null, ComposableSingletons2.LAMBDA_7, composer, 805306368, 494);
                composer.endGroup(false);
            } else if (isTimed) {
                composer.startReplaceableGroup(-525459205);
                long secondsPerMinute = 60;
                // Quotient and remainder by 60. For example, 125 gives minutes 2 and seconds 5,
                // and StartingInScreen also receives the raw value and the start time.
                long minutes = timeValue / secondsPerMinute;
                long seconds = timeValue % secondsPerMinute;
                long secondary = TextDefaults.secondaryColor();

                p1.d_2 shape = app.shape.Shape.rounded(padding);
                // A full-width surface with corner radius 10 in the secondary color. Its content
                // lambda is keyed 471045901 and captures the start time plus the split time.
                z4_2.Surface(androidx.compose.foundation.layout.d_2.e(base, 1.0f), shape, secondary, 0L, 0.0f, 0.0f, null, h2.g_2.composableLambda(composer, 471045901, new StartingInScreen(startValue, minutes, seconds, timeValue)), composer, 12582918, 120);
                AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(base, gap), composer);
                ButtonComposables.SecondaryButton(actionTask, null, false, null, null, null, null, ComposableSingletons2.LAMBDA_8, composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-524162971);
                k1.PaddingValues state = f0_2.contentPadding;
                ExperimentStep expRef;
                // The button runs the scheduled task, is enabled only when not locked, and its
                // label lambda captures the current step.
                ButtonComposables.Button(scheduled, null, !isLocked, null, f0_2.colors(TextDefaults.onSurfaceColor(), TextDefaults.secondaryColor(), composer, 12), null, null, null, null, h2.g_2.composableLambda(composer, -710389310, new ComposableLambda(9, expRef = exp)), composer, 805306368, 490);
                // The tap hint shows only for steps whose kind is exactly "still,point" and only
                // while unlocked.
                if (expRef.kind.equals("still,point") && !isLocked) {
                    String tapText = SurveyUi.getStringRes(R.string.exp_tap_arms, composer);
                    long tapColor = TextDefaults.errorColor();
                    o3.a0_2 labelStyle = ((h6_2) composer.consume(localTypography)).labelStyle;
                    g6_2.Text(tapText, androidx.compose.foundation.layout.a_2.m(base, 0.0f, 4, 0.0f, 0.0f, 13), tapColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                }
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(-16890046);
            if (statusText != null && !kb.j.isBlank(statusText)) {
                composer.startReplaceableGroup(-16888678);
                // errorFlag is 1 when the status starts with "error" or equals the localized
                // couldn't-start string, and 0 otherwise. The string lookup sits in its own
                // replaceable group.
                int errorFlag = !kb.j.startsWith(statusText, "error", false) && !statusText.equals(SurveyUi.getStringRes(R.string.exp_couldnt_start, composer)) ? 0 : 1;
                composer.endGroup(false);
                // An error status is drawn in the background color, and any other status in the
                // text color.
                long statusColor = errorFlag != 0 ? TextDefaults.backgroundColor() : TextDefaults.textColor();
                o3.a0_2 statusStyle = ((h6_2) composer.consume(localTypography)).labelStyle;
                g6_2.Text(statusText, androidx.compose.foundation.layout.a_2.m(base, 0.0f, gap, 0.0f, 0.0f, 13), statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            // Results are null when the bundle is null. A bundle whose results list is null also
            // skips the loop.
            if (bundleVal != null) {
                results = bundleVal.results;
            } else {
                results = null;
            }
            composer.startReplaceableGroup(-16881495);
            if (results != null) {
                int size = results.size();
                int index = 0;
                // The loop runs by index up to the size read before it starts, with one ResultCard
                // per entry in list order. An empty list draws nothing.
                while (index < size) {
                    entry = results.get(index);
                    index++;
                    ExperimentScreenKtKt.ResultCard((ExperimentResult) entry, composer, 0);
                }
            }
            // Closes the outer column's node and groups that were opened at the top of the else
            // branch.
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return na.q_2.INSTANCE;
    }
}
