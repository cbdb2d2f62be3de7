package fallback.random;

public abstract class RandomSource {
    public static final RandomBase instance;

    static {
        Integer num = xa.a_2.a;
        // A null value, or a value of 34 or more, picks random.ThreadLocalRandomSource. The choice is fixed once, when the
        // class loads.
        instance = (num != null && num.intValue() < 34) ? new ThreadLocalRandom2() : new random.ThreadLocalRandomSource();
    }

    public abstract int next(int i);

    public abstract int nextInt2();

    public double nextDouble2() {
        // 26 + 27 = 53 random bits divided by 2^53 give a double in [0, 1).
        return ((((long) next(26)) << 27) + next(27)) / 9.007199254740992E15;
    }

    public int nextIntBounded(int i) {
        return nextIntRange(0, i);
    }

    public int nextIntRange(int i, int i2) {
        int next;
        if (i2 <= i) {
            String emptyRangeMessage = t6.f_2.k(i, i2);
            throw new IllegalArgumentException(emptyRangeMessage.toString());
        }
        int i3 = i2 - i;
        // A span of zero or less means i2 - i overflowed. A span of exactly MIN_VALUE is 2^31 and
        // takes the power-of-two path, where i + next wraps back into [i, i2).
        if (i3 <= 0 && i3 != Integer.MIN_VALUE) {
            // The range does not fit in an int: draw until a value falls inside it.
            do {
                next = nextInt2();
            } while (i > next || next >= i2);
            return next;
        }
        // A power-of-two span uses the top bits directly. For example, a span of 8 uses next(3).
        if (((-i3) & i3) == i3) {
            next = next(31 - Integer.numberOfLeadingZeros(i3));
        } else {
            int i4;
            // Reject draws from the incomplete last block to keep the result uniform.
            do {
                i4 = nextInt2() >>> 1;
                next = i4 % i3;
            } while (i3 - 1 + (i4 - next) < 0);
        }
        return i + next;
    }

    public long nextLong2() {
        return (((long) nextInt2()) << 32) + nextInt2();
    }

    public long nextLongLimit(long j) {
        return nextLongBounded(j);
    }

    public long nextLongBounded(long j) {
        if (j <= 0) {
            String emptyRangeMessage = t6.f_2.k(0L, j);
            throw new IllegalArgumentException(emptyRangeMessage.toString());
        }
        if (j > 0) {
            // For a power of two, the branch depends on which 32-bit half holds the set bit. For
            // example, j = 2^34 gives i = 0 and i2 = 4, so next(2) fills the high word and 32
            // random bits fill the low word.
            if (((-j) & j) == j) {
                int i = (int) j;
                int i2 = (int) (j >>> 32);
                int bits;
                if (i != 0) {
                    bits = next(31 - Integer.numberOfLeadingZeros(i));
                } else {
                    if (i2 != 1) {
                        return (((long) next(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (nextInt2() & 4294967295L);
                    }
                    bits = nextInt2();
                }
                // The mask keeps a full 32-bit draw, which is used when j = 2^32 (i2 == 1), in [0,
                // 2^32).
                return bits & 4294967295L;
            }
            long nextLong2;
            long remainder;
            // Reject draws from the incomplete last block to keep the result uniform.
            do {
                nextLong2 = nextLong2() >>> 1;
                remainder = nextLong2 % j;
            } while ((j - 1) + (nextLong2 - remainder) < 0);
            return remainder;
        }
        long nextLong22;
        do {
            nextLong22 = nextLong2();
        } while (0 > nextLong22 || nextLong22 >= j);
        return nextLong22;
    }
}
