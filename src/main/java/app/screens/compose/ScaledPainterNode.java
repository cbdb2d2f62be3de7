/*
 * Holds a weight, a painter and a color filter. The constructor builds an o2.b_2 from a new o2.c_2
 * and a b3.n_2 that holds this node, registers it through E0 and keeps it in modifierNode. The
 * constructor does not set measurePolicy.
 */
package app.screens.compose;

public final class ScaledPainterNode extends g3.m_2 {
    public DrawCache measurePolicy;
    public float weight;
    public r2.i0_2 painterSource;
    public r2.g0_2 colorFilter;
    public final o2.b_2 modifierNode;

    public ScaledPainterNode(float weight, r2.i0_2 painter, r2.g0_2 colorFilter) {
        this.weight = weight;
        this.painterSource = painter;
        this.colorFilter = colorFilter;
        b3.n_2 drawBlock = new b3.n_2(14, this);
        o2.b_2 cacheNode = new o2.b_2(new o2.c_2(), drawBlock);
        E0(cacheNode);
        this.modifierNode = cacheNode;
    }
}
