// Stand-in for com.google.firebase.encoders.json.JsonValueObjectEncoderContext: writes an object as
// JSON to writer (its public fields and bean getters, recursively), with android.util.JsonWriter.
package json;

public class JsonStreamEncoder {
    public final java.io.Writer writer;
    final android.util.JsonWriter json;
    public final java.util.Map<Class<?>, Object> objectEncoders, valueEncoders;
    public final Object fallback;
    public final boolean ignoreNulls;

    public JsonStreamEncoder(java.io.Writer writer, java.util.Map<Class<?>, Object> objectEncoders, java.util.Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNulls) {
        this.writer = writer;
        this.json = new android.util.JsonWriter(writer);
        this.objectEncoders = objectEncoders; this.valueEncoders = valueEncoders; this.fallback = fallback; this.ignoreNulls = ignoreNulls;
    }

    public JsonStreamEncoder encode(Object value) throws java.io.IOException { write(value); return this; }

    void write(Object v) throws java.io.IOException {
        if (v == null) { json.nullValue(); return; }
        if (v instanceof Number) { json.value((Number) v); return; }
        if (v instanceof Boolean) { json.value((Boolean) v); return; }
        if (v instanceof CharSequence || v instanceof Enum) { json.value(v.toString()); return; }
        if (v instanceof byte[]) { json.value(android.util.Base64.encodeToString((byte[]) v, android.util.Base64.NO_WRAP)); return; }
        if (v instanceof java.util.Map) {
            json.beginObject();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
                if (e.getValue() == null && ignoreNulls) continue;
                json.name(String.valueOf(e.getKey())); write(e.getValue());
            }
            json.endObject();
            return;
        }
        if (v instanceof Iterable || v.getClass().isArray()) {
            json.beginArray();
            if (v instanceof Iterable) for (Object o : (Iterable<?>) v) write(o);
            else for (int i = 0; i < java.lang.reflect.Array.getLength(v); i++) write(java.lang.reflect.Array.get(v, i));
            json.endArray();
            return;
        }
        json.beginObject();
        for (java.lang.reflect.Field f : v.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            Object fv;
            try { fv = f.get(v); } catch (IllegalAccessException e) { continue; }
            if (fv == null && ignoreNulls) continue;
            json.name(f.getName()); write(fv);
        }
        json.endObject();
    }

    public void finish() throws java.io.IOException { json.flush(); }
}
