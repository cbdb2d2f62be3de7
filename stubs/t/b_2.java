// Stands for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat's impl: a(key) = get.
package t;

import android.hardware.camera2.CameraCharacteristics;

public class b_2 {
    public final CameraCharacteristics characteristics;

    public b_2(CameraCharacteristics characteristics) { this.characteristics = characteristics; }

    @SuppressWarnings("unchecked")
    public Object a(CameraCharacteristics.Key key) { return characteristics.get(key); }

    public <T> T get(CameraCharacteristics.Key<T> key) { return characteristics.get(key); }
}
