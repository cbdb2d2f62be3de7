// Stands for kotlin.jvm.internal.Intrinsics. The app's callers pass (name, value) to the null checks
// (a few pass them the other way round), so a check fails when either argument is null.
package cb;

public final class i_2 {
    private i_2() {}

    /** checkNotNullParameter */
    public static void f(Object name, Object value) {
        if (value == null || name == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + (value == null ? name : value));
        }
    }

    public static void checkNotNullParameter(Object name, Object value) { f(name, value); }

    public static void requireParameter(Object name, Object value) { f(name, value); }

    /** checkNotNullExpressionValue */
    public static void e(Object expression, Object value) {
        if (value == null || expression == null) {
            throw new NullPointerException((value == null ? expression : value) + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object expression, Object value) { e(expression, value); }

    /** checkNotNull */
    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** areEqual */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) { return b(a, b); }

    /** compare(int, int) */
    public static int compare(int a, int b) { return Integer.compare(a, b); }

    /** areEqual(Double, double) */
    public static boolean a(Double a, double b) {
        return a != null && a.doubleValue() == b;
    }
    public static void checkParam(Object name, Object value) { f(name, value); }

    public static void checkParameter(Object name, Object value) { f(name, value); }

    public static void checkParameterIsNotNull(Object name, Object value) { f(name, value); }

    public static void checkParameterNotNull(Object name, Object value) { f(name, value); }

    public static void requireArg(Object name, Object value) { f(name, value); }

    public static void requireValue(Object name, Object value) { e(name, value); }

    public static void checkExpression(Object expression, Object value) { e(expression, value); }

    public static void checkExpressionValueIsNotNull(Object expression, Object value) { e(expression, value); }

    public static void checkNotNull(Object value) { c(value); }

    /** identity comparison */
    public static boolean areSame(Object a, Object b) { return a == b; }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedProperty(String propertyName) { throwUninitialized(propertyName); }
}
