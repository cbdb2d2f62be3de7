/*
 * Renders a titled section in one of two ways, chosen by kind. The three-argument constructor sets
 * kind 0, whose j() hands the label and content to JoinComposables2.SectionTitle. The two-argument
 * constructor sets kind 1, whose j() builds the column node itself, draws the label as text and
 * then invokes the content lambda inside it.
 */
package app.join2;

import app.race2.TextDefaults;
import app.survey2.FilmUtils;

public final class JoinCodeContent extends cb.j implements bb.e_2 {
    public final int kind;
    public final String $label;
    public final h2.b_2 $content;

    public JoinCodeContent(String str, h2.b_2 composableLambda) {
        super(2);
        this.kind = 1;
        this.$label = str;
        this.$content = composableLambda;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.$label;
        h2.b_2 composableLambda = this.$content;
        switch (i) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = z1.o_2.U(433);
                JoinComposables2.SectionTitle(str, composableLambda, composer, iUpdateChangedFlags);
                return na.q_2.a;
            default:
                // Padded column: the label text followed by the content
                z1.n_2 composer2 = (z1.n_2) obj;
                // The body runs unless the flag argument masked with 11 equals 2 and E() is true.
                // Flags 3 mask to 3, so the section is emitted. With flags 2 the outcome depends
                // on E(): when E() is true, only R() is called.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.E()) {
                    l2.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    k1.f_2 horizontal = k1.i_2.g(4);
                    composer2.W(-483455358);
                    e3.i0_2 measurePolicyRememberBoxMeasurePolicy = k1.q_2.a(horizontal, l2.b_2.a0, composer2);
                    composer2.W(-1323940314);
                    int i2 = composer2.P;
                    z1.b1_2 currentCompositionLocalMap = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 function2Materialize = e3.a1_2.h(modifierPadding);
                    composer2.Z();
                    // When composer2.O is set, the node is created through n(nodeFactory);
                    // otherwise l0() is called instead, so exactly one of the two runs per pass.
                    if (composer2.O) {
                        composer2.n(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicyRememberBoxMeasurePolicy, composer2);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer2);
                    g3.h_2 composeNodeSetter = g3.i_2.f;
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(i2))) {
                        android.support.v4.media.session.a_2.y(i2, composer2, i2, composeNodeSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, function2Materialize, new z1.n1_2(composer2), composer2, 2058660585);
                    long jOutlineColor = TextDefaults.outlineColor();
                    long j = FilmUtils.packInt(15);
                    t3.s_2 fontWeight = t3.s_2.V;
                    // The label uses the outline colour from TextDefaults, a size from
                    // FilmUtils.packInt(15) and weight t3.s_2.V. The other text parameters are
                    // passed as null or zero.
                    w1.g6_2.b(str, null, jOutlineColor, j, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    composableLambda.i(k1.r_2.a, composer2, (Integer) 6);
                    composer2.s(false);
                    android.support.v4.media.session.a_2.B(composer2, true, false, false);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
        }
    }

    /**
     * The int argument only separates this constructor from the two-argument one. Its value is
     * never stored or read, and this constructor always yields kind 0.
     */
    public JoinCodeContent(String str, h2.b_2 composableLambda, int i) {
        super(2);
        this.kind = 0;
        this.$label = str;
        this.$content = composableLambda;
    }
}
