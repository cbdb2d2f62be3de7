// Stand-in for androidx.camera.core.impl.OptionsBundle: d(bundle) = OptionsBundle.from (a copy).
package androidx.camera.core.impl;

public class x1_2 implements g2_2 {
    public final java.util.Map<Object, Object> options;
    x1_2(java.util.Map<Object, Object> options) { this.options = options; }
    public static x1_2 d(r1_2 bundle) { return new x1_2(new java.util.LinkedHashMap<>(bundle.options)); }
    @Override public Object f(Object key) { return options.get(key); }
}
