// Stand-in for androidx.compose.ui.graphics.vector.FastFloatParserKt's tables: POWERS_OF_TEN = 1e0..1e10 (float),
// MANTISSAS[q + 325] = the most significant 64 bits of 10^q (q in -325..308; negative powers rounded up), as the
// 64-bit power-of-ten multiply of the parser needs them. Computed here with BigInteger.
package vector;

import java.math.BigInteger;

public final class FloatTables {
    private FloatTables() {}

    public static final float[] POWERS_OF_TEN = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};

    public static final long[] MANTISSAS = new long[325 + 309];

    static {
        for (int q = -325; q <= 308; q++) {
            BigInteger v;
            if (q >= 0) {
                BigInteger p = BigInteger.TEN.pow(q);
                int shift = p.bitLength() - 64;
                v = shift >= 0 ? p.shiftRight(shift) : p.shiftLeft(-shift);
            } else {
                BigInteger p = BigInteger.TEN.pow(-q);
                int k = p.bitLength() + 63;
                BigInteger[] qr = BigInteger.ONE.shiftLeft(k).divideAndRemainder(p);
                v = qr[1].signum() == 0 ? qr[0] : qr[0].add(BigInteger.ONE);
                int extra = v.bitLength() - 64;
                if (extra > 0) v = v.shiftRight(extra);
            }
            MANTISSAS[q + 325] = v.longValue();
        }
    }
}
