/*
 * Runnable that turns per-sensor event statistics into one JSON report. For each entry in sensors,
 * it fetches a SensorRateStats through oa.a0_2.S with statsBySensor. It then derives the observed
 * rate, the largest sample gap and the delivery-delay figures, and appends one object to an array.
 * The finished report, carrying name, latencyUs and fixed rate and duration values, is passed to
 * sink.m only when sink.y() returns true.
 */
package app.race2;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SensorReportTask implements Runnable {
    public final List sensors;
    public final Map statsBySensor;
    public final lb.k_2 sink;
    public final Map registeredSensors;
    public final String name;
    public final int latencyUs;

    public SensorReportTask(List sensors, Map statsBySensor, lb.k_2 sink, Map registeredSensors, String name, int latencyUs) {
        this.sensors = sensors;
        this.statsBySensor = statsBySensor;
        this.sink = sink;
        this.registeredSensors = registeredSensors;
        this.name = name;
        this.latencyUs = latencyUs;
    }

    @Override
    public final void run() {
        try {
            JSONArray array = new JSONArray();
            for (Sensor sensor : (List<Sensor>) sensors) {
                SensorRateStats stats = (SensorRateStats) oa.a0_2.S(sensor, statsBySensor);
                JSONObject object = new JSONObject();
                object.put("sensor_id", sensor.getId());
                object.put("type", sensor.getType());
                object.put("registered", cb.i_2.b(registeredSensors.get(sensor), Boolean.TRUE));
                int eventCount = stats.eventCount;
                ArrayList deliveryLagsMs = stats.deliveryLagsMs;
                object.put("received_events", eventCount);
                object.put("first_sensor_timestamp_ns", stats.firstTimestampNs);
                object.put("last_sensor_timestamp_ns", stats.lastTimestampNs);
                int count = stats.eventCount;
                // The rate is events minus one over the span between the first and last
                // timestamps: 11 events spanning 100,000,000 ns give 10 * 1e9 / 1e8 = 100 Hz.
                // Fewer than two events, or a last timestamp not after the first, give 0.0 instead
                // of dividing by zero or by a negative span.
                double rate = stats.eventCount > 1 ? (stats.lastTimestampNs > stats.firstTimestampNs ? ((count - 1) * 1000000000.0) / ((double) (stats.lastTimestampNs - stats.firstTimestampNs)) : 0.0) : 0.0;
                object.put("observed_rate_hz", rate);
                // Converts nanoseconds to milliseconds: a maxGapNs of 25,000,000 becomes 25.0.
                object.put("max_sample_gap_ms", ((double) stats.maxGapNs) / 1000000.0);
                object.put("non_monotonic_timestamps", stats.nonMonotonicCount);
                Double maxDelay = oa.m_2.y0(deliveryLagsMs);
                // A null from y0 is written as 0.0.
                object.put("max_delivery_delay_ms", maxDelay != null ? maxDelay.doubleValue() : 0.0);
                double p95;
                if (deliveryLagsMs.isEmpty()) {
                    p95 = 0.0;
                } else {
                    List sorted = oa.m_2.G0(deliveryLagsMs);
                    // The index is ceil(n * 0.95) - 1 into the list from G0. 20 lags give
                    // ceil(19.0) - 1 = 18, and a single lag gives ceil(0.95) - 1 = 0.
                    int index = (int) Math.ceil(((double) deliveryLagsMs.size()) * 0.95d) - 1;
                    if (index < 0) {
                        index = 0;
                    }
                    p95 = ((Number) sorted.get(index)).doubleValue();
                }
                object.put("p95_delivery_delay_ms", p95);
                // An empty lag list writes 0.0 without calling h0.
                object.put("mean_delivery_delay_ms", deliveryLagsMs.isEmpty() ? 0.0 : oa.m_2.h0(deliveryLagsMs));
                array.put(object);
            }
            lb.k_2 target = this.sink;
            if (target.y()) {
                JSONObject report = new JSONObject();
                report.put("name", this.name);
                report.put("requested_latency_us", this.latencyUs);
                // The rate 100 and duration 11000 are fixed literals, not taken from the measured
                // statistics.
                report.put("requested_rate_hz", 100);
                report.put("duration_ms", 11000);
                report.put("sensors", array);
                target.m(report);
            }
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException, which run cannot declare. The
            // throwable is rethrown unchanged, so it leaves run as itself rather than wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
