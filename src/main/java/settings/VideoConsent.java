package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.recording.AppHelpers;

/** The sailor's video consent under the name the vision toggle calls it. */
public final class VideoConsent {
    private VideoConsent() {
    }

    /** Saves the consent choice as AppHelpers.saveVideoConsent does. */
    public static void setVideoConsent(SharedPreferences prefs, Context context, e.j launcher, z1.r0_2 consent, boolean granted) {
        AppHelpers.saveVideoConsent(prefs, context, launcher, consent, granted);
    }
}
