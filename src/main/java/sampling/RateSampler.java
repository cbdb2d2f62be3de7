package sampling;

import android.content.Context;
import android.os.BatteryManager;

import java.util.ArrayList;

import app.race2.GnssReadinessTracker;

/**
 * Battery sampler of the GNSS rate test: once a second while the test runs, and unless the phone
 * is charging, it reads the battery current (BatteryManager property 2, microamperes) into
 * readings, as (time ms, current) pairs.
 */
public final class RateSampler implements Runnable {
    public final Context context;
    public final cb.o_2 charging;
    public final BatteryManager batteryManager;
    public final ArrayList samples;
    public final ArrayList readings = new ArrayList();

    public RateSampler(Context context, cb.o_2 charging, BatteryManager batteryManager, ArrayList samples) {
        this.context = context;
        this.charging = charging;
        this.batteryManager = batteryManager;
        this.samples = samples;
    }

    @Override
    public final void run() {
        if (!GnssReadinessTracker.isActive()) {
            return;
        }
        if (!this.charging.H && this.batteryManager != null) {
            long current = this.batteryManager.getLongProperty(2);
            this.readings.add(new na.i_2(Long.valueOf(System.currentTimeMillis()), Long.valueOf(current)));
        }
        GnssReadinessTracker.mainHandler.postDelayed(this, 1000L);
    }
}
