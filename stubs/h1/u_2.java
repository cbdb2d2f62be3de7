// Stands for: unclear (node = secondArg as h1.u_2)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u_2 {
}
