/*
 * Emits one of three info blocks through the composer handed to j. Which one depends on the $kind
 * fixed by the constructor. Kind 0 is a padded column of label and detail, plus the current
 * SailSnapshot code when selected. Kind 1 is a row holding a badge box, a weighted text column and
 * a trailing glyph, with colors switched by $selected. Any other kind hands its fields to
 * CoachScreensKt.CoachInfoRow. Every layout node in kinds 0 and 1 is started with the same
 * sequence of composer calls, and nested nodes must keep that order.
 */
package app.join2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race2.ComposeUtil;
import app.race2.SailSnapshot;
import app.race2.TextDefaults;
import app.ui2.CoachScreensKt;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * Info blocks of the join screen, selected by kind: a label/detail column with an optional mesh code,
 * a selectable row with a badge and a chevron, or a coach info row.
 */
public final class JoinInfoSection extends cb.j implements bb.e_2 {
    /**
     * Chooses the branch in j; the three constructors set it to 0, 1 or 2, and the field is final,
     * so it never changes afterwards.
     */
    public final int $kind;
    public final boolean $selected;
    public final String $label;
    public final String $detail;
    public final long $color;
    /**
     * Typed per kind: the z1.r0_2 state for kind 0, the subtitle String for kind 1 and the bb.a_2
     * click action for kind 2. The casts in j rely on the constructor having paired kind and
     * payload.
     */
    public final Object $payload;

    /**
     * Kind 1 constructor: the subtitle becomes $payload and is cast back to String in the row
     * branch.
     */
    public JoinInfoSection(long color, String label, String detail, String subtitle, boolean selected) {
        super(2);
        $kind = 1;
        $selected = selected;
        $label = label;
        $detail = detail;
        $color = color;
        $payload = subtitle;
    }

    @Override
    public final Object j(Object o, Object o1) {
        switch ($kind) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    // When the changed flags masked with 0xb equal 2 and composer.E() returns
                    // true, only composer.R() runs and nothing is drawn on this pass; kind 1 opens
                    // with the same check.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float padding = 12;
                        l2.l_2 modifier = l2.l_2.a;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                        k1.f_2 arrangement = k1.i_2.g(4);
                        // Holds only for objects built by the kind 0 constructor; a payload of
                        // another type would throw ClassCastException here.
                        z1.z1_2 statsState = (z1.r0_2) $payload;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnKey = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnMaterializer = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        // composer.O decides between making a new node from nodeFactory and
                        // calling composer.l0(); the two z1.o_2.T calls after it run in both
                        // cases.
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, columnLocals, composer);
                        g3.h_2 setCompositeKey = g3.i_2.f;
                        // The composite key is only rewritten when composer.O is true or
                        // cb.i_2.b(composer.M(), columnKey) is false, using the key read from
                        // composer.P before composer.Z().
                        if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                            android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
                        }
                        org.maplibre.geojson.a_2.z(0, columnMaterializer, new z1.n1_2(composer), composer, 2058660585);
                        z1.a2_2 typography = j6_2.a;
                        o3.a0_2 labelStyle = ((h6_2) composer.l(typography)).i;
                        t3.s_2 labelWeight = t3.s_2.W;
                        // The label uses $color and weight t3.s_2.W, while the detail below always
                        // uses TextDefaults.textColor(), whatever $color holds.
                        g6_2.b($label, null, $color, 0L, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 196608, 0, 65498);
                        o3.a0_2 detailStyle = ((h6_2) composer.l(typography)).l;
                        long detailColor = TextDefaults.textColor();
                        g6_2.b($detail, null, detailColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                detailStyle, composer, 0, 0, 65530);
                        composer.W(-552406307);
                        // The code line exists only for selected blocks. It reads
                        // statsState.getValue() on each pass through here, so it shows whatever
                        // SailSnapshot the state holds at that moment.
                        if ($selected) {
                            String meshCode = ((SailSnapshot) statsState.getValue()).code;
                            o3.a0_2 codeStyle = o3.a0_2.a(((h6_2) composer.l(typography)).e, 0L, 0L, null,
                                    t3.i_2.M, 0L, 0L, null, 16777183);
                            long codeColor = TextDefaults.accentColor();
                            // The code's modifier carries the string mesh_started_code, and the
                            // text is drawn in TextDefaults.accentColor().
                            g6_2.b(meshCode, h3.l0_2.t(modifier, "mesh_started_code"), codeColor, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 65528);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    int changed = ((Number) o1).intValue();
                    // One boxed zero is reused as an argument for each ComposeUtil.materialize
                    // call in this branch.
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float padding = 15;
                        l2.l_2 modifier = l2.l_2.a;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                        l2.f_2 verticalAlignment = l2.b_2.Y;
                        String subtitle = (String) $payload;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
                        composer.W(-1323940314);
                        int rowKey = composer.P;
                        z1.b1_2 rowLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 rowMaterializer = e3.a1_2.h(paddedModifier);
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
                        g3.h_2 setCompositeKey = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                            android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setCompositeKey);
                        }
                        // Row contents follow in this order: the badge box, the t6.f_2.d element
                        // given d_2.p(modifier, 14), the weighted text column, then the trailing
                        // glyph.
                        ComposeUtil.materialize(composer, rowMaterializer, composer, zero, 2058660585);
                        l2.o_2 clippedModifier = w8.b_2.l(androidx.compose.foundation.layout.d_2.m(modifier, 46),
                                p1.e_2.a);
                        boolean selected = $selected;
                        // The badge background depends on $selected: the fixed
                        // r2.b0_2.b(570826795) color when selected, otherwise
                        // TextDefaults.outlineColor().
                        l2.o_2 badgeModifier = androidx.compose.foundation.a_2.b(clippedModifier,
                                selected ? r2.b0_2.b(570826795) : TextDefaults.outlineColor(), r2.b0_2.a);
                        l2.g_2 center = l2.b_2.T;
                        composer.W(733328855);
                        // The box holds only $label, placed with l2.b_2.T and given the value of
                        // sc.d_2.I(23) as the fourth g6_2.b argument.
                        e3.i0_2 boxPolicy = k1.n_2.c(center, false, composer);
                        composer.W(-1323940314);
                        int boxKey = composer.P;
                        z1.b1_2 boxLocals = composer.o();
                        h2.b_2 boxMaterializer = e3.a1_2.h(badgeModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
                        z1.o_2.T(setLocals, boxLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), boxKey)) {
                            android.support.v4.media.session.a_2.y(boxKey, composer, boxKey, setCompositeKey);
                        }
                        ComposeUtil.materialize(composer, boxMaterializer, composer, zero, 2058660585);
                        long badgeFontSize = sc.d_2.I(23);
                        g6_2.b($label, null, 0L, badgeFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131062);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 14), composer);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // A LayoutWeightElement with weight 1 and fill true lets this column take
                        // the row width left over after the badge, the spacer element and the
                        // glyph.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnKey = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        h2.b_2 columnMaterializer = e3.a1_2.h(element);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        z1.o_2.T(setLocals, columnLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                            android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
                        }
                        ComposeUtil.materialize(composer, columnMaterializer, composer, zero, 2058660585);
                        z1.a2_2 typography = j6_2.a;
                        o3.a0_2 detailStyle = ((h6_2) composer.l(typography)).h;
                        // Inside the weighted column, the detail takes $color. The subtitle takes
                        // r2.b0_2.c(3422953515L) when selected and TextDefaults.textColor()
                        // otherwise.
                        g6_2.b($detail, null, $color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                detailStyle, composer, 0, 0, 65530);
                        o3.a0_2 subtitleStyle = ((h6_2) composer.l(typography)).l;
                        g6_2.b(subtitle, null, selected ? r2.b0_2.c(3422953515L) : TextDefaults.textColor(), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        long chevronFontSize = sc.d_2.I(26);
                        // The glyph's color follows the same selected or unselected choice with
                        // its own fixed value, and its size comes from sc.d_2.I(26).
                        g6_2.b("\u203a", null, selected ? r2.b0_2.c(2567315499L) : TextDefaults.textColor(),
                                chevronFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3078, 0, 131058);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    ((Number) o1).intValue();
                    // Any $kind other than 0 and 1 ends here. $payload must be the bb.a_2 given to
                    // the kind 2 constructor, and CoachInfoRow receives flags from z1.o_2.U(1)
                    // rather than the incoming ones.
                    bb.a_2 onClick = (bb.a_2) $payload;
                    int changedFlags = z1.o_2.U(1);
                    CoachScreensKt.CoachInfoRow($label, $selected, $color, $detail, onClick, composer, changedFlags);
                    return na.q_2.a;
                }
        }
    }

    /**
     * Kind 0 constructor: the stats state becomes $payload and is read only when $selected is
     * true.
     */
    public JoinInfoSection(String label, long color, String detail, boolean selected, z1.r0_2 statsState) {
        super(2);
        $kind = 0;
        $label = label;
        $color = color;
        $detail = detail;
        $selected = selected;
        $payload = statsState;
    }

    /**
     * Kind 2 constructor: onClick is stored as $payload and later passed through to CoachInfoRow.
     */
    public JoinInfoSection(String label, boolean selected, long color, String detail, bb.a_2 onClick, int changed) {
        super(2);
        $kind = 2;
        $label = label;
        $selected = selected;
        $color = color;
        $detail = detail;
        $payload = onClick;
    }
}
