// Stands for androidx.camera.camera2.internal.ZoomControl.ZoomImpl: getMinZoom/getMaxZoom, c(builder) =
// addRequestOption, l() = resetZoom.
package app.widgets;

public interface x0_2 {
    float getMinZoom();

    float getMaxZoom();

    void c(n0.d_2 builder);

    void l();
}
