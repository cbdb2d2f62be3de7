// Stand-in for a library class the callers do not name (unclear): compose text node with textSubstitution state m0 cleared then invalidate*; TextStringSimpleNode or TextAnnotatedStringNode (r1.h_2 is the other).
// Only the members its callers use, as plain holders.
package r1;

public class k_2 {
}
