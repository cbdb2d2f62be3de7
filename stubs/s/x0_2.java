// Stands for androidx.camera.camera2.internal.CameraDeviceStateCallbacks.NoOpDeviceStateCallback.
package s;

import android.hardware.camera2.CameraDevice;

public class x0_2 extends CameraDevice.StateCallback {
    public x0_2() {}

    @Override public void onOpened(CameraDevice camera) {}

    @Override public void onDisconnected(CameraDevice camera) {}

    @Override public void onError(CameraDevice camera, int error) {}
}
