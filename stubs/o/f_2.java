// Stands for the library key store held in c6.f_2.d (library class unclear; only c(key) is called:
// AppActionHandler kind 1 stores the key name there).
package o;

public class f_2 {
    public final java.util.LinkedHashSet<String> keys = new java.util.LinkedHashSet<>();

    public f_2() {}

    /** Stores key. */
    public void c(String key) { keys.add(key); }
}
