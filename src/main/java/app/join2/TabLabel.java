/*
 * Composes one tab's label as a full-width box holding a single text. The text's color shows
 * whether this tab is the selected one. Its size follows the text-scale state, with growth from
 * the system font scale capped. A remembered FontScaleLambda over the same float state goes to the
 * text as a callback.
 */
package app.join2;

import java.util.List;

import app.race2.TextDefaults;

import w1.g6_2;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import app.background.FontScaleLambda;

import bb.c_2;
import cb.j;

import t3.s_2;

import app.ui.layout.LayoutHelper;
import e3.i0_2;

import bb.e_2;
import bb.a_2;

import lambdas.ComposableLambda;

import foundation.BoxKt;
import k1.r_2;

import l2.b_2;
import l2.o_2;
import l2.l_2;
import na.q_2;

import z1.n_2;
import z1.k_2;
import runtime.ComposerKt;
import z1.b1_2;
import runtime.FloatState;
import runtime.IntState;
import z1.n1_2;

public final class TabLabel extends j implements bb.f_2 {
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
        r_2 columnScope = (r_2) scopeObj;
        n_2 composer = (n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        cb.i_2.f("$this$Tab", columnScope);
        // Skips recomposition when the changed bits show no new input and the composer allows
        // skipping.
        if ((changed & 81) == 16 && composer.E()) {
            composer.R();
        } else {
            o_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(l_2.a, 1.0f), 48, 0.0f, 2), 4, 0.0f, 2);
            l2.f_2 alignment = b_2.T;
            composer.W(733328855);
            i0_2 measurePolicy = BoxKt.c(alignment, false, composer);
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            b1_2 localMap = composer.o();
            g3.i_2.instance.getClass();

            a_2 composeNode$Constructor = g3.i_2.Constructor;

            ComposableLambda materialized = LayoutHelper.materialize(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(composeNode$Constructor);
            } else {
                composer.l0();
            }
            ComposerKt.T(g3.i_2.SetMeasurePolicy, measurePolicy, composer);
            ComposerKt.T(g3.i_2.SetResolvedCompositionLocals, localMap, composer);
            e_2 setCompositeKeyHash = g3.i_2.SetCompositeKeyHash;
            if (composer.O || !cb.i_2.b(composer.M(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new n1_2(composer), composer, 2058660585);
            String label = SurveyUi.getStringRes(this.labelResId, composer);
            List shapePaths = JoinComposables2.shapePaths;
            // Only the tab whose index equals the selected state's value uses the normal text
            // color; every other tab is drawn in errorColor.
            long color = this.selectedState.h() == this.selectedIndex ? TextDefaults.textColor() : TextDefaults.errorColor();
            s_2 fontWeight = s_2.V;
            // Font scaling is capped at 1.2 on a 14 base size
            float scale = this.fontScale;
            // fontScale must be above zero. The base of 14 is divided by the system scale, which
            // cancels any scaling above 1.2: at 1.5, min(1.5, 1.2) × 14 / 1.5 = 11.2, which the
            // system scale brings back to 16.8, the same as at 1.2. At 1.0 the factor is 14.
            float sizeFactor = Math.min(scale, 1.2f) * (14.0f / scale);
            FloatState floatState = this.textScaleState;
            // The factor is multiplied by the current text-scale value, so a state of 1.0 keeps
            // the size computed above.
            long fontSize = FilmUtils.packFloat(floatState.h() * sizeFactor, 4294967296L);

            composer.W(-201791722);
            boolean stateChanged = composer.g(floatState);
            Object remembered = composer.M();
            // The callback is rebuilt only when the float state instance changes or nothing has
            // been stored yet, so recompositions reuse the same lambda.
            if (stateChanged || remembered == k_2.a) {
                remembered = new FontScaleLambda(12, floatState);
                composer.i0(remembered);
            }
            c_2 callback = (c_2) remembered;
            composer.s(false);

            // The label is passed to the text together with the computed color and size, weight
            // s_2.V and the remembered callback.
            g6_2.b(label, null, color, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, callback, null, composer, 196608, 3456, 85970);
            // Closes the box node and the groups opened above.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return q_2.a;
    }
}
