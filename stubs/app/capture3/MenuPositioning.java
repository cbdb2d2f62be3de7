// Stand-in for androidx.compose.material3.MenuKt: calculateTransformOrigin(anchorBounds, menuBounds) = where the
// menu grows from (the middle of the anchor's overlap with the menu, as fractions of the menu), packed as
// TransformOrigin packs its two floats. The bounds' left/top/right/bottom are read by name; without them: the centre.
package app.capture3;

public final class MenuPositioning {
    private MenuPositioning() {}

    public static long calculateTransformOrigin(Object anchor, Object menu) {
        int[] a = edges(anchor), m = edges(menu);
        float x = 0.5f, y = 0.5f;
        if (a != null && m != null) {
            x = pivot(a[0], a[2], m[0], m[2]);
            y = pivot(a[1], a[3], m[1], m[3]);
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float pivot(int aStart, int aEnd, int mStart, int mEnd) {
        if (mStart >= aEnd) return 0f;
        if (mEnd <= aStart) return 1f;
        int width = mEnd - mStart;
        if (width == 0) return 0f;
        int inter = (Math.max(aStart, mStart) + Math.min(aEnd, mEnd)) / 2;
        return (inter - mStart) / (float) width;
    }

    private static int[] edges(Object r) {
        if (r == null) return null;
        int[] out = new int[4];
        String[] names = {"left", "top", "right", "bottom"};
        try {
            for (int i = 0; i < 4; i++) out[i] = ((Number) r.getClass().getField(names[i]).get(r)).intValue();
            return out;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
