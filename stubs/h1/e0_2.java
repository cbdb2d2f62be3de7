// Stands for: unclear (g3.f_2.p((h1.e0_2) x, key) node)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e0_2 {
}
