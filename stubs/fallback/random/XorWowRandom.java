// Stands for kotlin.random.XorWowRandom: Marsaglia's xorwow generator, seeded from the clock. The generator
// itself is the library's own piece in the first commit, fallback.random.XorShiftRandom; this stand-in keeps
// the state under the names its callers set (x, y, z, w, v, addend) and draws through it.
package fallback.random;

public final class XorWowRandom implements java.io.Serializable {
    /** The generator state; public because seeded callers set it directly (the inlined XorWowRandom(seed1, seed2)). */
    public int x, y, z, w, v, addend;

    private final XorShiftRandom generator = new XorShiftRandom();

    public XorWowRandom() {
        long seed = System.nanoTime() ^ System.identityHashCode(this);
        int seed1 = (int) seed, seed2 = (int) (seed >> 32);
        x = seed1;
        y = seed2;
        z = 0;
        w = 0;
        v = ~seed1;
        addend = (seed1 << 10) ^ (seed2 >>> 4);
        for (int i = 0; i < 64; i++) nextInt2();
    }

    private void load() {
        generator.state0 = x;
        generator.state1 = y;
        generator.state2 = z;
        generator.state3 = w;
        generator.state4 = v;
        generator.state5 = addend;
    }

    private void store() {
        x = generator.state0;
        y = generator.state1;
        z = generator.state2;
        w = generator.state3;
        v = generator.state4;
        addend = generator.state5;
    }

    public int nextInt2() {
        load();
        int drawn = generator.nextInt2();
        store();
        return drawn;
    }

    /** nextInt2 under kotlin.random.Random's name. */
    public int nextInt() { return nextInt2(); }

    public int next(int bits) {
        load();
        int drawn = generator.next(bits);
        store();
        return drawn;
    }

    /** 26 + 27 random bits over 2^53: a double in [0, 1). */
    public double nextDouble() {
        load();
        double drawn = generator.nextDouble2();
        store();
        return drawn;
    }
}
