// Stand-in for the holder of a SessionConfig.Builder (VideoCapture's stream-update hook):
// b = the builder, whose g is the tag bundle and b(callback) adds a repeating capture callback.
package androidx.camera.core.impl;

public class j2_2 {
    public static class Builder {
        public final java.util.List<m_2> callbacks = new java.util.ArrayList<>();
        public v2_2 g = new t1();
        public void b(m_2 callback) { callbacks.add(callback); }
        public void remove(m_2 callback) { callbacks.remove(callback); }
    }
    public Builder b = new Builder();
    public j2_2() {}
}
