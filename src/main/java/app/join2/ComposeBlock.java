/*
 * Draws one of five card layouts for a composable UI, chosen by the kind field each time j is
 * called with a composer and a changed-flags integer. Each branch casts value to the data object
 * it expects (a ViewCard, LiveBoat, day string, BoatRow or Verdict). It then emits nested row and
 * column layouts with text built from that object. The color field is used as a text or shape
 * colour in most branches, but the day-title branch reads it as a time in milliseconds. A branch
 * either draws its content or, when the skip test passes, only calls R on the composer; every
 * branch returns na.q_2.a.
 */
package app.join2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race2.ArmCoachScreen;
import app.race2.BoatRow;
import app.race2.ComposeUtil;
import app.race2.GnssCapability;
import app.race2.LiveBoat;
import app.race2.RecordingUploader;
import app.race2.TextDefaults;
import app.race2.Verdict;
import app.race2.ViewCard;
import coach.tack.app.R;

import java.util.Arrays;
import java.util.Iterator;

import lt.velroren.app.screens.OnboardingScreenKt;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

// Composable content lambdas for several cards; kind selects which one is drawn.
public final class ComposeBlock extends cb.j implements bb.e_2 {
    /**
     * Selects the branch in j: 0 draws a ViewCard, 1 a LiveBoat row, 2 a day title, 3 a BoatRow
     * card, and any other value the Verdict card. value must hold the matching type, or the cast
     * in j throws ClassCastException.
     */
    public final int kind;
    /**
     * Used as the colour for headings, the boat dot, the size and tag texts and the verdict label.
     * In kind 2 it is instead a time in milliseconds from which today and yesterday are derived.
     */
    public final long color;
    public final Object value;

    /**
     * Fixes kind to 1, so the given liveBoat is always drawn by the live-boat row branch of j.
     */
    public ComposeBlock(long color, LiveBoat liveBoat) {
        super(2);
        this.kind = 1;
        this.color = color;
        this.value = liveBoat;
    }

    /**
     * The caller must pair kind with a value of the type that branch casts to, because nothing
     * here checks it.
     */
    public ComposeBlock(Object value, long color, int kind) {
        super(2);
        this.kind = kind;
        this.value = value;
        this.color = color;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // changed holds the change flags tested just below; composer is passed through to
                // every layout and text call in this branch.
                z1.n_2 composer = (z1.n_2) obj;
                int changed = ((Number) obj2).intValue();
                // Skip only when nothing changed and the composer allows skipping.
                if ((changed & 11) != 2 || !composer.E()) {
                    // The outer column has 16 units of padding and 8 units of spacing between its
                    // children.
                    float padding = 16;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                    k1.f_2 spacing = k1.i_2.g(8);
                    ViewCard viewCard = (ViewCard) this.value;
                    composer.W(-483455358);
                    // Every layout in this class repeats one sequence: build its measure policy,
                    // read the compound key and local map, create the node with nodeFactory when
                    // composer.O is true or call l0 otherwise, and then set policy, locals and key
                    // before running its content.
                    e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int compoundKey = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(paddedModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setPolicy = g3.i_2.e;
                    z1.o_2.T(setPolicy, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setKey = g3.i_2.f;
                    // The compound key is written only for a new node, or when the value from
                    // composer.M() differs from it, so an unchanged key is not set again.
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(compoundKey))) {
                        android.support.v4.media.session.a_2.y(compoundKey, composer, compoundKey, setKey);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, 0, 2058660585);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer.W(693286680);
                    // The inner row places the icon and the head/sub column side by side, aligned
                    // vertically by l2.b_2.Y.
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
                    composer.W(-1323940314);
                    int compoundKey2 = composer.P;
                    z1.b1_2 localMap2 = composer.o();
                    h2.b_2 content2 = e3.a1_2.h(modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, rowPolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap2, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(compoundKey2))) {
                        android.support.v4.media.session.a_2.y(compoundKey2, composer, compoundKey2, setKey);
                    }
                    ComposeUtil.invokeContentGroup(composer, content2, composer, 0, 2058660585);
                    String icon = viewCard.icon;
                    // The icon is drawn as text at size 28 from sc.d_2.I, so any string works
                    // here, including an emoji.
                    long iconSize = sc.d_2.I(28);
                    g6_2.b(icon, null, 0L, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    // A 12-unit horizontal gap separates the icon from the text column.
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifierCompanion, 12), composer);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy2 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int compoundKey3 = composer.P;
                    z1.b1_2 localMap3 = composer.o();
                    h2.b_2 content3 = e3.a1_2.h(modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, columnPolicy2, composer);
                    z1.o_2.T(g3.i_2.d, localMap3, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(compoundKey3))) {
                        android.support.v4.media.session.a_2.y(compoundKey3, composer, compoundKey3, setKey);
                    }
                    ComposeUtil.invokeContentGroup(composer, content3, composer, 0, 2058660585);
                    // The heading uses this.color with weight t3.s_2.W, and the subtitle below it
                    // uses the outline colour. Both take their styles from the typography read
                    // through composer.l(j6_2.a).
                    g6_2.b(viewCard.head, null, this.color, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).h, composer, 196608, 0, 65498);
                    g6_2.b(viewCard.sub, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                    // These two closing calls end the text column and the inner row in reverse
                    // order of opening, so adding or removing a nested layout needs a matching
                    // change here.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    composer.W(-1493964980);
                    // Each entry in viewCard.lines becomes its own text line built from "• " and
                    // the entry, in the error colour. An empty list draws no bullets, but the card
                    // still shows icon, head and sub.
                    Iterator it = viewCard.lines.iterator();
                    while (it.hasNext()) {
                        g6_2.b(org.maplibre.geojson.a_2.m("• ", (String) it.next()), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                    }
                    // This ends the outer column opened at the top of this branch.
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                } else {
                    // Skip path: nothing is drawn and the previous output stays.
                    composer.R();
                }
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 11) != 2 || !composer2.E()) {
                    // The row is padded with 14 and 10 and holds the dot, the weighted name column
                    // and the speed, in that order.
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 14, 10);
                    l2.f_2 verticalAlignment2 = l2.b_2.Y;
                    LiveBoat liveBoat = (LiveBoat) this.value;
                    composer2.W(693286680);
                    e3.i0_2 rowPolicy2 = k1.x0_2.a(k1.i_2.a, verticalAlignment2, composer2);
                    composer2.W(-1323940314);
                    int compoundKey4 = composer2.P;
                    z1.b1_2 localMap4 = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory2 = g3.i_2.b;
                    h2.b_2 content4 = e3.a1_2.h(rowModifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    g3.h_2 setPolicy2 = g3.i_2.e;
                    z1.o_2.T(setPolicy2, rowPolicy2, composer2);
                    g3.h_2 setLocals2 = g3.i_2.d;
                    z1.o_2.T(setLocals2, localMap4, composer2);
                    g3.h_2 setKey2 = g3.i_2.f;
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(compoundKey4))) {
                        android.support.v4.media.session.a_2.y(compoundKey4, composer2, compoundKey4, setKey2);
                    }
                    ComposeUtil.invokeContentGroup(composer2, content4, composer2, 0, 2058660585);
                    // A 12-unit dot filled with this.color in shape r2.b0_2.a, followed by a
                    // 10-unit gap before the text.
                    l2.o_2 dotModifier = w8.b_2.l(androidx.compose.foundation.layout.d_2.m(l2.l_2.a, 12), p1.e_2.a);
                    r2.g0_2 dotShape = r2.b0_2.a;
                    k1.n_2.a(androidx.compose.foundation.a_2.b(dotModifier, this.color, dotShape), composer2, 0);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(l2.l_2.a, 10), composer2);
                    // The weight must be greater than zero and is capped at Float.MAX_VALUE before
                    // the LayoutWeightElement is built. With the fixed 1.0f neither check fires,
                    // so the column takes the row width left after the dot, the gap and the speed
                    // text.
                    float weight = 1.0f;
                    if (1.0f <= 0.0d) {
                        throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero").toString());
                    }
                    if (1.0f > Float.MAX_VALUE) {
                        weight = Float.MAX_VALUE;
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(weight, true);
                    composer2.W(-483455358);
                    e3.i0_2 columnPolicy3 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer2);
                    composer2.W(-1323940314);
                    int compoundKey5 = composer2.P;
                    z1.b1_2 localMap5 = composer2.o();
                    h2.b_2 content5 = e3.a1_2.h(layoutWeightElement);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(setPolicy2, columnPolicy3, composer2);
                    z1.o_2.T(setLocals2, localMap5, composer2);
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(compoundKey5))) {
                        android.support.v4.media.session.a_2.y(compoundKey5, composer2, compoundKey5, setKey2);
                    }
                    ComposeUtil.invokeContentGroup(composer2, content5, composer2, 0, 2058660585);
                    // The boat name is drawn in the outline colour with weight t3.s_2.V.
                    g6_2.b(liveBoat.name, null, TextDefaults.outlineColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                    Number battery = liveBoat.batteryPct;
                    // Battery text exists only when batteryPct is non-null; it is built from the
                    // integer value with a battery prefix and a "%" suffix.
                    String batteryText = battery != null ? org.maplibre.geojson.a_2.k(battery.intValue(), "🔋 ", "%") : null;
                    Number age = liveBoat.ageS;
                    // The group around the age lookup is entered whether or not ageS is null, so
                    // its opening and closing calls stay paired.
                    composer2.W(-329770109);
                    String ageText = null;
                    // ageText stays null when ageS is null. Otherwise the integer value fills the
                    // lite_ago string resource.
                    if (age != null) {
                        ageText = sc.l_2.Q(R.string.lite_ago, new Object[]{Integer.valueOf(age.intValue())}, composer2);
                    }
                    composer2.s(false);
                    // Joins the battery and age texts with " · " as separator; either of them may
                    // still be null at this point.
                    String status = oa.m_2.u0(oa.k_2.c0(new String[]{batteryText, ageText}), " · ", null, null, null, 62);
                    long statusColor = TextDefaults.errorColor();
                    long statusSize = sc.d_2.I(11);
                    g6_2.b(status, null, statusColor, statusSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                    Number speed = liveBoat.sogMps;
                    String speedText;
                    // For sogMps 5.0 the value is 5.0 × 1.94384 = 9.7192, which formats with one
                    // decimal as "9.7 kn". String.format uses the default locale, so the decimal
                    // separator may be a comma.
                    if (speed != null) {
                        // Metres per second to knots.
                        speedText = String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(speed.doubleValue() * 1.94384d)}, 1));
                    } else {
                        // With no speed reading an em dash is shown, so the speed slot always has
                        // text.
                        speedText = "—";
                    }
                    // The speed is drawn at size 18 with weight t3.s_2.W, to the right of the
                    // weighted column.
                    g6_2.b(speedText, null, TextDefaults.outlineColor(), sc.d_2.I(18), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                int changed3 = ((Number) obj2).intValue();
                // day is read before the skip test; it is matched against formatIsoDate results to
                // choose the title wording.
                String day = (String) this.value;
                if ((changed3 & 11) != 2 || !composer3.E()) {
                    String title;
                    // Today is tested first, then yesterday by subtracting 86,400,000 ms (one day)
                    // from this.color. Any other day falls through to the general title, which
                    // shows formatDayLabel of day. For example, a day equal to
                    // formatIsoDate(this.color) gives the today title.
                    if (day.equals(RecordingUploader.formatIsoDate(this.color))) {
                        title = org.maplibre.geojson.a_2.s(composer3, 450859068, R.string.scr_vf_del_title_today, composer3, false);
                    } else if (day.equals(RecordingUploader.formatIsoDate(this.color - 86400000))) {
                        title = org.maplibre.geojson.a_2.s(composer3, 450862080, R.string.scr_vf_del_title_yesterday, composer3, false);
                    } else {
                        composer3.W(450864522);
                        // Only this fallback opens and closes its group through composer calls
                        // written out here; the two fixed titles are produced by a single helper
                        // call each.
                        title = sc.l_2.Q(R.string.scr_vf_del_title, new Object[]{OnboardingScreenKt.formatDayLabel(day, this.color, composer3)}, composer3);
                        composer3.s(false);
                    }
                    // Whichever title was chosen is drawn once, in the outline colour with weight
                    // t3.s_2.W.
                    g6_2.b(title, null, TextDefaults.outlineColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131034);
                } else {
                    composer3.R();
                }
                return na.q_2.a;
            case 3:
                z1.n_2 composer4 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.E()) {
                    l2.l_2 modifierCompanion2 = l2.l_2.a;
                    // The column is padded 13 on all sides, and its children stack with no extra
                    // spacing apart from the explicit gap below.
                    l2.o_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.i(modifierCompanion2, 13);
                    BoatRow boatRow = (BoatRow) this.value;
                    composer4.W(-483455358);
                    e3.i0_2 columnPolicy4 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer4);
                    composer4.W(-1323940314);
                    int compoundKey6 = composer4.P;
                    z1.b1_2 localMap6 = composer4.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory3 = g3.i_2.b;
                    h2.b_2 content6 = e3.a1_2.h(paddedModifier2);
                    composer4.Z();
                    if (composer4.O) {
                        composer4.n(nodeFactory3);
                    } else {
                        composer4.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy4, composer4);
                    z1.o_2.T(g3.i_2.d, localMap6, composer4);
                    g3.h_2 setKey3 = g3.i_2.f;
                    if (composer4.O || !cb.i_2.b(composer4.M(), Integer.valueOf(compoundKey6))) {
                        android.support.v4.media.session.a_2.y(compoundKey6, composer4, compoundKey6, setKey3);
                    }
                    org.maplibre.geojson.a_2.z(0, content6, new z1.n1_2(composer4), composer4, 2058660585);
                    String boatName = boatRow.boat;
                    long outlineColor = TextDefaults.outlineColor();
                    t3.s_2 fontWeight = t3.s_2.V;
                    // The boat name comes first, then a 6-unit vertical gap, then the size at 22
                    // in this.color with weight t3.s_2.Y.
                    g6_2.b(boatName, null, outlineColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer4.l(j6_2.a)).k, composer4, 196608, 0, 65498);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion2, 6), composer4);
                    g6_2.b(boatRow.size, null, this.color, sc.d_2.I(22), t3.s_2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                    composer4.W(-1425731007);
                    // A non-zero tagRes is resolved as a string resource. Zero means there is no
                    // resource, and the raw tag string is shown instead.
                    int tagRes = boatRow.tagRes;
                    String tag = tagRes != 0 ? sc.l_2.P(tagRes, composer4) : boatRow.tag;
                    composer4.s(false);
                    // The tag is drawn in this.color using the typography style o, the same style
                    // as the model line.
                    g6_2.b(tag, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer4.l(j6_2.a)).o, composer4, 0, 0, 65530);
                    composer4.W(-1425726816);
                    String model = boatRow.model;
                    // model is optional: when it is null no model line is drawn, and the group
                    // opened just above is still closed afterwards.
                    if (model != null) {
                        g6_2.b(model, androidx.compose.foundation.layout.a_2.m(modifierCompanion2, 0.0f, 2, 0.0f, 0.0f, 13), TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer4.l(j6_2.a)).o, composer4, 48, 0, 65528);
                    }
                    android.support.v4.media.session.a_2.C(composer4, false, false, true, false);
                    composer4.s(false);
                } else {
                    composer4.R();
                }
                return na.q_2.a;
            default:
                z1.n_2 composer5 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.E()) {
                    l2.l_2 modifierCompanion3 = l2.l_2.a;
                    // The column is padded 22 units, and its children are aligned by l2.b_2.b0.
                    l2.o_2 paddedModifier3 = androidx.compose.foundation.layout.a_2.i(modifierCompanion3, 22);
                    l2.e_2 alignment = l2.b_2.b0;
                    Verdict verdict = (Verdict) this.value;
                    composer5.W(-483455358);
                    e3.i0_2 columnPolicy5 = k1.q_2.a(k1.i_2.c, alignment, composer5);
                    composer5.W(-1323940314);
                    int compoundKey7 = composer5.P;
                    z1.b1_2 localMap7 = composer5.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory4 = g3.i_2.b;
                    h2.b_2 content7 = e3.a1_2.h(paddedModifier3);
                    composer5.Z();
                    if (composer5.O) {
                        composer5.n(nodeFactory4);
                    } else {
                        composer5.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy5, composer5);
                    z1.o_2.T(g3.i_2.d, localMap7, composer5);
                    g3.h_2 setKey4 = g3.i_2.f;
                    if (composer5.O || !cb.i_2.b(composer5.M(), Integer.valueOf(compoundKey7))) {
                        android.support.v4.media.session.a_2.y(compoundKey7, composer5, compoundKey7, setKey4);
                    }
                    org.maplibre.geojson.a_2.z(0, content7, new z1.n1_2(composer5), composer5, 2058660585);
                    // The chip text fills the compat_model_chip resource with the verdict's model
                    // and chip. It spans the full width and is aligned by z3.i_2(3).
                    Object[] chipArgs = {verdict.model, verdict.chip};
                    String chipText = sc.l_2.Q(R.string.compat_model_chip, chipArgs, composer5);
                    long chipColor = TextDefaults.errorColor();
                    z1.a2_2 typographyLocal = j6_2.a;
                    g6_2.b(chipText, androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), chipColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, ((h6_2) composer5.l(typographyLocal)).n, composer5, 48, 0, 65016);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion3, 14), composer5);
                    GnssCapability gnssCapability = verdict.tier;
                    // The emoji for the GNSS tier is drawn at 52, then the tier label at 24 in
                    // this.color, then its explanatory line in the outline colour.
                    g6_2.b(gnssCapability.getEmoji(), null, 0L, sc.d_2.I(52), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131062);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion3, 6), composer5);
                    g6_2.b(sc.l_2.P(gnssCapability.getLabel(), composer5), androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), this.color, sc.d_2.I(24), t3.s_2.Y, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer5, 199728, 0, 130512);
                    g6_2.b(sc.l_2.P(gnssCapability.getLine(), composer5), androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), TextDefaults.outlineColor(), 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, ((h6_2) composer5.l(typographyLocal)).k, composer5, 48, 0, 65016);
                    String liveRowTitle = org.maplibre.geojson.a_2.r(modifierCompanion3, 18, composer5, R.string.compat_row_live, composer5);
                    // Live row: it works when at least 4 satellites are used. For example, 3 gives
                    // the needs-sky text with a false flag, and 4 gives the works text with a true
                    // flag.
                    boolean liveWorks = verdict.usedSatellites >= 4;
                    // Each showInfoCard call receives a row title, a status text and a pass flag;
                    // the title comes from a helper that also places a spacer of the given height
                    // before it.
                    ArmCoachScreen.showInfoCard(0, liveRowTitle, sc.l_2.P(verdict.usedSatellites >= 4 ? R.string.compat_works : R.string.compat_needs_sky, composer5), composer5, liveWorks);
                    String preciseRowTitle = org.maplibre.geojson.a_2.r(modifierCompanion3, 6, composer5, R.string.compat_row_precise, composer5);
                    // Precise row: the flag follows isDualBand. The text is works_l5 when dual
                    // band and l5Satellites > 0, works_l1 when dual band with no L5 satellites,
                    // and not_supported otherwise.
                    boolean dualBand = verdict.isDualBand();
                    ArmCoachScreen.showInfoCard(0, preciseRowTitle, sc.l_2.P(verdict.isDualBand() ? verdict.l5Satellites > 0 ? R.string.compat_works_l5 : R.string.compat_works_l1 : R.string.compat_not_supported, composer5), composer5, dualBand);
                    String signalRowTitle = org.maplibre.geojson.a_2.r(modifierCompanion3, 6, composer5, R.string.compat_row_signal, composer5);
                    // The signal label follows cn0: from 40 excellent, from 35 strong, from 30
                    // good, from 25 fair, above 0 weak, otherwise none. The flag is true from 35
                    // up, so cn0 32 shows "good" with a false flag.
                    int cn0 = verdict.cn0;
                    boolean strongSignal = cn0 >= 35;
                    ArmCoachScreen.showInfoCard(0, signalRowTitle, sc.l_2.Q(R.string.compat_signal_val, new Object[]{Integer.valueOf(cn0), sc.l_2.P(cn0 >= 40 ? R.string.gr_sig_excellent : cn0 >= 35 ? R.string.gr_sig_strong : cn0 >= 30 ? R.string.gr_sig_good : cn0 >= 25 ? R.string.gr_sig_fair : cn0 > 0 ? R.string.gr_sig_weak : R.string.gr_sig_none, composer5)}, composer5), composer5, strongSignal);
                    composer5.W(684629964);
                    // The extra note appears only when signalLabelRes returns non-zero; the method
                    // is called once to test and once more to fetch the resource.
                    if (verdict.signalLabelRes() != 0) {
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion3, 10), composer5);
                        g6_2.b(sc.l_2.Q(R.string.compat_live_note, new Object[]{sc.l_2.P(verdict.signalLabelRes(), composer5)}, composer5), androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), TextDefaults.textColor(), 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, ((h6_2) composer5.l(typographyLocal)).l, composer5, 48, 0, 65016);
                    }
                    // This closes the verdict column opened at the start of this branch; the group
                    // around the optional note is closed just before it.
                    android.support.v4.media.session.a_2.C(composer5, false, false, true, false);
                    composer5.s(false);
                } else {
                    // Skip path: nothing is drawn, and the verdict card keeps its previous output.
                    composer5.R();
                }
                return na.q_2.a;
        }
    }
}
