// Stands for: androidx.compose.ui.res.StringResources_androidKt, PluralStringResources_androidKt and
// androidx.compose.foundation.ImageKt (R8-merged): P(id, composer) = stringResource(id), Q(id, args, composer) =
// stringResource(id, *args), K(id, count, args, composer) = pluralStringResource(id, count, *args): the app's real
// resource values through the composition's Context. b(..) = Image: an "Image" node whose text is its description.
package sc;

import android.content.Context;

public final class l_2 {
    /** the Context of the composition the composer belongs to */
    public static Context context(Object composer) {
        if (composer instanceof z1.n_2) {
            Object c = ((z1.n_2) composer).l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            if (c instanceof Context) return (Context) c;
            return ((z1.n_2) composer).getContext();
        }
        throw new IllegalStateException("no composition");
    }

    /** SlidingWindowKt.checkWindowSizeStep(size, step) */
    public static void checkWindowSizeStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }

    /** CharsKt.checkRadix(radix) */
    public static int o(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static String P(int id, Object composer) { return context(composer).getResources().getString(id); }

    public static String Q(int id, Object[] args, Object composer) { return context(composer).getResources().getString(id, args); }

    public static String K(int id, int count, Object[] args, Object composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }

    /** Image(bitmap or painter, contentDescription, modifier, .., composer, changed, defaults) */
    public static void b(Object image, String contentDescription, Object modifier, Object contentScale, Object composer, int changed, int defaults) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Image");
        n.text = contentDescription;
        n.value = image;
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        c.closeNode();
    }
}
