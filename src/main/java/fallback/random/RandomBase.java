/*
 * Adapts the java.util.Random returned by getRandom to RandomSource, forwarding each draw to it.
 */
package fallback.random;

import java.util.Random;

/** Random source that delegates to a {@link Random} supplied by the subclass. */
public abstract class RandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int next(int i) {
        // Keeps the top i bits of one nextInt; the sign mask makes next(0) return 0. Example:
        // next(8) yields 0..255.
        return (getRandom().nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override
    public final double nextDouble2() {
        return getRandom().nextDouble();
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int i) {
        return getRandom().nextInt(i);
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }
}
