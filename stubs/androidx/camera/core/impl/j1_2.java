// Stand-in for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener: c(reader).
package androidx.camera.core.impl;

public interface j1_2 {
    void c(k1_2 reader);
}
