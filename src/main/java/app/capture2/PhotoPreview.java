/*
 * Draws the preview card for the newest photo in two layers chosen by variant: any non-zero
 * variant wraps a fresh variant-0 instance in a card with cardBackground and a spacing(16) shape.
 * Variant 0 fills that card with a padded column holding the optional photo, a heading chosen by
 * the state's aiming flag, a hint line and a button. Photo, state and tabState pass unchanged from
 * the outer layer to the inner one.
 */
package app.capture2;

import android.graphics.Bitmap;

import coach.tack.app.R;

import app.race2.TextDefaults;

import w1.g6_2;

public final class PhotoPreview extends cb.j implements bb.e_2 {
    /**
     * 0 builds the column contents; any other value builds the card around them.
     */
    public final int variant;
    public final Bitmap $photo;
    public final VisionUiState $s;
    /**
     * Captured into the button's StateSetAction the first time the column is composed.
     */
    public final z1.r0_2 $tab$delegate;

    /**
     * Arguments come in photo, state, tab, variant order, which differs from the field order.
     */
    public PhotoPreview(Bitmap bitmap, VisionUiState captureStatus, z1.r0_2 tabState, int variant) {
        super(2);
        this.variant = variant;
        this.$photo = bitmap;
        this.$s = captureStatus;
        this.$tab$delegate = tabState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                // With the 0xb-masked flags equal to 2 and composer.E() true, the column is
                // skipped and only composer.R() runs.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    float padding = 14;
                    l2.l_2 base = l2.l_2.a;
                    l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(base, padding);
                    k1.f_2 arrangement = k1.i_2.g(8);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.n_2 columnFactory = g3.i_2.b;
                    h2.b_2 columnContent = e3.a1_2.h(columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(columnFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, columnLocals, composer);
                    g3.h_2 columnHashSetter = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                        android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, columnHashSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
                    composer.W(-1449386513);
                    Bitmap bitmap = this.$photo;
                    // A null photo drops the image but keeps the heading, hint and button, so the
                    // card still renders without a capture.
                    if (bitmap != null) {
                        sc.l_2.b(new r2.d_2(bitmap), sc.l_2.P(R.string.cap_cd_newest_photo, composer),
                                w8.b_2.l(androidx.compose.foundation.layout.a_2.c(
                                        androidx.compose.foundation.layout.d_2.e(base, 1.0F), 1.3333334F, false),
                                        TextDefaults.spacing(10)), e3.i_2.b, composer, 24584, 232);
                    }
                    composer.s(false);
                    // aiming picks cap_coach_sees_aim over cap_coach_sees; the heading uses size
                    // 14 in weight t3.s_2.U while the hint below uses 12.
                    g6_2.b(sc.l_2.P(this.$s.aiming ? R.string.cap_coach_sees_aim : R.string.cap_coach_sees, composer),
                            null, TextDefaults.textPrimary(), sc.d_2.I(14), t3.s_2.U, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 131026);
                    g6_2.b(sc.l_2.P(R.string.cap_photos_land, composer), null, TextDefaults.textMuted(),
                            sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                            0, 131058);
                    composer.W(-1449367526);
                    Object cached = composer.M();
                    // The close action is built only when nothing is stored yet, so it keeps the
                    // first open flag it captured.
                    if (cached == z1.k_2.a) {
                        cached = new StateSetAction(this.$tab$delegate, 24);
                        composer.i0(cached);
                    }
                    bb.a_2 openAction = (bb.a_2) cached;
                    composer.s(false);
                    // The button content is the shared composableLambda23, so its label does not
                    // vary with the state.
                    w1.l1_2.n(openAction, null, false, null, null, null, null, ComposableLambdaHolder.composableLambda23,
                            composer, 805306374, 510);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    long background = TextDefaults.cardBackground();
                    p1.d_2 shape = TextDefaults.spacing(16);
                    z1.r0_2 tabState = this.$tab$delegate;
                    // Each pass builds a new inner PhotoPreview, so the card shows the photo and
                    // state currently held by this outer instance.
                    w1.z4_2.a(null, shape, background, 0L, 0.0F, 0.0F, null,
                            h2.g_2.b(composer, -1650497530, new PhotoPreview(this.$photo, this.$s, tabState, 0)),
                            composer, 12582912, 121);
                }
                return na.q_2.a;
            }
        }
    }
}
