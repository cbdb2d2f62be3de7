package app.join2;

import android.content.Context;

import coach.tack.app.R;

import java.util.List;

import app.mesh.HeardSession;
import app.race2.DiscoveredSession;

/**
 * Content of the "Sessions nearby" card: a refresh button, the mesh-only sessions and the
 * discovered ones (each a clickable row that picks it), and, with more than three, a toggle
 * between all and fewer.
 */
public final class DiscoveredSessionsContent extends cb.j implements bb.e_2 {
    public final int total;
    public final boolean meshActive;
    public final List shownMesh;
    public final List shownDiscovered;
    public final z1.r0_2 expanded;
    public final List discovered;
    public final bb.a_2 onRefresh;
    public final boolean refreshing;
    public final SessionAction onSelect;
    public final Context context;
    public final SessionAction onSelectMesh;

    public DiscoveredSessionsContent(int total, boolean meshActive, List shownMesh, List shownDiscovered, z1.r0_2 expanded,
            List discovered, bb.a_2 onRefresh, boolean refreshing, SessionAction onSelect, Context context,
            SessionAction onSelectMesh) {
        super(2);
        this.total = total;
        this.meshActive = meshActive;
        this.shownMesh = shownMesh;
        this.shownDiscovered = shownDiscovered;
        this.expanded = expanded;
        this.discovered = discovered;
        this.onRefresh = onRefresh;
        this.refreshing = refreshing;
        this.onSelect = onSelect;
        this.context = context;
        this.onSelectMesh = onSelectMesh;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        text(sc.l_2.P(R.string.join_near_title, composer), composer);
        button(sc.l_2.P(R.string.join_refresh, composer), "join_near_refresh", this.onRefresh, !this.refreshing, composer);
        String meshPrefix = sc.l_2.P(R.string.join_mesh_prefix, composer);
        for (Object item : this.shownMesh) {
            HeardSession heard = (HeardSession) item;
            String label = meshPrefix + " " + (heard.name.isEmpty() ? heard.code : heard.name + " · " + heard.code);
            SessionAction pick = this.onSelectMesh;
            button(label, "join_mesh_" + heard.code, new widgets.UploadUtils.Resend(pick, heard), this.meshActive, composer);
        }
        for (Object item : this.shownDiscovered) {
            DiscoveredSession session = (DiscoveredSession) item;
            String label = session.venue != null && !session.venue.isEmpty() ? session.name + " · " + session.venue : session.name;
            button(label, "join_near_" + session.id, new widgets.UploadUtils.Resend(this.onSelect, session), true, composer);
        }
        if (this.total > 3) {
            boolean open = Boolean.TRUE.equals(this.expanded.getValue());
            String toggle = open ? sc.l_2.P(R.string.join_show_fewer, composer)
                    : sc.l_2.Q(R.string.join_show_all, new Object[]{Integer.valueOf(this.total)}, composer);
            button(toggle, "join_near_more", new Toggle(this.expanded), true, composer);
        }
        return na.q_2.a;
    }

    private static void text(String s, z1.n_2 composer) {
        w1.g6_2.b(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void button(String label, String tag, bb.a_2 onClick, boolean enabled, z1.n_2 composer) {
        w1.l1_2.n(onClick, h3.l0_2.t(l2.l_2.a, tag), enabled, null, null, null, null,
                h2.g_2.b(composer, tag.hashCode(), new ComposableLambdas.TextLabel(label)), composer, 805306368, 504);
    }

    /** Shows all or fewer. */
    private static final class Toggle extends cb.j implements bb.a_2 {
        private final z1.r0_2 expanded;

        Toggle(z1.r0_2 expanded) {
            super(0);
            this.expanded = expanded;
        }

        @Override
        public final Object b() {
            this.expanded.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.expanded.getValue())));
            return na.q_2.a;
        }
    }
}
