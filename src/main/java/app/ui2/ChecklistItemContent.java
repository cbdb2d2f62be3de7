/*
 * Draws checklist content as a two-argument composable callback chosen by variant. Variants 0 and
 * 1 delegate to AuthTokenStore.checklistRow with the captured TextProvider and a fixed changed
 * mask. The default variant, which the one-argument constructor uses, builds a padded, vertically
 * centred Row itself. That row holds a weighted text made of a check mark plus a provider value,
 * followed by the app_ok string in the error colour.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.e_2;
import cb.j;
import coach.tack.app.R;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import k1.x0_2;
import l2.o_2;
import l2.l_2;
import l2.f_2;
import na.q_2;
import o3.a0_2;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import z1.n_2;
import z1.ComposerKt;
import z1.b1_2;
import z1.n1_2;

public final class ChecklistItemContent extends j implements e_2 {
    public final int variant;
    public final TextProvider textProvider;

    /**
     * Fixes the variant at 2, so an instance built here always draws the inline row of invoke$2.
     */
    public ChecklistItemContent(TextProvider textProvider) {
        super(2);
        this.variant = 2;
        this.textProvider = textProvider;
    }

    /**
     * The middle int is not kept.
     */
    public ChecklistItemContent(TextProvider textProvider, int n, int variant) {
        super(2);
        this.variant = variant;
        this.textProvider = textProvider;
    }

    private final Object invoke$0(n_2 c, int p2) {
        // The incoming mask is overwritten with updateChangedFlags(9) before delegating, so the
        // caller's value never reaches checklistRow.
        p2 = ComposerKt.updateChangedFlags(9);
        AuthTokenStore.checklistRow(this.textProvider, c, p2);
        return q_2.INSTANCE;
    }

    private final Object invoke$1(n_2 c, int p2) {
        p2 = ComposerKt.updateChangedFlags(9);
        AuthTokenStore.checklistRow(this.textProvider, c, p2);
        return q_2.INSTANCE;
    }

    private final Object invoke$2(n_2 c, int p2) {
        // When the masked bits equal 2 and the composer is allowed to skip, the previous output is
        // kept through skipToGroupEnd instead of being rebuilt.
        if ((p2 & 11) == 2 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            o_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(l_2.INSTANCE, 14, 10);
            f_2 centerVertically = l2.b_2.VerticalCenter;
            c.startReplaceableGroup(693286680);
            i0_2 measurePolicy = x0_2.rowMeasurePolicy(k1.i_2.Start, centerVertically, c);
            c.startReplaceableGroup(-1323940314);
            int i = c.compoundKeyHash;
            b1_2 localMap = c.currentCompositionLocalMap();
            g3.i_2.Instance.getClass();
            NodeFactory constructor = g3.i_2.Constructor;
            h2.b_2 content = LayoutHelper.materialize(paddedModifier);
            c.startReusableNode();
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.set(g3.i_2.SetMeasurePolicy, measurePolicy, c);
            ComposerKt.set(g3.i_2.SetCompositionLocalMap, localMap, c);
            ComposeNodeSetter setCompositeKeyHash = g3.i_2.SetCompositeKeyHash;
            // The compound key hash is written to the node only when inserting or when the
            // remembered hash differs, which saves a write on unchanged recompositions.
            if (c.inserting || !cb.i_2.areEqual(c.rememberedValue(), Integer.valueOf(i))) {
                android.support.v4.media.session.a_2.y(i, c, i, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new n1_2(c), c, 2058660585);
            // Prefixes a check mark and a space to the text that the provider formats for argument
            // 8.
            String checkedText = org.maplibre.geojson.a_2.m("\u2713 ", this.textProvider.formatValue(8, c));
            long textColor = TextDefaults.textColor();
            a0_2 style = ((h6_2) c.consume(j6_2.Local)).l;
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weighted child in a Row with fill set takes the width left after the unweighted OK
            // label is measured, so a long text cannot push that label out.
            g6_2.Text(checkedText, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65528);
            String stringRes = SurveyUi.getStringRes(R.string.app_ok, c);
            long errorColor = TextDefaults.errorColor();
            a0_2 style2 = ((h6_2) c.consume(j6_2.Local)).m;
            g6_2.Text(stringRes, androidx.compose.foundation.layout.a_2.m(l_2.INSTANCE, 8, 0.0f, 0.0f, 0.0f, 14), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, c, 48, 0, 65528);
            // Closes the groups and the node opened above. The start and end calls must stay
            // balanced for the composer to track its slots.
            android.support.v4.media.session.a_2.C(c, false, true, false, false);
        }
        return q_2.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return invoke$0((n_2) p1, ((Number) p2).intValue());
            case 1:
                return invoke$1((n_2) p1, ((Number) p2).intValue());
            default:
                return invoke$2((n_2) p1, ((Number) p2).intValue());
        }
    }
}
