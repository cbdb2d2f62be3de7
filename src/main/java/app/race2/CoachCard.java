/*
 * Draws one of three card layouts as a two-argument composable lambda. Method j receives the
 * composer and an int of change flags, and the kind field picks the layout. Kinds 0 and 1 carry
 * plain String extra text. Kind 2 carries a ReadyState in extra and reads its listening value,
 * boat count, phase and best distance. Each layout sets up its layout nodes in the same order:
 * measure policy, node creation, policy and locals, then key and content. Each layout closes its
 * nodes before returning na.q_2.a. All fields are final, so every run of j draws from the same
 * values.
 */
package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

public final class CoachCard extends cb.j implements bb.e_2 {
    /**
     * Kind 0 draws the label in this color, and kind 1 draws the kicker in it. Kind 2 colors the
     * status dot with it. Kind 1 also derives the second gradient stop from it.
     */
    public final long color;
    public final String label;
    /**
     * May be null. Kind 0 then shows extra alone in the muted color. Kind 2 then leaves out the
     * large right-hand value.
     */
    public final String value;
    /**
     * A String for kinds 0 and 1, and a ReadyState for kind 2. Method j casts it by kind, and each
     * constructor stores the type that its kind's cast expects.
     */
    public final Object extra;
    /** Which layout {@link #j} composes; fixed by the constructor that was used. */
    public final int kind;

    /**
     * Kind 0. It takes the same parameter types as the kind 1 constructor, in a different order:
     * here the label comes before the color. Swapping the first two arguments therefore builds the
     * other layout.
     */
    public CoachCard(String label, long color, String value, String extra) {
        super(2);
        this.kind = 0;
        this.label = label;
        this.color = color;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 1, the gradient hero layout, is chosen by the color-first parameter order.
     */
    public CoachCard(long color, String label, String value, String extra) {
        super(2);
        this.kind = 1;
        this.color = color;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // The body is skipped only when the flags masked with 11 equal 2 and E returns
                // true; R is then called instead. For example, flags 6 give 6 & 11 = 2, so the
                // result depends on E. Flags 3 give 3, so the card always composes.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    l2.l_2 modifier = l2.l_2.a;
                    l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 16.0f);
                    String extraText = (String) this.extra;
                    composer.W(-483455358);
                    // A column of default arrangement and a0 alignment, built over the modifier
                    // padded by 16.
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnKey = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 columnContent = e3.a1_2.h(padded);
                    composer.Z();
                    // O chooses between creating the node through nodeFactory with n and calling
                    // l0. The policy and locals below are set in both cases.
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, columnLocals, composer);
                    g3.h_2 setKey = g3.i_2.f;
                    // The key setter runs when O is true, or when M returns something other than
                    // columnKey. An unchanged key is therefore not written again.
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(columnKey))) {
                        android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setKey);
                    }
                    org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
                    t3.s_2 labelWeight = t3.s_2.W;
                    z1.a2_2 typographyLocal = w1.j6_2.a;
                    // The label, in this.color with weight W and the h style of the typography
                    // read through typographyLocal.
                    w1.g6_2.b(this.label, null, this.color, 0L, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).h, composer, 196608, 0, 65498);
                    String detail = this.value;
                    // A non-null value hands extra and value together to jc.l2_2.v. A null value
                    // shows extra alone in the muted color. Each branch opens its own group key
                    // and ends with s(false), so both leave the composer at the same depth.
                    if (detail != null) {
                        composer.W(426820472);
                        jc.l2_2.v(extraText, detail, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 6, 0.0f, 0.0f, 13), 0L, ((w1.h6_2) composer.l(typographyLocal)).k, composer, 384, 8);
                        composer.s(false);
                    } else {
                        composer.W(346645276);
                        long mutedColor = TextDefaults.mutedText();
                        w1.g6_2.b(extraText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 6, 0.0f, 0.0f, 13), mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).k, composer, 48, 0, 65528);
                        composer.s(false);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                } else {
                    composer.R();
                }
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                // This boxed zero is passed as the third argument to every content lambda in this
                // branch.
                Integer num = 0;
                if ((intValue & 11) != 2 || !composer2.E()) {
                    // A two-stop gradient: heroGradientStart first, then a color that r2.q_2.b
                    // derives from this.color with 0.2.
                    r2.q_2[] gradientColors = new r2.q_2[]{new r2.q_2(TextDefaults.heroGradientStart()), new r2.q_2(r2.q_2.b(0.2f, this.color))};
                    r2.w_2 gradient = new r2.w_2(oa.m_2.V(gradientColors), null, q2.c_2.b, q2.c_2.c);
                    l2.l_2 modifier2 = l2.l_2.a;
                    // The gradient goes on the outermost box modifier, so it lies behind
                    // everything the card draws.
                    l2.o_2 background = androidx.compose.foundation.a_2.a(modifier2, gradient);
                    String extraText2 = (String) this.extra;
                    composer2.W(733328855);
                    e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer2);
                    composer2.W(-1323940314);
                    int boxKey = composer2.P;
                    z1.b1_2 boxLocals = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory2 = g3.i_2.b;
                    h2.b_2 boxContent = e3.a1_2.h(background);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, boxPolicy, composer2);
                    z1.o_2.T(g3.i_2.d, boxLocals, composer2);
                    g3.h_2 setKey2 = g3.i_2.f;
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(boxKey))) {
                        android.support.v4.media.session.a_2.y(boxKey, composer2, boxKey, setKey2);
                    }
                    ComposeUtil.invokeContentGroup(composer2, boxContent, composer2, num, 2058660585);
                    // An inner column, padded 22, whose children are spaced 6 apart by k1.i_2.g.
                    l2.o_2 padded2 = androidx.compose.foundation.layout.a_2.i(modifier2, 22);
                    k1.f_2 spacing = k1.i_2.g(6);
                    composer2.W(-483455358);
                    e3.i0_2 columnPolicy2 = k1.q_2.a(spacing, l2.b_2.a0, composer2);
                    composer2.W(-1323940314);
                    int columnKey2 = composer2.P;
                    z1.b1_2 columnLocals2 = composer2.o();
                    h2.b_2 columnContent2 = e3.a1_2.h(padded2);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy2, composer2);
                    z1.o_2.T(g3.i_2.d, columnLocals2, composer2);
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(columnKey2))) {
                        android.support.v4.media.session.a_2.y(columnKey2, composer2, columnKey2, setKey2);
                    }
                    ComposeUtil.invokeContentGroup(composer2, columnContent2, composer2, num, 2058660585);
                    // The kicker is the resource string cap_hero_kicker, drawn in this.color.
                    w1.g6_2.b(sc.l_2.P(R.string.cap_hero_kicker, composer2), null, this.color, sc.d_2.I(10), t3.s_2.W, null, sc.d_2.H(1.5d), null, null, 0L, 0, false, 0, 0, null, null, composer2, 12782592, 0, 130898);
                    // A row under the kicker that holds the label and, beside it, a column with
                    // the value and the extra text.
                    e3.i0_2 rowPolicy2 = org.maplibre.geojson.a_2.g(14, composer2, 693286680, l2.b_2.Y, composer2);
                    composer2.W(-1323940314);
                    int rowKey2 = composer2.P;
                    z1.b1_2 rowLocals2 = composer2.o();
                    h2.b_2 rowContent2 = e3.a1_2.h(modifier2);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, rowPolicy2, composer2);
                    z1.o_2.T(g3.i_2.d, rowLocals2, composer2);
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(rowKey2))) {
                        android.support.v4.media.session.a_2.y(rowKey2, composer2, rowKey2, setKey2);
                    }
                    ComposeUtil.invokeContentGroup(composer2, rowContent2, composer2, num, 2058660585);
                    // The label passes 0L as its color, unlike the kicker above it.
                    w1.g6_2.b(this.label, null, 0L, sc.d_2.I(40), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    composer2.W(-483455358);
                    e3.i0_2 valuePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer2);
                    composer2.W(-1323940314);
                    int valueKey = composer2.P;
                    z1.b1_2 valueLocals = composer2.o();
                    h2.b_2 valueContent = e3.a1_2.h(modifier2);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, valuePolicy, composer2);
                    z1.o_2.T(g3.i_2.d, valueLocals, composer2);
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(valueKey))) {
                        android.support.v4.media.session.a_2.y(valueKey, composer2, valueKey, setKey2);
                    }
                    // The value column calls its content lambda directly and then W(2058660585).
                    // These are the same two steps that invokeContentGroup performs for the other
                    // layouts.
                    valueContent.i(new z1.n1_2(composer2), composer2, num);
                    composer2.W(2058660585);
                    // The value is drawn in valueText with valueFontFamily, and the extra text
                    // below it in the muted color.
                    w1.g6_2.b(this.value, null, TextDefaults.valueText(), sc.d_2.I(26), t3.s_2.V, TextDefaults.valueFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130962);
                    w1.g6_2.b(extraText2, null, TextDefaults.mutedText(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // Four identical C calls, matching the four layouts this branch opened: value
                    // column, row, inner column and box.
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
            default:
                z1.n_2 composer3 = (z1.n_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                Integer num2 = 0;
                if ((intValue2 & 11) != 2 || !composer3.E()) {
                    l2.l_2 modifier3 = l2.l_2.a;
                    l2.o_2 padded3 = androidx.compose.foundation.layout.a_2.i(modifier3, 16.0f);
                    // Kind 2 reads everything past the label, color and value from this
                    // ReadyState.
                    ReadyState readyState = (ReadyState) this.extra;
                    composer3.W(-483455358);
                    e3.i0_2 columnPolicy3 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer3);
                    composer3.W(-1323940314);
                    int columnKey3 = composer3.P;
                    z1.b1_2 columnLocals3 = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory3 = g3.i_2.b;
                    h2.b_2 columnContent3 = e3.a1_2.h(padded3);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(nodeFactory3);
                    } else {
                        composer3.l0();
                    }
                    g3.h_2 setPolicy = g3.i_2.e;
                    z1.o_2.T(setPolicy, columnPolicy3, composer3);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, columnLocals3, composer3);
                    g3.h_2 setKey3 = g3.i_2.f;
                    if (composer3.O || !cb.i_2.b(composer3.M(), Integer.valueOf(columnKey3))) {
                        android.support.v4.media.session.a_2.y(columnKey3, composer3, columnKey3, setKey3);
                    }
                    ComposeUtil.invokeContentGroup(composer3, columnContent3, composer3, num2, 2058660585);
                    // A row inside the padded column: dot, stat cells, a weighted spacer, then the
                    // value.
                    l2.f_2 rowAlignment = l2.b_2.Y;
                    composer3.W(693286680);
                    e3.i0_2 rowPolicy3 = k1.x0_2.a(k1.i_2.a, rowAlignment, composer3);
                    composer3.W(-1323940314);
                    int rowKey3 = composer3.P;
                    z1.b1_2 rowLocals3 = composer3.o();
                    h2.b_2 rowContent3 = e3.a1_2.h(modifier3);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(nodeFactory3);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(setPolicy, rowPolicy3, composer3);
                    z1.o_2.T(setLocals, rowLocals3, composer3);
                    if (composer3.O || !cb.i_2.b(composer3.M(), Integer.valueOf(rowKey3))) {
                        android.support.v4.media.session.a_2.y(rowKey3, composer3, rowKey3, setKey3);
                    }
                    ComposeUtil.invokeContentGroup(composer3, rowContent3, composer3, num2, 2058660585);
                    // The status dot is a z4 surface of size 11 with shape p1.e_2.b(6), colored
                    // with this.color, and statusDotContent as its content.
                    p1.d_2 dotShape = p1.e_2.b(6);
                    l2.o_2 dotSize = androidx.compose.foundation.layout.d_2.m(modifier3, 11);
                    w1.z4_2.a(dotSize, dotShape, this.color, 0L, 0.0f, 0.0f, null, ComposableLambdas2.statusDotContent, composer3, 12582918, 120);
                    // A 10 spacer follows the dot. Three stat cells follow, separated by 22
                    // spacers: the label as state, the listening value, and the number of reported
                    // boats.
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier3, 10), composer3);
                    ArmCoachScreen.statCell(this.label, sc.l_2.P(R.string.coach_stat_state, composer3), composer3, 0);
                    float gap = 22;
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier3, gap), composer3);
                    ArmCoachScreen.statCell(String.valueOf(readyState.listening), sc.l_2.P(R.string.coach_stat_listening, composer3), composer3, 0);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier3, gap), composer3);
                    // Shows the size of the boats list, not its contents. For example, three boats
                    // show "3".
                    ArmCoachScreen.statCell(String.valueOf(readyState.boats.size()), sc.l_2.P(R.string.coach_stat_reported, composer3), composer3, 0);
                    float weight = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        String message = android.support.v4.media.session.a_2.h(weight, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A weight-1 spacer with fill set to true takes the rest of the row's width.
                    // This pushes the value text to the row's right end.
                    t6.f_2.d(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer3);
                    composer3.W(-3217845);
                    String valueText = this.value;
                    if (valueText != null) {
                        // The value is drawn only when non-null. It uses armedText while phase is
                        // an ArmingState, and accentText otherwise.
                        long valueColor = readyState.phase instanceof ArmingState ? TextDefaults.armedText() : TextDefaults.accentText();
                        t3.s_2 valueWeight = t3.s_2.Y;
                        w1.g6_2.b(valueText, null, valueColor, sc.d_2.I(26), valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    }
                    android.support.v4.media.session.a_2.C(composer3, false, false, true, false);
                    composer3.s(false);
                    composer3.W(744156907);
                    // bestCm is optional, and the best line appears only when it is present.
                    Double best = readyState.bestCm;
                    if (best != null) {
                        // The (int) cast truncates toward zero, so 123.9 shows as 123 and -0.5
                        // shows as 0.
                        String bestText = sc.l_2.Q(R.string.coach_best, new Object[]{Integer.valueOf((int) best.doubleValue())}, composer3);
                        long bestColor = TextDefaults.accentText();
                        o3.a0_2 textStyle = ((w1.h6_2) composer3.l(w1.j6_2.a)).l;
                        w1.g6_2.b(bestText, androidx.compose.foundation.layout.a_2.m(modifier3, 0.0f, 8, 0.0f, 0.0f, 13), bestColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65528);
                    }
                    android.support.v4.media.session.a_2.C(composer3, false, false, true, false);
                    composer3.s(false);
                } else {
                    composer3.R();
                }
                return na.q_2.a;
        }
    }

    public CoachCard(ReadyState readyState, long color, String label, String value) {
        super(2);
        this.kind = 2;
        this.extra = readyState;
        this.color = color;
        this.label = label;
        this.value = value;
    }
}
