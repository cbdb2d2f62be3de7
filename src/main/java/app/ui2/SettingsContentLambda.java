/*
 * Two-argument callback that renders one settings-related composable chosen by kind, passing it
 * the captured SharedPreferences and the composer with a changed value derived from 9. Kinds 0
 * through 8 delegate to other sections or screens; kinds 3 and 4 make the same call, as do kinds 7
 * and 8. Any other kind, including the 9 set by the one-argument constructor, builds the film
 * notice text inline.
 */
package app.ui2;

import android.content.SharedPreferences;

import app.capture2.CaptureDashboardKt;
import app.race2.PrefsStore;
import app.race2.SailingHelpersKt;
import app.survey2.SurveyUi;
import bb.e_2;
import cb.j;
import coach.tack.app.R;
import lt.velroren.app.screens.OnboardingScreenKt;
import na.q_2;
import w1.g6_2;
import z1.n_2;
import z1.o_2;

public final class SettingsContentLambda extends j implements e_2 {
    public final SharedPreferences preferences;
    public final int kind;

    public SettingsContentLambda(int i, int i2, SharedPreferences sharedPreferences) {
        super(2);
        this.kind = i2;
        this.preferences = sharedPreferences;
    }

    public SettingsContentLambda(SharedPreferences sharedPreferences) {
        super(2);
        this.kind = 9;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int U = o_2.U(9);
                UploadUtils.PreferencesSection(this.preferences, composer, U);
                return q_2.INSTANCE;
            case 1:
                int U2 = o_2.U(9);
                OnboardingScreenKt.MeshSettingsScreen(this.preferences, composer, U2);
                return q_2.INSTANCE;
            case 2:
                int U3 = o_2.U(9);
                PrefsStore.PreferencesScreen(this.preferences, composer, U3);
                return q_2.INSTANCE;
            case 3:
                int U4 = o_2.U(9);
                SailingHelpersKt.levelCard(this.preferences, composer, U4);
                return q_2.INSTANCE;
            case 4:
                int U5 = o_2.U(9);
                SailingHelpersKt.levelCard(this.preferences, composer, U5);
                return q_2.INSTANCE;
            case 5:
                int U6 = o_2.U(9);
                CaptureDashboardKt.PhoneCategoriesSection(this.preferences, composer, U6);
                return q_2.INSTANCE;
            case 6:
                int U7 = o_2.U(9);
                CaptureDashboardKt.loadHiddenTiles(this.preferences, composer, U7);
                return q_2.INSTANCE;
            case 7:
                int U8 = o_2.U(9);
                CaptureDashboardKt.showVisionSettings(this.preferences, composer, U8);
                return q_2.INSTANCE;
            case 8:
                int U9 = o_2.U(9);
                CaptureDashboardKt.showVisionSettings(this.preferences, composer, U9);
                return q_2.INSTANCE;
            default:
                // Drawing is skipped only when the changed bits masked with 11 equal exactly 2 and
                // the composer allows it: 2 and 6 qualify, 3 does not.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                String stringRes = SurveyUi.getStringRes(R.string.film_notice_body, composer);
                composer.W(1489739492);
                // The sound sentence is appended only when the "filmSound" preference is true,
                // which is also the result when the key is missing. It is joined with a
                // single-space string; otherwise an empty string is added and the body stands
                // alone.
                String stringRes2 = this.preferences.getBoolean("filmSound", true) ? org.maplibre.geojson.a_2.m(" ", SurveyUi.getStringRes(R.string.film_notice_sound, composer)) : "";
                composer.s(false);
                // The body and the optional sound sentence are shown as one text, with only the
                // text and the composer varying between calls.
                g6_2.b(stringRes + stringRes2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return q_2.INSTANCE;
        }
    }
}
