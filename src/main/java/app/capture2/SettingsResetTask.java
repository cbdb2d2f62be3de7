package app.capture2;

import android.content.SharedPreferences;
import bb.a_2;
import cb.j;
import na.q_2;
import flow.FlowHolder;
import z1.r0_2;

/**
 * Kind 0 resets quality to 720p and kind 1 resets format to webp. Any other kind clears the wind
 * offset.
 */
public final class SettingsResetTask extends j implements a_2 {
    public final SharedPreferences $preferences;
    public final r0_2 $value;
    public final int kind;

    public SettingsResetTask(SharedPreferences sharedPreferences, r0_2 mutableState, int index) {
        super(0);
        this.kind = index;
        this.$preferences = sharedPreferences;
        this.$value = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CaptureDashboardKt.saveVisionQuality(this.$preferences, "720p", this.$value);
                return q_2.INSTANCE;
            case 1:
                SharedPreferences preferences = this.$preferences;
                this.$value.setValue("webp");
                preferences.edit().putString("vision_format", "webp").apply();
                return q_2.INSTANCE;
            default:
                this.$value.setValue(Double.valueOf(0.0d));
                // The reference keys are removed together with zeroing the offset, so no stale
                // reference survives alongside a zero offset.
                this.$preferences.edit().putFloat("wind_off_deg", 0.0f).remove("wind_off_ref").remove("wind_off_ref_deg").remove("wind_off_ms").apply();
                FlowHolder throttlePolicy = SerialProtocolKt.commandQueue;
                // The in-memory value is reset as well, because clearing the preferences alone
                // does not change this static field.
                SerialProtocolKt.calibrationScale = 0.0;
                return q_2.INSTANCE;
        }
    }
}
