/*
 * One-argument callback on a boolean. It always stores the negated value in the captured state.
 * Only when the argument is true does it continue to FilmUi.onFirstPermission, passing the
 * captured context, preferences, launcher, settings holder, output path, title, file name and
 * error state.
 */
package app.film;

import android.content.Context;
import android.content.SharedPreferences;

public final class FilmToggleHandler extends cb.j implements bb.c_2 {
    public final z1.r0_2 $recordingState;
    public final Context $context;
    public final SharedPreferences $preferences;
    public final e.j $permissions;
    public final androidx.lifecycle.w_2 $mediaSettings;
    public final String $outputPath;
    public final String $filmTitle;
    public final String $fileName;
    public final z1.r0_2 $onError;

    public FilmToggleHandler(z1.r0_2 mutableState, Context context, SharedPreferences sharedPreferences, e.j launcher, androidx.lifecycle.w_2 mediaSettings, String str, String str2, String str3, z1.r0_2 mutableState2) {
        super(1);
        this.$recordingState = mutableState;
        this.$context = context;
        this.$preferences = sharedPreferences;
        this.$permissions = launcher;
        this.$mediaSettings = mediaSettings;
        this.$outputPath = str;
        this.$filmTitle = str2;
        this.$fileName = str3;
        this.$onError = mutableState2;
    }

    @Override
    public final Object l(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The state gets the opposite of the argument; for example, true stores false. This
        // happens before the permission step, so the state is already updated when that step
        // starts.
        this.$recordingState.setValue(Boolean.valueOf(!booleanValue));
        if (booleanValue) {
            app.survey2.FilmUi.onFirstPermission(this.$context, this.$preferences, this.$permissions, this.$mediaSettings, this.$outputPath, this.$filmTitle, this.$fileName, this.$onError);
        }
        return na.q_2.a;
    }
}
