// Stands for androidx.camera.camera2.impl.Camera2ImplConfig.Builder (passed to ZoomImpl.addRequestOption).
package n0;

public class d_2 {
}
