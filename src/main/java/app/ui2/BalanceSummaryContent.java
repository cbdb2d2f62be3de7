/*
 * Draws a balance summary inside a card column. First it shows a line of text with the negative
 * and positive counts formatted into a string resource. Below that is a bar clipped to
 * TextDefaults.spacing(4), and the row inside it holds up to two colored segments sized by weight
 * from those counts. The two counts are captured at construction and read on every composition.
 * Segments are emitted in a fixed order with the negative one first, so the negative portion sits
 * at the row's start.
 */
package app.ui2;

import na.q_2;
import w1.g6_2;
import lambdas.ComposableLambda;
import bb.f_2;
import app.graphics.Shapes;
import cb.j;
import app.layout.BoxLayout;
import k1.y0_2;
import arrange.ColumnScope;
import app.layout.Icon;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.e_2;
import bb.a_2;
import app.race2.TextDefaults;
import z1.n_2;
import app.runtime.ComposerKt;
import z1.b1_2;
import z1.n1_2;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import app.survey3.SurveyUtils;
import l2.g_2;
import l2.o_2;
import l2.l_2;
import coach.tack.app.R;

/**
 * Composable body with three parameters (column scope, composer and changed flags), matching the
 * super(3) arity; the only state it uses is the two captured counts.
 */
public final class BalanceSummaryContent extends j implements f_2 {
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
        n_2 composer = (n_2) obj2;
        int changed = ((Number) obj3).intValue();
        cb.i_2.checkNotNullParameter("$this$HlCard", columnScope);
        // Skips re-emitting only when the changed flags masked by 81 equal 16 and the composer
        // reports that it may skip; any other flag state redraws both the text and the bar.
        if ((changed & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Arguments reach the format in the order negative then positive, so the resource's
            // placeholders must follow that order; the text uses the outline color and a packed
            // size of 13.
            g6_2.Text(SurveyUi.getStringWithArgs(R.string.dh_balance, new Object[]{Integer.valueOf(this.$neg), Integer.valueOf(this.$pos)}, composer), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            o_2 modifierClipped = SurveyUtils.clip(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(l_2.INSTANCE, 1.0f), 8), TextDefaults.spacing(4));
            long trackColor = TextDefaults.secondaryColor();
            r2.g0_2 shape = Shapes.RECTANGLE;
            // The track background covers the whole bar, so any width not taken by a segment shows
            // the secondary color.
            o_2 modifierBackground = androidx.compose.foundation.a_2.b(modifierClipped, trackColor, shape);
            // Row holding one bar per count, each weighted by its value
            composer.startReplaceableGroup(693286680);
            i0_2 measurePolicy = BoxLayout.measurePolicy(k1.i_2.START, g_2.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.getLocalMap();
            g3.i_2.COMPANION.getClass();
            a_2 nodeFactory = g3.i_2.CONSTRUCTOR;
            ComposableLambda composableLambda = LayoutHelper.materializerOf(modifierBackground);
            // Creates the row node on first insertion and reuses the existing one on later
            // compositions, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.applySetter(g3.i_2.SET_MEASURE_POLICY, measurePolicy, composer);
            ComposerKt.applySetter(g3.i_2.SET_COMPOSITION_LOCAL_MAP, localMap, composer);
            e_2 composeNodeSetter = g3.i_2.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the remembered hash
            // differs, which avoids setting it again on every recomposition.
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, composeNodeSetter);
            }
            org.maplibre.geojson.a_2.z(0, composableLambda, new n1_2(composer), composer, 2058660585);
            composer.startReplaceableGroup(1281784819);
            int i = this.$neg;
            // Only a positive count draws a segment; zero or negative counts add nothing. With neg
            // 3 and pos 1, the weights give the negative segment three quarters of the row and the
            // positive one quarter; if both are zero, only the track shows.
            if (i > 0) {
                o_2 modifierNeg = androidx.compose.foundation.layout.d_2.c(y0_2.INSTANCE.weight(i, true), 1.0f);
                long negColor = TextDefaults.textColor();
                o_2 modifierNegBackground = androidx.compose.foundation.a_2.b(modifierNeg, negColor, shape);
                Icon.draw(modifierNegBackground, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(1281788019);
            int i2 = this.$pos;
            if (i2 > 0) {
                o_2 modifierPos = androidx.compose.foundation.layout.d_2.c(y0_2.INSTANCE.weight(i2, true), 1.0f);
                long posColor = TextDefaults.onSurfaceColor();
                o_2 modifierPosBackground = androidx.compose.foundation.a_2.b(modifierPos, posColor, shape);
                Icon.draw(modifierPosBackground, composer, 0);
            }
            // Closes the groups and node opened for the row; these end calls must stay balanced
            // with the start calls above.
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return q_2.INSTANCE;
    }
}
