/*
 * Runs one step of a chained rate measurement. b averages satellite counts over the merged
 * GnssReadinessTracker clock events and computes rate statistics from the raw events and from the
 * merged epoch timestamps. It then appends one RateStep to the shared results list and asks
 * GnssReadinessTracker.requestRate for the next step. The captured queue, lists, timing values and
 * location objects are passed on unchanged, except depth, which grows by one.
 */
package app.race2;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

// Averages the merged clock events, appends a SpeedResult and requests the next rate sample.
public final class SpeedSampler extends cb.j implements bb.a_2 {
    public final List $queue;
    public final ArrayList $results;
    public final ArrayList $samples;
    public final Context $context;
    public final long $startMs;
    public final cb.t_2 $sampleDataPoint;
    public final cb.o_2 $arRaw;
    public final cb.t_2 $arCorr;
    public final int $duration;
    public final LocationManager $lm;
    public final Context $ctx;
    public final int $sessionId;
    /**
     * Passed on by b as $depth + 1 to the next requestRate call.
     */
    public final int $depth;

    public SpeedSampler(ArrayList $results, int $sessionId, ArrayList $samples, int $depth, List $queue, Context $context, long $startMs, cb.t_2 $sampleDataPoint, cb.o_2 $arRaw, cb.t_2 $arCorr, int $duration, LocationManager $lm, Context $ctx) {
        super(0);
        this.$queue = $queue;
        this.$results = $results;
        this.$sessionId = $sessionId;
        this.$samples = $samples;
        this.$depth = $depth;
        this.$context = $context;
        this.$startMs = $startMs;
        this.$sampleDataPoint = $sampleDataPoint;
        this.$arRaw = $arRaw;
        this.$arCorr = $arCorr;
        this.$duration = $duration;
        this.$lm = $lm;
        this.$ctx = $ctx;
    }

    @Override
    public final Object b() {
        ArrayList list = GnssReadinessTracker.clockEvents;
        Double zero = 0.0;
        cb.i_2.f("events", list);
        ArrayList arrayListMergeEvents = ArmCoachScreen.mergeEvents(list);
        na.i_2 pair;
        // No merged events gives averages of 0.0 and 0.0 instead of dividing by a zero count.
        // Otherwise two epochs with 6 and 8 satellites used give an average of 7.0.
        if (arrayListMergeEvents.isEmpty()) {
            pair = new na.i_2(zero, zero);
        } else {
            int usedSum = 0;
            for (int i = 0; i < arrayListMergeEvents.size(); i++) {
                usedSum += ((RawEpoch) arrayListMergeEvents.get(i)).satsUsed;
            }
            Double avgUsed = (double) usedSum / arrayListMergeEvents.size();
            int visibleSum = 0;
            for (int i = 0; i < arrayListMergeEvents.size(); i++) {
                visibleSum += ((RawEpoch) arrayListMergeEvents.get(i)).satsVisible;
            }
            Double avgVisible = (double) visibleSum / arrayListMergeEvents.size();
            pair = new na.i_2(avgUsed, avgVisible);
        }
        double dDoubleValue = ((Number) pair.H).doubleValue();
        double dDoubleValue2 = ((Number) pair.L).doubleValue();
        // rowRate comes from the raw event list and rowRate2 from the tsNanos of each merged clock
        // event; both go into the same RateStep.
        RateStats rowRate = ArmCoachScreen.computeRateStats(GnssReadinessTracker.rawEvents);
        ArrayList list2 = GnssReadinessTracker.clockEvents;
        cb.i_2.f("events", list2);
        ArrayList listMergeEvents = ArmCoachScreen.mergeEvents(list2);
        ArrayList arrayList = new ArrayList<>(oa.m_2.b0(listMergeEvents, 10));
        for (int i = 0; i < listMergeEvents.size(); i++) {
            arrayList.add(Long.valueOf(((RawEpoch) listMergeEvents.get(i)).tsNanos));
        }
        RateStats rowRate2 = ArmCoachScreen.computeRateStats(arrayList);
        // The RateStep takes sessionId, both statistics, the used and visible averages in that
        // order, and oa.m_2.M0 applied to $samples.
        this.$results.add(new RateStep(this.$sessionId, rowRate, rowRate2, dDoubleValue, dDoubleValue2, oa.m_2.M0(this.$samples)));
        // requestRate is called only after the step has been added, so the next step receives
        // $results already holding this one.
        GnssReadinessTracker.requestRate(this.$queue, this.$context, this.$startMs, this.$sampleDataPoint, this.$results, this.$arRaw, this.$arCorr, this.$duration, this.$samples, this.$lm, this.$ctx, this.$depth + 1);
        return na.q_2.a;
    }
}
