package app.race2;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * End of one rate's dwell in the rate test, run by GnssReadinessTracker.registerRawListeners: the
 * work SpeedSampler does (the step's fix and raw rates appended to results, then the next rate
 * asked for) with the same captured values.
 */
public final class NextRateStep extends cb.j implements bb.a_2 {
    public final ArrayList results;
    public final int rate;
    public final ArrayList measurements;
    public final int index;
    public final List rates;
    public final Context context;
    public final long dwellMs;
    public final cb.t_2 firstRef;
    public final cb.o_2 counter;
    public final cb.t_2 secondRef;
    public final int sdk;
    public final LocationManager locationManager;
    public final Context appContext;

    public NextRateStep(ArrayList results, int rate, ArrayList measurements, int index, List rates, Context context,
            long dwellMs, cb.t_2 firstRef, cb.o_2 counter, cb.t_2 secondRef, int sdk, LocationManager locationManager,
            Context appContext) {
        super(0);
        this.results = results;
        this.rate = rate;
        this.measurements = measurements;
        this.index = index;
        this.rates = rates;
        this.context = context;
        this.dwellMs = dwellMs;
        this.firstRef = firstRef;
        this.counter = counter;
        this.secondRef = secondRef;
        this.sdk = sdk;
        this.locationManager = locationManager;
        this.appContext = appContext;
    }

    @Override
    public final Object b() {
        return new SpeedSampler(this.results, this.rate, this.measurements, this.index, this.rates, this.context,
                this.dwellMs, this.firstRef, this.counter, this.secondRef, this.sdk, this.locationManager,
                this.appContext).b();
    }
}
