// Stands for: unclear (z1.o_2.T(g3.i_2.e, p0_2.a, composer) - p0_2.a a static lambda/value)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p0_2 {
    public static Object a;
}
