// Stand-in for a library class the callers do not name (unclear): DispatchLambda(enabled, z3.h_2 holder, s1.e0_2, changed) holder.
// Only the members its callers use, as plain holders.
package z3;

public class h_2 {
}
