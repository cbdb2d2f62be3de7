/*
 * One-argument callback with two bodies, chosen by variant, that each take a Boolean switch value.
 * Variant 0 handles the vision switch through setVisionEnabled, which also may ask for the camera
 * permission. Variant 1 handles camera consent. A true value only sets $on to TRUE, while a false
 * value goes through VideoConsent.setVideoConsent with false. The two constructors take the same
 * kinds of arguments in a different order, and that order alone decides the variant.
 */
package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.PrefsStore;
import core.Settings;

import settings.VideoConsent;

import vision.CameraConsent;

public final class VisionToggleCoroutine extends cb.j implements bb.c_2 {
    // 0: toggles vision; 1: toggles the camera consent.
    public final int variant;
    public final Context $appContext;
    /**
     * Passed as cameraGranted in variant 0 and as the camera state to setVideoConsent in variant
     * 1.
     */
    public final z1.r0_2 $camState;
    /**
     * The state a true value ends up in. In variant 0 it is the vision switch passed to
     * setVisionEnabled as visionState.
     */
    public final z1.r0_2 $on;
    public final SharedPreferences $prefs;
    public final e.j $videoConsentAsk;

    public VisionToggleCoroutine(Context context, SharedPreferences sharedPreferences, e.j launcher, z1.r0_2 mutableState, z1.r0_2 mutableState2) {
        super(1);
        this.variant = 0;
        this.$appContext = context;
        this.$prefs = sharedPreferences;
        this.$videoConsentAsk = launcher;
        this.$on = mutableState;
        this.$camState = mutableState2;
    }

    /** Stores the vision switch and asks for the camera permission when it is turned on without it. */
    public static final void setVisionEnabled(boolean enabled, SharedPreferences prefs, e.j launcher, z1.r0_2 visionState, z1.r0_2 cameraGranted) {
        // The state is set before the preference write. The permission request comes last, only
        // when enabling while cameraGranted holds false; disabling never asks.
        visionState.setValue(enabled);
        prefs.edit().putBoolean("vision_enabled", enabled).apply();
        if (enabled && !(Boolean) cameraGranted.getValue()) {
            launcher.C("android.permission.CAMERA");
        }
    }

    @Override
    public final Object l(Object obj) {
        int i = this.variant;
        na.q_2 unit = na.q_2.a;
        z1.r0_2 camState = this.$camState;
        e.j launcher = this.$videoConsentAsk;
        SharedPreferences prefs = this.$prefs;
        z1.r0_2 on = this.$on;
        Context context = this.$appContext;
        switch (i) {
            case 0: {
                // obj must be a non-null Boolean, since the unboxing here would throw on null.
                boolean enabled = (Boolean) obj;
                if (enabled) {
                    ob.q0_2 consentState = CameraConsent.state;
                    Object appSettings = Settings.INSTANCE;
                    SharedPreferences camPrefs = PrefsStore.prefs(context);
                    String camOkName = camPrefs.getString("parentCamOkName", null);
                    if (camOkName != null && !kb.j.w0(camOkName)) {
                        camPrefs.getLong("parentCamOkAt", 0L);
                    }
                    setVisionEnabled(enabled, prefs, launcher, on, camState);
                } else {
                    setVisionEnabled(enabled, prefs, launcher, on, camState);
                }
                return unit;
            }
            default:
                if ((Boolean) obj) {
                    ob.q0_2 consentState = CameraConsent.state;
                    Object appSettings = Settings.INSTANCE;
                    SharedPreferences camPrefs = PrefsStore.prefs(context);
                    String camOkName = camPrefs.getString("parentCamOkName", null);
                    if (camOkName != null && !kb.j.w0(camOkName)) {
                        camPrefs.getLong("parentCamOkAt", 0L);
                    }
                    // Turning consent on only sets $on; the prefs and launcher are not used on
                    // this path.
                    on.setValue(Boolean.TRUE);
                } else {
                    // Turning it off passes the prefs, context, launcher and camera state to
                    // setVideoConsent with false.
                    VideoConsent.setVideoConsent(prefs, context, launcher, camState, false);
                }
                return unit;
        }
    }

    /**
     * Same argument kinds as the first constructor, but with the state before the prefs. This
     * order selects variant 1.
     */
    public VisionToggleCoroutine(Context context, z1.r0_2 mutableState, SharedPreferences sharedPreferences, e.j launcher, z1.r0_2 mutableState2) {
        super(1);
        this.variant = 1;
        this.$appContext = context;
        this.$on = mutableState;
        this.$prefs = sharedPreferences;
        this.$videoConsentAsk = launcher;
        this.$camState = mutableState2;
    }
}
