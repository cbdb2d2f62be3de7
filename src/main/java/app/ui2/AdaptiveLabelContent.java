/*
 * Lays out a value string and an optional smaller trailing label in one row, with a font size
 * chosen so both fit the width and height of the enclosing BoxWithConstraints scope. invoke reads
 * the scope's constraints and the current density and derives a main size from the two text
 * lengths. It then scales the label size and paddings from that size and emits a row node holding
 * one or two Text calls. When the composer reports no change, the whole group is skipped.
 */
package app.ui2;

import androidx.compose.foundation.layout.c_2;
import k1.i_2;
import k1.x0_2;
import na.q_2;
import h2.b_2;
import collect.core.o_2;
import collect.core.o_2;
import t3.s_2;
import bb.f_2;
import cb.j;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import w1.g6_2;
import bb.e_2;
import bb.a_2;
import h3.g1_2;
import z1.n_2;
import runtime.ComposerKt;
import z1.n1_2;
import z1.b1_2;
import l2.l_2;
import theme.AppColors;

public final class AdaptiveLabelContent extends j implements f_2 {
    public final String label;
    /**
     * Fraction of the available pixel width the text may use in the size formula; 1.0 allows the
     * full width.
     */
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
        n_2 composer = (n_2) objArg2;
        int changed = ((Number) changedArg).intValue();
        cb.i_2.checkNotNullParameter("$this$BoxWithConstraints", $this$BoxWithConstraints);
        // When the low bits say nothing about the scope argument, asks the composer whether the
        // scope changed and records the answer for the skip check below.
        if ((changed & 14) == 0) {
            changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 91) != 18 || !composer.isSkipping()) {
            a4.b_2 density = (a4.b_2) composer.consume(g1_2.LocalDensity);
            a4.b_2 density2 = $this$BoxWithConstraints.a;
            long constraints = $this$BoxWithConstraints.b;
            float f = 1.0f;
            // An unbounded max width becomes positive infinity, so the width term drops out of the
            // min below and the height alone sets the size.
            float wPx = density.toPx(a4.a_2.hasBoundedWidth(constraints) ? density2.toDp(a4.a_2.maxWidth(constraints)) : Float.POSITIVE_INFINITY);
            float hPx = density.toPx($this$BoxWithConstraints.b());
            String str = this.label;
            // Font size fits the value plus a smaller trailing label into the box
            float length = str.length() == 0 ? 0.0f : str.length() * 0.34f + 0.5f;
            String str2 = this.text;
            // Each label character counts as 0.34 of a value character, plus 0.5 for the gap. For
            // example, text "12.5" (4) with label "kn" (2*0.34+0.5=1.18) gives totalLen 5.18.
            float totalLen = str2.length() + length;
            // Clamps to 1 so an empty text and an empty label never make the divisor zero.
            if (totalLen < 1.0f) {
                totalLen = 1.0f;
            }
            // Assumes each character is about 0.6 of the font size wide. For example, wPx 300,
            // maxWidth 1 and totalLen 5.18 give 300/3.108≈96.5, and an hPx of 80 caps the size at
            // 73.6.
            float size = Math.min(wPx * this.maxWidth / (totalLen * 0.6f), hPx * 0.92f);
            // Sizes below one pixel fall back to 1, so the text never shrinks to nothing.
            if (!(size < 1.0f)) {
                f = size;
            }
            long fs = density.toSp(f);
            // The label size, the leading label padding and the bottom label padding scale from
            // the main size f, at 34%, 5% and 13% of it.
            long ls = density.toSp(0.34f * f);
            float lp = density.toDp(0.05f * f);
            float lg = density.toDp(f * 0.13f);
            l2.f_2 verticalAlignment = l2.b_2.VERTICAL;
            composer.startReplaceableGroup(693286680);
            i0_2 measurePolicy = x0_2.measurePolicy(i_2.defaultArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            b1_2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            g3.i_2.INSTANCE.getClass();
            a_2 constructor = g3.i_2.CONSTRUCTOR;
            l_2 companion = l_2.INSTANCE;
            b_2 materializerOf = LayoutHelper.materialize(companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            e_2 composeNodeSetter = g3.i_2.SetMeasurePolicy;
            ComposerKt.set(composeNodeSetter, measurePolicy, composer);
            e_2 composeNodeSetter2 = g3.i_2.SetLocalMap;
            ComposerKt.set(composeNodeSetter2, currentCompositionLocalMap, composer);
            e_2 composeNodeSetter3 = g3.i_2.SetUpdater;
            // The updater runs again only for a newly inserted node or when the remembered key
            // hash differs from the current one.
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter3);
            }
            org.maplibre.geojson.a_2.z(0, materializerOf, new n1_2(composer), composer, 2058660585);
            long textColor = r2.q_2.UNSPECIFIED;
            s_2 fontWeight = s_2.DEFAULT;
            o_2 fontStyle = o_2.NORMAL;
            g6_2.Text(str2, null, textColor, fs, fontWeight, fontStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992, 3456, 118674);
            composer.startReplaceableGroup(484744850);
            // The label Text and its padding are emitted only for a non-empty label, which matches
            // the zero length the size formula uses for an empty one.
            if (str.length() > 0) {
                long labelColor = AppColors.LABEL;
                g6_2.Text(str, androidx.compose.foundation.layout.a_2.m(companion, lp, 0.0f, 0.0f, lg, 6), labelColor, ls, null, fontStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 384, 3456, 118704);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return q_2.INSTANCE;
    }
}
