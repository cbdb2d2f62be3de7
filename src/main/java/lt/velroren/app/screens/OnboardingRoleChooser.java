/*
 * Saves a chosen onboarding role. l casts its argument to the role String, sets roleState to it so
 * the screen sees the choice at once, and then writes it to the preferences under "onb_role" with
 * apply(), which stores it asynchronously.
 */
package lt.velroren.app.screens;

import android.content.SharedPreferences;

public final class OnboardingRoleChooser extends cb.g_2 implements bb.c_2 {
    public final SharedPreferences preferences;
    public final z1.r0_2 roleState;

    public OnboardingRoleChooser(SharedPreferences sharedPreferences, z1.r0_2 mutableState) {
        super(1, cb.h_2.class, "choose", "OnboardingScreen$choose(Landroid/content/SharedPreferences;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.preferences = sharedPreferences;
        this.roleState = mutableState;
    }

    @Override
    public final Object l(Object o) {
        String str = (String) o;
        cb.i_2.f("p0", str);
        this.roleState.setValue(str);
        this.preferences.edit().putString("onb_role", str).apply();
        return na.q_2.a;
    }
}
