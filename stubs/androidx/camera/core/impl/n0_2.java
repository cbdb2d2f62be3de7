// Stand-in for androidx.camera.core.impl.CameraInfoInternal.
package androidx.camera.core.impl;

public interface n0_2 {
}
