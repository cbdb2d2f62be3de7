package app.distress;

/**
 * The volume-press run kept by SosManager: presses counted so far and when the last one came
 * (elapsed realtime). Callers lock on it.
 */
public final class Tally {
    public int count;
    public long lastPressAt;
}
