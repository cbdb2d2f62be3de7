// Stand-in for a library class the callers do not name (unclear): compose text node with textSubstitution state n0 cleared then invalidateSemantics/Measurement/Draw; TextAnnotatedStringNode or TextStringSimpleNode (r1.k_2 is the other).
// Only the members its callers use, as plain holders.
package r1;

public class h_2 extends l2.n_2 {
    /** The text substitution state, cleared to show the original text. */
    public final z1.r0_2<Object> n0 = new z1.y0_2<>(null);
}
