package film;

import coach.tack.app.R;

/**
 * The filming notice over a running sail (remote.RemoteFilm.NOTICE): "Filming", what it means,
 * and "OK", which hides it.
 */
public final class FilmBanner {
    private FilmBanner() {
    }

    public static void show(int changed, z1.n_2 composer) {
        composer.X(2049421627);
        Object notice = z1.o_2.x(remote.RemoteFilm.NOTICE, composer).getValue();
        if (notice instanceof remote.NoticeState && ((remote.NoticeState) notice).visible) {
            widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "film_notice"), k1.i_2.g(4));
            w1.g6_2.b(sc.l_2.P(R.string.film_notice_title, composer), null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131066);
            w1.g6_2.b(sc.l_2.P(R.string.film_notice_body, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);
            app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.film_notice_ok, composer),
                    h3.l0_2.t(l2.l_2.a, "film_notice_ok"), new Hide(), composer, 0, 0);
            widgets.UploadUtils.closeColumn(composer);
        }
        composer.s(false);
    }

    /** Hides the notice. */
    static final class Hide extends cb.j implements bb.a_2 {
        Hide() {
            super(0);
        }

        @Override
        public final Object invoke() {
            remote.RemoteFilm.NOTICE.setValue(new remote.NoticeState(false));
            return na.q_2.a;
        }
    }
}
