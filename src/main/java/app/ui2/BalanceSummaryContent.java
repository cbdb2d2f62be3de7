package app.ui2;

import app.base.Unit;
import app.capture3.TextKt;
import app.composable.ComposableLambda;
import app.functions.Function3;
import app.graphics.Shapes;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ButtonScope;
import app.layout.ColumnScope;
import app.layout.Icon;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeSetter;
import app.node.NodeFactory;
import app.race2.TextDefaults;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocalMap;
import app.runtime.NodeUpdater;
import app.shape.Shape;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import app.survey3.SurveyUtils;
import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import coach.tack.app.R;

/**
 * Card body showing one text line with both counts, then a horizontal bar whose width is split
 * between the two counts in proportion to their values.
 */
public final class BalanceSummaryContent extends Lambda implements Function3 {
    public final int $neg;
    public final int $pos;

    public BalanceSummaryContent(int i, int i2) {
        super(3);
        this.$neg = i;
        this.$pos = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$HlCard", columnScope);
        // Recomposition is skipped only when the change flags report nothing new and the composer
        // allows skipping; otherwise the whole body is emitted again.
        if ((changed & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(SurveyUi.getStringWithArgs(R.string.dh_balance, new Object[]{Integer.valueOf(this.$neg), Integer.valueOf(this.$pos)}, composer), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Full-width track 8 high. It is clipped before the background is drawn, so the bars
            // inside share the same clipped outline.
            Modifier modifierClipped = SurveyUtils.clip(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f), 8), TextDefaults.spacing(4));
            long trackColor = TextDefaults.secondaryColor();
            Shape shape = Shapes.RECTANGLE;
            Modifier modifierBackground = androidx.compose.foundation.a_2.b(modifierClipped, trackColor, shape);
            // Row holding one bar per count, each weighted by its value
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.START, Alignment.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getLocalMap();
            ComposeNodeCompanion.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
            ComposableLambda composableLambda = LayoutHelper.materializerOf(modifierBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.applySetter(ComposeNode.SET_MEASURE_POLICY, measurePolicy, composer);
            ComposerKt.applySetter(ComposeNode.SET_COMPOSITION_LOCAL_MAP, localMap, composer);
            ComposeNodeSetter composeNodeSetter = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, composeNodeSetter);
            }
            org.maplibre.geojson.a_2.z(0, composableLambda, new NodeUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(1281784819);
            int i = this.$neg;
            // A count of zero or below adds no bar, and Compose weights must be positive. With neg
            // 3 and pos 1, the first bar fills three quarters of the row. With both zero, only the
            // empty track is drawn.
            if (i > 0) {
                Modifier modifierNeg = androidx.compose.foundation.layout.d_2.c(ButtonScope.INSTANCE.weight(i, true), 1.0f);
                long negColor = TextDefaults.textColor();
                Modifier modifierNegBackground = androidx.compose.foundation.a_2.b(modifierNeg, negColor, shape);
                Icon.draw(modifierNegBackground, composer, 0);
            }
            // Each conditional bar sits in its own replaceable group, so adding or removing one
            // does not shift the other's slot.
            composer.endGroup(false);
            composer.startReplaceableGroup(1281788019);
            int i2 = this.$pos;
            if (i2 > 0) {
                Modifier modifierPos = androidx.compose.foundation.layout.d_2.c(ButtonScope.INSTANCE.weight(i2, true), 1.0f);
                long posColor = TextDefaults.onSurfaceColor();
                Modifier modifierPosBackground = androidx.compose.foundation.a_2.b(modifierPos, posColor, shape);
                Icon.draw(modifierPosBackground, composer, 0);
            }
            // Closes the row node and the groups opened above. It must stay balanced with the
            // start calls.
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
