/*
 * Renders one of several Compose contents from a title and a subtitle, chosen by the mode fixed at
 * construction. j casts the composer and change flags and dispatches on mode. Most cases hand both
 * strings to a composable elsewhere, while modes 1, 8, 9 and 10 build their content here. Mode 1
 * shows a formatted body text, and modes 8 and 9 lay out a row with a weighted text column and a
 * trailing glyph. Mode 10 lays out a column with a remembered QR bitmap and help text. The three
 * fields never change after construction.
 */
package app.buoy;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import capture.BitmapLoader;

import coach.tack.app.R;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.race2.ComposeUtil;
import app.race2.LanguageSettings;
import app.race2.RaceModeCache;
import app.race2.TextDefaults;

import app.ui2.AuthTokenStore;
import app.capture2.HistoryComposables;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import widgets.DetailComposables;

/**
 * Each instance holds one mode and its two strings, and j reads them on every call; apart from
 * what the composer remembers in mode 10, nothing is kept between calls.
 */
public final class ScreenContentLambda2 extends cb.j implements bb.e_2 {
    public final int mode;
    public final String subtitle;
    public final String title;

    /**
     * Stores mode, title and subtitle exactly as the second constructor does; only the argument
     * order differs.
     */
    public ScreenContentLambda2(int marker, int mode, String title, String subtitle) {
        super(2);
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ScreenContentLambda2(String title, String subtitle, int mode) {
        super(2);
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Returns na.q_2.a on every path; composerArg must be a z1.n_2 and $changed a Number, or the
     * casts throw ClassCastException.
     */
    @Override
    public final Object j(Object composerArg, Object $changed) {
        Object unit = na.q_2.a;
        switch (this.mode) {
            case 0: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                // Modes 0, 2 through 7 and the default only forward title, subtitle and the
                // composer. The last argument is z1.o_2.U(1), or z1.o_2.U(385) for modes 3 and 4.
                RobotBuoyScreens.InfoRow(this.title, this.subtitle, composer, z1.o_2.U(1));
                return unit;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) $changed).intValue();
                // The body runs unless the changed flags masked with 11 equal 2 and composer.E()
                // is true; in that case composer.R() is called instead. For example, changed 3
                // gives 3 & 11 = 3, so the body always runs, while changed 2 gives 2 and the body
                // runs only when E() is false.
                if ((changed & 11) != 2 || !composer.E()) {
                    ConcurrentHashMap concurrentHashMap = RaceModeCache.modeByKey;
                    // The race wording is picked when RaceModeCache.isRaceIgnoreCase accepts the
                    // title, and either string gets the subtitle as its one format argument.
                    int bodyRes = RaceModeCache.isRaceIgnoreCase(this.title) ? R.string.join_stop_other_body_race : R.string.join_stop_other_body;
                    g6_2.b(sc.l_2.Q(bodyRes, new Object[]{this.subtitle}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 2: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                HistoryComposables.showLabeledText(this.title, this.subtitle, composer, z1.o_2.U(1));
                return unit;
            }
            case 3: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                AuthTokenStore.showContent(this.title, this.subtitle, composer, z1.o_2.U(385));
                return unit;
            }
            case 4: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                AuthTokenStore.showContent(this.title, this.subtitle, composer, z1.o_2.U(385));
                return unit;
            }
            case 5: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                AuthTokenStore.showSection(this.title, this.subtitle, composer, z1.o_2.U(1));
                return unit;
            }
            case 6: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                AuthTokenStore.showSection(this.title, this.subtitle, composer, z1.o_2.U(1));
                return unit;
            }
            case 7: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                AuthTokenStore.showSection(this.title, this.subtitle, composer, z1.o_2.U(1));
                return unit;
            }
            case 8: {
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) $changed).intValue();
                // zero is passed as the change flags to the row and column content lambdas below.
                Integer zero = 0;
                if ((changed & 11) != 2 || !composer.E()) {
                    // The row takes a modifier built from 14 and vertical centring. The steps that
                    // follow open groups and get the measure policy, locals and key hash. They
                    // then create or reuse the node depending on composer.O before applying the
                    // policy and locals.
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    l2.f_2 centerVertically = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                    composer.W(-1323940314);
                    int rowKeyHash = composer.P;
                    z1.b1_2 rowLocals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, rowLocals, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    // The key hash is written only when composer.O is set or the remembered value
                    // differs from rowKeyHash, so an unchanged hash is not stored again.
                    if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUtil.materializeContent(composer, rowContent, composer, zero, 2058660585);
                    // With the constant 1.0f the check always passes and the clamp keeps 1.0f. The
                    // text column therefore gets weight 1 with fill set and takes the width the
                    // trailing glyph leaves.
                    if (!(1.0f > 0.0f)) {
                        throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero").toString());
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    k1.f_2 columnArrangement = k1.i_2.g(3);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnKeyHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    h2.b_2 columnContent = e3.a1_2.h(weight);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, columnLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    columnContent.i(new z1.n1_2(composer), composer, zero);
                    composer.W(2058660585);
                    // The title is drawn at size 15 in the outline colour with t3.s_2.V, so title
                    // and subtitle differ in both colour and size.
                    g6_2.b(this.title, null, TextDefaults.outlineColor(), sc.d_2.I(15), t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.W(1699983485);
                    String subtitleText = this.subtitle;
                    // A null subtitle drops the second line, so the row shows the title alone; a
                    // non-null one is drawn in the error colour at size 12 under the title.
                    if (subtitleText != null) {
                        g6_2.b(subtitleText, null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    // The text column ends here, and the glyph below is added to the row after the
                    // weighted column, so it lands at the row's end.
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                    g6_2.b("↗", null, TextDefaults.textColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 9: {
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) $changed).intValue();
                Integer zero = 0;
                if ((changed & 11) != 2 || !composer.E()) {
                    // Mode 9 repeats mode 8's row setup, but here the row starts with a globe
                    // glyph at size 20 and a spacer built from 10 before the weighted column.
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    l2.f_2 centerVertically = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                    composer.W(-1323940314);
                    int rowKeyHash = composer.P;
                    z1.b1_2 rowLocals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, rowLocals, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUtil.materializeContent(composer, rowContent, composer, zero, 2058660585);
                    g6_2.b("🌐", null, 0L, sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(l2.l_2.a, 10), composer);
                    if (!(1.0f > 0.0f)) {
                        throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero").toString());
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    composer.W(-483455358);
                    // Unlike mode 8's arrangement built from 3, this column uses k1.i_2.c. Its
                    // first line is the settings_language label in the error colour with the
                    // theme's o text style.
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnKeyHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    h2.b_2 columnContent = e3.a1_2.h(weight);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, columnLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUtil.materializeContent(composer, columnContent, composer, zero, 2058660585);
                    g6_2.b(sc.l_2.P(R.string.settings_language, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).o, composer, 0, 0, 65530);
                    // Look up the display name for the selected language code, falling back to the title.
                    Iterator iterator = LanguageSettings.SUPPORTED_LANGUAGES.iterator();
                    Object match;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            match = next;
                            // Compares each entry's H with the subtitle through cb.i_2.b. The
                            // first match ends the loop, and running out of entries leaves match
                            // null.
                            if (cb.i_2.b(((na.i_2) next).H, this.subtitle)) {
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    na.i_2 language = (na.i_2) match;
                    // A missing entry and a null L both fall back to the title, so a subtitle code
                    // absent from SUPPORTED_LANGUAGES shows the title text instead.
                    String languageName = language != null ? (String) language.L : null;
                    if (languageName == null) {
                        languageName = this.title;
                    }
                    // The chosen name is drawn under the label at size 16 in the outline colour
                    // with t3.s_2.U.
                    g6_2.b(languageName, null, TextDefaults.outlineColor(), sc.d_2.I(16), t3.s_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                    // The chevron is added after the column's closing calls, so it trails the
                    // language text at the row's end.
                    g6_2.b("›", null, TextDefaults.errorColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 10: {
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) $changed).intValue();
                if ((changed & 11) != 2 || !composer.E()) {
                    l2.o_2 scrollModifier = t6.f_2.J(l2.l_2.a, t6.f_2.H(composer));
                    l2.e_2 centerHorizontally = l2.b_2.b0;
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, centerHorizontally, composer);
                    composer.W(-1323940314);
                    int columnKeyHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 columnContent = e3.a1_2.h(scrollModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, columnLocals, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
                    composer.W(1114663052);
                    // The QR bitmap is rebuilt only when title or subtitle change; a failure shows no image.
                    boolean inputsChanged = composer.g(this.title) | composer.g(this.subtitle);
                    // The remembered value is read before the check, so unchanged inputs reuse the
                    // bitmap from the previous composition without calling createQrBitmap.
                    Object rememberedValue = composer.M();
                    if (inputsChanged || rememberedValue == z1.k_2.a) {
                        Object result;
                        try {
                            result = BitmapLoader.createQrBitmap(this.title, this.subtitle);
                        } catch (Throwable th) {
                            result = a.a_2.o(th);
                        }
                        // Any Throwable is wrapped by a.a_2.o, and a result that is an na.k_2
                        // becomes null. The null is remembered like a bitmap, so a failed build is
                        // not retried until the title or subtitle changes.
                        rememberedValue = (Bitmap) (result instanceof na.k_2 ? null : result);
                        composer.i0(rememberedValue);
                    }
                    Bitmap bitmap = (Bitmap) rememberedValue;
                    composer.s(false);
                    composer.W(1114666785);
                    // The image is drawn only for a non-null bitmap, with app_wifi_qr_desc as its
                    // content description. The 8 spacer and the help text below show either way,
                    // and the help text is formatted with the title.
                    if (bitmap != null) {
                        sc.l_2.b(new r2.d_2(bitmap), sc.l_2.P(R.string.app_wifi_qr_desc, composer), androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f), 1.0f, false), null, composer, 392, 248);
                    }
                    composer.s(false);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(l2.l_2.a, 8), composer);
                    g6_2.b(sc.l_2.Q(R.string.app_qr_help, new Object[]{this.title}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65534);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    return unit;
                }
                composer.R();
                return unit;
            }
            // Any other mode, including negative values and values above 10, reaches
            // DetailComposables.showDetail.
            default: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) $changed).intValue();
                DetailComposables.showDetail(this.title, this.subtitle, composer, z1.o_2.U(1));
                return unit;
            }
        }
    }
}
