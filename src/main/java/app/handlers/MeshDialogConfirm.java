package app.handlers;

import android.content.SharedPreferences;

import coach.tack.app.R;

/**
 * Confirm button of the "mesh ready" dialog (kind 16): "Join" stores the mesh session's code as
 * the join code, closes the dialog and opens the join screen (MultiActionTask kind 20).
 */
public final class MeshDialogConfirm extends cb.j implements bb.e_2 {
    public final SharedPreferences prefs;
    public final z1.r0_2 dialogText;
    public final z1.r0_2 meshCode;
    public final z1.r0_2 screen;
    public final int kind;

    public MeshDialogConfirm(SharedPreferences prefs, z1.r0_2 dialogText, z1.r0_2 meshCode, z1.r0_2 screen, int kind) {
        super(2);
        this.prefs = prefs;
        this.dialogText = dialogText;
        this.meshCode = meshCode;
        this.screen = screen;
        this.kind = kind;
    }

    /**
     * The form the home screen builds with the dialog's text: that dialog stays up while meshCode
     * holds text, so meshCode is also the state the join clears to close it.
     */
    public MeshDialogConfirm(SharedPreferences prefs, String dialogText, z1.r0_2 meshCode, z1.r0_2 screen, int kind) {
        this(prefs, meshCode, meshCode, screen, kind);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        Object code = this.meshCode.getValue();
        w1.l1_2.n(new app.push.MultiActionTask(this.prefs, code != null ? String.valueOf(code) : "", this.dialogText,
                        this.screen, 20), h3.l0_2.t(l2.l_2.a, "btn_mesh_join"), true, null, null, null, null,
                h2.g_2.b(composer, 1099138286, new app.buoy.ButtonContent(sc.l_2.P(R.string.join_join_arrow, composer), 2)),
                composer, 805306416, 508);
        return na.q_2.a;
    }
}
