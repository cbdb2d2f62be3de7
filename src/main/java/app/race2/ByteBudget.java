/*
 * Holds a fixed byte capacity, computed once from the two arguments, and a mutable remaining count
 * that starts at that capacity.
 */
package app.race2;

public final class ByteBudget {
    public final long capacity;
    public long remaining;

    public ByteBudget(long initial, long maximum) {
        this.capacity = z.c_2.m(initial, 65_536L, Math.max(65_536L, maximum));
        this.remaining = capacity;
    }
}
