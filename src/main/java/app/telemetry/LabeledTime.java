/*
 * Immutable time value paired with a text label; the constructor takes the time before the label.
 */
package app.telemetry;

public final class LabeledTime {
    public final String label;

    public final long time;

    public LabeledTime(long time, String label) {
        this.label = label;
        this.time = time;
    }
}
