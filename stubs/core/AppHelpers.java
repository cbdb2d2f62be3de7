// Stands for kotlin.ResultKt as the app's callers name it (wrapException = createFailure).
package core;

public final class AppHelpers {
    private AppHelpers() {}

    public static Object wrapException(Throwable exception) { return new na.k_2(exception); }
}
