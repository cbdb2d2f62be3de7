/*
 * Two-argument callback that draws one SosScreens part for owner: case 0 calls showCountdown and
 * any other caseId calls showMineStatus, each with p1 as n_2 and z1.o_2.U(1).
 */
package app.distress;

import bb.e_2;
import na.q_2;
import z1.n_2;

public final class TrackCollector extends cb.j implements e_2 {
    public final int caseId;
    public final SosState owner;

    /**
     * The middle constructor argument is not kept.
     */
    public TrackCollector(SosState owner, int unused2, int caseId) {
        super(2);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                ((Number) p2).intValue();
                int i = z1.o_2.U(1);
                SosScreens.showCountdown(owner, (n_2) p1, i);
                return q_2.a;
            default:
                ((Number) p2).intValue();
                int i2 = z1.o_2.U(1);
                SosScreens.showMineStatus(owner, (n_2) p1, i2);
                return q_2.a;
        }
    }
}
