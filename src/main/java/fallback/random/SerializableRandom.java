/*
 * Holds no state of its own: each call goes to RandomSource.instance, which is chosen once when
 * RandomSource loads. So every SerializableRandom draws from that one shared source.
 */
package fallback.random;

import java.io.Serializable;

/** Serializable random source that forwards every call to the shared {@link RandomSource#instance}. */
public final class SerializableRandom extends RandomSource implements Serializable {
    @Override
    public final int next(int i) {
        return RandomSource.instance.next(i);
    }

    @Override
    public final double nextDouble2() {
        return RandomSource.instance.nextDouble2();
    }

    @Override
    public final int nextInt2() {
        return RandomSource.instance.nextInt2();
    }

    @Override
    public final int nextIntBounded(int i) {
        return RandomSource.instance.nextIntBounded(i);
    }

    @Override
    public final int nextIntRange(int i, int i2) {
        // Because the range methods are forwarded too, instance's own versions decide the results,
        // not the base algorithms running on this object's next.
        return RandomSource.instance.nextIntRange(i, i2);
    }

    @Override
    public final long nextLong2() {
        return RandomSource.instance.nextLong2();
    }

    @Override
    public final long nextLongBounded(long j) {
        return RandomSource.instance.nextLongBounded(j);
    }

    @Override
    public final long nextLongLimit(long j) {
        throw null;
    }
}
