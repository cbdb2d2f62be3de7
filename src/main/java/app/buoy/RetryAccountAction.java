/*
 * Runs as a no-argument action that resets the account sign-in choice. It records SignInMode.NONE
 * with a value of 0 through AppSettings.setAcctRefusal, then sets the held sign-in state to NONE.
 * It then saves the pairing preference as false through RobotBuoyScreens.savePreferPairing. The
 * context, preferences and two state holders are stored once in the constructor and are read only
 * by b().
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;

public final class RetryAccountAction extends cb.g_2 implements bb.a_2 {
    public final int mode;
    public final Context $context;
    public final z1.r0_2 $preferSLState;
    public final SharedPreferences $prefs;
    public final z1.r0_2 $signInMode;

    public RetryAccountAction(int mode, Context context, SharedPreferences sp, z1.r0_2 preferSLStateMutable, z1.r0_2 preferSLState) {
        super(0, cb.h_2.class, "retryAccount", "RobotBuoyScreen$retryAccount(Landroid/content/SharedPreferences;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        // Both branches store the same four references, so mode only selects a branch in b() and
        // does not change what is held.
        switch (mode) {
            case 1:
                this.$context = context;
                this.$prefs = sp;
                this.$signInMode = preferSLStateMutable;
                this.$preferSLState = preferSLState;
                break;
            default:
                this.$context = context;
                this.$prefs = sp;
                this.$signInMode = preferSLStateMutable;
                this.$preferSLState = preferSLState;
                break;
        }
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                kb.g_2 startLayoutMeasureWidth = AppSettings.BUOY_NAME_PATTERN;
                SignInMode signInMode = SignInMode.NONE;
                // The refusal is written to preferences before the state and the pairing
                // preference change, and both branches of b() do the same three steps in this
                // order.
                AppSettings.setAcctRefusal(this.$prefs, signInMode, 0L);
                this.$signInMode.setValue(signInMode);
                RobotBuoyScreens.savePreferPairing(this.$context, this.$prefs, this.$preferSLState, false);
                break;
            default:
                kb.g_2 startLayoutMeasureWidth2 = AppSettings.BUOY_NAME_PATTERN;
                SignInMode signInMode2 = SignInMode.NONE;
                AppSettings.setAcctRefusal(this.$prefs, signInMode2, 0L);
                this.$signInMode.setValue(signInMode2);
                RobotBuoyScreens.savePreferPairing(this.$context, this.$prefs, this.$preferSLState, false);
                break;
        }
        return na.q_2.a;
    }
}
