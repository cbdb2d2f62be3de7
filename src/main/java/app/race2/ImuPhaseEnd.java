package app.race2;

import android.content.Context;

import java.util.ArrayList;

/**
 * End of the rate test's 5 s motion sensor phase, posted by GnssReadinessTracker.walkRates after
 * the last rate: the work StatusComputeTask does (the overall sensor rate, the label and battery
 * figure, publishing and uploading the result) with the same captured values.
 */
public final class ImuPhaseEnd implements Runnable {
    public final cb.t_2 baseline;
    public final ArrayList results;
    public final cb.o_2 charging;
    public final cb.t_2 capacityRef;
    public final int sdk;
    public final Context context;

    public ImuPhaseEnd(cb.t_2 baseline, ArrayList results, cb.o_2 charging, cb.t_2 capacityRef, int sdk, Context context) {
        this.baseline = baseline;
        this.results = results;
        this.charging = charging;
        this.capacityRef = capacityRef;
        this.sdk = sdk;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        new StatusComputeTask(this.baseline, this.results, this.charging, this.capacityRef, this.sdk, this.context).run();
    }
}
