// Stand-in for androidx.camera.core.impl.UseCaseConfig: g = its session config.
package androidx.camera.core.impl;

public class p2_2 {
    public q1_2 g = new q1_2();
    public p2_2() {}
}
