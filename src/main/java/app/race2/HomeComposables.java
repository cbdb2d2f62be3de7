package app.race2;

import coach.tack.app.R;

/** Composable pieces of the home screen: the title of the "mesh ready" dialog. */
public final class HomeComposables {
    public static final h2.b_2 meshDialogTitle = new h2.b_2(-1357003451, new app.join2.JoinChipLabels(R.string.app_mesh_ready), false);

    private HomeComposables() {
    }
}
