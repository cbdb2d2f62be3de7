// Stand-in for androidx.camera.core.impl.MutableOptionsBundle: x(key, value) = insertOption.
package androidx.camera.core.impl;

public class r1_2 implements g2_2 {
    public final java.util.Map<Object, Object> options = new java.util.LinkedHashMap<>();
    public r1_2() {}
    public void x(Object key, Object value) { options.put(key, value); }
    @Override public Object f(Object key) { return options.get(key); }
}
