// Stands for kotlin.random.Random (H = the Default companion; c = nextInt(), d = nextInt(until),
// e = nextInt(from, until), g = nextLong(until)). The companion's body is the library's own piece in the
// first commit, fallback.random.SerializableRandom, which draws from the platform's generator
// (RandomSource.instance); this stand-in hands every call to it. fb.d_2 is re-pointed here.
package fallback.random;

public final class Random {
    public static final Random H = new Random();

    private static final SerializableRandom DEFAULT = new SerializableRandom();

    private Random() {}

    public int c() { return DEFAULT.nextInt2(); }

    public int d(int until) { return DEFAULT.nextIntBounded(until); }

    public int e(int from, int until) { return DEFAULT.nextIntRange(from, until); }

    public long g(long until) { return DEFAULT.nextLongBounded(until); }

    public double nextDouble() { return DEFAULT.nextDouble2(); }
}
