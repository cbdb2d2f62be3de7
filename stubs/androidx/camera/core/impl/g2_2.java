// Stand-in for androidx.camera.core.impl.ReadableConfig (a config whose f(key) = retrieveOption).
package androidx.camera.core.impl;

public interface g2_2 {
    Object f(Object key);
}
