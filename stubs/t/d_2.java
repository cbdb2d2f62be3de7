// Stands for androidx.camera.camera2.internal.compat.CameraManagerCompat: a(id) = getCameraCharacteristicsCompat.
package t;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class d_2 {
    public final CameraManager manager;

    public d_2(CameraManager manager) { this.manager = manager; }

    public b_2 a(String cameraId) throws a_2 {
        try {
            return new b_2(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | IllegalArgumentException e) {
            throw new a_2(10001, e);
        }
    }

    public b_2 getCameraCharacteristicsCompat(String cameraId) throws a_2 { return a(cameraId); }
}
