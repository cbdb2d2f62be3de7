// Stands for: com.google.gson.internal.ConstructorConstructor (y9/UserState = JsonAdapterAnnotationTypeAdapterFactory: bindAdapter(constructors, gson, typeToken, @JsonAdapter))
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ConstructorLookup {
    public <T> T constructorFor(Object p0) { return null; }
}
