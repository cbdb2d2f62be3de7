package app.race2;

import android.content.SharedPreferences;

import app.survey2.SurveyUi;

import app.ui.layout.LayoutHelper;

import app.ui.layout.MeasurePolicy;

import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import lt.velroren.app.screens.UnitAction;

/**
 * One lambda class backs two composables, chosen by kind: 0 draws a column with the tilt card and
 * a full-width close button, and any other value hands everything to tiltDialog.
 */
public final class ExitScreenLambda extends app.jvm.LambdaBase implements app.functions.Function2 {
    public final int kind;
    public final double tiltX;
    public final double tiltY;
    public final double[] axes;
    public final SharedPreferences prefs;
    public final Cal[] cals;
    public final app.functions.Function0 onExit;

    public ExitScreenLambda(double tiltX, double tiltY, double[] axes, SharedPreferences prefs, Cal[] cals, app.functions.Function0 onExit) {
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
    public ExitScreenLambda(double tiltX, double tiltY, double[] axes, SharedPreferences prefs, Cal[] cals, app.functions.Function0 onExit, int flags) {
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
                app.runtime.Composer composer = (app.runtime.Composer) composerArg;
                // When the changed flags report nothing new and the composer is skipping, the
                // whole group is skipped and the previous output stays on screen.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.foundation.Dp dp = app.foundation.Arrangement2.spacedBy(8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = app.foundation.BoxKt.columnMeasurePolicy(dp, app.modifier.Alignment.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.compositeKeyHash;
                    app.runtime.CompositionLocalMap localMap = composer.getCurrentLocalMap();
                    app.node.ComposeNodeCompanion.Companion.getClass();
                    app.node.NodeFactory factory = app.node.ComposeNode.nodeFactory;
                    app.modifier.ModifierCompanion base = app.modifier.ModifierCompanion.INSTANCE;
                    app.lambdas.ComposableLambda content = LayoutHelper.materializerOf(base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.runtime.ComposerKt.applySetter(app.node.ComposeNode.setMeasurePolicy, measurePolicy, composer);
                    app.runtime.ComposerKt.applySetter(app.node.ComposeNode.setLocalMap, localMap, composer);
                    app.node.ComposeNodeSetter setCompositeKey = app.node.ComposeNode.setCompositeKeyHash;
                    // The composite key hash is written to the node only on first insertion or
                    // when the remembered key differs, so it is not re-applied on every
                    // recomposition.
                    if (composer.inserting || !app.jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new app.runtime.ComposableLambda(composer), composer, 2058660585);
                    SailingHelpersKt.tiltCard(tiltX, tiltY, axes, prefs, cals, composer, 37376);
                    String closeLabel = SurveyUi.getStringRes(R.string.app_close, composer);
                    app.modifier.Modifier fillModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f);
                    composer.startReplaceableGroup(-1239199166);
                    app.functions.Function0 exit = onExit;
                    // The UnitAction wrapper is rebuilt only when onExit changes or nothing is
                    // remembered yet. Otherwise the button gets the same callback instance on each
                    // recomposition.
                    boolean changedExit = composer.changed(exit);
                    Object cached = composer.rememberedValue();
                    if (changedExit || cached == app.runtime.ComposerEmpty.EMPTY) {
                        cached = new UnitAction(25, exit);
                        composer.updateRememberedValue(cached);
                    }
                    app.functions.Function0 action = (app.functions.Function0) cached;
                    // Closes the group opened just before the remember block. Start and end calls
                    // must stay paired, or the composer's group bookkeeping breaks.
                    composer.endGroup(false);
                    CoachScreensKt.SmallTextButton(closeLabel, fillModifier, action, composer, 48, 0);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return app.base.Unit.INSTANCE;
            }
            default: {
                app.runtime.Composer composer = (app.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed flags are read and then ignored. tiltDialog always receives
                // flags derived from the same fixed constant.
                int bits = app.runtime.ComposerKt.updateChangedFlags(233985);
                SailingHelpersKt.tiltDialog(tiltX, tiltY, axes, prefs, cals, onExit, composer, bits);
                return app.base.Unit.INSTANCE;
            }
        }
    }
}
