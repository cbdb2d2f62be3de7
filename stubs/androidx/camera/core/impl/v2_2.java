// Stand-in for androidx.camera.core.impl.TagBundle: tags by key.
package androidx.camera.core.impl;

public class v2_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();
    public v2_2() {}
    public Object getTag(String key) { return a.get(key); }
}
