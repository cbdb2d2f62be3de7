// Stands for androidx.camera.core.resolutionselector.AspectRatioStrategy: c = RATIO_16_9_FALLBACK_AUTO_STRATEGY.
package m0;

public class a_2 {
    public static final a_2 c = new a_2(1, 1);
    public final int preferredAspectRatio;
    public final int fallbackRule;

    public a_2(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
