// Stand-in for androidx.camera.core.impl.SessionConfig: e = repeating capture callbacks,
// g = its tag bundle.
package androidx.camera.core.impl;

public class q1_2 {
    public final java.util.List<m_2> e = new java.util.ArrayList<>();
    public v2_2 g = new t1();
    public q1_2() {}
}
