// Stand-in for an R8 merge of com.google.gson.internal.GsonTypes and $Gson$Preconditions: hands
// on to the real ones where they are public.
package x9;

import java.lang.reflect.Type;
import java.util.Map;

public final class TypeUtil {
    private TypeUtil() {}

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static String typeName(Type type) { return com.google.gson.internal.GsonTypes.typeToString(type); }

    /** resolve(context, contextRawType, toResolve, visitedTypeVariables) */
    public static Type resolve(Type context, Class contextRawType, Type toResolve, Map visited) {
        return com.google.gson.internal.GsonTypes.resolve(context, contextRawType, toResolve);
    }

    /** getGenericSupertype(context, rawType, supertype): the generic form of supertype as rawType declares it. */
    public static Type genericSupertype(Type context, Class rawType, Class supertype) {
        if (supertype == rawType) return context;
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == supertype) return rawType.getGenericInterfaces()[i];
                if (supertype.isAssignableFrom(interfaces[i])) return genericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
            }
        }
        if (!rawType.isInterface()) {
            while (rawType != Object.class && rawType != null) {
                Class rawSupertype = rawType.getSuperclass();
                if (rawSupertype == supertype) return rawType.getGenericSuperclass();
                if (rawSupertype != null && supertype.isAssignableFrom(rawSupertype)) return genericSupertype(rawType.getGenericSuperclass(), rawSupertype, supertype);
                rawType = rawSupertype;
            }
        }
        return supertype;
    }
}
