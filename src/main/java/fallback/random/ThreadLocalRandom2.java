package fallback.random;

import c0.h_2;

import java.util.Random;

/** Random source backed by a per-thread {@link Random}. */
public final class ThreadLocalRandom2 extends RandomBase {
    public final h_2 randomHolder = new h_2(5);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        // This cast fails if the holder returns anything other than a Random.
        return (Random) obj;
    }
}
