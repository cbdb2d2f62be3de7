package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture3.ButtonComposables;

import app.capture3.ButtonStyles;

import app.capture3.InputFields;

import app.capture3.LocalTackColors;

import app.capture3.ProgressIndicators;

import app.capture3.SinkSurface;

import app.capture3.TextKt;

import app.capture3.Typography;

import app.dispatch.AppUtils;

import app.survey2.FilmUtils;

import app.survey2.SurveyUi;

import app.ui.layout.ComposableLambda;

import app.ui.layout.LayoutHelper;

import app.ui.layout.MeasurePolicy;

import app.ui2.CoachScreensKt;

import collect.core.FontWeight;

import coach.tack.app.R;

import java.util.ArrayList;

/**
 * Draws one experiment step as a padded column. It holds a header row, the how-to text, an
 * optional mark line and path field, then exactly one control block (recording progress, timed
 * countdown or start button), an optional status line and one card per result.
 */
public final class ExperimentScreenLambda extends app.jvm.LambdaBase implements app.functions.Function2 {
    public final ExperimentStep step;
    public final String mark;
    public final String imagePath;
    public final app.functions.Function1 onValueChange;
    public final boolean recording;
    public final int elapsedSeconds;
    public final boolean timed;
    public final long timeMs;
    public final ScheduleTask task;
    public final boolean locked;
    public final String status;
    public final ExperimentBundle bundle;
    public final long startMs;

    public ExperimentScreenLambda(ExperimentStep step, String mark, String imagePath, app.functions.Function1 onValueChange, boolean recording, int elapsedSeconds, boolean timed, long timeMs, ScheduleTask task, boolean locked, String status, ExperimentBundle bundle, long startMs) {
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
        final app.runtime.Composer composer = (app.runtime.Composer) composerArg;
        int changedBits = ((Number) changedArg).intValue();
        // Marker for a slot with nothing remembered yet. The remember blocks below test against it
        // to know when to create their value the first time.
        app.runtime.NeverEqualPolicy empty = app.runtime.ComposerEmpty.EMPTY;
        Integer zero = 0;
        if ((changedBits & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.modifier.ModifierCompanion base = app.modifier.ModifierCompanion.INSTANCE;
            app.modifier.Modifier padded = androidx.compose.foundation.layout.a_2.i(base, 14);
            ExperimentStep exp = step;
            String markText = mark;
            String path = imagePath;
            app.functions.Function1 onChange = onValueChange;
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
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy policy = app.foundation.BoxKt.columnMeasurePolicy(app.foundation.Arrangement2.top, app.modifier.Alignment.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = composer.compositeKeyHash;
            app.runtime.CompositionLocalMap localMap = composer.getCurrentLocalMap();
            app.node.ComposeNodeCompanion.Companion.getClass();
            app.node.NodeFactory factory = app.node.ComposeNode.nodeFactory;
            app.lambdas.ComposableLambda rowContent = LayoutHelper.materializerOf(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.node.ComposeNodeSetter setMeasurePolicy = app.node.ComposeNode.setMeasurePolicy;
            app.runtime.ComposerKt.applySetter(setMeasurePolicy, policy, composer);
            app.node.ComposeNodeSetter setLocalMap = app.node.ComposeNode.setLocalMap;
            app.runtime.ComposerKt.applySetter(setLocalMap, localMap, composer);
            app.node.ComposeNodeSetter setCompositeKey = app.node.ComposeNode.setCompositeKeyHash;
            // Same guard as for the outer node: the key hash is re-applied only on insertion or
            // when it changed.
            if (composer.inserting || !app.jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            app.modifier.VerticalAlignment vertical = app.modifier.Alignment.centerVertically;
            // The header row is a second node nested inside the column. It reuses the column's
            // node factory and setters and needs its own group and key-hash handling.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = app.foundation.BoxLayout.rowMeasurePolicy(app.foundation.Arrangement2.start, vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            int innerKey = composer.compositeKeyHash;
            app.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentLocalMap();
            app.lambdas.ComposableLambda innerContent = LayoutHelper.materializerOf(base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.runtime.ComposerKt.applySetter(setMeasurePolicy, rowPolicy, composer);
            app.runtime.ComposerKt.applySetter(setLocalMap, innerLocalMap, composer);
            if (composer.inserting || !app.jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKey))) {
                android.support.v4.media.session.a_2.y(innerKey, composer, innerKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, innerContent, composer, zero, 2058660585);
            TextKt.Text(exp.icon, null, 0L, FilmUtils.packInt(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            float gap = 8;
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(base, gap), composer);
            String title = SurveyUi.getStringRes(exp.title, composer);
            long outline = TextDefaults.outlineColor();
            FontWeight fontWeight = FontWeight.TITLE;
            app.runtime.CompositionLocal localTypography = LocalTackColors.local;
            TextKt.Text(title, null, outline, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).titleStyle, composer, 196608, 0, 65498);
            // The weight is the constant 1.0, so this check never throws and the weight is never
            // clamped. The weighted spacer takes the remaining row width, which pushes the
            // duration text to the row's end.
            if (!(1.0f > 0.0d)) {
                String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            AppUtils.columnContent(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composer);
            composer.startReplaceableGroup(359976642);
            int durationS = exp.durationS;
            // The approximate duration is shown only for a positive durationS. Minutes use integer
            // division, so 150 s shows 2 and anything under 60 s shows 0.
            if (durationS > 0) {
                TextKt.Text(SurveyUi.getStringWithArgs(R.string.exp_approx_min, new Object[]{Integer.valueOf(durationS / 60)}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).captionStyle, composer, 0, 0, 65530);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
            float padding = 10;
            CoachScreensKt.ExpandableText(SurveyUi.getStringRes(exp.howto, composer), SurveyUi.getStringRes(exp.more, composer), androidx.compose.foundation.layout.a_2.m(base, 0.0f, 6, 0.0f, 0.0f, 13), 0L, null, composer, 384, 24);
            composer.startReplaceableGroup(-17000703);
            if (exp.needsMark) {
                String markFull = SurveyUi.getStringWithArgs(R.string.exp_mark_label, new Object[]{markText}, composer);
                long markColor = TextDefaults.textColor();
                app.text.TextStyle markStyle = ((Typography) composer.consume(localTypography)).markStyle;
                TextKt.Text(markFull, androidx.compose.foundation.layout.a_2.m(base, 0.0f, 4, 0.0f, 0.0f, 13), markColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-16994511);
            // The path input field appears only for advanced steps. Edits go straight to
            // onValueChange.
            if (exp.advanced) {
                InputFields.field(path, onChange, androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.m(base, 0.0f, gap, 0.0f, 0.0f, 13), 170), false, false, null, ComposableSingletons2.LAMBDA_6, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 8257464);
            }
            composer.endGroup(false);
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(base, padding), composer);
            // The three blocks are exclusive. Recording wins over timed, and only when neither is
            // set does the start button appear.
            if (isRecording) {
                composer.startReplaceableGroup(-526488560);
                // A determinate bar is used only when a positive recording duration is configured.
                // Otherwise the indeterminate bar is drawn.
                if (ExperimentScreenKt.getDurationSeconds() > 0) {
                    composer.startReplaceableGroup(-526463481);
                    composer.startReplaceableGroup(-16981280);
                    // The progress callback is keyed on elapsed, so it is rebuilt once per elapsed
                    // value rather than on every recomposition.
                    boolean keyChanged = composer.changedInt(elapsed);
                    Object cached = composer.rememberedValue();
                    if (keyChanged || cached == empty) {
                        cached = new ProgressFractionLambda(elapsed, 0);
                        composer.updateRememberedValue(cached);
                    }
                    app.functions.Function0 callback = (app.functions.Function0) cached;
                    composer.endGroup(false);
                    ProgressIndicators.linear(callback, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7), TextDefaults.textColor(), 0L, composer, 48, 24);
                    Object[] args = new Object[3];
                    // Elapsed time is split into whole minutes and the remaining seconds, and the
                    // seconds go through padTwoDigits. For example, 125 s gives minutes 2 and
                    // seconds 5.
                    args[0] = (elapsed / 60) + ":" + app.strings.StringUtils.padTwoDigits(String.valueOf(elapsed % 60));
                    // The total is whole minutes followed by ":00". Integer division drops any
                    // remainder, so 330 s shows as 5 minutes.
                    args[1] = org.maplibre.geojson.a_2.j(ExperimentScreenKt.getDurationSeconds() / 60, ":00");
                    RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
                    args[2] = RawGnssRecorder.epochCount;
                    // Both counters are read straight from RawGnssRecorder's static fields while
                    // this text is built.
                    String progressText = SurveyUi.getStringWithArgs(R.string.exp_recording_prog, args, composer) + " · " + RawGnssRecorder.droppedCount + " IMU";
                    long progressColor = TextDefaults.errorColor();
                    app.text.TextStyle progressStyle = ((Typography) composer.consume(localTypography)).captionStyle;
                    TextKt.Text(progressText, androidx.compose.foundation.layout.a_2.m(base, 0.0f, 0.0f, 0.0f, gap, 7), progressColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 48, 0, 65528);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-525887036);
                    ProgressIndicators.indeterminate(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, gap, 7), TextDefaults.textColor(), 0L, composer, 6, 12);
                    composer.endGroup(false);
                }
                composer.startReplaceableGroup(-16958679);
                // Keyed on the ActionTask singleton, so the LiveValueProvider is created once and
                // then reused across recompositions.
                boolean actionChanged = composer.changed(actionTask);
                Object cached = composer.rememberedValue();
                if (actionChanged || cached == empty) {
                    cached = new LiveValueProvider(0, 15);
                    composer.updateRememberedValue(cached);
                }
                app.functions.Function0 callback = (app.functions.Function0) cached;
                composer.endGroup(false);
                app.foundation.ButtonPadding state = ButtonStyles.contentPadding;
                ButtonComposables.Button(callback, null, false, null, ButtonStyles.colors(TextDefaults.backgroundColor(), 0L, composer, 14), null, null, null, null, ComposableSingletons2.LAMBDA_7, composer, 805306368, 494);
                composer.endGroup(false);
            } else if (isTimed) {
                composer.startReplaceableGroup(-525459205);
                long secondsPerMinute = 60;
                long minutes = timeValue / secondsPerMinute;
                long seconds = timeValue % secondsPerMinute;
                long secondary = TextDefaults.secondaryColor();

                app.shape.CardShape shape = app.shape.Shape.rounded(padding);
                SinkSurface.Surface(androidx.compose.foundation.layout.d_2.e(base, 1.0f), shape, secondary, 0L, 0.0f, 0.0f, null, app.lambdas.ComposableLambdas.composableLambda(composer, 471045901, new StartingInScreen(startValue, minutes, seconds, timeValue)), composer, 12582918, 120);
                AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(base, gap), composer);
                ButtonComposables.SecondaryButton(actionTask, null, false, null, null, null, null, ComposableSingletons2.LAMBDA_8, composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-524162971);
                app.foundation.ButtonPadding state = ButtonStyles.contentPadding;
                ExperimentStep expRef;
                // The start button stays visible while locked but is disabled.
                ButtonComposables.Button(scheduled, null, !isLocked, null, ButtonStyles.colors(TextDefaults.onSurfaceColor(), TextDefaults.secondaryColor(), composer, 12), null, null, null, null, app.lambdas.ComposableLambdas.composableLambda(composer, -710389310, new ComposableLambda(9, expRef = exp)), composer, 805306368, 490);
                // The extra tap hint appears only for the exact kind string "still,point", and
                // only while the step is not locked.
                if (expRef.kind.equals("still,point") && !isLocked) {
                    String tapText = SurveyUi.getStringRes(R.string.exp_tap_arms, composer);
                    long tapColor = TextDefaults.errorColor();
                    app.text.TextStyle labelStyle = ((Typography) composer.consume(localTypography)).labelStyle;
                    TextKt.Text(tapText, androidx.compose.foundation.layout.a_2.m(base, 0.0f, 4, 0.0f, 0.0f, 13), tapColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                }
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(-16890046);
            // A null or blank status produces no line at all.
            if (statusText != null && !app.strings.StringUtils.isBlank(statusText)) {
                composer.startReplaceableGroup(-16888678);
                // The status counts as an error when it starts with "error" or equals the
                // localized could-not-start text. Error statuses use backgroundColor and all
                // others use textColor.
                int errorFlag = !app.strings.StringEquality.startsWith(statusText, "error", false) && !statusText.equals(SurveyUi.getStringRes(R.string.exp_couldnt_start, composer)) ? 0 : 1;
                composer.endGroup(false);
                long statusColor = errorFlag != 0 ? TextDefaults.backgroundColor() : TextDefaults.textColor();
                app.text.TextStyle statusStyle = ((Typography) composer.consume(localTypography)).labelStyle;
                TextKt.Text(statusText, androidx.compose.foundation.layout.a_2.m(base, 0.0f, gap, 0.0f, 0.0f, 13), statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            // A null bundle or a null results list both render no result cards.
            if (bundleVal != null) {
                results = bundleVal.results;
            } else {
                results = null;
            }
            composer.startReplaceableGroup(-16881495);
            if (results != null) {
                int size = results.size();
                int index = 0;
                // The loop uses the size read before it starts, and each element is cast to
                // ExperimentResult.
                while (index < size) {
                    entry = results.get(index);
                    index++;
                    ExperimentScreenKt.ResultCard((ExperimentResult) entry, composer, 0);
                }
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return app.base.Unit.INSTANCE;
    }
}
