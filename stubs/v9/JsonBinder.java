// Stand-in for com.google.gson.Gson: hands on to a real com.google.gson.Gson.
package v9;

public class JsonBinder {
    public final com.google.gson.Gson real;

    public JsonBinder() { this(new com.google.gson.Gson()); }
    public JsonBinder(com.google.gson.Gson real) { this.real = real; }

    /** getAdapter(typeToken) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BuiltInAdapter adapterFor(ca.TypeKey typeKey) {
        com.google.gson.TypeAdapter a = real.getAdapter(typeKey.real);
        return new BuiltInAdapter(a);
    }

    public String toJson(Object o) { return real.toJson(o); }
    public <T> T fromJson(String json, Class<T> type) { return real.fromJson(json, type); }
}
