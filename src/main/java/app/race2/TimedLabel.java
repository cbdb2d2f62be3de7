/*
 * Abstract base for items that expose a text label and a time in milliseconds.
 */
package app.race2;

public abstract class TimedLabel {
    public abstract String getLabel();

    public abstract long getTimeMs();
}
