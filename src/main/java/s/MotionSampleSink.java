package s;

/**
 * Takes the raw motion samples (gyroscope, game rotation vector) the sensor logging sees while a
 * raw GNSS log runs.
 */
public interface MotionSampleSink {
    /** One sample: the sensor type, its timestamp (ns) and its three values. */
    void onSample(int sensorType, long timestampNs, float x, float y, float z);
}
