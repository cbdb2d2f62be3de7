/*
 * Holds a mutable scale that starts at 1.0 and reports it through M. The context-style overrides
 * delegate to d0.k_2 helpers, passing this instance along.
 */
package app.sync;

public final class DensityHolder implements l2.p_2 {
    /**
     * ActionCallback kind 0 writes this value, and M reads it back.
     */
    public final z1.u0_2 scale = z1.o_2.I(1.0f);

    @Override // l2.p_2
    public final float M() {
        return this.scale.h();
    }

    @Override
    public final Object Y(Object initial, bb.e_2 operation) {
        // Folds this element into the accumulated value: operation receives initial first and this
        // second.
        return operation.j(initial, this);
    }

    @Override
    public final ra.i_2 h(ra.h_2 key) {
        return d0.k_2.C(this, key);
    }

    @Override
    public final ra.g_2 u(ra.h_2 key) {
        return d0.k_2.x(this, key);
    }

    @Override
    public final ra.i_2 t(ra.i_2 context) {
        return d0.k_2.E(this, context);
    }
}
