/*
 * Composable lambda that lays out a column holding the local clock time, a line built from the
 * gate id and the padded split, and a full-width linear progress bar. The bar reads its progress
 * from a CountdownProgress that is remembered across recompositions and rebuilt only when startMs
 * or timeMs changes. When the change flags allow it and the composer is skipping, the whole body
 * is skipped.
 */
package app.race2;

import bb.a_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.b_2;
import k1.q_2;
import l2.o_2;
import l2.l_2;
import app.survey2.SurveyUi;
import t3.s_2;
import app.capture3.x3_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import z1.n_2;
import z1.k_2;
import z1.b1_2;
import runtime.Updater;
import z1.n1_2;

/**
 * Countdown panel: the local time, the time left to the start and a progress bar.
 */
public final class StartingInScreen extends j implements e_2 {
    public final long $timeMs;
    public final long $gateId;
    public final long $splitMs;
    public final long $startMs;

    public StartingInScreen(long j, long j2, long j3, long j4) {
        super(2);
        this.$timeMs = j;
        this.$gateId = j2;
        this.$splitMs = j3;
        this.$startMs = j4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((n_2) p0, ((Number) p1).intValue());
        return na.q_2.INSTANCE;
    }

    public final void invoke(n_2 composer, int i) {
        // A value of 2 in these flag bits means the arguments have not changed, so the UI emitted
        // earlier is kept and its group is skipped.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            o_2 modifierJ = androidx.compose.foundation.layout.a_2.j(l_2.INSTANCE, 12, 10);
            composer.startReplaceableGroup(-483455358);
            i0_2 measurePolicy = q_2.measurePolicy(k1.i_2.top, l2.b_2.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int i2 = composer.compoundKeyHash;
            b1_2 compositionLocalMap = composer.getCurrentCompositionLocalMap();
            g3.i_2.companion.getClass();
            NodeFactory nodeFactory = g3.i_2.constructor;
            b_2 content = LayoutHelper.materializerOf(modifierJ);
            composer.startReusableNode();
            // A layout node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(g3.i_2.setMeasurePolicy, measurePolicy, composer);
            Updater.set(g3.i_2.setCompositionLocals, compositionLocalMap, composer);
            ComposeNodeSetter composeNodeSetter = g3.i_2.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids redundant node updates.
            if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                android.support.v4.media.session.a_2.y(i2, composer, i2, composeNodeSetter);
            }
            org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
            long j = this.$timeMs;
            Object[] objArr = new Object[1];
            objArr[0] = ExperimentScreenKtKt.formatClock(j);
            g6_2.Text(SurveyUi.getStringWithArgs(R.string.exp_local_time, objArr, composer), null, TextDefaults.onSurfaceColor(), 0L, s_2.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.localTypography)).titleMedium, composer, 196608, 0, 65498);
            Object[] objArr2 = new Object[1];
            long j2 = this.$splitMs;
            String padded = kb.j.zeroPad(String.valueOf(j2));
            // The argument is the gate id, a colon and the split after zeroPad.
            objArr2[0] = this.$gateId + ":" + padded;
            g6_2.Text(SurveyUi.getStringWithArgs(R.string.exp_starting_in, objArr2, composer), androidx.compose.foundation.layout.a_2.m(l_2.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.localTypography)).bodySmall, composer, 48, 0, 65528);
            composer.startReplaceableGroup(-490212588);
            // The bitwise or makes both changed calls run on every pass, so the composer records
            // each key in order; a short-circuit or could skip the second call.
            boolean changed = composer.changed(this.$startMs) | composer.changed(j);
            Object remembered = composer.rememberedValue();
            // A new progress source is built on first composition, while the slot is still empty,
            // or when either key has moved; otherwise the remembered one is reused.
            if (changed || remembered == k_2.INSTANCE) {
                remembered = new CountdownProgress(this.$startMs, j);
                composer.updateRememberedValue(remembered);
            }
            a_2 function0 = (a_2) remembered;
            // Closes the replaceable group opened for the remember block.
            composer.end(false);
            x3_2.linear(function0, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(l_2.INSTANCE, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), TextDefaults.onSurfaceColor(), 0L, composer, 48, 24);
            // Closes the remaining groups and the column node opened above; removing or reordering
            // these calls leaves the composer unbalanced.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
    }

}
