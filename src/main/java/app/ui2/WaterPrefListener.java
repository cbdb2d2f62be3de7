package app.ui2;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

/**
 * Keeps a screen's "water sampling configured" state in step with the app preferences: a change
 * of the water sampling rate ("water_rate_s") sets the state to whether a rate is now stored.
 */
public final class WaterPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState<Boolean> state;

    public WaterPrefListener(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("water_rate_s".equals(key)) {
            state.setValue(prefs.contains("water_rate_s"));
        }
    }
}
