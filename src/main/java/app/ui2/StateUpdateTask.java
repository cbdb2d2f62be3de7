/*
 * Replays one of two composable calls with the arguments captured at construction. Label 0, set by
 * the first constructor, forwards to AuthTokenStore.upload; label 1 forwards to
 * PrefsStore.saveGhostLoad. Each time j passes the composer it receives.
 */
package app.ui2;

import app.race2.DistanceSeries;
import app.race2.GhostLoad;
import app.race2.PrefsStore;

public final class StateUpdateTask extends cb.j implements bb.e_2 {
    public final int label;
    /**
     * Fields serve both labels: second holds a string for label 0 and a DistanceSeries for 1,
     * extra a Double or a callback.
     */
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final Object extra;
    public final boolean flag;
    public final int bits;

    public StateUpdateTask(String str, String str2, long j, Double d, boolean z, int i) {
        super(2);
        this.label = 0;
        this.first = str;
        this.second = str2;
        this.timestamp = j;
        this.extra = d;
        this.flag = z;
        this.bits = i;
    }

    public StateUpdateTask(GhostLoad ghostLoad, boolean z, DistanceSeries distanceSeries, long j, bb.a_2 function0, int i) {
        super(2);
        this.label = 1;
        this.first = ghostLoad;
        this.flag = z;
        this.second = distanceSeries;
        this.timestamp = j;
        this.extra = function0;
        this.bits = i;
    }

    @Override // bb.e_2
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // The stored bits get their lowest bit set before z1.o_2.U, so 4 becomes 5 and 5 stays 5.
        int updateChangedFlags = z1.o_2.U(this.bits | 1);
        switch (this.label) {
            case 0:
                // Label 0 also passes l2.l_2.a in the slot before the composer.
                AuthTokenStore.upload((String) this.first, (String) this.second, this.timestamp, (Double) this.extra, this.flag, l2.l_2.a, composer, updateChangedFlags);
                return na.q_2.a;
            default:
                PrefsStore.saveGhostLoad((GhostLoad) this.first, this.flag, (DistanceSeries) this.second, this.timestamp, (bb.a_2) this.extra, composer, updateChangedFlags);
                return na.q_2.a;
        }
    }
}
