// Stand-in for androidx.compose.material3.IconKt: Icon / a(imageVector or painter, contentDescription, modifier, tint, ..).
// An Icon node whose text is its content description.
package material;

public final class IconKt {
    private IconKt() {}

    public static void a(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed) {
        z1.Node n = w1.Ui.open(composer, "Icon", modifier, true);
        n.text = contentDescription;
        w1.Ui.close(composer);
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        a(image, contentDescription, modifier, tint, composer, changed);
    }

    public static void b(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        a(image, contentDescription, modifier, tint, composer, changed);
    }
}
