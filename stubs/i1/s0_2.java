// Stands for: unclear (arg of h1.c_2 lambda)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s0_2 {
}
