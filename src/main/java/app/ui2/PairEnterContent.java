/*
 * Builds the buttons of a pairing step, choosing between two layouts by caseIndex. Case 0 emits a
 * row node with a pair_enter button, whose handler is remembered over the loading, failed and
 * canPair holders, followed by a secondary button that runs the stored callback. The default case
 * shows one button, also running that callback, only when not loading or after a failure. That
 * button's enabled state comes from canPair.
 */
package app.ui2;

import k1.x0_2;
import na.q_2;
import bb.a_2;
import bb.e_2;
import app.buoy.PointInputAction;
import cb.j;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import lt.velroren.app.screens.ComposableLambdaCache;
import lt.velroren.app.screens.OnboardingScreenKt;
import app.capture3.ButtonComposables;
import bb.e_2;
import bb.a_2;
import h3.l0_2;
import z1.n_2;
import z1.k_2;
import runtime.ComposerKt;
import z1.n1_2;
import z1.b1_2;
import z1.r0_2;
import l2.l_2;

public final class PairEnterContent extends j implements e_2 {
    public final int caseIndex;
    /**
     * Callback run by the secondary button in case 0 and by the single button in the default case.
     */
    public final a_2 content;
    public final r0_2 loading;
    public final r0_2 failed;
    public final r0_2 canPair;

    public PairEnterContent(a_2 content, r0_2 loading, r0_2 failed, r0_2 canPair, int i) {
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
                n_2 composer = (n_2) obj;
                // Skips the whole body only when the changed bits report no change and the
                // composer allows skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens the groups and layout node for a horizontal row. The closing call at
                    // the end of this branch must stay balanced with what is opened here.
                    composer.startReplaceableGroup(693286680);
                    i0_2 measurePolicy = x0_2.measurePolicy(k1.i_2.defaultArrangement, l2.b_2.ROW_DEFAULT_VERTICAL, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer.compoundKeyHash;
                    b1_2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    g3.i_2.INSTANCE.getClass();
                    a_2 constructor = g3.i_2.CONSTRUCTOR;
                    l_2 companion = l_2.INSTANCE;
                    h2.b_2 materializerOf = LayoutHelper.materialize(companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(g3.i_2.SetMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(g3.i_2.SetLocalMap, currentCompositionLocalMap, composer);
                    e_2 setUpdater = g3.i_2.SetUpdater;
                    // The updater runs again only for a new node or when the remembered key hash
                    // differs from the current one.
                    if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setUpdater);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new n1_2(composer), composer, 2058660585);
                    composer.startReplaceableGroup(-2031732245);
                    // The click handler is created when the slot holds EMPTY, on first
                    // composition, and then reused. It therefore keeps the holders it received the
                    // first time.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == k_2.EMPTY) {
                        objRememberedValue = new PointInputAction(this.loading, this.failed, this.canPair, 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    a_2 onEnter = (a_2) objRememberedValue;
                    composer.endReplaceableGroup(false);
                    // The test tag pair_enter lets UI tests find this button.
                    ButtonComposables.Button(onEnter, l0_2.testTag(companion, "pair_enter"), false, null, null, null, null, PairingLabels.PAIR_ENTER_CONTENT, composer, 805306422, 508);
                    h2.b_2 secondaryContent = PairingLabels.SECONDARY_CONTENT;
                    ButtonComposables.Button(this.content, null, false, null, null, null, null, secondaryContent, composer, 805306374, 510);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return q_2.INSTANCE;
            default:
                n_2 composer2 = (n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!((Boolean) this.loading.getValue()).booleanValue() || ((Boolean) this.failed.getValue()).booleanValue()) {
                    // Enabled is the negation of readBoolean2(canPair), so the button is disabled
                    // exactly when that read returns true.
                    ButtonComposables.Button(this.content, null, !OnboardingScreenKt.readBoolean2(this.canPair), null, null, null, null, ComposableLambdaCache.THIRD_COMPOSABLE, composer2, 805306368, 506);
                }
                return q_2.INSTANCE;
        }
    }
}
