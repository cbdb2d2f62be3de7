/*
 * Groups caller-supplied sum, vote, valid and active arrays, kept by reference, with a fixed
 * weight; seen starts false and is the only field that can be reassigned.
 */
package app.capture2;

public final class TrackingBuffer {
    public final int[] sum;
    public final int[] votes;
    public final boolean[] valid;
    public final double weight;
    public final boolean[] active;
    public boolean seen;

    public TrackingBuffer(int[] sum, int[] votes, boolean[] valid, double weight, boolean[] active) {
        this.sum = sum;
        this.votes = votes;
        this.valid = valid;
        this.weight = weight;
        this.active = active;
        seen = false;
    }
}
