package race;

import android.content.SharedPreferences;

import coach.tack.app.R;

/** The phone level card of the settings and join screens. */
public final class LevelCardKt {
    private LevelCardKt() {
    }

    /**
     * Whether the phone's level (heel zero) is set: with no "heel_cal" stored it asks to lay the
     * phone level and set it, with a button to the tilt card that sets it; otherwise it tells that heel is measured
     * from the stored zero.
     */
    public static void levelCard(SharedPreferences prefs, z1.n_2 composer, int changed) {
        composer.X(-1237000105);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "level_card"), k1.i_2.g(4));
        boolean set = prefs.getString("heel_cal", null) != null;
        w1.g6_2.b(sc.l_2.P(set ? R.string.tilt_help_zeroed : R.string.lvl_unset_hint, composer), null,
                app.race2.TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        // While no zero is set, "Set zero" (LayoutLambda 0) opens the tilt card in a dialog, where the zero is taken.
        Object open = composer.M();
        if (open == z1.k_2.a) {
            open = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
            composer.i0(open);
        }
        new app.ui2.LayoutLambda(set, new app.push.ResetStateLambda((z1.r0_2) open, 29)).j(composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        if (Boolean.TRUE.equals(((z1.r0_2) open).getValue())) {
            app.race2.SailingHelpersKt.tiltDialog(app.race2.SailRecorder.heel, app.race2.SailRecorder.pitch, app.race2.SailRecorder.lastMotion,
                    prefs, app.race2.SailRecorder.cals, new app.join2.StateSetterAction((z1.r0_2) open, 1), composer, 0);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.ui2.SettingsContentLambda(changed, 3, prefs);
    }
}
