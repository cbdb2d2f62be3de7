// Stand-in for androidx.camera.core.impl.ImageOutputConfig: option keys j (target rotation),
// k (app target rotation), q (resolution selector); t(default) = getTargetRotation.
package androidx.camera.core.impl;

public class i1_2 {
    public static final Object j = "camerax.core.imageOutput.targetRotation";
    public static final Object k = "camerax.core.imageOutput.appTargetRotation";
    public static final Object q = "camerax.core.imageOutput.resolutionSelector";

    public final r1_2 options = new r1_2();

    public int t(int valueIfMissing) {
        Object v = options.f(j);
        return v instanceof Integer ? (Integer) v : valueIfMissing;
    }
}
