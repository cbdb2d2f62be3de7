// Stands for kotlin.ResultKt as the app's callers name it (wrapException = createFailure).
package core;

public final class AppHelpers {
    private AppHelpers() {}

    /** Cache of a built icon (material icons keep each built ImageVector in such a field). */
    public static vector.ImageVector appComponent;

    public static Object wrapException(Throwable exception) { return new na.k_2(exception); }
}
