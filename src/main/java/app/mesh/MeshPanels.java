package app.mesh;

import app.race2.MeshState;

/** Panels of the mesh status on the join screen. */
public final class MeshPanels {
    private MeshPanels() {
    }

    /**
     * What the mesh server reported, as the mesh join card (JoinComposables2.MeshJoinCard): the session's name (or "Mesh:")
     * over the time the answer came (OK) or "Not on the server yet" (WAIT); nothing while the sail has no mesh state.
     */
    public static void statusDetails(MeshState state, z1.n_2 composer, int changed) {
        composer.X(-1709411401);
        if (state != null) {
            String sub = state.receivedAt != null ? java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(
                    new java.util.Date(state.receivedAt)) : sc.l_2.P(coach.tack.app.R.string.join_srv_not_yet, composer);
            String head = state.sessionName != null && !state.sessionName.isEmpty() ? state.sessionName
                    : sc.l_2.P(coach.tack.app.R.string.join_mesh_prefix, composer);
            app.join2.JoinComposables2.MeshJoinCard(new app.race2.ViewCard("\ud83d\udce1", head, sub, state.receivedAt != null
                    ? app.race2.Status2.OK : app.race2.Status2.WAIT, java.util.Collections.emptyList()), composer, 0);
        }
        composer.s(false);
    }
}
