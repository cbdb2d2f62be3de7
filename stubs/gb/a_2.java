// Stands for kotlin.random.jdk8.PlatformThreadLocalRandom (java.util.concurrent.ThreadLocalRandom).
// The app's fallback.random.RandomSource expects it to be a fallback.random.RandomBase; that class is
// not in the normal build yet, so this one stands alone with RandomBase's getRandom().
package gb;

public final class a_2 {
    public java.util.Random getRandom() { return java.util.concurrent.ThreadLocalRandom.current(); }
}
