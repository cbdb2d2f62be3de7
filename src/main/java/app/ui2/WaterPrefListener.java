package app.ui2;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

/**
 * Keeps the capture host in step with the app preferences: a change of the water sampling rate
 * ("water_rate_s") moves the host's refresh counter, so it reads again whether a rate is stored.
 */
public final class WaterPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState state;

    public WaterPrefListener(MutableState state) {
        this.state = state;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("water_rate_s".equals(key)) {
            state.setValue(((Number) state.getValue()).intValue() + 1);
        }
    }
}
