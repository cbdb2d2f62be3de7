package app.ui2;

import android.content.SharedPreferences;

/**
 * The coroutine PrefsLauncher starts for one preference flag of the user: mode 0 sets the flag
 * (key = true), mode 1 clears it (the key is removed). The write is applied in the background.
 */
public final class UserState extends ta.i_2 implements bb.e_2 {
    public final int mode;
    public final SharedPreferences preferences;
    public final String key;

    public UserState(int mode, SharedPreferences preferences, String key, ra.d_2 continuation) {
        super(2, continuation);
        this.mode = mode;
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UserState) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new UserState(this.mode, this.preferences, this.key, continuation);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        SharedPreferences.Editor editor = this.preferences.edit();
        if (this.mode == 0) {
            editor.putBoolean(this.key, true);
        } else {
            editor.remove(this.key);
        }
        editor.apply();
        return na.q_2.a;
    }
}
