// Stands for androidx.compose.ui.geometry.Offset (real name the Kotlin files import); q2.c_2 is its
// short-named stand-in and extends it.
package androidx.compose.ui.geometry;

public abstract class Offset {
    /** The origin (0, 0). */
    public static final Offset Zero = new q2.c_2(0L);

    public abstract float getX();

    public abstract float getY();
}
