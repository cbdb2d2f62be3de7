package app.camera;

/**
 * The rudder markers: CODES holds the 16-bit inner codes of the 50 markers of the 4x4 ArUco
 * dictionary (DICT_4X4_50), read row by row from the top-left inner cell (top bit) with white as 1,
 * as QuadDetector scans them; solveHomography maps the unit square onto a marker quad.
 */
public final class Markers {
    public static final int[] CODES = {
        0xB532, 0x0F9A, 0x332D, 0x9946, 0x549E, 0x79CD, 0x9E2E, 0xC4F2, 0xFEDA, 0xCF56,
        0xF991, 0x11A7, 0x0EB7, 0x2A0F, 0x24B1, 0x263E, 0x4665, 0x6600, 0x6C5E, 0x76AF,
        0x868B, 0xB02B, 0xCCD5, 0xDD82, 0xFE47, 0x9471, 0xACE4, 0xA554, 0x2123, 0x346F,
        0x4415, 0x57B2, 0x9ECF, 0xF0CB, 0x08AE, 0x0929, 0x1875, 0x04FF, 0x0DF6, 0x1C5A,
        0x1718, 0x2A28, 0x328C, 0x38B2, 0x24E8, 0x2EEB, 0x2D3F, 0x4B64, 0x502E, 0x5013,
    };

    private Markers() {
    }

    /**
     * The projective map of the unit square onto the quad whose corners xs/ys are given in the
     * order (0,0), (1,0), (1,1), (0,1): {a, b, c, d, e, f, g, h, 1} with x = (a u + b v + c) /
     * (g u + h v + 1) and y = (d u + e v + f) / (g u + h v + 1). Null when the quad is degenerate.
     */
    public static double[] solveHomography(double[] xs, double[] ys) {
        double dx1 = xs[1] - xs[2];
        double dx2 = xs[3] - xs[2];
        double dx3 = xs[0] - xs[1] + xs[2] - xs[3];
        double dy1 = ys[1] - ys[2];
        double dy2 = ys[3] - ys[2];
        double dy3 = ys[0] - ys[1] + ys[2] - ys[3];
        double g;
        double h;
        if (dx3 == 0.0 && dy3 == 0.0) {
            // A parallelogram: the map is affine.
            g = 0.0;
            h = 0.0;
        } else {
            double den = dx1 * dy2 - dx2 * dy1;
            if (den == 0.0) {
                return null;
            }
            g = (dx3 * dy2 - dx2 * dy3) / den;
            h = (dx1 * dy3 - dx3 * dy1) / den;
        }
        double[] m = {
            xs[1] - xs[0] + g * xs[1], xs[3] - xs[0] + h * xs[3], xs[0],
            ys[1] - ys[0] + g * ys[1], ys[3] - ys[0] + h * ys[3], ys[0],
            g, h, 1.0,
        };
        // A quad with all corners on one line leaves the linear part singular.
        double det = m[0] * (m[4] - m[5] * m[7]) - m[1] * (m[3] - m[5] * m[6]) + m[2] * (m[3] * m[7] - m[4] * m[6]);
        for (double v : m) {
            if (Double.isNaN(v) || Double.isInfinite(v)) {
                return null;
            }
        }
        return det == 0.0 ? null : m;
    }
}
