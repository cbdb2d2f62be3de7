// Stands for: androidx.compose.runtime.ProvidedValue (local provides value).
package z1;

public class e1_2 {
    public final d1_2 local;
    public final Object value;

    public e1_2(d1_2 local, Object value) { this.local = local; this.value = value; }

    public d1_2 getCompositionLocal() { return local; }

    public Object getValue() { return value; }
}
