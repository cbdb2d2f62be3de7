package app.race2;

import coach.tack.app.R;

/**
 * The "About this app" page: a back button, the title, the app's version line, the row that shows the welcome
 * pages again (TackScreenContent.WELCOME), whether a tip shows at start, and the tips by section. Bit 1 of defaults: onShowWelcome not given, as
 * the About page's screen lambda calls it (null, back to Settings); the row then clears "onboarded", so the root
 * shows the welcome pages, and goes back.
 */
public final class AboutScreenKt {
    private AboutScreenKt() {
    }

    public static final void aboutScreen(bb.a_2 onShowWelcome, bb.a_2 onBack, z1.n_2 composer, int changed,
            int defaults) {
        composer.X(-1398316208);
        android.content.SharedPreferences prefs = PrefsStore.prefs((android.content.Context) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        // Not given (the root's About): the welcome pages come back once "onboarded" is cleared, and the page goes back.
        bb.a_2 welcome = (defaults & 1) == 0 ? onShowWelcome : new bb.a_2() {
            @Override
            public Object b() {
                prefs.edit().putBoolean("onboarded", false).apply();
                return onBack.b();
            }
        };
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 16), "about_screen"), k1.i_2.g(12));
        app.ui2.CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        w1.g6_2.b(sc.l_2.P(R.string.app_about, composer), null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131066);
        app.ui2.CoachScreensKt.AppVersionLabel(0, composer);
        SailingHelpersKt.updateBanner(0, composer);
        if (welcome != null) {
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), false,
                    null, null, welcome, 7), "btn_show_welcome"), p1.e_2.b(14), TextDefaults.cardColor(), 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1398316206, TackScreenContent.WELCOME), composer, 12582918, 120);
        }
        // Whether a tip shows at start (PrefsSwitch), then the tips by section: a titled card a section (TitledCard), a card a tip
        // in it (its icon beside its title and text).
        PrefsStore.PrefsSwitch(0, 0, null, composer, true);
        for (Object item : Tips.sections) {
            na.i_2 section = (na.i_2) item;
            app.ui2.UploadUtils.TitledCard(sc.l_2.P(((Integer) section.H).intValue(), composer), null,
                    h2.g_2.b(composer, -1398316209, tipCards((java.util.List) section.L)), composer, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.ui2.ScreenDispatchLambda(onShowWelcome, onBack, changed, defaults, 2);
    }

    /** A card a tip (ContentLambda 0: its icon beside its title and text), as the About and Learn pages show them. */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> tipCards(java.util.List tips) {
        return (c, f) -> {
            for (Object tip : tips) {
                w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), p1.e_2.b(14), TextDefaults.cardColor(), 0L, 0.0F,
                        0.0F, null, h2.g_2.b((z1.n_2) c, -1398316207, new ContentLambda((AppTip) tip, 0)), (z1.n_2) c, 12582918, 120);
            }
            return na.q_2.a;
        };
    }
}
