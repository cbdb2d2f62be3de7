/*
 * Implements LayoutMeasure by passing each shown method and its arguments, unchanged, to the
 * density object given at construction, so it answers exactly as that object does. It also holds
 * the owning ValueCache and a slot table taken from that cache's slotTableSource at construction.
 */
package app.ui.state;

import java.util.HashMap;
import java.util.Map;

public final class MeasureScopeDelegate implements app.ui.layout.LayoutMeasure {
    /**
     * Target of every forwarding call; results and exceptions come straight from it.
     */
    public final e3.e1_2 density;
    public final l1.k_2 slotTable;
    public final ValueCache owner;
    public final HashMap cache;

    public MeasureScopeDelegate(ValueCache valueCache, e3.e1_2 density) {
        this.owner = valueCache;
        this.density = density;
        // slotTableSource.b() is called only here, so this instance keeps whatever table it
        // returned at construction, while ValueCache.findValue fetches a table again on each miss.
        this.slotTable = (l1.k_2) valueCache.slotTableSource.b();
        this.cache = new HashMap();
    }

    @Override
    public final float G(long j) {
        return this.density.G(j);
    }

    @Override
    public final int L(float f) {
        return this.density.L(f);
    }

    @Override
    public final long U(long j) {
        return this.density.U(j);
    }

    @Override
    public final layout.MeasureResult X(int i, int i2, Map map, bb.c_2 function1) {
        return this.density.X(i, i2, map, function1);
    }

    @Override
    public final float b0(long j) {
        return this.density.b0(j);
    }

    @Override
    public final float c() {
        return this.density.c();
    }

    @Override
    public final a4.l_2 getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long j0(float f) {
        return this.density.j0(f);
    }

    @Override
    public final float l() {
        return this.density.l();
    }

    @Override
    public final float p0(int i) {
        return this.density.p0(i);
    }

    @Override
    public final boolean r() {
        return this.density.r();
    }

    @Override
    public final float r0(float f) {
        return this.density.r0(f);
    }

    @Override
    public final long u(float f) {
        return this.density.u(f);
    }

    @Override
    public final long v(long j) {
        return this.density.v(j);
    }

    @Override
    public final float w(float f) {
        return this.density.w(f);
    }
}
