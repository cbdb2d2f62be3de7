/*
 * Immutable result of a sampling-rate test on this phone: per-rate steps, the accelerometer rate,
 * device and Android details and battery data, plus display fields derived at construction.
 * buildReport turns it into a multi-line text report, one line per step between a header and the
 * summaries, and equals and hashCode cover the ten constructor values only.
 */
package app.race2;

import java.util.ArrayList;

import cb.i_2;

public final class RateResult {
    /**
     * Raw list whose elements buildReport casts to RateStep, so it must hold only RateStep values.
     */
    public final ArrayList steps;
    public final double imuHz;
    public final ReportLabel label;
    public final int api;
    public final boolean intervalApi;
    public final String model;
    public final String device;
    public final long atMs;
    public final BatteryRun battery;
    public final String androidRelease;

    public RateResult(ArrayList steps, double imuHz, ReportLabel label, int api, boolean intervalApi, String model, String device, long atMs, BatteryRun battery, String androidRelease) {
        // Only label is checked for null here; equals and hashCode dereference steps, model,
        // device, battery and androidRelease, and buildReport reads battery.baselineMa.
        i_2.checkNotNullParameter("label", label);
        this.steps = steps;
        this.imuHz = imuHz;
        this.label = label;
        this.api = api;
        this.intervalApi = intervalApi;
        this.model = model;
        this.device = device;
        this.atMs = atMs;
        this.battery = battery;
        this.androidRelease = androidRelease;
        // Formatted with the default locale to one decimal, so 49.96 becomes "50.0 Hz"; in some
        // locales the decimal mark is a comma.
        this.imuRateHz = String.format("%.1f Hz", imuHz);
        this.fasterSupported = intervalApi;
    }

    /** The maker of the phone the test ran on (this phone), for the model chip. */
    public final String manufacturer = android.os.Build.MANUFACTURER == null ? "?" : android.os.Build.MANUFACTURER;

    /** The motion sensor line: the sensor the test samples (as the report names it), its rate, no latency figure. */
    public final String imuName = "accelerometer (GAME)";
    public final String imuRateHz;
    public final String imuLatency = "";

    /** Whether faster raw rates can be asked for: the interval API (Android 13) was used. */
    public final boolean fasterSupported;

    public final String buildReport() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder("Sampling-rate test — ");
        ReportLabel reportLabel = this.label;
        sb2.append(reportLabel.title());
        sb2.append(' ');
        sb2.append(reportLabel.subtitle());
        sb.append(sb2.toString());
        sb.append('\n');
        // Without the interval API the header says n/a and an extra note line follows, so the
        // report has one more line.
        boolean intervalUsed = this.intervalApi;
        String intervalNote = "n/a (needs API 33)";
        if (intervalUsed) {
            intervalNote = "used";
        }
        sb.append(this.model + " (" + this.device + ") · Android " + this.androidRelease + " (API " + this.api + ") · setIntervalMillis " + intervalNote);
        sb.append('\n');
        if (!intervalUsed) {
            sb.append("Note: this phone's Android can't request faster raw (needs Android 13)\n");
        }
        // Each step gives one line with fix statistics first, then raw statistics, then
        // measurements and satellites per epoch and the battery current.
        for (Object step : this.steps) {
            RateStep rateStep = (RateStep) step;
            RateStats rateStats = rateStep.raw;
            RateStats rateStats2 = rateStep.fix;
            String m = ArmCoachScreen.rateLabelText(rateStep.requestedHz);
            Object[] args = new Object[12];
            args[0] = m;
            args[1] = rateStats2.hz;
            args[2] = rateStats2.gaps;
            args[3] = rateStats2.p10Ms;
            args[4] = rateStats2.p90Ms;
            args[5] = rateStats.hz;
            args[6] = rateStats.gaps;
            args[7] = rateStats.p10Ms;
            args[8] = rateStats.p90Ms;
            args[9] = rateStep.measPerEpoch;
            args[10] = rateStep.satsPerEpoch;
            // A null current prints as "- mA"; otherwise it is rounded to whole milliamps, so
            // 123.6 gives "124 mA".
            args[11] = rateStep.batteryMa != null ? String.format("%.0f mA", new Object[]{rateStep.batteryMa}) : "- mA";
            // %-7s left-aligns the requested-rate label in seven characters so the columns line
            // up; the %d slots take the gaps values and the %.0f and %.2f slots the numeric ones,
            // so each args entry must fit its conversion or format throws.
            sb.append(String.format("requested %-7s: fixes %.2f Hz (%d gaps, p10/p90 %.0f/%.0f ms) · raw %.2f Hz (%d gaps, p10/p90 %.0f/%.0f ms) · %.0f meas, %.0f sats/epoch · %s", args));
            sb.append('\n');
        }
        sb.append(String.format("accelerometer (GAME)    : %.1f Hz", new Object[]{this.imuHz}));
        sb.append('\n');
        // Summaries of all steps and of battery use come from ArmCoachScreen after the per-step
        // lines.
        sb.append(ArmCoachScreen.stepsSummary(this.steps));
        sb.append('\n');
        sb.append(ArmCoachScreen.batterySummary(this.steps, this.battery));
        sb.append('\n');
        Double baseline = this.battery.baselineMa;
        // The baseline line appears only when a baseline current was recorded.
        if (baseline != null) {
            sb.append(String.format("baseline (1 Hz, screen on): %.0f mA", new Object[]{baseline}));
            sb.append('\n');
        }
        String report = sb.toString();
        i_2.checkNotNullExpressionValue("toString(...)", report);
        return report;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateResult)) {
            return false;
        }
        RateResult rateResult = (RateResult) obj;
        // Compares the ten constructor fields, label by reference and imuHz with Double.compare;
        // the derived fields are left out since they follow from these or from the device.
        if (!this.steps.equals(rateResult.steps) || Double.compare(this.imuHz, rateResult.imuHz) != 0 || this.label != rateResult.label || this.api != rateResult.api || this.intervalApi != rateResult.intervalApi || !this.model.equals(rateResult.model) || !this.device.equals(rateResult.device) || this.atMs != rateResult.atMs || !this.battery.equals(rateResult.battery) || !this.androidRelease.equals(rateResult.androidRelease)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-multiplier chain over the same ten fields in constructor order, with imuHz folded
        // from its 64 bits the way Double.hashCode does.
        int hashCode = this.steps.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.imuHz);
        int hashCode2 = (this.label.hashCode() + ((hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31)) * 31;
        int apiValue = this.api;
        int iB = (Boolean.hashCode(this.intervalApi) + ((hashCode2 + Integer.hashCode(apiValue)) * 31)) * 31;
        iB = (this.model.hashCode() + iB) * 31;
        iB = (this.device.hashCode() + iB) * 31;
        int iHashCode = (Long.hashCode(this.atMs) + iB) * 31;
        iHashCode = (this.battery.hashCode() + iHashCode) * 31;
        return this.androidRelease.hashCode() + iHashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RateResult(steps=");
        sb.append(this.steps);
        sb.append(", imuHz=");
        sb.append(this.imuHz);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", api=");
        sb.append(this.api);
        sb.append(", intervalApi=");
        sb.append(this.intervalApi);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", atMs=");
        sb.append(this.atMs);
        sb.append(", battery=");
        sb.append(this.battery);
        sb.append(", androidRelease=");
        sb.append(this.androidRelease);
        sb.append(")");
        return sb.toString();
    }
}
