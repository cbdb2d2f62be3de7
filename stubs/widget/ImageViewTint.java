// Stand-in for androidx.core.widget.ImageViewCompat: the platform ImageView tint setters.
package widget;

public final class ImageViewTint {
    private ImageViewTint() {}

    public static void setImageTintList(android.widget.ImageView view, android.content.res.ColorStateList tint) { view.setImageTintList(tint); }

    public static void setImageTintMode(android.widget.ImageView view, android.graphics.PorterDuff.Mode mode) { view.setImageTintMode(mode); }
}
