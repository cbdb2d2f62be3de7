package app.ui2;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import app.sync.ModifierExt;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import bb.Function0;
import bb.Function3;
import cb.Intrinsics;
import cb.LambdaBase;
import coach.tack.app.R;
import g3.ComposeNode;
import g3.ComposeNodeCompanion;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.ComposableLambda;
import k1.Arrangement2;
import k1.ButtonScope;
import k1.ColumnKt;
import k1.SpacedArrangement;
import l1.LazyListScope;
import l2.Alignment;
import l2.Modifier;
import l2.ModifierCompanion;
import lt.velroren.app.screens.UnitAction;
import na.Unit;
import o3.TextStyle;
import app.capture3.ButtonComposables;
import app.capture3.LocalTackColors;
import app.capture3.TextKt;
import app.capture3.Typography;
import z1.Composer;
import z1.ComposerEmpty;
import z1.ComposerKt;
import z1.CompositionLocal;
import z1.CompositionLocalMap;
import z1.SkippableUpdater;

/**
 * One Function3 class holds three composable bodies, and variant picks which one runs. 0 is the
 * top-bar settings button, 1 is the back-text list item, and any other value is the title and
 * intro list item.
 */
public final class RecordingScreenContent extends LambdaBase implements Function3 {
    public final Function0 onNavigate;
    public final int variant;

    public RecordingScreenContent(int variant, Function0 onNavigate) {
        super(3);
        this.variant = variant;
        this.onNavigate = onNavigate;
    }

    private final Object invoke$0(ButtonScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("$this$FaceTopBar", buttonScope);
        // When the changed flags report no new input and the composer allows skipping, the group's
        // earlier output is kept and nothing is emitted.
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // UI tests can find this button by the "btn_home_settings" tag, so renaming the tag
            // breaks those lookups.
            Modifier modifierTestTag = ModifierExt.testTag(ModifierCompanion.INSTANCE,
                    "btn_home_settings");
            ComposableLambda composableLambda = ComposableHeaderCache.headerLambda;
            ButtonComposables.IconButton(this.onNavigate, modifierTestTag, false, null, null, composableLambda, composer, 196656, 28);
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$1(LazyListScope lazyListScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("$this$item", lazyListScope);
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringRes = SurveyUi.getStringRes(R.string.scr_back, composer);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            // The click handler is remembered. It is rebuilt only on first composition (the
            // ComposerEmpty sentinel) or when onNavigate changes, so SmallTextButton gets the same
            // instance across recompositions.
            composer.startReplaceableGroup(-1664586660);
            Function0 function0 = this.onNavigate;
            boolean actionChanged = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == ComposerEmpty.INSTANCE) {
                remembered = new UnitAction(3, function0);
                composer.updateRememberedValue(remembered);
            }
            // This closes the replaceable group opened above, and the pair must stay balanced.
            composer.endGroup(false);
            CoachScreensKt.SmallTextButton(stringRes, paddedModifier, (Function0) remembered, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$2(LazyListScope item, Composer composer, int c) {
        Intrinsics.checkNotNullParameter("$this$item", item);
        if ((c & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacedArrangement spacing = Arrangement2.spacedBy(4);
            // Both replaceable groups opened here and the reusable node must stay balanced if this
            // body is edited.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int i = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeCompanion.Instance.getClass();
            NodeFactory constructor = ComposeNode.Constructor;
            ComposableLambda content = LayoutHelper.materialize(ModifierCompanion.INSTANCE);
            // The first composition creates a new layout node, and later recompositions reuse the
            // one already in the slot table.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeNode.SetMeasurePolicy, measurePolicy, composer);
            ComposerKt.set(ComposeNode.SetDensity, localMap, composer);
            ComposeNodeSetter setCompositionLocalMap = ComposeNode.SetCompositionLocalMap;
            // This branch runs only on insertion or when the remembered value no longer equals the
            // current compound key hash i.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                android.support.v4.media.session.a_2.y(i, composer, i, setCompositionLocalMap);
            }
            org.maplibre.geojson.a_2.z(0, content, new SkippableUpdater(composer), composer, 2058660585);
            CoachScreensKt.BackButton(this.onNavigate, null, composer, 0);
            String stringRes = SurveyUi.getStringRes(R.string.scr_rec_title, composer);
            CompositionLocal local = LocalTackColors.Local;
            Typography typography = (Typography) composer.consume(local);
            TextKt.Text(stringRes, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.g, composer, 0, 0, 65534);
            String introText = SurveyUi.getStringRes(R.string.scr_rec_intro, composer);
            TextStyle style = ((Typography) composer.consume(local)).k;
            // The intro text is drawn in TextDefaults.errorColor(), not the default text color.
            TextKt.Text(introText, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts must match what the caller passes, or a ClassCastException follows. Any
        // variant other than 0 or 1 falls through to invoke$2.
        switch (this.variant) {
            case 0:
                return invoke$0(
                        (ButtonScope) p1,
                        (Composer) p2,
                        ((Number) p3).intValue());
            case 1:
                return invoke$1(
                        (LazyListScope) p1,
                        (Composer) p2,
                        ((Number) p3).intValue());
            default:
                return invoke$2(
                        (LazyListScope) p1,
                        (Composer) p2,
                        ((Number) p3).intValue());
        }
    }
}
