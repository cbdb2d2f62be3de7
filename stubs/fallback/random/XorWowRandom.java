// Stands for kotlin.random.XorWowRandom: Marsaglia's xorwow generator, seeded from the clock.
package fallback.random;

public final class XorWowRandom implements java.io.Serializable {
    /** The generator state; public because seeded callers set it directly (the inlined XorWowRandom(seed1, seed2)). */
    public int x, y, z, w, v, addend;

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

    public int nextInt2() {
        int t = x;
        t ^= t >>> 2;
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }

    /** nextInt2 under kotlin.random.Random's name. */
    public int nextInt() { return nextInt2(); }

    public int next(int bits) {
        return (nextInt2() >>> (32 - bits)) & (-bits >> 31);
    }

    /** 26 + 27 random bits over 2^53: a double in [0, 1). */
    public double nextDouble() { return ((((long) next(26)) << 27) + next(27)) / 9.007199254740992E15; }
}
