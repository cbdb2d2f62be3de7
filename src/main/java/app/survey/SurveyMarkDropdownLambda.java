/*
 * Draws the mark selector inside a dropdown box scope: a field showing the chosen mark's code, and
 * a menu whose items come from a variant 0 LanguageDropdownLambda. The selectedState holder
 * carries the open flag. It is read for the menu, toggled by the remembered StateSetterAction,
 * handed to the trailing ScreenLambda, and passed into the menu as its dropdown state. stateA,
 * stateB and stateC go through to the menu unchanged.
 */
package app.survey;

import android.content.SharedPreferences;

import app.buoy.ScreenLambda;
import app.join2.StateSetterAction;
import app.race2.GeoMark;
import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import bb.a_2;
import bb.f_2;
import cb.j;
import coach.tack.app.R;
import na.q_2;

public final class SurveyMarkDropdownLambda extends j implements f_2 {
    public final GeoMark mark;
    public final z1.r0_2 selectedState;
    public final SharedPreferences preferences;
    public final z1.r0_2 stateA;
    public final z1.r0_2 stateB;
    public final z1.r0_2 stateC;

    public SurveyMarkDropdownLambda(GeoMark mark, z1.r0_2 selectedState, SharedPreferences preferences, z1.r0_2 stateA, z1.r0_2 stateB, z1.r0_2 stateC) {
        super(3);
        this.mark = mark;
        this.selectedState = selectedState;
        this.preferences = preferences;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        w1.u1 boxScope = (w1.u1) scope;
        z1.n_2 composer = (z1.n_2) composerArg;
        int intValue = ((Number) flags).intValue();
        cb.i_2.f("$this$ExposedDropdownMenuBox", boxScope);
        // If none of the bits in 14 are set, 4 or 2 is added from composer.g(boxScope). The body
        // is then skipped only if intValue & 91 is 18 and composer.E() is true.
        if ((intValue & 14) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        if ((intValue & 91) != 18 || !composer.E()) {
            // A null mark, or a mark whose getCode returns null, falls back to the
            // survey_sv_none_mark string.
            String code = this.mark != null ? this.mark.getCode() : null;
            composer.W(1830160280);
            if (code == null) {
                code = SurveyUi.getStringRes(R.string.survey_sv_none_mark, composer);
            }
            composer.s(false);
            w1.e3_2 defaults = w1.e3_2.a;
            long onSurface = TextDefaults.onSurfaceColor();
            long accent = ((w1.d1_2) composer.l(w1.g1_2.a)).A;
            w1.r5_2 colors = w1.e3_2.d(TextDefaults.outlineColor(), TextDefaults.outlineColor(), onSurface, accent, composer, 2147477500);
            h2.b_2 markLabel = SurveyComposables.markIcon;
            z1.r0_2 mutableState = this.selectedState;
            w1.m3_2.a(code, ValidatorLambda.CHECK_ID, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(boxScope.b(), 1.0F), "survey_mark_dropdown"), false, true, null, markLabel, null, h2.g_2.b(composer, -1900506196, new ScreenLambda(mutableState, 10)), false, null, null, null, true, 0, 0, null, null, colors, composer, 806903856, 12582912, 4062632);
            // The value is cast to Boolean, so the holder must contain a non-null Boolean when
            // this runs.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.W(1830182702);
            Object remembered = composer.M();
            if (remembered == z1.k_2.a) {
                remembered = new StateSetterAction(mutableState, 15);
                composer.i0(remembered);
            }
            a_2 toggle = (a_2) remembered;
            composer.s(false);
            // The flags passed on shift the incoming bits left by 15, keep only those within
            // 458752, then add 24624. With intValue 4 this gives 131072 | 24624 = 155696.
            boxScope.a(booleanValue, toggle, null, null, h2.g_2.b(composer, -2000470126, new LanguageDropdownLambda(this.preferences, this.stateA, mutableState, this.stateB, this.stateC)), composer, ((intValue << 15) & 458752) | 24624 | 0);
        } else {
            composer.R();
        }
        return q_2.INSTANCE;
    }
}
