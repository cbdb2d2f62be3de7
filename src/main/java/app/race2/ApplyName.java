/*
 * Immutable value holding one name, compared and hashed by that name alone; toString prints it as
 * Apply(name=...).
 */
package app.race2;

import java.util.Objects;

public final class ApplyName {
    public final String name;
    public ApplyName(String name) { this.name = name; }
    @Override public String toString() { return "Apply(name=" + name + ")"; }
    /**
     * Calls name.hashCode() directly, so hashing needs a non-null name.
     */
    @Override public int hashCode() { int h = 0; h = h*31 + name.hashCode(); return h; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ApplyName other)) return false; if (!Objects.equals(this.name, other.name)) return false; return true; }
}
