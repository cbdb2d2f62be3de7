/*
 * Final step of a GNSS rate test, run once as a Runnable. It reads the overall status-event rate,
 * removes the listeners, pools every interval value to pick one scale, rebuilds each saved
 * RateStep with a scaled mean, and builds the battery figure. It then resets the tracker's live
 * values, picks a ReportLabel from the measured rates, publishes a RateResult, updates the
 * readiness file and uploads the log, in that order.
 */
package app.race2;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StatusComputeTask implements Runnable {
    public final cb.o_2 $anyError;
    public final cb.t_2 $app;
    public final Context $context;
    public final cb.t_2 $fixShifted;
    public final int $sdk;
    public final ArrayList<RateStep> $saved;

    public StatusComputeTask(cb.t_2 $fixShifted, ArrayList<RateStep> $saved, cb.o_2 $anyError, cb.t_2 $app, int $sdk, Context $context) {
        this.$fixShifted = $fixShifted;
        this.$saved = $saved;
        this.$anyError = $anyError;
        this.$app = $app;
        this.$sdk = $sdk;
        this.$context = $context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Double fix;
        Double raw;
        // hz is taken from statusEvents before unregisterListeners runs.
        double hz = RateUtils.computeRateStats(GnssReadinessTracker.statusEvents).hz;
        GnssReadinessTracker.unregisterListeners();
        Collection collection = (Collection) this.$fixShifted.H;
        ArrayList flatMapped = new ArrayList<>();
        // Interval values from $fixShifted and from every saved step are pooled, so one scale
        // serves all of them.
        for (RateStep rateSample : this.$saved) {
            oa.m_2.d0(flatMapped, rateSample.intervalsMs);
        }
        ArrayList plus = oa.m_2.D0(collection, flatMapped);
        ArrayList result3 = new ArrayList();
        for (Object element : plus) {
            long lv = ((Number) element).longValue();
            // Zero, Long.MIN_VALUE and -2147483648 are left out; dropping Long.MIN_VALUE also
            // matters because Math.abs of it stays negative.
            if (!(lv == 0 || lv == Long.MIN_VALUE || lv == -2147483648L)) {
                result3.add(element);
            }
        }
        List absList = result3;
        int b0 = oa.m_2.b0(absList, 10);
        ArrayList result4 = new ArrayList(b0);
        for (Object item : absList) {
            long value = ((Number) item).longValue();
            // Absolute values make negative intervals count by their size in the median.
            result4.add(Double.valueOf((double) Math.abs(value)));
        }
        // base reads the element at index size/2 of the sorted list: for [5, 20, 40000, 90000]
        // that is 40000, which is at least 10000, so base is 0.001; for [800, 1000, 1200] it is
        // 1000, so base is 1.0; an empty list gives null.
        List absSorted = oa.m_2.G0(result4);
        // Scale for the interval values, chosen from their median magnitude
        Double base = absSorted.isEmpty() ? null : ((Number) absSorted.get(absSorted.size() / 2)).doubleValue() < 10000.0d ? Double.valueOf(1.0d) : Double.valueOf(0.001d);
        ArrayList saved2 = this.$saved;
        int b0$iv = oa.m_2.b0(saved2, 10);
        ArrayList arrayList = new ArrayList(b0$iv);
        for (Object item$iv2 : saved2) {
            RateStep sample = (RateStep) item$iv2;
            int requestedHz2 = sample.requestedHz;
            RateStats fix2 = sample.fix;
            RateStats raw2 = sample.raw;
            double measPerEpoch = sample.measPerEpoch;
            double satsPerEpoch = sample.satsPerEpoch;
            // When the error flag is set every rebuilt step gets a null fix; otherwise each step's
            // own intervalsMs is scaled with the shared base.
            if (this.$anyError.H) {
                fix = null;
            } else {
                fix = RateUtils.scaledMeanMagnitude(sample.intervalsMs, base);
            }
            // The other fields are copied unchanged into a new RateStep, so $saved itself is not
            // altered.
            arrayList.add(new RateStep(requestedHz2, fix2, raw2, measPerEpoch, satsPerEpoch, fix));
        }
        ArrayList items = arrayList;
        if (this.$anyError.H) {
            raw = null;
        } else {
            raw = RateUtils.scaledMeanMagnitude((List) this.$fixShifted.H, base);
        }
        // raw follows the same error rule as the per-step values; the $app value is passed through
        // as given.
        BatteryRun battery = new BatteryRun(raw, (Double) this.$app.H, this.$anyError.H);
        // The tracker's live values are reset before the result is published.
        GnssReadinessTracker.accuracyMeters.setValue(Float.valueOf(1.0f));
        GnssReadinessTracker.isRawAvailable.setValue(false);
        GnssReadinessTracker.statusText.setValue("");
        // Steps requested at 1 Hz are left out here, so only faster requests can earn RAW_2HZ or
        // FIX_ONLY_HIGH.
        ArrayList nonOff = new ArrayList();
        for (Object element : items) {
            if (((RateStep) element).requestedHz != 1) {
                nonOff.add(element);
            }
        }
        ArrayList items2 = nonOff;
        // Pick the highest capability that the measured steps support
        ReportLabel label;
        // Checks run from highest to lowest and the first match wins. With steps {1 Hz: raw 1.0}
        // and {5 Hz: raw 3.0, fix 2.0}, the 5 Hz check fails (3.0 < 4.0), the 10/0 Hz check finds
        // nothing, and the next loop finds raw 3.0 >= 1.6, so RAW_2HZ.
        selectLabel: {
            for (Object element : items) {
                RateStep step = (RateStep) element;
                if (step.requestedHz == 5 && step.raw.hz >= 4.0d) {
                    label = ReportLabel.RAW_5HZ;
                    break selectLabel;
                }
            }
            // A step requested at 10 Hz or 0 with raw at least 4.0 also earns RAW_5HZ.
            for (Object element : items) {
                RateStep step = (RateStep) element;
                int requestedHz = step.requestedHz;
                if ((requestedHz == 10 || requestedHz == 0) && step.raw.hz >= 4.0d) {
                    label = ReportLabel.RAW_5HZ;
                    break selectLabel;
                }
            }
            for (Object element : items2) {
                if (((RateStep) element).raw.hz >= 1.6d) {
                    label = ReportLabel.RAW_2HZ;
                    break selectLabel;
                }
            }
            for (Object element : items2) {
                if (((RateStep) element).fix.hz >= 1.6d) {
                    label = ReportLabel.FIX_ONLY_HIGH;
                    break selectLabel;
                }
            }
            // This check covers all steps, 1 Hz requests included, and accepts either rate at 0.8
            // or more.
            for (Object element : items) {
                RateStep step = (RateStep) element;
                if (step.fix.hz >= 0.8d || step.raw.hz >= 0.8d) {
                    label = ReportLabel.ONE_HZ_ONLY;
                    break selectLabel;
                }
            }
            // Reached when nothing above matched, including when $saved is empty.
            label = ReportLabel.NO_DATA;
        }
        // True for SDK 33 and above.
        boolean hasModernCb = this.$sdk >= 33;
        // Null Build fields are replaced by "?"; the time is taken now, after all the work above.
        RateResult result5 = new RateResult(items, hz, label, this.$sdk, hasModernCb, Build.MODEL == null ? "?" : Build.MODEL, Build.DEVICE == null ? "?" : Build.DEVICE, System.currentTimeMillis(),
                battery, Build.VERSION.RELEASE == null ? "?" : Build.VERSION.RELEASE);
        // The result is published before the file update and the upload, so observers see it
        // first.
        GnssReadinessTracker.uploadResult.setValue(result5);
        // The rates go beside the verdict in gnsslog/readiness-{id}.json (SwitchLambda 17).
        GnssReadinessTracker.updateReadinessFile(this.$context, new app.ui.state.SwitchLambda(17, result5));
        GnssReadinessTracker.uploadLog(this.$context, result5);
    }
}
