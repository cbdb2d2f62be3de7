// Stands for: kotlin.ResultKt: createFailure / wrapException / failure / o(throwable) = a Result.Failure (na.k_2),
// throwOnFailure(value) rethrows a failure's exception.
package app.core;

public final class ResultKt {
    private ResultKt() {}

    public static na.k_2 createFailure(Throwable t) { return new na.k_2(t); }

    public static na.k_2 wrapException(Throwable t) { return new na.k_2(t); }

    public static na.k_2 failure(Throwable t) { return new na.k_2(t); }

    public static na.k_2 o(Throwable t) { return new na.k_2(t); }

    public static void throwOnFailure(Object value) {
        if (value instanceof na.k_2) sneaky(((na.k_2) value).H);
    }

    /** throwOnFailure under R8's name. */
    public static void R(Object value) { throwOnFailure(value); }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> void sneaky(Throwable t) throws E { throw (E) t; }
}
