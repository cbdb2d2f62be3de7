// Stands for: unclear Compose UI class built from a p3.s_2's field c (DispatchLambda case 9).
package p3;

public class g_2 {
    public final Object c;

    public g_2(Object c) { this.c = c; }
}
