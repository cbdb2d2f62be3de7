// Stand-in for an R8 lambda group (an int picks the body); 15 is the Firebase component factory that
// builds a library-version component from a name and a value extractor.
package a0;

public class p_2 {
    public final Object a;
    public final int kind;
    public final Object b;
    public p_2(Object a, int kind, Object b) { this.a = a; this.kind = kind; this.b = b; }
}
