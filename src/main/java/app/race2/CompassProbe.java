/*
 * Watches a sensor stream in one of two modes, chosen by the constructor. Built without arguments,
 * it keeps a 20 second window of SensorEntry samples in data. Each addSample then derives a
 * CalibrationState from three things: the spread of the headings, the integrated gyro turn, and
 * how long calibration has stayed low. Built with a Context, its state starts null; arm connects a
 * serial bridge and stores it in state, and waterStatus maps that bridge's status to a token or to
 * text.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import app.capture2.CalibrationState;
import app.capture2.SensorEntry;
import app.relay.ArduinoSerialDevice;
import coach.tack.app.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class CompassProbe {
    /**
     * Time of the first sample in the current run of samples whose calibState is below 2; set back
     * to null by any sample at 2 or above.
     */
    public Object uncalibratedSinceMs;
    /**
     * Holds a CalibrationState in compass mode; in water mode it is null until arm() stores the
     * ArduinoSerialDevice, which also marks the probe as armed.
     */
    public volatile Object state;

    // The sample window for a compass probe, the context for a water probe.
    public final Object data;

    public CompassProbe() {
        this.data = new collections.Deque();
        this.state = CalibrationState.UNKNOWN;
    }

    public static void arm(CompassProbe compassProbe, qb.e_2 scope) {
        // A probe built without arguments starts at UNKNOWN, so it never arms; a water probe arms
        // at most once.
        if (compassProbe.state != null) {
            return;
        }
        List sampleIntervals = WaterSettings.sampleIntervalsS;
        SharedPreferences tokenStore = PrefsStore.sharedPrefs((Context) compassProbe.data);
        long now = System.currentTimeMillis();
        tokenStore.edit().putLong("water_probe_seen_ms", now).apply();
        SessionBuffer sessionBuffer = AppLog.buffer;
        AppLog.info("water", "water probe lane armed (" + WaterSettings.readMode(PrefsStore.sharedPrefs((Context) compassProbe.data)) + ")");
        ArduinoSerialDevice probeBridge = new ArduinoSerialDevice((Context) compassProbe.data, 6);
        probeBridge.connect(scope, new WaterProbeListener(compassProbe));
        // Assigned only after connect returns, so if connect throws, state stays null and a later
        // arm call runs again.
        compassProbe.state = probeBridge;
        WaterProbeListener.STATE.update(ProbeState.ARMED);
    }

    public void addSample(long ts, Double heading, double gravityAccel, int calibState) {
        ((collections.Deque) this.data).addLast(new SensorEntry(ts, heading, gravityAccel, calibState));
        // Keep only the last 20 seconds of samples.
        while (!((collections.Deque) this.data).isEmpty() && ts - ((SensorEntry) ((collections.Deque) this.data).first()).timestampMs > 20000) {
            ((collections.Deque) this.data).removeFirst();
        }
        // Keeps the earliest timestamp across consecutive low samples; calibState 1 at 0 ms, 1 at
        // 4000 ms, then 3 at 6000 ms leaves 0, 0, then null.
        this.uncalibratedSinceMs = calibState < 2 ? this.uncalibratedSinceMs != null ? this.uncalibratedSinceMs : Long.valueOf(ts) : null;
        AbstractList<SensorEntry> deque = (AbstractList<SensorEntry>) this.data;
        ArrayList<Double> headings = new ArrayList<>();
        for (SensorEntry entry : deque) {
            Double head = entry.headingDeg;
            if (head != null) {
                headings.add(head);
            }
        }
        // Spread of the headings around their circular mean.
        double headingDrift = Double.NaN;
        // Needs at least five non-null headings; with fewer, headingDrift stays NaN and neither
        // isRotating nor isWobbling can be true.
        if (headings.size() >= 5) {
            double sumSin = 0.0;
            double sumCos = 0.0;
            for (Object headingObj : headings) {
                double radians = Math.toRadians(((Number) headingObj).doubleValue());
                sumCos += Math.cos(radians);
                sumSin += Math.sin(radians);
            }
            // Summing sines and cosines keeps headings either side of north together: 350, 355, 0,
            // 5 and 10 degrees give a mean near 0, where a plain average would give 144.
            double circularMean = Math.toDegrees(Math.atan2(sumSin, sumCos));
            double minDiff = Double.MAX_VALUE;
            double maxDiff = -1.7976931348623157E308d;
            for (Object headingObj : headings) {
                // Each deviation is wrapped into -180..180, so 350 against a mean of 0 counts as
                // -10; in the example above the deviations run from about -10 to 10, and
                // headingDrift is about 20.
                double diff = (((Number) headingObj).doubleValue() - circularMean) % 360.0;
                if (diff > 180.0) {
                    diff -= 360.0;
                }
                if (diff < -180.0) {
                    diff += 360.0;
                }
                if (diff < minDiff) {
                    minDiff = diff;
                }
                if (diff > maxDiff) {
                    maxDiff = diff;
                }
            }
            headingDrift = maxDiff - minDiff;
        }
        collections.Deque entries = (collections.Deque) this.data;
        cb.i_2.f("entries", entries);
        double gyroHeadingDeltaRad = 0.0;
        // Integrates each later entry's gyroRadS over its gap to the previous entry; a gap below 0
        // or above 5 s adds nothing, but prevEntry still moves forward.
        if (entries.M >= 2) {
            SensorEntry prevEntry = (SensorEntry) entries.first();
            for (SensorEntry entry : (List<SensorEntry>) oa.m_2.l0(entries, 1)) {
                double dt = (entry.timestampMs - prevEntry.timestampMs) / 1000.0;
                if (0.0 <= dt && dt <= 5.0) {
                    gyroHeadingDeltaRad += entry.gyroRadS * dt;
                }
                prevEntry = entry;
            }
        }
        // A gyro turn of more than 0.35 rad (about 20 degrees) while the headings spread less than
        // 1 degree counts as rotating, which leads to STUCK.
        boolean isRotating = headings.size() >= 5 && headingDrift < 1.0 && gyroHeadingDeltaRad > 0.35;
        boolean isWobbling = headings.size() >= 5 && headingDrift > 3.0;
        Long uSince = (Long) this.uncalibratedSinceMs;
        boolean isUncalibratedPersistent = uSince != null && ts - uSince.longValue() >= 10000;
        // Entering STUCK needs a drift below 1 degree, but leaving it needs a drift above 3, so a
        // STUCK probe with a drift of 2 stays STUCK. On leaving, UNCALIBRATED wins over OK once
        // calibration has been low for 10 s or more.
        this.state = this.state == CalibrationState.STUCK
                ? isWobbling ? isUncalibratedPersistent ? CalibrationState.UNCALIBRATED : CalibrationState.OK : CalibrationState.STUCK
                : isRotating ? CalibrationState.STUCK : isUncalibratedPersistent ? CalibrationState.UNCALIBRATED : CalibrationState.OK;
    }

    public Integer getStatusResId() {
        // OK and UNKNOWN fall through to null, so no message resource is returned for them.
        switch ((CalibrationState) this.state) {
            case STUCK:
                return Integer.valueOf(R.string.cap_compass_stuck);
            case UNCALIBRATED:
                return Integer.valueOf(R.string.cap_compass_uncal);
            case OK:
            case UNKNOWN:
                break;
            default:
                throw new ad.c_2();
        }
        return null;
    }

    /**
     * Water-mode constructor: state stays null until arm() runs.
     */
    public CompassProbe(Context context) {
        this.data = context;
    }

    /**
     * The water lane's status for the sail (ActionLambda 6): the box connected, a TCP box connecting,
     * no USB device (plug in), not looked yet, or the bridge's own text (a permission wait, a USB error).
     */
    public Marker waterStatus() {
        Object status = this.state instanceof ArduinoSerialDevice ? ((ArduinoSerialDevice) this.state).status : null;
        if (status == app.capture2.ReadyState.INSTANCE) return StateToken.first;
        // Covers a null status, as before arm(), and any status other than ready or Degraded.
        if (!(status instanceof app.capture2.Degraded)) return StateToken.third;
        String reason = ((app.capture2.Degraded) status).reason;
        // The prefix includes a trailing space, so only reasons of the form "connecting
        // <something>" map to second.
        if (reason.startsWith("connecting ")) return StateToken.second;
        return reason.equals("no usb serial device") ? StateToken.fourth : new TextEvent(reason);
    }
}
