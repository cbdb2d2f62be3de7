/*
 * Composable callback that renders a padded, centred column: a bold title, one status line chosen
 * from the captured flags and verdict, two secondary lines, and a full-width row of two equal
 * buttons. All inputs are the five fields set in the constructor, and invoke only reads them on
 * each call. The column and the row each open a group and a node, set the measure policy, the
 * composition locals and the key hash, then run a content group. Both are closed in reverse order
 * at the end.
 */
package app.race2;

import android.content.Context;

import android.support.v4.media.session.ComposeStub;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.d_2;
import coach.tack.app.R;
import na.q_2;
import t3.s_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import h2.b_2;
import k1.y0_2;
import k1.x0_2;
import k1.f_2;
import lt.velroren.app.screens.ScreenActions;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import e3.i0_2;
import e3.a1_2;
import bb.e_2;
import bb.a_2;
import z1.n_2;
import runtime.CompositionLocal;
import z1.b1_2;
import runtime.Updater;
import app.survey2.SurveyUi;
import o3.a0_2;
import l2.o_2;
import l2.l_2;
import app.ui2.CoachScreensKt;

public final class FinishContent extends j implements e_2 {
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
        n_2 composer = (n_2) obj;
        // These change flags decide whether the body can be skipped. For example, 2 & 11 is 2, so
        // skipping is allowed when the composer agrees; 3 & 11 is 3, so the body runs again.
        int intValue = ((Number) obj2).intValue();
        // This one boxed zero is passed to both content groups below.
        Integer zero = 0;
        // Nothing changed since the last composition: skip this group
        if ((intValue & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = 14;
            l_2 modifier = l_2.Instance;
            o_2 paddedModifier = PaddingModifiers.padding(modifier, f);
            float f2 = 8;
            f_2 columnSpacing = k1.i_2.spacedBy(f2);
            // Column holding the status lines
            composer.startReplaceableGroup(-483455358);
            // The column's children are spaced 8 apart and centred horizontally, inside the 14
            // padding applied to the modifier above.
            i0_2 rememberColumnMeasurePolicy = k1.q_2.rememberColumnMeasurePolicy(columnSpacing, l2.b_2.CenterHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            b1_2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            g3.i_2.Instance.getClass();
            // The same node constructor is reused for the row node further down.
            a_2 constructor = g3.i_2.Constructor;
            b_2 materialize = a1_2.materializerOf(paddedModifier);
            composer.startNode();
            // On the first composition a new node is created; on later ones the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            e_2 setMeasurePolicy = g3.i_2.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rememberColumnMeasurePolicy, composer);
            e_2 setResolvedCompositionLocals = g3.i_2.SetResolvedCompositionLocals;
            Updater.set(setResolvedCompositionLocals, currentCompositionLocalMap, composer);
            e_2 setCompositeKeyHash = g3.i_2.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash is not applied again.
            if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeStub.updateRememberedAndApply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, materialize, composer, zero, 2058660585);
            String str = SurveyUi.getStringRes(R.string.fg_title, composer);
            long outlineColor = TextDefaults.outlineColor();
            CompositionLocal typographyLocal = j6_2.Local_typography;
            a0_2 titleStyle = ((h6_2) composer.consume(typographyLocal)).titleStyle;
            // The title is bold, uses the outline colour and the theme's title style, and is shown
            // in every non-skipped pass.
            g6_2.Text(str, null, outlineColor, 0L, s_2.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0,
                    65498);
            // Kept as a local because it picks the status line here and the first button's label
            // later.
            boolean isTesting = this.$isTesting;
            if (isTesting) {
                composer.startReplaceableGroup(-2029008573);
                // Progress is scaled by 100 and truncated toward zero by the int cast, so 0.457 is
                // shown as 45.
                g6_2.Text(SurveyUi.getStringWithArgs(R.string.fg_testing, new Object[]{(int) (this.$testProgress * 100)}, composer), null, TextDefaults.accentColor(), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else if (this.$onDuty) {
                composer.startReplaceableGroup(-2029002970);
                g6_2.Text(SurveyUi.getStringRes(R.string.fg_duty, composer), null, TextDefaults.warningColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ((h6_2) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                Verdict tierInfo = this.$tierInfo;
                if (tierInfo != null) {
                    // The tier line's format arguments are, in order, the tier's emoji, its label
                    // string and its line string.
                    Object[] args = new Object[3];
                    GnssCapability tier = tierInfo.tier;
                    composer.startReplaceableGroup(-2028997983);
                    args[0] = tier.getTACK_EMOJI();
                    args[1] = SurveyUi.getStringRes(tier.getLabel(), composer);
                    args[2] = SurveyUi.getStringRes(tier.getLine(), composer);
                    // Dual-band verdicts are drawn in the accent colour; all others use the
                    // secondary colour.
                    g6_2.Text(SurveyUi.getStringWithArgs(R.string.fg_tier_line, args, composer), null, tierInfo.isDualBand() ? TextDefaults.accentColor() : TextDefaults.secondaryColor(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                    composer.endGroup(false);
                } else {
                    // With no verdict, an empty group is still opened and closed, so this case has
                    // its own keyed group and adds no text.
                    composer.startReplaceableGroup(1525815536);
                    composer.endGroup(false);
                }
            }
            // These two secondary lines follow the status line whichever branch ran.
            g6_2.Text(SurveyUi.getStringRes(R.string.fg_help, composer), null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((h6_2) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
            g6_2.Text(SurveyUi.getStringRes(R.string.fg_path, composer), null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((h6_2) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
            // Row with the two action buttons
            o_2 rowModifier = d_2.fillMaxWidth(modifier, 1.0f);
            f_2 rowSpacing = k1.i_2.spacedBy(f2);
            composer.startReplaceableGroup(693286680);
            i0_2 rememberRowMeasurePolicy = x0_2.rememberRowMeasurePolicy(rowSpacing, l2.b_2.CenterVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = composer.compositeKeyHash;
            b1_2 currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            // The row reuses the node constructor and setters taken for the column. Only the
            // measure policy, locals map, key hash and materializer are new.
            b_2 materialize2 = a1_2.materializerOf(rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, rememberRowMeasurePolicy, composer);
            Updater.set(setResolvedCompositionLocals, currentCompositionLocalMap2, composer);
            if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposeStub.updateRememberedAndApply(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, materialize2, composer, zero, 2058660585);
            // While testing, the first button shows the in-progress label instead of the start
            // label.
            String str4 = SurveyUi.getStringRes(isTesting ? R.string.fg_testing_btn : R.string.fg_test_btn, composer);
            y0_2 buttonScope = y0_2.Instance;
            // Both buttons get weight 1 with fill set, so they split the row's width equally. Each
            // gets a ScreenActions built from the context and a distinct int: 6 here, 7 for the
            // next button.
            CoachScreensKt.SmallTextButton(str4, buttonScope.weight(1.0f, true), new ScreenActions(this.$context, 6), composer, 0, 0);
            CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.fg_dev_btn, composer), buttonScope.weight(1.0f, true), new ScreenActions(this.$context, 7), composer,
                    0, 0);
            // The first call closes the row. The second closes the enclosing column, the reverse
            // of the order they were opened.
            ComposeStub.endFrame(composer, false, true, false, false);
            ComposeStub.endFrame(composer, false, true, false, false);
        }
        // Returned the same way whether the body ran or was skipped.
        return q_2.Instance;
    }
}
