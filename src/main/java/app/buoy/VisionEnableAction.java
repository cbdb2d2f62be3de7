/*
 * Wraps a no-argument preference action whose effect depends on variant. Variants 0 and 2 call
 * RobotBuoyScreens.savePreferPairing with false, and 1 and 3 with true, all passing the stored
 * context, preferences and state. Any variant above 3 instead sets the state to true through
 * AppScreensKt.update and writes vision_enabled as true.
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.CountryCodes;
import app.race2.PrefsStore;
import app.ui2.AppScopes;
import app.ui2.AppScreensKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VisionEnableAction extends Lambda<Object> implements bb.a_2 {
    public final int variant;
    public final Context context;
    public final SharedPreferences preferences;
    public final z1.r0_2 state;

    public VisionEnableAction(Context context, SharedPreferences preferences, z1.r0_2 state, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        z1.r0_2 mutableState = state;
        SharedPreferences sharedPreferences = preferences;
        Context context = this.context;
        switch (i) {
            case 0:
                RobotBuoyScreens.savePreferPairing(context, sharedPreferences, mutableState, false);
                return unit;
            case 1:
                RobotBuoyScreens.savePreferPairing(context, sharedPreferences, mutableState, true);
                return unit;
            case 2:
                RobotBuoyScreens.savePreferPairing(context, sharedPreferences, mutableState, false);
                return unit;
            case 3:
                RobotBuoyScreens.savePreferPairing(context, sharedPreferences, mutableState, true);
                return unit;
            default: {
                ob.q0_2 scope = AppScopes.scope;
                Object key = CountryCodes.EMPTY;
                SharedPreferences openPrefs = PrefsStore.openPrefs(context);
                String string = openPrefs.getString("parentCamOkName", null);
                if (string != null && !StringsKt.isBlank(string)) {
                    openPrefs.getLong("parentCamOkAt", 0L);
                }
                // The state is set to true before the preference write, and the write goes to the
                // preferences passed in, not to the openPrefs instance read above.
                AppScreensKt.update(mutableState, true);
                sharedPreferences.edit().putBoolean("vision_enabled", true).apply();
                return unit;
            }
        }
    }
}
