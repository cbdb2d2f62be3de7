// Stand-in for androidx.compose.material3.ColorScheme: 36 packed colours in the library order (primary, onPrimary, ..,
// surfaceDim) as fields a..z, A..J (A is what the callers read as their accent), S = cached RadioButtonColors.
// The no-argument form is the baseline light scheme.
package w1;

public class d1_2 {
    public long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J;
    public z3_2 S;

    public d1_2() {
        this(r2.q_2.pack(0xFF6750A4), r2.q_2.pack(0xFFFFFFFF), r2.q_2.pack(0xFFEADDFF), r2.q_2.pack(0xFF21005D), r2.q_2.pack(0xFFD0BCFF), r2.q_2.pack(0xFF625B71), r2.q_2.pack(0xFFFFFFFF), r2.q_2.pack(0xFFE8DEF8), r2.q_2.pack(0xFF1D192B), r2.q_2.pack(0xFF7D5260), r2.q_2.pack(0xFFFFFFFF), r2.q_2.pack(0xFFFFD8E4), r2.q_2.pack(0xFF31111D), r2.q_2.pack(0xFFFFFBFE), r2.q_2.pack(0xFF1C1B1F), r2.q_2.pack(0xFFFFFBFE), r2.q_2.pack(0xFF1C1B1F), r2.q_2.pack(0xFFE7E0EC), r2.q_2.pack(0xFF49454F), r2.q_2.pack(0xFF6750A4), r2.q_2.pack(0xFF313033), r2.q_2.pack(0xFFF4EFF4), r2.q_2.pack(0xFFB3261E), r2.q_2.pack(0xFFFFFFFF), r2.q_2.pack(0xFFF9DEDC), r2.q_2.pack(0xFF410E0B), r2.q_2.pack(0xFF79747E), r2.q_2.pack(0xFFCAC4D0), r2.q_2.pack(0xFF000000), r2.q_2.pack(0xFFFFFBFE), r2.q_2.pack(0xFFF3EDF7), r2.q_2.pack(0xFFECE6F0), r2.q_2.pack(0xFFE6E0E9), r2.q_2.pack(0xFFF7F2FA), r2.q_2.pack(0xFFFFFFFF), r2.q_2.pack(0xFFDED8E1));
    }

    public d1_2(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35) {
        this.a = c0;
        this.b = c1;
        this.c = c2;
        this.d = c3;
        this.e = c4;
        this.f = c5;
        this.g = c6;
        this.h = c7;
        this.i = c8;
        this.j = c9;
        this.k = c10;
        this.l = c11;
        this.m = c12;
        this.n = c13;
        this.o = c14;
        this.p = c15;
        this.q = c16;
        this.r = c17;
        this.s = c18;
        this.t = c19;
        this.u = c20;
        this.v = c21;
        this.w = c22;
        this.x = c23;
        this.y = c24;
        this.z = c25;
        this.A = c26;
        this.B = c27;
        this.C = c28;
        this.D = c29;
        this.E = c30;
        this.F = c31;
        this.G = c32;
        this.H = c33;
        this.I = c34;
        this.J = c35;
    }

    /** the colours in the library order */
    public long[] all() { return new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J}; }
}
