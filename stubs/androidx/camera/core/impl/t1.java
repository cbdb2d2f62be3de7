// Stand-in for androidx.camera.core.impl.MutableTagBundle: a = the tag map.
package androidx.camera.core.impl;

public class t1 extends v2_2 {
    public t1() {}
    public void putTag(String key, Object value) { a.put(key, value); }
}
