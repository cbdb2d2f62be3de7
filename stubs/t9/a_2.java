// Stand-in for com.google.firebase.platforminfo.LibraryVersion: a library name and its version.
package t9;

public class a_2 {
    public final String name, version;

    public a_2(String name, String version) {
        if (name == null) throw new NullPointerException("Null libraryName");
        if (version == null) throw new NullPointerException("Null version");
        this.name = name; this.version = version;
    }

    @Override public boolean equals(Object o) { return o instanceof a_2 && ((a_2) o).name.equals(name) && ((a_2) o).version.equals(version); }

    @Override public int hashCode() { return name.hashCode() * 1000003 ^ version.hashCode(); }

    @Override public String toString() { return "LibraryVersion{libraryName=" + name + ", version=" + version + "}"; }
}
