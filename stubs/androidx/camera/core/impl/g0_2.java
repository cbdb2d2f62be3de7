// Stand-in for a CameraX impl collection that takes capture callbacks: n(callback) adds one.
package androidx.camera.core.impl;

public class g0_2 {
    public final java.util.List<m_2> callbacks = new java.util.ArrayList<>();
    public void n(m_2 callback) { callbacks.add(callback); }
}
