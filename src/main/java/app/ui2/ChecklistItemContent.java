package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import bb.Function2;
import cb.Intrinsics;
import cb.LambdaBase;
import coach.tack.app.R;
import g3.ComposeNode;
import g3.ComposeNodeCompanion;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.ComposableLambda;
import k1.Arrangement2;
import k1.RowKt;
import l2.Alignment;
import l2.Modifier;
import l2.ModifierCompanion;
import l2.VerticalAlignment;
import na.Unit;
import o3.TextStyle;
import app.capture3.LocalTackColors;
import app.capture3.TextKt;
import app.capture3.Typography;
import z1.Composer;
import z1.ComposerKt;
import z1.CompositionLocalMap;
import z1.SkippableUpdater;

/**
 * The single-argument constructor sets variant 2, which draws the row inline. Variants 0 and 1
 * delegate to AuthTokenStore.checklistRow.
 */
public final class ChecklistItemContent extends LambdaBase implements Function2 {
    public final int variant;
    public final TextProvider textProvider;

    public ChecklistItemContent(TextProvider textProvider) {
        super(2);
        this.variant = 2;
        this.textProvider = textProvider;
    }

    public ChecklistItemContent(TextProvider textProvider, int n, int variant) {
        super(2);
        this.variant = variant;
        this.textProvider = textProvider;
    }

    private final Object invoke$0(Composer c, int p2) {
        // The incoming flags are overwritten with a fixed updateChangedFlags(9) value before
        // delegating.
        p2 = ComposerKt.updateChangedFlags(9);
        AuthTokenStore.checklistRow(this.textProvider, c, p2);
        return Unit.INSTANCE;
    }

    private final Object invoke$1(Composer c, int p2) {
        p2 = ComposerKt.updateChangedFlags(9);
        AuthTokenStore.checklistRow(this.textProvider, c, p2);
        return Unit.INSTANCE;
    }

    private final Object invoke$2(Composer c, int p2) {
        // This inline row is skipped when nothing changed and the composer allows skipping.
        if ((p2 & 11) == 2 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 14, 10);
            VerticalAlignment centerVertically = Alignment.VerticalCenter;
            // The replaceable groups and the reusable node opened here must stay balanced when
            // this body is edited.
            c.startReplaceableGroup(693286680);
            // Children are laid out from the start edge and centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement2.Start, centerVertically, c);
            c.startReplaceableGroup(-1323940314);
            int i = c.compoundKeyHash;
            CompositionLocalMap localMap = c.currentCompositionLocalMap();
            ComposeNodeCompanion.Instance.getClass();
            NodeFactory constructor = ComposeNode.Constructor;
            ComposableLambda content = LayoutHelper.materialize(paddedModifier);
            c.startReusableNode();
            // The first composition creates the row's layout node, and later recompositions reuse
            // it.
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.set(ComposeNode.SetMeasurePolicy, measurePolicy, c);
            ComposerKt.set(ComposeNode.SetDensity, localMap, c);
            ComposeNodeSetter setCompositionLocalMap = ComposeNode.SetCompositionLocalMap;
            // This branch runs only on insertion or when the remembered value differs from the
            // compound key hash i.
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(i))) {
                android.support.v4.media.session.a_2.y(i, c, i, setCompositionLocalMap);
            }
            org.maplibre.geojson.a_2.z(0, content, new SkippableUpdater(c), c, 2058660585);
            // The row label is built from a check mark and textProvider.formatValue(8, c).
            String checkedText = org.maplibre.geojson.a_2.m("\u2713 ", this.textProvider.formatValue(8, c));
            long textColor = TextDefaults.textColor();
            TextStyle style = ((Typography) c.consume(LocalTackColors.Local)).l;
            float weight = 1.0f;
            // Weight must be greater than zero. With the constant 1.0 this guard never throws and
            // the Float.MAX_VALUE clamp never applies, but changing the weight to 0 or below
            // throws during composition.
            if (!(1.0f > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With weight 1 and fill true, the label takes all width left over by the trailing OK
            // text.
            TextKt.Text(checkedText, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65528);
            String stringRes = SurveyUi.getStringRes(R.string.app_ok, c);
            // The trailing OK text uses TextDefaults.errorColor(), not the label's text color.
            long errorColor = TextDefaults.errorColor();
            TextStyle style2 = ((Typography) c.consume(LocalTackColors.Local)).m;
            TextKt.Text(stringRes, androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 8, 0.0f, 0.0f, 0.0f, 14), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, c, 48, 0, 65528);
            android.support.v4.media.session.a_2.C(c, false, true, false, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return invoke$0((Composer) p1, ((Number) p2).intValue());
            case 1:
                return invoke$1((Composer) p1, ((Number) p2).intValue());
            default:
                return invoke$2((Composer) p1, ((Number) p2).intValue());
        }
    }
}
