package app.join2;

import java.util.List;

import app.race2.TextDefaults;

import app.capture3.TextKt;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import app.background.FontScaleLambda;

import functions.Function1;
import functions.Function3;

import jvm.Intrinsics;
import jvm.LambdaBase;

import collect.core.FontWeight;

import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;

import lambdas.ComposableLambda;

import foundation.BoxKt;
import foundation.ColumnScope;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import stdlib.Unit;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.FloatState;
import runtime.IntState;
import runtime.SkippableUpdater;

/**
 * Tab content: a single label in a box, colored by whether this tab's index matches the selected
 * index.
 */
public final class TabLabel extends LambdaBase implements Function3 {
    public final int labelResId;
    public final int selectedIndex;
    public final float fontScale;
    public final FloatState textScaleState;
    public final IntState selectedState;

    public TabLabel(int labelResId, int selectedIndex, float fontScale, FloatState textScaleState, IntState selectedState) {
        super(3);
        this.labelResId = labelResId;
        this.selectedIndex = selectedIndex;
        this.fontScale = fontScale;
        this.textScaleState = textScaleState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope columnScope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.f("$this$Tab", columnScope);
        // The body is rebuilt unless the flag bits under mask 81 equal 16 and composer.E() is
        // true.
        if ((changed & 81) == 16 && composer.E()) {
            composer.R();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.a, 1.0f), 48, 0.0f, 2), 4, 0.0f, 2);
            VerticalAlignment alignment = Alignment.T;
            composer.W(733328855);
            MeasurePolicy measurePolicy = BoxKt.c(alignment, false, composer);
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            CompositionLocalMap localMap = composer.o();
            ComposeNodeCompanion.instance.getClass();

            NodeFactory composeNode$Constructor = ComposeNode.Constructor;

            ComposableLambda materialized = LayoutHelper.materialize(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(composeNode$Constructor);
            } else {
                composer.l0();
            }
            ComposerKt.T(ComposeNode.SetMeasurePolicy, measurePolicy, composer);
            ComposerKt.T(ComposeNode.SetResolvedCompositionLocals, localMap, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.b(composer.M(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            String label = SurveyUi.getStringRes(this.labelResId, composer);
            List shapePaths = JoinComposables2.shapePaths;
            // The selected tab uses textColor. Every other tab uses errorColor.
            long color = this.selectedState.h() == this.selectedIndex ? TextDefaults.textColor() : TextDefaults.errorColor();
            FontWeight fontWeight = FontWeight.V;
            // Font scaling is capped at 1.2 on a 14 base size
            float scale = this.fontScale;
            // The factor stays at 14 for any scale up to 1.2 and shrinks above that: 1.0 or 0.8
            // gives 14, while 1.5 gives 1.2 × 14 / 1.5 = 11.2. A fontScale of 0 gives NaN.
            float sizeFactor = Math.min(scale, 1.2f) * (14.0f / scale);
            FloatState floatState = this.textScaleState;
            // The font size follows the live textScaleState value times the factor, so changing
            // that state resizes the label.
            long fontSize = FilmUtils.packFloat(floatState.h() * sizeFactor, 4294967296L);

            composer.W(-201791722);
            boolean stateChanged = composer.g(floatState);
            Object remembered = composer.M();
            // The FontScaleLambda is kept in the composition and rebuilt only when stateChanged is
            // true or nothing has been stored yet.
            if (stateChanged || remembered == ComposerEmpty.a) {
                remembered = new FontScaleLambda(12, floatState);
                composer.i0(remembered);
            }
            Function1 callback = (Function1) remembered;
            composer.s(false);

            TextKt.b(label, null, color, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, callback, null, composer, 196608, 3456, 85970);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return Unit.a;
    }
}
