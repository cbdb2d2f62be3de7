// Stands for the image view styleable (AppCompatImageView): attrs = the attributes read from a style.
package res;

public class Styleable {
    public static final int[] attrs = {android.R.attr.src};
}
