// Stands for: unclear (arg of h1.c_2 lambda)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
}
