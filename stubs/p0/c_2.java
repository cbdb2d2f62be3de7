// Stand-in for an R8 lambda group (an int picks the body): the quality-selector lambda that the
// recorder builder is given with the chosen quality; it hands back that quality.
package p0;

public class c_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object quality;
    public final int kind;
    public c_2(Object quality, int kind) { this.quality = quality; this.kind = kind; }
    @Override public Object invoke(Object ignored) { return quality; }
}
