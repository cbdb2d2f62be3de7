// Stands for androidx.camera.core.resolutionselector.ResolutionSelector.
package m0;

public class b_2 {
    public final a_2 aspectRatioStrategy;
    public final Object resolutionStrategy;

    public b_2(a_2 aspectRatioStrategy, Object resolutionStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }
}
