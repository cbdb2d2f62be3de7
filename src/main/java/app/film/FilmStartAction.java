/*
 * Zero-argument action with two kinds that share the same captured values. Kind 0 calls
 * FilmUi.startFilmFlow directly. Kind 1 first sets the captured recording state to false and
 * records filmNoticeSeen as true in the preferences, then calls the same flow with the same
 * arguments.
 */
package app.film;

import android.content.Context;
import android.content.SharedPreferences;

import z1.z1_2;

public final class FilmStartAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final SharedPreferences $preferences;
    public final Context $context;
    public final e.j $permissions;
    /**
     * In kind 1 this state is set to false before the flow starts. In both kinds it is passed to
     * startFilmFlow.
     */
    public final z1.r0_2 $recordingState;
    public final z1.r0_2 $noticeSeen;
    public final z1_2 $mediaSettings;
    public final e.j $onStart;
    public final androidx.lifecycle.w_2 $onFinish;
    public final String $outputPath;
    public final String $filmTitle;
    public final String $fileName;
    public final z1.r0_2 $onError;

    public FilmStartAction(SharedPreferences sharedPreferences, Context context, e.j launcher, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1_2 mediaSettings, e.j launcher2, androidx.lifecycle.w_2 finishHandler, String str, String str2, String str3, z1.r0_2 mutableState3) {
        super(0);
        this.kind = 0;
        this.$preferences = sharedPreferences;
        this.$context = context;
        this.$permissions = launcher;
        this.$recordingState = mutableState;
        this.$noticeSeen = mutableState2;
        this.$mediaSettings = mediaSettings;
        this.$onStart = launcher2;
        this.$onFinish = finishHandler;
        this.$outputPath = str;
        this.$filmTitle = str2;
        this.$fileName = str3;
        this.$onError = mutableState3;
    }

    /**
     * Takes the same fields as the first constructor, but the first state comes before the
     * context. That different order is what tells the two overloads apart, and this one sets kind
     * 1.
     */
    public FilmStartAction(SharedPreferences sharedPreferences, z1.r0_2 mutableState, Context context, e.j launcher, z1.r0_2 mutableState2, z1_2 mediaSettings, e.j launcher2, androidx.lifecycle.w_2 finishHandler, String str, String str2, String str3, z1.r0_2 mutableState3) {
        super(0);
        this.kind = 1;
        this.$preferences = sharedPreferences;
        this.$recordingState = mutableState;
        this.$context = context;
        this.$permissions = launcher;
        this.$noticeSeen = mutableState2;
        this.$mediaSettings = mediaSettings;
        this.$onStart = launcher2;
        this.$onFinish = finishHandler;
        this.$outputPath = str;
        this.$filmTitle = str2;
        this.$fileName = str3;
        this.$onError = mutableState3;
    }

    @Override
    public final Object b() {
        int kindValue = this.kind;
        na.q_2 unit = na.q_2.a;
        // The notice state and file name are read before the switch because both kinds pass them
        // to startFilmFlow.
        z1.r0_2 mutableState = this.$noticeSeen;
        String str = this.$fileName;
        switch (kindValue) {
            case 0:
                z1.r0_2 mutableState2 = this.$onError;
                app.survey2.FilmUi.startFilmFlow(this.$preferences, this.$context, this.$permissions, this.$recordingState, mutableState, this.$mediaSettings, this.$onStart, this.$onFinish, this.$outputPath, this.$filmTitle, str, mutableState2);
                return unit;
            default:
                Boolean bool = Boolean.FALSE;
                z1.r0_2 mutableState3 = this.$recordingState;
                // The state change and the preference write both finish before startFilmFlow is
                // called, so the flow starts with both already applied.
                mutableState3.setValue(bool);
                org.maplibre.geojson.a_2.A(this.$preferences, "filmNoticeSeen", true);
                z1.r0_2 mutableState4 = this.$onError;
                app.survey2.FilmUi.startFilmFlow(this.$preferences, this.$context, this.$permissions, mutableState3, mutableState, this.$mediaSettings, this.$onStart, this.$onFinish, this.$outputPath, this.$filmTitle, str, mutableState4);
                return unit;
        }
    }
}
