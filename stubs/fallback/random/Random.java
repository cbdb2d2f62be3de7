// Stands for kotlin.random.Random (H = the Default companion, drawing from the platform's per-thread
// generator; c = nextInt(), d = nextInt(until), e = nextInt(from, until), g = nextLong(until)).
// fb.d_2 is re-pointed here.
package fallback.random;

import java.util.concurrent.ThreadLocalRandom;

public final class Random {
    public static final Random H = new Random();

    private Random() {}

    public int c() { return ThreadLocalRandom.current().nextInt(); }

    public int d(int until) {
        if (until <= 0) throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
        return ThreadLocalRandom.current().nextInt(until);
    }

    public int e(int from, int until) {
        if (until <= from) throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    public long g(long until) {
        if (until <= 0) throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
        return ThreadLocalRandom.current().nextLong(until);
    }

    public double nextDouble() { return ThreadLocalRandom.current().nextDouble(); }
}
