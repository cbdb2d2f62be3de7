/*
 * Holds an index and one target object for deferred use. Kind 0, set by the (int, z1.v0_2)
 * constructor, calls i($i) on the target and returns na.q_2.a. Kind 1 returns whatever f($i)
 * yields on the holder's e field.
 */
package app.join2;

import java.util.List;

public final class IndexAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final int $i;
    public final Object $this_apply;

    public IndexAction(int i, z1.v0_2 histogramData) {
        super(0);
        this.kind = 0;
        this.$i = i;
        this.$this_apply = histogramData;
    }

    public IndexAction(a2.b0_2 heartbeatHolder, int i) {
        super(0);
        this.kind = 1;
        this.$this_apply = heartbeatHolder;
        this.$i = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                z1.v0_2 histogramData = (z1.v0_2) this.$this_apply;
                List list = JoinComposables2.shapePaths;
                histogramData.i(this.$i);
                return na.q_2.a;
            default:
                return ((o3.x) ((a2.b0_2) this.$this_apply).e).f(this.$i);
        }
    }
}
