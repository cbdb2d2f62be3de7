// Stands for: com.google.gson.internal.ConstructorConstructor (y9/UserState = JsonAdapterAnnotationTypeAdapterFactory: bindAdapter(constructors, gson, typeToken, @JsonAdapter))
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ConstructorLookup {
    /**
     * get(typeToken): a constructor of the key's raw type through its no-argument constructor (made
     * accessible); construct() throws when the type has none or it fails.
     */
    public x9.ObjectFactory constructorFor(Object typeKey) {
        Class raw = ((ca.TypeKey) typeKey).rawType;
        return () -> {
            try {
                java.lang.reflect.Constructor c = raw.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create an instance of " + raw, e);
            }
        };
    }
}
