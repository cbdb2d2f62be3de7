// Stands for: unclear (third capture passed to c8.a_2.c(a2.a_2, m1.p_2, d1_2, composer, flags) in ComposeLambda2)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d1_2 {
}
