package app.capture2;

/** Resets the wind vane offset to 0 (wind_off_deg), also for the readings the connected box sends from now on. */
public final class ResetOffsetAction extends cb.j implements bb.a_2 {
    public final android.content.SharedPreferences prefs;
    public final z1.r0_2 windOffset;
    public final int variant;

    public ResetOffsetAction(android.content.SharedPreferences prefs, z1.r0_2 windOffset, int variant) {
        super(0);
        this.prefs = prefs;
        this.windOffset = windOffset;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.prefs.edit().putFloat("wind_off_deg", 0.0F).apply();
        SerialProtocolKt.calibrationScale = 0.0;
        this.windOffset.setValue(Double.valueOf(0.0d));
        return na.q_2.a;
    }
}
