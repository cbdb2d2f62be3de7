// Stands for the backing fields of androidx.compose.material.icons (each built ImageVector is cached in a static field).
package icons;

public final class AppHelpers {
    private AppHelpers() {}

    /** Cache of the built list icon. */
    public static vector.ImageVector sharedSession;

    /** Cache of the built settings icon. */
    public static vector.ImageVector sessionHolder;
}
