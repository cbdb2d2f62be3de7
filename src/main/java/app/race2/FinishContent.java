package app.race2;

import android.content.Context;

import android.support.v4.media.session.ComposeStub;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import coach.tack.app.R;
import core.Unit;
import collect.core.FontWeight;
import functions.Function2;
import jvm.Intrinsics;
import jvm.LambdaBase;
import lambda.ComposableLambda;
import layout.Arrangement2;
import layout.ButtonScope;
import layout.ColumnPolicies;
import layout.RowPolicies;
import layout.SpacedArrangement;
import lt.velroren.app.screens.ScreenActions;
import app.capture3.LocalTackColors;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.ui.layout.MeasurePolicy;
import measure.ModifierMaterializer;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.Updater;
import app.survey2.SurveyUi;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import app.ui2.CoachScreensKt;

/**
 * Composable body lambda taking the composer and the changed-flags int; the captured fields decide
 * which status line and button label appear.
 */
public final class FinishContent extends LambdaBase implements Function2 {
    public final boolean $isTesting;
    public final float $testProgress;
    public final boolean $onDuty;
    public final Verdict $tierInfo;
    public final Context $context;

    public FinishContent(boolean isTesting, float testProgress, boolean onDuty, Verdict verdict, Context context) {
        super(2);
        this.$isTesting = isTesting;
        this.$testProgress = testProgress;
        this.$onDuty = onDuty;
        this.$tierInfo = verdict;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // Nothing changed since the last composition: skip this group
        if ((intValue & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer padding is 14 and the spacing 8; the spacing value is reused for the button
            // row so both stack the same way.
            float f = 14;
            ModifierCompanion modifier = ModifierCompanion.Instance;
            Modifier paddedModifier = PaddingModifiers.padding(modifier, f);
            float f2 = 8;
            SpacedArrangement columnSpacing = Arrangement2.spacedBy(f2);
            // Column holding the status lines
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnPolicies.rememberColumnMeasurePolicy(columnSpacing, Alignment.CenterHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeNode.Instance.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ComposableLambda materialize = ModifierMaterializer.materializerOf(paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rememberColumnMeasurePolicy, composer);
            ComposeNodeSetter setResolvedCompositionLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
            Updater.set(setResolvedCompositionLocals, currentCompositionLocalMap, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // The key hash is only written when the node is new or the remembered hash differs,
            // which avoids a redundant update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeStub.updateRememberedAndApply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Opens the content group that the first of the two endFrame calls at the end closes.
            ComposeUtil.invokeContentGroup(composer, materialize, composer, zero, 2058660585);
            String str = SurveyUi.getStringRes(R.string.fg_title, composer);
            long outlineColor = TextDefaults.outlineColor();
            CompositionLocal typographyLocal = LocalTackColors.Local_typography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
            TextKt.Text(str, null, outlineColor, 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0,
                    65498);
            // Read once and reused for the button label, so the status line and the button always
            // agree on testing state.
            boolean isTesting = this.$isTesting;
            // Only one status line is shown, in order of precedence: testing first, then duty,
            // then the tier verdict.
            if (isTesting) {
                composer.startReplaceableGroup(-2029008573);
                // Progress is scaled to a whole percent and truncated toward zero, e.g. 0.456
                // becomes 45 and 0.999 becomes 99.
                TextKt.Text(SurveyUi.getStringWithArgs(R.string.fg_testing, new Object[]{(int) (this.$testProgress * 100)}, composer), null, TextDefaults.accentColor(), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else if (this.$onDuty) {
                composer.startReplaceableGroup(-2029002970);
                TextKt.Text(SurveyUi.getStringRes(R.string.fg_duty, composer), null, TextDefaults.warningColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                Verdict tierInfo = this.$tierInfo;
                if (tierInfo != null) {
                    // Argument order must match the placeholders in fg_tier_line: emoji, label,
                    // then line.
                    Object[] args = new Object[3];
                    GnssCapability tier = tierInfo.tier;
                    // Opened before the string lookups because they read through the composer and
                    // must belong to this branch's group.
                    composer.startReplaceableGroup(-2028997983);
                    args[0] = tier.getTACK_EMOJI();
                    args[1] = SurveyUi.getStringRes(tier.getLabel(), composer);
                    args[2] = SurveyUi.getStringRes(tier.getLine(), composer);
                    // Dual-band verdicts use the accent color; all others use the secondary color.
                    TextKt.Text(SurveyUi.getStringWithArgs(R.string.fg_tier_line, args, composer), null, tierInfo.isDualBand() ? TextDefaults.accentColor() : TextDefaults.secondaryColor(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                    composer.endGroup(false);
                } else {
                    // An empty group with its own key keeps the group layout distinct when there
                    // is no verdict, so switching branches is detected.
                    composer.startReplaceableGroup(1525815536);
                    composer.endGroup(false);
                }
            }
            TextKt.Text(SurveyUi.getStringRes(R.string.fg_help, composer), null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
            TextKt.Text(SurveyUi.getStringRes(R.string.fg_path, composer), null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
            // Row with the two action buttons
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            SpacedArrangement rowSpacing = Arrangement2.spacedBy(f2);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rememberRowMeasurePolicy = RowPolicies.rememberRowMeasurePolicy(rowSpacing, Alignment.CenterVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposableLambda materialize2 = ModifierMaterializer.materializerOf(rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, rememberRowMeasurePolicy, composer);
            Updater.set(setResolvedCompositionLocals, currentCompositionLocalMap2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposeStub.updateRememberedAndApply(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, materialize2, composer, zero, 2058660585);
            // While a test runs, the first button shows the testing label instead of the start
            // label.
            String str4 = SurveyUi.getStringRes(isTesting ? R.string.fg_testing_btn : R.string.fg_test_btn, composer);
            ButtonScope buttonScope = ButtonScope.Instance;
            // Both buttons use weight 1 with fill, so they split the row width evenly.
            CoachScreensKt.SmallTextButton(str4, buttonScope.weight(1.0f, true), new ScreenActions(this.$context, 6), composer, 0, 0);
            CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.fg_dev_btn, composer), buttonScope.weight(1.0f, true), new ScreenActions(this.$context, 7), composer,
                    0, 0);
            // Closes the row; it must come before the column close because groups end in the
            // reverse order of opening.
            ComposeStub.endFrame(composer, false, true, false, false);
            // Closes the column opened before the status lines.
            ComposeStub.endFrame(composer, false, true, false, false);
        }
        return Unit.Instance;
    }
}
