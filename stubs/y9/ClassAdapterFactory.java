// Stand-in for com.google.gson.internal.bind.TypeAdapters' factories (newFactory,
// newFactory(unboxed, boxed), newTypeHierarchyFactory, newFactoryForMultipleTypes), R8-merged with
// the AtomicBoolean (0) and AtomicInteger (1) adapters; each hands on to the real Gson adapter.
package y9;

import java.io.IOException;

public class ClassAdapterFactory extends v9.BuiltInAdapter implements v9.AdapterFactory {
    public final Class type;
    public final Class boxed;
    public final v9.BuiltInAdapter adapter;
    public final int mode;

    /** newFactory(type, adapter) (mode 0) or newTypeHierarchyFactory(type, adapter) (mode 1). */
    public ClassAdapterFactory(Class type, v9.BuiltInAdapter adapter, int mode) {
        super(-1);
        this.type = type; this.boxed = null; this.adapter = adapter; this.mode = mode;
    }

    /** newFactory(unboxed, boxed, adapter) */
    public ClassAdapterFactory(Class unboxed, Class boxed, v9.BuiltInAdapter adapter) {
        super(-1);
        this.type = unboxed; this.boxed = boxed; this.adapter = adapter; this.mode = 3;
    }

    /** newFactoryForMultipleTypes(Calendar, GregorianCalendar, adapter) (mode 2). */
    public ClassAdapterFactory(int mode, v9.BuiltInAdapter adapter) {
        super(-1);
        this.type = java.util.Calendar.class; this.boxed = java.util.GregorianCalendar.class; this.adapter = adapter; this.mode = mode;
    }

    /** The AtomicBoolean (0) or AtomicInteger (1) adapter. */
    public ClassAdapterFactory(int kind) {
        super(-1);
        this.type = null; this.boxed = null; this.adapter = null; this.mode = 10 + kind;
        this.delegate = builtIn(kind == 0 ? "ATOMIC_BOOLEAN" : "ATOMIC_INTEGER");
    }

    @Override public v9.BuiltInAdapter create(v9.JsonBinder binder, ca.TypeKey typeKey) {
        Class raw = typeKey.rawType;
        switch (mode) {
            case 0: return raw == type ? adapter : null;
            case 1: return type.isAssignableFrom(raw) ? adapter : null;
            case 2: case 3: return raw == type || raw == boxed ? adapter : null;
            default: return null;
        }
    }

    @Override public String toString() { return "Factory[type=" + (type == null ? null : type.getName()) + ",adapter=" + adapter + "]"; }
}
