/*
 * Supplies random numbers by delegating each call to the calling thread's ThreadLocalRandom.
 */
package random;

import cb.i_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import fallback.random.RandomBase;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override // fallback.random.RandomBase
    public final int nextIntRange(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // fallback.random.RandomBase
    public final long nextLongLimit(long bound) {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        return threadLocalRandom.nextLong(bound);
    }

    @Override // fallback.random.RandomBase
    public final long nextLongBounded(long bound) {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        return threadLocalRandom.nextLong(0L, bound);
    }

    @Override // fallback.random.RandomBase
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        i_2.e("current(...)", current);
        return current;
    }
}
