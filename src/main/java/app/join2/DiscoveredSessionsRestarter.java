package app.join2;

import java.util.List;

/** Restart lambda of JoinComposables2.DiscoveredSessions: composes it again with the same arguments. */
public final class DiscoveredSessionsRestarter extends cb.j implements bb.e_2 {
    public final List discovered;
    public final List meshHeard;
    public final boolean refreshing;
    public final boolean meshActive;
    public final bb.a_2 onRefresh;
    public final SessionAction onSelect;
    public final SessionAction onSelectMesh;
    public final int changed;

    public DiscoveredSessionsRestarter(List discovered, List meshHeard, boolean refreshing, boolean meshActive,
            bb.a_2 onRefresh, SessionAction onSelect, SessionAction onSelectMesh, int changed) {
        super(2);
        this.discovered = discovered;
        this.meshHeard = meshHeard;
        this.refreshing = refreshing;
        this.meshActive = meshActive;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onSelectMesh = onSelectMesh;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        JoinComposables2.DiscoveredSessions(this.discovered, this.meshHeard, this.refreshing, this.meshActive, this.onRefresh,
                this.onSelect, this.onSelectMesh, (z1.n_2) obj, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
