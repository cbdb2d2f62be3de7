// Stand-in for com.google.gson.internal.bind.CollectionTypeAdapterFactory.Adapter: a JSON array
// read into a collection made by constructor, with elementAdapter for its elements.
package y9;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public class CollectionAdapter extends v9.BuiltInAdapter {
    public final v9.BuiltInAdapter elementAdapter;
    public final x9.ObjectFactory constructor;

    public CollectionAdapter(v9.JsonBinder binder, Type elementType, v9.BuiltInAdapter elementAdapter, x9.ObjectFactory constructor) {
        super(-1);
        this.elementAdapter = elementAdapter;
        this.constructor = constructor;
    }

    @SuppressWarnings("unchecked")
    @Override public Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) { in.nextNull(); return null; }
        Collection<Object> c = (Collection<Object>) constructor.construct();
        in.beginArray();
        while (in.hasNext()) c.add(elementAdapter.read(in));
        in.endArray();
        return c;
    }

    @Override public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        if (value == null) { out.nullValue(); return; }
        out.beginArray();
        for (Object e : (Collection<?>) value) elementAdapter.write(out, e);
        out.endArray();
    }
}
