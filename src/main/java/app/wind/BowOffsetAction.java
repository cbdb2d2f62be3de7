package app.wind;

/** Sets the wind vane offset from the vane readings taken while the bow points at the mark: the circular mean of the samples, stored as wind_off_deg. */
public final class BowOffsetAction extends cb.j implements bb.a_2 {
    public final state.ValueHistory bowHistory;
    public final android.content.SharedPreferences prefs;
    public final z1.r0_2 windOffset;
    public final int variant;

    public BowOffsetAction(state.ValueHistory bowHistory, android.content.SharedPreferences prefs, z1.r0_2 windOffset, int variant) {
        super(0);
        this.bowHistory = bowHistory;
        this.prefs = prefs;
        this.windOffset = windOffset;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        double sin = 0.0d;
        double cos = 0.0d;
        for (Object o : (Iterable) this.bowHistory) {
            double rad = Math.toRadians(((Number) o).doubleValue());
            sin += Math.sin(rad);
            cos += Math.cos(rad);
        }
        double offset = (Math.toDegrees(Math.atan2(sin, cos)) + 360.0d) % 360.0d;
        this.prefs.edit().putFloat("wind_off_deg", (float) offset).apply();
        this.windOffset.setValue(Double.valueOf(offset));
        return na.q_2.a;
    }
}
