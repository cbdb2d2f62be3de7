/*
 * Composes a row card for the newest capture: a thumbnail decoded from the state's preview JPEG,
 * or a colored placeholder when there is none, followed by a weighted, clickable column of title,
 * subtitle and optional detail and footnote text, plus an action button when aimed. The decoded
 * bitmap, the thumbnail tap action and the click wrapper are stored in the composer so
 * recompositions reuse them; the tap action updates tabState and the column click forwards to
 * onClick.
 */
package app.capture2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.camera.PermissionRequest;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;

import w1.g6_2;

/**
 * Two-argument function object taking the composer and its change flags; all display data is
 * captured in the constructor.
 */
public final class PhotoCard extends cb.j implements bb.e_2 {
    public final VisionUiState capture;
    /**
     * Color passed to the placeholder card shown when no bitmap is available.
     */
    public final long placeholderColor;
    public final bb.a_2 onClick;
    /**
     * Switches the title to the highlight color and adds the onAction button.
     */
    public final boolean aimed;
    /**
     * Read only when the thumbnail tap action is first built.
     */
    public final z1.r0_2 tabState;
    public final String title;
    public final String subtitle;
    public final String detailLine;
    public final String footnote;
    public final e.j onAction;

    public PhotoCard(VisionUiState capture, long placeholderColor, bb.a_2 onClick, boolean aimed, z1.r0_2 tabState,
            String title, String subtitle, String detailLine, String footnote, e.j onAction) {
        super(2);
        this.capture = capture;
        this.placeholderColor = placeholderColor;
        this.onClick = onClick;
        this.aimed = aimed;
        this.tabState = tabState;
        this.title = title;
        this.subtitle = subtitle;
        this.detailLine = detailLine;
        this.footnote = footnote;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        // When the change flags masked with 0xb equal 2 and composer.E() holds, the body is
        // skipped through composer.R() and nothing is emitted.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float gap = 12;
            l2.l_2 base = l2.l_2.a;
            l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(base, gap);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            k1.f_2 arrangement = k1.i_2.g(gap);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(arrangement, verticalAlignment, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            g3.n_2 rowFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(rowFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, rowLocals, composer);
            g3.h_2 rowHashSetter = g3.i_2.f;
            // The row's composite hash is written on first insertion or whenever the stored value
            // differs from composer.P.
            if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, rowHashSetter);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            VisionUiState status = capture;
            byte[] jpeg = status.previewJpeg;
            composer.W(37095336);
            // Decoding is remembered and redone only when the preview array changes or nothing
            // is stored yet, so recompositions do not decode the JPEG again.
            boolean jpegChanged = composer.g(jpeg);
            Object cached = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (jpegChanged || cached == empty) {
                byte[] bytes = status.previewJpeg;
                // Starting from null means a missing preview array stores null, so the placeholder
                // choice is remembered too.
                cached = null;
                if (bytes != null) {
                    Object decoded;
                    try {
                        decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (Throwable e1) {
                        // Any throwable from decodeByteArray is caught and turned by a.a_2.o into
                        // a value that the next check filters out, so composition continues.
                        decoded = a.a_2.o(e1);
                    }
                    // a failed decode leaves no bitmap
                    if (!(decoded instanceof na.k_2)) {
                        cached = decoded;
                    }
                    cached = (Bitmap) cached;
                }
                // Stored even when null or failed, so a broken JPEG is not decoded again on each
                // pass.
                composer.i0(cached);
            }
            Bitmap bitmap = (Bitmap) cached;
            composer.s(false);
            if (bitmap != null) {
                composer.W(1150146068);
                r2.d_2 painter = new r2.d_2(bitmap);
                // The thumbnail carries the cap_cd_newest_photo_tap description, and tapping it
                // runs the tab action.
                String description = sc.l_2.P(R.string.cap_cd_newest_photo_tap, composer);
                l2.o_2 thumbModifier = w8.b_2.l(androidx.compose.foundation.layout.d_2.n(base, 64, 48),
                        TextDefaults.spacing(8));
                composer.W(37110554);
                Object cachedTap = composer.M();
                // The tap action is created once for this position and then reused, so it keeps
                // the tabState it captured first.
                if (cachedTap == empty) {
                    cachedTap = new StateSetAction(tabState, 22);
                    composer.i0(cachedTap);
                }
                bb.a_2 tapAction = (bb.a_2) cachedTap;
                composer.s(false);
                sc.l_2.b(painter, description, androidx.compose.foundation.a_2.e(thumbModifier, false, null, null,
                        tapAction, 7), e3.i_2.a, composer, 24584, 232);
                composer.s(false);
            } else {
                composer.W(1150464500);
                l2.o_2 placeholderModifier = androidx.compose.foundation.layout.d_2.m(base, 26);
                CaptureDashboardKt.showColoredCard(6, placeholderColor, placeholderModifier, composer);
                composer.s(false);
            }
            // The weight check always passes for the constant 1.0; LayoutWeightElement with fill
            // set gives the column the row width left after the thumbnail or placeholder.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is capped at Float.MAX_VALUE before use; with 1.0 the cap never applies.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                    true);
            composer.W(37115447);
            bb.a_2 click = onClick;
            boolean clickChanged = composer.g(click);
            Object cachedClick = composer.M();
            // Unlike the tap action, the click wrapper is rebuilt whenever composer.g reports a
            // different onClick, so a new handler takes effect on the next pass.
            if (clickChanged || cachedClick == empty) {
                cachedClick = new DelegatingAction(1, click);
                composer.i0(cachedClick);
            }
            bb.a_2 clickAction = (bb.a_2) cachedClick;
            composer.s(false);
            l2.o_2 columnModifier = androidx.compose.foundation.a_2.e(element, false, null, null, clickAction, 7);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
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
            // The click modifier sits on the column itself, so tapping any of its text lines
            // invokes onClick.
            ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
            boolean isAimed = aimed;
            long titleColor = isAimed ? TextDefaults.highlight() : TextDefaults.textPrimary();
            long titleSize = sc.d_2.I(14);
            t3.s_2 titleWeight = t3.s_2.U;
            g6_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            long subtitleColor = TextDefaults.textMuted();
            long subtitleSize = sc.d_2.I(12);
            g6_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            composer.W(-1449415942);
            String detail = detailLine;
            // The accent-colored detail line and the footnote are each emitted only when non-null,
            // so a card shows two to four text lines.
            if (detail != null) {
                g6_2.b(detail, null, TextDefaults.accent(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            composer.W(-1449413511);
            String note = footnote;
            if (note != null) {
                g6_2.b(note, null, TextDefaults.textMuted(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3072, 0, 131058);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            composer.W(37127472);
            // Only an aimed card gets the button, which wraps onAction in a PermissionRequest and
            // uses the accent color.
            if (isAimed) {
                PermissionRequest action = new PermissionRequest(onAction, 12);
                w1.l1_2.a(action, null, false, null, w1.f0_2.a(TextDefaults.accent(), 0L, composer, 14), null, null,
                        null, null, ComposableLambdas.composableLambda18, composer, 805306368, 494);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.a;
    }
}
