package app.horn;

import java.util.ArrayList;
import java.util.List;

/**
 * A race horn signal: one short, one long, two or three short blasts. The key is the pattern's
 * wire text (horn questions, horn posts, the race outbox, button tags "horn_" + key); the mesh
 * sends the ordinal.
 */
public enum HornPattern {
    ONE_SHORT("one_short", new long[]{SHORT_MS()}),
    ONE_LONG("one_long", new long[]{LONG_MS()}),
    TWO("two", new long[]{SHORT_MS(), SHORT_MS()}),
    THREE("three", new long[]{SHORT_MS(), SHORT_MS(), SHORT_MS()});

    /** A short blast is one second, a long one three seconds, with one second between blasts. */
    private static long SHORT_MS() { return 1000L; }
    private static long LONG_MS() { return 3000L; }
    public static final long GAP_MS = 1000L;

    private final String key;
    private final long[] blasts;

    HornPattern(String key, long[] blasts) {
        this.key = key;
        this.blasts = blasts;
    }

    public final String getKey() { return this.key; }
    public final String getName() { return this.key; }
    public final String getPattern() { return this.key; }
    public final String pattern() { return this.key; }
    public final String text() { return this.key; }
    public final String label() { return this.key; }
    public final String code() { return this.key; }

    /** Each blast's start and length, the first starting at fireAtMs. */
    public final List<Blast> schedule(long fireAtMs) {
        List<Blast> out = new ArrayList<>(this.blasts.length);
        long at = fireAtMs;
        for (long dur : this.blasts) {
            out.add(new Blast(at, dur));
            at += dur + GAP_MS;
        }
        return out;
    }

    /** From the first blast's start to the last blast's end. */
    public final long lengthMs() {
        long total = 0L;
        for (int i = 0; i < this.blasts.length; i++) {
            total += this.blasts[i];
            if (i > 0) {
                total += GAP_MS;
            }
        }
        return total;
    }
}
