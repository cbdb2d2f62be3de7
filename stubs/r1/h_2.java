// Stand-in for a library class the callers do not name (unclear): compose text node with textSubstitution state n0 cleared then invalidateSemantics/Measurement/Draw; TextAnnotatedStringNode or TextStringSimpleNode (r1.k_2 is the other).
// Only the members its callers use, as plain holders.
package r1;

public class h_2 {
}
