// Stands for: unclear (g3.f_2.p(node, q0_2.a) in ActionLambda2 - a traversal key/static lambda)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q0_2 {
    public static Object a;
}
