// Stand-in for androidx.camera.core.impl.CameraCaptureResult: a() = getTagBundle, c() = getTimestamp,
// h/j/k/n = the AF mode, AF state, AE state and AWB state (each UNKNOWN here).
package androidx.camera.core.impl;

public interface x {
    v2_2 a();
    long c();
    r_2 h();
    v_2 j();
    w_2 k();
    t_2 n();
}
