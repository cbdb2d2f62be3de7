// Stand-in for com.google.gson.reflect.TypeToken: type, rawType, and the real TypeToken.
package ca;

import java.lang.reflect.Type;

public class TypeKey {
    public final Type type;
    public final Class rawType;
    public final com.google.gson.reflect.TypeToken<?> real;
    public final int hashCode;

    public TypeKey(Type type) {
        this.real = com.google.gson.reflect.TypeToken.get(type);
        this.type = real.getType();
        this.rawType = real.getRawType();
        this.hashCode = this.type.hashCode();
    }

    @Override public boolean equals(Object o) { return o instanceof TypeKey && real.equals(((TypeKey) o).real); }
    @Override public int hashCode() { return hashCode; }
    @Override public String toString() { return real.toString(); }
}
