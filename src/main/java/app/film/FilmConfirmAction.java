/*
 * One-argument callback that receives a boolean and always goes on to FilmUi.onSecondPermission.
 * It passes along the context, preferences, settings holder, output path, title, file name and
 * error state captured when it was built.
 */
package app.film;

import android.content.Context;
import android.content.SharedPreferences;

public final class FilmConfirmAction extends cb.j implements bb.c_2 {
    public final Context $context;
    public final SharedPreferences $preferences;
    public final androidx.lifecycle.w_2 $mediaSettings;
    public final String $outputPath;
    public final String $filmTitle;
    public final String $fileName;
    public final z1.r0_2 $onError;

    public FilmConfirmAction(Context context, SharedPreferences sharedPreferences, androidx.lifecycle.w_2 mediaSettings, String str, String str2, String str3, z1.r0_2 mutableState) {
        super(1);
        this.$context = context;
        this.$preferences = sharedPreferences;
        this.$mediaSettings = mediaSettings;
        this.$outputPath = str;
        this.$filmTitle = str2;
        this.$fileName = str3;
        this.$onError = mutableState;
    }

    @Override
    public final Object l(Object obj) {
        ((Boolean) obj).booleanValue();
        // The argument is cast to Boolean and its value is then ignored, so the second permission
        // step runs whether it is true or false. A non-Boolean argument fails the cast before that
        // step.
        app.survey2.FilmUi.onSecondPermission(this.$context, this.$preferences, this.$mediaSettings, this.$outputPath, this.$filmTitle, this.$fileName, this.$onError);
        return na.q_2.a;
    }
}
