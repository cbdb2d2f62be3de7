/*
 * Looks up Throwable.addSuppressed once, when the class loads, and publishes it in
 * addSuppressedMethod for callers that invoke it through reflection.
 */
package app.reflect;

import cb.i_2;

import java.lang.reflect.Method;

public abstract class SuppressedReflect {
    public static final Method addSuppressedMethod;

    // Resolves Throwable.addSuppressed(Throwable) reflectively; stays null when it is not available.
    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        i_2.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            // Reset on each pass so that, once the array is exhausted, no non-matching method is
            // left in the variable.
            method = null;
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (i_2.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                i_2.e("getParameterTypes(...)", parameterTypes);
                // Only a method with exactly one parameter of type Throwable matches; any other
                // parameter count gives null and fails the test.
                if ((parameterTypes.length == 1 ? parameterTypes[0] : null) == Throwable.class) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2 && !i_2.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {
        }
    }
}
