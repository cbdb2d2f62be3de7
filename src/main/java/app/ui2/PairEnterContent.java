package app.ui2;

import arrangement.Arrangement2;
import arrangement.BoxLayout;
import basics.Unit;
import composables.ComposableLambda;
import functions.Function0;
import functions.Function2;
import app.buoy.PointInputAction;
import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import lt.velroren.app.screens.ComposableLambdaCache;
import lt.velroren.app.screens.OnboardingScreenKt;
import app.capture3.ButtonComposables;
import nodes.ComposeNode;
import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeSetter;
import nodes.NodeFactory;
import platform.TestTags;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import ui.Alignment;
import ui.ModifierCompanion;

/**
 * Button content for pairing. Case 0 lays out a row with the enter button and a second button. The
 * other case draws one button whose enabled flag is the negation of readBoolean2(canPair).
 */
public final class PairEnterContent extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Function0 content;
    public final MutableState loading;
    public final MutableState failed;
    public final MutableState canPair;

    public PairEnterContent(Function0 content, MutableState loading, MutableState failed, MutableState canPair, int i) {
        super(2);
        this.caseIndex = i;
        this.content = content;
        this.loading = loading;
        this.failed = failed;
        this.canPair = canPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement2.defaultArrangement, Alignment.ROW_DEFAULT_VERTICAL, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor = ComposeNode.CONSTRUCTOR;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    ComposableLambda materializerOf = LayoutHelper.materialize(companion);
                    composer.startReusableNode();
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeNode.SetMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(ComposeNode.SetLocalMap, currentCompositionLocalMap, composer);
                    ComposeNodeSetter setUpdater = ComposeNode.SetUpdater;
                    // The compound key is applied again only when inserting or when the remembered
                    // key differs, so unchanged recompositions skip that update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setUpdater);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new ComposerUpdater(composer), composer, 2058660585);
                    composer.startReplaceableGroup(-2031732245);
                    // The enter action is built once and remembered across recompositions. It
                    // holds the same loading, failed and canPair state objects, so later changes
                    // to them are seen without rebuilding it.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == ComposerCompanion.EMPTY) {
                        objRememberedValue = new PointInputAction(this.loading, this.failed, this.canPair, 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onEnter = (Function0) objRememberedValue;
                    composer.endReplaceableGroup(false);
                    // The tag "pair_enter" lets tests find this button.
                    ButtonComposables.Button(onEnter, TestTags.testTag(companion, "pair_enter"), false, null, null, null, null, Collector.PAIR_ENTER_CONTENT, composer, 805306422, 508);
                    ComposableLambda secondaryContent = Collector.SECONDARY_CONTENT;
                    ButtonComposables.Button(this.content, null, false, null, null, null, null, secondaryContent, composer, 805306374, 510);
                    // Closes the groups and node opened above. Every open must be matched by a
                    // close, or composition breaks.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!((Boolean) this.loading.getValue()).booleanValue() || ((Boolean) this.failed.getValue()).booleanValue()) {
                    ButtonComposables.Button(this.content, null, !OnboardingScreenKt.readBoolean2(this.canPair), null, null, null, null, ComposableLambdaCache.THIRD_COMPOSABLE, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
