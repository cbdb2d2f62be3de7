package app.race2;

import java.util.List;
import java.util.Locale;

/**
 * What a sampling-rate test run found, as the rate card and the plain-text report tell it: how
 * fast raw measurements came (the fastest raw rate reached and the rate asked for it) and the
 * battery drawn above the baseline at the fastest rate asked.
 */
public final class RateTestReport {
    private RateTestReport() {
    }

    /** The rate asked for, as shown: "N Hz", or the Max label for 0 (as fast as the phone goes). */
    public static TextProvider rateLabel(int requestedHz) {
        if (requestedHz <= 0) {
            return new Res(new java.util.ArrayList<Object>(), coach.tack.app.R.string.hud_k_max);
        }
        java.util.ArrayList<Object> args = new java.util.ArrayList<Object>();
        args.add(Integer.valueOf(requestedHz));
        return new Res(args, coach.tack.app.R.string.hud_hz);
    }

    /** rateLabel in the report's plain text. */
    public static String rateLabelText(int requestedHz) {
        return requestedHz <= 0 ? "max" : requestedHz + " Hz";
    }

    /**
     * NO_RAW when no step got raw measurements, ONE_RAW when only one did, otherwise Up with the
     * fastest raw rate reached and the rate asked in that step.
     */
    public static RaceEvent rawOutcome(List steps) {
        RateStep best = null;
        int withRaw = 0;
        for (Object item : steps) {
            RateStep step = (RateStep) item;
            if (step.raw == null || step.raw.count <= 0) {
                continue;
            }
            withRaw++;
            if (best == null || step.raw.hz > best.raw.hz) {
                best = step;
            }
        }
        if (withRaw == 0) {
            return readiness.ReadinessKt.NO_RAW;
        }
        if (withRaw == 1) {
            return readiness.ReadinessKt.ONE_RAW;
        }
        return new Up(best.raw.hz, best.requestedHz);
    }

    /**
     * CHARGING while charging, NO_BATTERY without a baseline or a step reading; otherwise the
     * draw above the baseline in the step with the fastest rate asked (0 counts as fastest), with
     * the battery percent an hour when the capacity is known.
     */
    public static DrawMarker batteryDraw(List steps, BatteryRun battery) {
        if (battery == null || battery.baselineMa == null) {
            return battery != null && battery.charging ? readiness.ReadinessKt.CHARGING : readiness.ReadinessKt.NO_BATTERY;
        }
        if (battery.charging) {
            return readiness.ReadinessKt.CHARGING;
        }
        RateStep fastest = null;
        for (Object item : steps) {
            RateStep step = (RateStep) item;
            if (step.batteryMa == null) {
                continue;
            }
            if (fastest == null || rank(step.requestedHz) > rank(fastest.requestedHz)) {
                fastest = step;
            }
        }
        if (fastest == null) {
            return readiness.ReadinessKt.NO_BATTERY;
        }
        double milliamps = fastest.batteryMa.doubleValue() - battery.baselineMa.doubleValue();
        Double pct = battery.capacityMah != null && battery.capacityMah.doubleValue() > 0
                ? Double.valueOf(milliamps / battery.capacityMah.doubleValue() * 100.0) : null;
        return new DrawState(milliamps, fastest.requestedHz, pct);
    }

    static int rank(int requestedHz) {
        return requestedHz <= 0 ? Integer.MAX_VALUE : requestedHz;
    }

    /** The raw outcome as a line of the plain-text report. */
    public static String stepsSummary(List steps) {
        RaceEvent outcome = rawOutcome(steps);
        if (outcome == readiness.ReadinessKt.NO_RAW) {
            return "raw measurements: none";
        }
        if (outcome == readiness.ReadinessKt.ONE_RAW) {
            return "raw measurements: at one rate only";
        }
        Up up = (Up) outcome;
        return "raw measurements up to " + ArmCoachScreen.formatHz(up.hz)
                + (up.requestedHz == 0 ? "" : " (asked " + up.requestedHz + " Hz)");
    }

    /** The battery outcome as a line of the plain-text report. */
    public static String batterySummary(List steps, BatteryRun battery) {
        DrawMarker draw = batteryDraw(steps, battery);
        if (draw == readiness.ReadinessKt.CHARGING) {
            return "battery: charging, no draw measured";
        }
        if (draw == readiness.ReadinessKt.NO_BATTERY) {
            return "battery: no reading";
        }
        DrawState state = (DrawState) draw;
        return "battery at " + rateLabelText(state.requestedHz) + ": " + String.format(Locale.US, "%+.0f mA", state.milliamps)
                + (state.pctPerHour != null ? String.format(Locale.US, " (%+.1f%%/h)", state.pctPerHour) : "");
    }
}
