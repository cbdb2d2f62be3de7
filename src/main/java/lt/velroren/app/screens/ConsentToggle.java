package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote-filming consent switch under the name the consent section calls it: its body is
 * VisionToggleCoroutine variant 1 (turning it on only opens the confirm dialog, whose button stores
 * the consent and asks for the camera; turning it off withdraws the consent at once through
 * setVideoConsent). Used as a switch callback (l) or a row click (b).
 */
public final class ConsentToggle extends cb.j implements bb.c_2, bb.a_2 {
    public final Context context;
    public final z1.r0_2 confirmVisible;
    public final SharedPreferences preferences;
    public final Object launcher;
    public final z1.r0_2 consent;

    public ConsentToggle(Context context, z1.r0_2 confirmVisible, SharedPreferences preferences, Object launcher, z1.r0_2 consent) {
        super(1);
        this.context = context;
        this.confirmVisible = confirmVisible;
        this.preferences = preferences;
        this.launcher = launcher;
        this.consent = consent;
    }

    @Override
    public final Object l(Object checked) {
        return new VisionToggleCoroutine(this.context, this.confirmVisible, this.preferences, (e.j) this.launcher, this.consent).l(checked);
    }

    @Override
    public final Object b() {
        return l(Boolean.valueOf(!Boolean.TRUE.equals(this.consent.getValue())));
    }
}
