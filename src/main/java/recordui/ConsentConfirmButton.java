package recordui;

/** Allow button of the video consent dialog: stores video_consent, asks for the camera permission and closes the dialog. */
public final class ConsentConfirmButton extends cb.j implements bb.e_2 {
    public final z1.r0_2 confirmVisible;
    public final android.content.SharedPreferences prefs;
    public final android.content.Context context;
    public final e.j launcher;
    public final z1.r0_2 consent;
    public final int variant;

    public ConsentConfirmButton(z1.r0_2 confirmVisible, android.content.SharedPreferences prefs, android.content.Context context, e.j launcher, z1.r0_2 consent, int variant) {
        super(2);
        this.confirmVisible = confirmVisible;
        this.prefs = prefs;
        this.context = context;
        this.launcher = launcher;
        this.consent = consent;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        final android.content.SharedPreferences p = this.prefs;
        final e.j l = this.launcher;
        final z1.r0_2 c = this.consent;
        final z1.r0_2 v = this.confirmVisible;
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.rf_consent_allow, composer), l2.l_2.a, new bb.a_2() {
            @Override
            public Object b() {
                // Stored in the background (PrefsLauncher kind 0), in a scope of the composition that outlives the dialog.
                new app.ui2.PrefsLauncher(z1.o_2.z(composer), p, "video_consent", 0).invoke();
                c.setValue(Boolean.TRUE);
                v.setValue(Boolean.FALSE);
                l.C("android.permission.CAMERA");
                return na.q_2.a;
            }
        }, composer, 0, 0);
        return na.q_2.a;
    }
}
