/*
 * Composes a labelled row in one of three ways, chosen by the constructor used. Variant 0 lays out
 * the row itself, variant 1 delegates to ToggleRows.TitledToggleRow and variant 2 to
 * AppHelpers.LabeledToggleRow. The label, value, enabled flag and content callback are captured
 * once and passed through unchanged. In variant 0, a weighted column shows the label above the
 * value, followed by app.capture3.g5_2.a.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race2.ComposeUtil;
import app.race2.TextDefaults;

public final class LabeledRowContent extends cb.j implements bb.e_2 {
    public final int $arity;
    public final String $label$inlined;
    public final String $value$inlined;
    public final boolean $enabled$inlined;
    /**
     * Stored as cb.j and cast back when used: variants 0 and 1 read it as bb.c_2 and variant 2 as
     * bb.a_2, matching the type each constructor accepts. A content object that is not a cb.j
     * fails the constructor cast.
     */
    public final cb.j $content$inlined;

    /**
     * Sets variant 2; the int argument is not stored.
     */
    public LabeledRowContent(int unused, bb.a_2 content, String label, String value, boolean enabled) {
        super(2);
        this.$arity = 2;
        this.$label$inlined = label;
        this.$value$inlined = value;
        this.$enabled$inlined = enabled;
        this.$content$inlined = (cb.j) content;
    }

    @Override
    public final Object j(Object $composer$inlined, Object it) {
        switch (this.$arity) {
            case 0: {
                z1.n_2 composer = (z1.n_2) $composer$inlined;
                int changed = ((Number) it).intValue();
                Integer zero = 0;
                // Here the change flags are masked with 11 and compared to 2, not the 81 and 16
                // used by the button callbacks.
                if ((changed & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Pads the base modifier l2.l_2.a by 16 before it becomes the row's modifier.
                    float padding = 16;
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, padding);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 materializer = e3.a1_2.h(modifier);
                    composer.Z();
                    // composer.O chooses between calling n with the factory and calling l0; the
                    // column below repeats the same choice with the same factory.
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    // Measure policy, then locals, then the key hash are written in that order;
                    // the hash is written only when composer.O is set or the stored value differs
                    // from compoundKeyHash, and the column repeats this sequence.
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, localMap, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    // Runs the row materializer with 0 as flags and the key 2058660585 before any
                    // child is emitted.
                    ComposeUtil.invokeMaterializer(composer, materializer, composer, zero, 2058660585);
                    float weight = 1.0F;
                    // The weight is the constant 1, so this check never throws and the clamp keeps
                    // 1.0F.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash2 = composer.P;
                    z1.b1_2 localMap2 = composer.o();
                    h2.b_2 materializer2 = e3.a1_2.h(element);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, localMap2, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash2)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                    }
                    ComposeUtil.invokeMaterializer(composer, materializer2, composer, zero, 2058660585);
                    z1.a2_2 localTypography = w1.j6_2.a;
                    // The label uses typography field h in TextDefaults.outlineColor(); the value
                    // below uses field l in TextDefaults.errorColor().
                    o3.a0_2 titleStyle = ((w1.h6_2) composer.l(localTypography)).h;
                    long titleColor = TextDefaults.outlineColor();
                    w1.g6_2.b(this.$label$inlined, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                            65530);
                    o3.a0_2 subtitleStyle = ((w1.h6_2) composer.l(localTypography)).l;
                    long subtitleColor = TextDefaults.errorColor();
                    w1.g6_2.b(this.$value$inlined, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                            65530);
                    // The first C call follows the column's two texts and the second follows
                    // g5_2.a, so g5_2.a is emitted between them.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    app.capture3.g5_2.a(this.$enabled$inlined, (bb.c_2) this.$content$inlined, null, false, null, null, composer, 0, 124);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                break;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) $composer$inlined;
                ((Number) it).intValue();
                // Variants 1 and 2 unbox the incoming flags without using them and pass
                // z1.o_2.U(1) instead.
                int changedFlags = z1.o_2.U(1);
                ToggleRows.TitledToggleRow(this.$label$inlined, this.$value$inlined, this.$enabled$inlined, (bb.c_2) this.$content$inlined, composer, changedFlags);
                break;
            }
            default: {
                z1.n_2 composer = (z1.n_2) $composer$inlined;
                ((Number) it).intValue();
                // Argument order differs from variant 1: flags and content come first and the
                // enabled flag comes last.
                AppHelpers.LabeledToggleRow(z1.o_2.U(1), (bb.a_2) this.$content$inlined, this.$label$inlined, this.$value$inlined, composer, this.$enabled$inlined);
                break;
            }
        }
        return na.q_2.a;
    }

    /**
     * Sets variant 1; the trailing int is not stored.
     */
    public LabeledRowContent(String label, String value, boolean enabled, bb.c_2 content, int unused) {
        super(2);
        this.$arity = 1;
        this.$label$inlined = label;
        this.$value$inlined = value;
        this.$enabled$inlined = enabled;
        this.$content$inlined = (cb.j) content;
    }

    /**
     * Sets variant 0, the variant that builds the layout inline.
     */
    public LabeledRowContent(boolean enabled, bb.c_2 content, String label, String value) {
        super(2);
        this.$arity = 0;
        this.$enabled$inlined = enabled;
        this.$content$inlined = (cb.j) content;
        this.$label$inlined = label;
        this.$value$inlined = value;
    }
}
