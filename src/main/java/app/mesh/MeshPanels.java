package app.mesh;

import app.race2.MeshState;

/** Panels of the mesh status on the join screen. */
public final class MeshPanels {
    private MeshPanels() {
    }

    /** What the mesh server reported: the session name and when the answer came; nothing while none has. */
    public static void statusDetails(MeshState state, z1.n_2 composer, int changed) {
        composer.X(-1709411401);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "mesh_status_details"), k1.i_2.g(4));
        if (state != null && state.sessionName != null) {
            line(state.sessionName, composer);
        }
        if (state != null && state.receivedAt != null) {
            line(java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(new java.util.Date(state.receivedAt)), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    private static void line(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, app.race2.TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }
}
