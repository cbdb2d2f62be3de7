// Stand-in for com.google.gson.internal.bind.MapTypeAdapterFactory.Adapter: a JSON object (or an
// array of [key, value] pairs) read into a map made by constructor.
package y9;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

public class MapAdapter extends v9.BuiltInAdapter {
    public final v9.BuiltInAdapter keyAdapter, valueAdapter;
    public final x9.ObjectFactory constructor;

    public MapAdapter(Object factory, v9.JsonBinder binder, Type keyType, v9.BuiltInAdapter keyAdapter, Type valueType, v9.BuiltInAdapter valueAdapter, x9.ObjectFactory constructor) {
        super(-1);
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.constructor = constructor;
    }

    @SuppressWarnings("unchecked")
    @Override public Object read(com.google.gson.stream.JsonReader in) throws IOException {
        com.google.gson.stream.JsonToken peek = in.peek();
        if (peek == com.google.gson.stream.JsonToken.NULL) { in.nextNull(); return null; }
        Map<Object, Object> map = (Map<Object, Object>) constructor.construct();
        if (peek == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                in.beginArray();
                Object key = keyAdapter.read(in);
                Object value = valueAdapter.read(in);
                if (map.put(key, value) != null) throw new com.google.gson.JsonSyntaxException("duplicate key: " + key);
                in.endArray();
            }
            in.endArray();
        } else {
            in.beginObject();
            while (in.hasNext()) {
                com.google.gson.internal.JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                Object key = keyAdapter.read(in);
                Object value = valueAdapter.read(in);
                if (map.put(key, value) != null) throw new com.google.gson.JsonSyntaxException("duplicate key: " + key);
            }
            in.endObject();
        }
        return map;
    }

    @Override public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        if (value == null) { out.nullValue(); return; }
        out.beginObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            out.name(String.valueOf(e.getKey()));
            valueAdapter.write(out, e.getValue());
        }
        out.endObject();
    }
}
