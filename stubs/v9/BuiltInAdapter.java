// Stand-in for com.google.gson.TypeAdapter, R8-merged with the built-in adapters of
// com.google.gson.internal.bind.TypeAdapters (the int picks which one); each hands on to the real
// Gson adapter. A BuiltInAdapter can also wrap any real TypeAdapter; toReal() gives it to Gson.
// (It does not extend TypeAdapter itself: Gson's nullSafe() is final there and callers need this
// one's nullSafe() to return a BuiltInAdapter.)
package v9;

import java.io.IOException;

public class BuiltInAdapter {
    static final String[] BUILT_IN = new String[29];
    static {
        BUILT_IN[3] = "ATOMIC_INTEGER_ARRAY"; BUILT_IN[4] = "LONG"; BUILT_IN[5] = "FLOAT"; BUILT_IN[6] = "DOUBLE";
        BUILT_IN[7] = "CHARACTER"; BUILT_IN[8] = "STRING"; BUILT_IN[9] = "BIG_DECIMAL"; BUILT_IN[10] = "BIG_INTEGER";
        BUILT_IN[11] = "LAZILY_PARSED_NUMBER"; BUILT_IN[12] = "STRING_BUILDER"; BUILT_IN[13] = "CLASS";
        BUILT_IN[14] = "STRING_BUFFER"; BUILT_IN[15] = "URL"; BUILT_IN[16] = "URI"; BUILT_IN[17] = "INET_ADDRESS";
        BUILT_IN[18] = "UUID"; BUILT_IN[19] = "CURRENCY"; BUILT_IN[20] = "CALENDAR"; BUILT_IN[21] = "LOCALE";
        BUILT_IN[22] = "JSON_ELEMENT"; BUILT_IN[23] = "BIT_SET"; BUILT_IN[24] = "BOOLEAN"; BUILT_IN[25] = "BOOLEAN_AS_STRING";
        BUILT_IN[26] = "BYTE"; BUILT_IN[27] = "SHORT"; BUILT_IN[28] = "INTEGER";
    }

    public final int kind;
    protected com.google.gson.TypeAdapter<Object> delegate;

    public BuiltInAdapter(int kind) {
        this.kind = kind;
        this.delegate = kind >= 0 && kind < BUILT_IN.length && BUILT_IN[kind] != null ? builtIn(BUILT_IN[kind]) : null;
    }

    @SuppressWarnings("unchecked")
    public BuiltInAdapter(com.google.gson.TypeAdapter<?> real) {
        this.kind = -1;
        this.delegate = (com.google.gson.TypeAdapter<Object>) real;
    }

    @SuppressWarnings("unchecked")
    protected static com.google.gson.TypeAdapter<Object> builtIn(String name) {
        try {
            if (name.equals("JSON_ELEMENT")) {
                return (com.google.gson.TypeAdapter<Object>) Class.forName("com.google.gson.internal.bind.JsonElementTypeAdapter").getField("ADAPTER").get(null);
            }
            return (com.google.gson.TypeAdapter<Object>) com.google.gson.internal.bind.TypeAdapters.class.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no built-in gson adapter " + name, e);
        }
    }

    public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        if (delegate == null) throw new UnsupportedOperationException("adapter " + kind);
        delegate.write(out, value);
    }

    public Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (delegate == null) throw new UnsupportedOperationException("adapter " + kind);
        return delegate.read(in);
    }

    /** This adapter as a real Gson TypeAdapter. */
    public com.google.gson.TypeAdapter<Object> toReal() {
        final BuiltInAdapter self = this;
        if (delegate != null && getClass() == BuiltInAdapter.class) return delegate;
        return new com.google.gson.TypeAdapter<Object>() {
            @Override public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException { self.write(out, value); }
            @Override public Object read(com.google.gson.stream.JsonReader in) throws IOException { return self.read(in); }
        };
    }

    /** nullSafe(): writes and reads null itself. */
    public BuiltInAdapter nullSafe() {
        final BuiltInAdapter self = this;
        return new BuiltInAdapter(new com.google.gson.TypeAdapter<Object>() {
            public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
                if (value == null) out.nullValue(); else self.write(out, value);
            }
            public Object read(com.google.gson.stream.JsonReader in) throws IOException {
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) { in.nextNull(); return null; }
                return self.read(in);
            }
        });
    }
}
