/*
 * Draws a two-argument composable with two variants, chosen by which constructor built it. Variant
 * 0 lays out a column of children spaced 8 apart: the tilt card, then a full-width close button
 * that runs the captured exit callback. Variant 1 hands every captured value, including the exit
 * callback, to SailingHelpersKt.tiltDialog. Both variants return na.q_2.INSTANCE. The column
 * variant must open and close its composer groups in matching order.
 */
package app.race2;

import android.content.SharedPreferences;

import app.survey2.SurveyUi;

import app.ui.layout.LayoutHelper;

import e3.i0_2;

import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import lt.velroren.app.screens.UnitAction;

public final class ExitScreenLambda extends cb.j implements bb.e_2 {
    /**
     * Set to 0 by the six-argument constructor and to 1 by the seven-argument one. invoke sends 0
     * to the column variant and every other value to the dialog variant.
     */
    public final int kind;
    public final double tiltX;
    public final double tiltY;
    public final double[] axes;
    public final SharedPreferences prefs;
    public final Cal[] cals;
    public final bb.a_2 onExit;

    /**
     * Builds the column variant. The same captured values feed tiltCard here and tiltDialog in the
     * other variant.
     */
    public ExitScreenLambda(double tiltX, double tiltY, double[] axes, SharedPreferences prefs, Cal[] cals, bb.a_2 onExit) {
        super(2);
        this.kind = 0;
        this.tiltX = tiltX;
        this.tiltY = tiltY;
        this.axes = axes;
        this.prefs = prefs;
        this.cals = cals;
        this.onExit = onExit;
    }

    // The trailing int only selects the dialog variant; its value is not used.
    public ExitScreenLambda(double tiltX, double tiltY, double[] axes, SharedPreferences prefs, Cal[] cals, bb.a_2 onExit, int flags) {
        super(2);
        this.kind = 1;
        this.tiltX = tiltX;
        this.tiltY = tiltY;
        this.axes = axes;
        this.prefs = prefs;
        this.cals = cals;
        this.onExit = onExit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                z1.n_2 composer = (z1.n_2) composerArg;
                // Compose skip check. When the change flags masked by 11 equal 2 and the composer
                // reports it may skip, the body is not re-run and the existing output stays in
                // place.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    k1.c_2 dp = k1.i_2.spacedBy(8);
                    // Opens the column's replaceable group. The groups opened from here through
                    // the node must all be closed after the content, or the composer's slot table
                    // goes out of step.
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = k1.q_2.columnMeasurePolicy(dp, l2.g_2.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.compositeKeyHash;
                    z1.b1_2 localMap = composer.getCurrentLocalMap();
                    g3.i_2.Companion.getClass();
                    bb.a_2 factory = g3.i_2.nodeFactory;
                    l2.l_2 base = l2.l_2.INSTANCE;
                    lambdas.ComposableLambda content = LayoutHelper.materializerOf(base);
                    composer.startReusableNode();
                    // While inserting, which is the first composition of this slot, a new layout
                    // node is made from the factory. Otherwise the existing node is reused, so
                    // state attached to it survives recomposition.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.runtime.ComposerKt.applySetter(g3.i_2.setMeasurePolicy, measurePolicy, composer);
                    app.runtime.ComposerKt.applySetter(g3.i_2.setLocalMap, localMap, composer);
                    bb.e_2 setCompositeKey = g3.i_2.setCompositeKeyHash;
                    // The composite key hash is pushed to the node only on insert or when the
                    // remembered value differs from the current key. An unchanged key skips the
                    // setter.
                    if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new app.runtime.ComposableLambda(composer), composer, 2058660585);
                    SailingHelpersKt.tiltCard(tiltX, tiltY, axes, prefs, cals, composer, 37376);
                    String closeLabel = SurveyUi.getStringRes(R.string.app_close, composer);
                    l2.o_2 fillModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f);
                    // The close action is remembered in its own group. It is rebuilt only when
                    // onExit changes or the slot is still EMPTY, so the button keeps the same
                    // action object across recompositions that don't change the callback.
                    composer.startReplaceableGroup(-1239199166);
                    bb.a_2 exit = onExit;
                    boolean changedExit = composer.changed(exit);
                    Object cached = composer.rememberedValue();
                    if (changedExit || cached == z1.k_2.EMPTY) {
                        cached = new UnitAction(25, exit);
                        composer.updateRememberedValue(cached);
                    }
                    bb.a_2 action = (bb.a_2) cached;
                    composer.endGroup(false);
                    CoachScreensKt.SmallTextButton(closeLabel, fillModifier, action, composer, 48, 0);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int bits = app.runtime.ComposerKt.updateChangedFlags(233985);
                SailingHelpersKt.tiltDialog(tiltX, tiltY, axes, prefs, cals, onExit, composer, bits);
                return na.q_2.INSTANCE;
            }
        }
    }
}
