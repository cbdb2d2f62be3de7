// Stands for androidx.camera.camera2.internal.CameraDeviceStateCallbacks.ComboDeviceStateCallback.
package s;

import android.hardware.camera2.CameraDevice;
import java.util.ArrayList;
import java.util.List;

public class w0_2 extends CameraDevice.StateCallback {
    public final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public w0_2(List<? extends CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback c : callbacks) if (!(c instanceof x0_2)) this.callbacks.add(c);
    }

    @Override public void onOpened(CameraDevice camera) { for (CameraDevice.StateCallback c : callbacks) c.onOpened(camera); }

    @Override public void onClosed(CameraDevice camera) { for (CameraDevice.StateCallback c : callbacks) c.onClosed(camera); }

    @Override public void onDisconnected(CameraDevice camera) { for (CameraDevice.StateCallback c : callbacks) c.onDisconnected(camera); }

    @Override public void onError(CameraDevice camera, int error) { for (CameraDevice.StateCallback c : callbacks) c.onError(camera, error); }
}
