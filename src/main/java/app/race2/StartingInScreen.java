package app.race2;

import bb.Function0;
import bb.Function2;
import cb.Intrinsics;
import cb.LambdaBase;
import coach.tack.app.R;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import g3.ComposeNode;
import g3.ComposeNodeCompanion;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.ComposableLambda;
import k1.Arrangement2;
import k1.ColumnLayout;
import kb.StringUtils;
import l2.Alignment;
import l2.Modifier;
import l2.ModifierCompanion;
import na.Unit;
import app.survey2.SurveyUi;
import collect.core.FontWeight;
import app.capture3.ProgressIndicators;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.capture3.TypographyLocals;
import z1.Composer;
import z1.ComposerEmpty;
import z1.CompositionLocalMap;
import z1.NodeUpdater;
import z1.SkippableUpdater;

/**
 * Countdown panel: the local time, the time left to the start and a progress bar.
 */
public final class StartingInScreen extends LambdaBase implements Function2 {
    public final long $timeMs;
    public final long $gateId;
    public final long $splitMs;
    public final long $startMs;

    /**
     * Arguments arrive as time, gate id, split and start, in that order. Swapping two of these
     * longs still compiles.
     */
    public StartingInScreen(long j, long j2, long j3, long j4) {
        super(2);
        this.$timeMs = j;
        this.$gateId = j2;
        this.$splitMs = j3;
        this.$startMs = j4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the change bits report no change and the composer allows
        // skipping. Otherwise the whole column is emitted again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 12, 10);
            // Each group opened from here must be closed in reverse order by the end calls further
            // down, or the composer's groups go out of step.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement2.top, Alignment.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.companion.getClass();
            NodeFactory nodeFactory = ComposeNode.constructor;
            ComposableLambda content = LayoutHelper.materializerOf(modifierJ);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNode.setMeasurePolicy, measurePolicy, composer);
            NodeUpdater.set(ComposeNode.setCompositionLocals, compositionLocalMap, composer);
            ComposeNodeSetter composeNodeSetter = ComposeNode.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered one
            // differs, so an unchanged node is not updated.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                android.support.v4.media.session.a_2.y(i2, composer, i2, composeNodeSetter);
            }
            org.maplibre.geojson.a_2.z(0, content, new SkippableUpdater(composer), composer, 2058660585);
            long j = this.$timeMs;
            Object[] objArr = new Object[1];
            objArr[0] = ExperimentScreenKt.formatClock(j);
            TextKt.Text(SurveyUi.getStringWithArgs(R.string.exp_local_time, objArr, composer), null, TextDefaults.onSurfaceColor(), 0L, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.localTypography)).titleMedium, composer, 196608, 0, 65498);
            Object[] objArr2 = new Object[1];
            long j2 = this.$splitMs;
            String padded = StringUtils.zeroPad(String.valueOf(j2));
            // The starting-in text is the gate id and the zero-padded split, joined by a colon.
            objArr2[0] = this.$gateId + ":" + padded;
            TextKt.Text(SurveyUi.getStringWithArgs(R.string.exp_starting_in, objArr2, composer), androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.localTypography)).bodySmall, composer, 48, 0, 65528);
            composer.startReplaceableGroup(-490212588);
            // The progress function is rebuilt only on first composition or when the start or the
            // shown time changes. Otherwise the remembered one is reused.
            boolean changed = composer.changed(this.$startMs) | composer.changed(j);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                remembered = new CountdownProgress(this.$startMs, j);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // Closes the group opened for the remembered progress function.
            composer.end(false);
            ProgressIndicators.linear(function0, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), TextDefaults.onSurfaceColor(), 0L, composer, 48, 24);
            // Ends the groups and the node opened for the column, after all of its children.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
    }

}
