// Stand-in for androidx.camera.core.impl.CameraInternal (no camera is ever attached here).
package androidx.camera.core.impl;

public interface i0_2 {
}
