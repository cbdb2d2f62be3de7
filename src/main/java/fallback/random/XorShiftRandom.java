/*
 * Xorshift generator that rotates five state words and adds a Weyl counter, state5, to each
 * output.
 */
package fallback.random;

import java.io.Serializable;

public final class XorShiftRandom extends RandomSource implements Serializable {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int state5;

    @Override
    public final int next(int i) {
        // Same top-bits extraction as RandomBase: next(0) returns 0.
        return ((-i) >> 31) & (nextInt2() >>> (32 - i));
    }

    @Override
    public final int nextInt2() {
        int i = this.state0;
        int i2 = this.state1;
        int i3 = this.state2;
        int i4 = i ^ (i >>> 2);
        this.state0 = i2;
        this.state1 = i3;
        this.state2 = this.state3;
        int i5 = this.state4;
        this.state3 = i5;
        int i6 = (i4 ^ (i4 << 1)) ^ i5;
        // The counter grows by 362437 on every call and wraps on int overflow.
        this.state5 += 362437;
        this.state4 = i6 ^ (i5 << 4);
        return this.state4 + this.state5;
    }
}
