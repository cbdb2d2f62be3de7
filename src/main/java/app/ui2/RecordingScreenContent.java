/*
 * Fills three slots of the recording screen as a three-argument composable callback, with the slot
 * chosen by variant. All slots share one captured onNavigate action, so the caller decides what
 * each click does. Variant 0 draws an icon button tagged btn_home_settings that shows the cached
 * header lambda. Variant 1 draws a lazy-list item holding a text button labelled with scr_back.
 * The default draws a column item with a back button, the scr_rec_title heading and the
 * scr_rec_intro text.
 */
package app.ui2;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import h3.l0_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.a_2;
import cb.j;
import coach.tack.app.R;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import k1.RowScope;
import l1.LazyListScope;
import l2.o_2;
import l2.l_2;
import lt.velroren.app.screens.UnitAction;
import o3.a0_2;
import app.capture3.ButtonComposables;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import z1.n_2;
import z1.k_2;
import z1.ComposerKt;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.n1_2;

public final class RecordingScreenContent extends j implements bb.f_2 {
    public final a_2 onNavigate;
    public final int variant;

    public RecordingScreenContent(int variant, a_2 onNavigate) {
        super(3);
        this.variant = variant;
        this.onNavigate = onNavigate;
    }

    private final Object invoke$0(RowScope buttonScope, n_2 composer, int changed) {
        cb.i_2.checkNotNullParameter("$this$FaceTopBar", buttonScope);
        // With (changed & 81) equal to 16 and the composer allowed to skip, the previous button is
        // kept instead of being redrawn.
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // This test tag lets UI tests find the button.
            o_2 modifierTestTag = l0_2.testTag(l_2.INSTANCE,
                    "btn_home_settings");
            h2.b_2 composableLambda = ComposableHeaderCache.headerLambda;
            ButtonComposables.IconButton(this.onNavigate, modifierTestTag, false, null, null, composableLambda, composer, 196656, 28);
        }
        return na.q_2.INSTANCE;
    }

    private final Object invoke$1(LazyListScope lazyListScope, n_2 composer, int changed) {
        cb.i_2.checkNotNullParameter("$this$item", lazyListScope);
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringRes = SurveyUi.getStringRes(R.string.scr_back, composer);
            o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.e(l_2.INSTANCE, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            // The click action is remembered in its own group. A new UnitAction wrapping
            // onNavigate is created only when onNavigate changed or nothing is stored yet, so
            // recompositions hand the button the same instance.
            composer.startReplaceableGroup(-1664586660);
            a_2 function0 = this.onNavigate;
            boolean actionChanged = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == k_2.INSTANCE) {
                remembered = new UnitAction(3, function0);
                composer.updateRememberedValue(remembered);
            }
            // Closes the replaceable group started above; it must pair with that start.
            composer.endGroup(false);
            CoachScreensKt.SmallTextButton(stringRes, paddedModifier, (a_2) remembered, composer, 48, 0);
        }
        return na.q_2.INSTANCE;
    }

    private final Object invoke$2(LazyListScope item, n_2 composer, int c) {
        cb.i_2.checkNotNullParameter("$this$item", item);
        if ((c & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Children of the column are placed 4 apart and aligned to the start edge.
            k1.f_2 spacing = k1.i_2.spacedBy(4);
            composer.startReplaceableGroup(-483455358);
            i0_2 measurePolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int i = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            g3.i_2.Instance.getClass();
            NodeFactory constructor = g3.i_2.Constructor;
            h2.b_2 content = LayoutHelper.materialize(l_2.INSTANCE);
            composer.startReusableNode();
            // First composition creates the column node from the factory; later passes reuse it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(g3.i_2.SetMeasurePolicy, measurePolicy, composer);
            ComposerKt.set(g3.i_2.SetDensity, localMap, composer);
            ComposeNodeSetter setCompositionLocalMap = g3.i_2.SetCompositionLocalMap;
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash.
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                android.support.v4.media.session.a_2.y(i, composer, i, setCompositionLocalMap);
            }
            org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
            // The back button comes first, then the title in typography style g, then the intro in
            // style k, coloured with TextDefaults.errorColor().
            CoachScreensKt.BackButton(this.onNavigate, null, composer, 0);
            String stringRes = SurveyUi.getStringRes(R.string.scr_rec_title, composer);
            CompositionLocal local = j6_2.Local;
            h6_2 typography = (h6_2) composer.consume(local);
            g6_2.Text(stringRes, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.g, composer, 0, 0, 65534);
            String introText = SurveyUi.getStringRes(R.string.scr_rec_intro, composer);
            a0_2 style = ((h6_2) composer.consume(local)).k;
            g6_2.Text(introText, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            // Closes the groups and node opened for this column; they must stay balanced with the
            // starts above.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast by variant: 0 expects a RowScope, while 1 and the default expect a
        // LazyListScope. A variant paired with the wrong scope fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return invoke$0(
                        (RowScope) p1,
                        (n_2) p2,
                        ((Number) p3).intValue());
            case 1:
                return invoke$1(
                        (LazyListScope) p1,
                        (n_2) p2,
                        ((Number) p3).intValue());
            default:
                return invoke$2(
                        (LazyListScope) p1,
                        (n_2) p2,
                        ((Number) p3).intValue());
        }
    }
}
