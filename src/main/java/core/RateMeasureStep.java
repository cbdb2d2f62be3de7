package core;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import app.race2.GnssReadinessTracker;

/**
 * End of the 10 s baseline at 1 Hz of the GNSS rate test: the baseline measurements are kept
 * (pending), then the test walks through the requested rates one by one, stepMs each.
 */
public final class RateMeasureStep extends cb.j implements bb.a_2 {
    public final cb.t_2 pending;
    public final ArrayList samples;
    public final List intervals;
    public final Context appContext;
    public final long stepMs;
    public final ArrayList results;
    public final cb.o_2 charging;
    public final cb.t_2 capacityRef;
    public final int sdk;
    public final LocationManager locationManager;
    public final Context measureContext;

    public RateMeasureStep(cb.t_2 pending, ArrayList samples, List intervals, Context appContext, long stepMs,
            ArrayList results, cb.o_2 charging, cb.t_2 capacityRef, int sdk, LocationManager locationManager,
            Context measureContext) {
        super(0);
        this.pending = pending;
        this.samples = samples;
        this.intervals = intervals;
        this.appContext = appContext;
        this.stepMs = stepMs;
        this.results = results;
        this.charging = charging;
        this.capacityRef = capacityRef;
        this.sdk = sdk;
        this.locationManager = locationManager;
        this.measureContext = measureContext;
    }

    @Override
    public final Object b() {
        // A cancelled test walks no further.
        if (!GnssReadinessTracker.isActive()) {
            return na.q_2.a;
        }
        this.pending.H = new ArrayList(this.samples);
        GnssReadinessTracker.walkRates(this.intervals, this.appContext, this.stepMs, this.pending, this.results,
                this.charging, this.capacityRef, this.sdk, this.samples, this.locationManager, this.measureContext, 0);
        return na.q_2.a;
    }
}
