// Stand-in for com.google.gson.TypeAdapterFactory.
package v9;

public interface AdapterFactory {
    BuiltInAdapter create(JsonBinder binder, ca.TypeKey typeKey);
}
