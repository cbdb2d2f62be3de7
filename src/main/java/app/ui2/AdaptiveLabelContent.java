package app.ui2;

import androidx.compose.foundation.layout.c_2;
import arrangement.Arrangement2;
import arrangement.BoxLayout;
import basics.Unit;
import composables.ComposableLambda;
import fonts.FontStyle;
import fonts.FontStyles;
import collect.core.FontWeight;
import functions.Function3;
import graphics.ColorValue;
import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import app.capture3.TextKt;
import nodes.ComposeNode;
import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeSetter;
import nodes.NodeFactory;
import platform.CompositionLocals;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import ui.Alignment;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.Constraints;
import units.Density;

/**
 * Draws text at the largest font size that fits the box, with an optional smaller label after it
 * in a row. maxWidth scales the width the text may use.
 */
public final class AdaptiveLabelContent extends LambdaBase implements Function3 {
    public final String label;
    public final float maxWidth;
    public final String text;

    public AdaptiveLabelContent(float maxWidthArg, String labelArg, String textArg) {
        super(3);
        this.label = labelArg;
        this.text = textArg;
        this.maxWidth = maxWidthArg;
    }

    @Override
    public final Object invoke(Object boxWithConstraintsScopeArgObj, Object objArg2, Object changedArg) {
        c_2 $this$BoxWithConstraints = (c_2) boxWithConstraintsScopeArgObj;
        Composer composer = (Composer) objArg2;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", $this$BoxWithConstraints);
        // If no changed bits are given for the scope, compares it with the last value and records
        // whether it changed.
        if ((changed & 14) == 0) {
            changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 91) != 18 || !composer.isSkipping()) {
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            Density density2 = $this$BoxWithConstraints.a;
            long constraints = $this$BoxWithConstraints.b;
            float f = 1.0f;
            // An unbounded width becomes infinity, so only the height cap limits the size.
            float wPx = density.toPx(Constraints.hasBoundedWidth(constraints) ? density2.toDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY);
            float hPx = density.toPx($this$BoxWithConstraints.b());
            String str = this.label;
            // Font size fits the value plus a smaller trailing label into the box
            float length = str.length() == 0 ? 0.0f : str.length() * 0.34f + 0.5f;
            String str2 = this.text;
            // Width is counted in characters, with the label counting 0.34 per character plus 0.5.
            // For example, text "12.5" with label "kn" gives 4 + (2 × 0.34 + 0.5) = 5.18.
            float somLen = str2.length() + length;
            // Uses at least one character width, so empty text never divides by zero.
            if (somLen < 1.0f) {
                somLen = 1.0f;
            }
            // Each character is taken as 0.6 of the font size wide, and height is capped at 92% of
            // the box. For example, 300 px width, maxWidth 1 and 5.18 characters give 300 / 3.108
            // ≈ 96.5 px, unless the box is under about 105 px high.
            float size = Math.min(wPx * this.maxWidth / (somLen * 0.6f), hPx * 0.92f);
            // A size below 1 px falls back to 1 px.
            if (!(size < 1.0f)) {
                f = size;
            }
            long fs = density.toSp(f);
            // The label font and both label paddings scale with the main size (34%, 5% and 13%),
            // so the label stays in proportion.
            long ls = density.toSp(0.34f * f);
            float lp = density.toDp(0.05f * f);
            float lg = density.toDp(f * 0.13f);
            VerticalAlignment verticalAlignment = Alignment.VERTICAL;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement2.defaultArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNode.CONSTRUCTOR;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposableLambda materializerOf = LayoutHelper.materialize(companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeNode.SetMeasurePolicy;
            ComposerKt.set(composeNodeSetter, measurePolicy, composer);
            ComposeNodeSetter composeNodeSetter2 = ComposeNode.SetLocalMap;
            ComposerKt.set(composeNodeSetter2, currentCompositionLocalMap, composer);
            ComposeNodeSetter composeNodeSetter3 = ComposeNode.SetUpdater;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter3);
            }
            org.maplibre.geojson.a_2.z(0, materializerOf, new ComposerUpdater(composer), composer, 2058660585);
            long textColor = ColorValue.UNSPECIFIED;
            FontWeight fontWeight = FontWeight.DEFAULT;
            FontStyle fontStyle = FontStyles.NORMAL;
            TextKt.Text(str2, null, textColor, fs, fontWeight, fontStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992, 3456, 118674);
            composer.startReplaceableGroup(484744850);
            // The label Text is emitted only for a non-empty label, inside its own group, so the
            // slot layout stays consistent when the label appears or disappears.
            if (str.length() > 0) {
                long labelColor = AppColors.LABEL;
                TextKt.Text(str, androidx.compose.foundation.layout.a_2.m(companion, lp, 0.0f, 0.0f, lg, 6), labelColor, ls, null, fontStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 384, 3456, 118704);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
