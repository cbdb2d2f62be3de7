/*
 * Renders a column that lists four survey steps with one highlighted, followed by a reached value
 * and an optional heading with bulleted notes. The second variant instead re-invokes
 * SurveyAxisWizard with the same captured index, value and lines. Each instance fixes its variant
 * in the constructor, so the branch j takes never changes.
 */
package app.survey;

import coach.tack.app.R;

import java.util.Iterator;
import java.util.List;

import app.race2.TextDefaults;
import app.wizard.SurveyWizardKt;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import z1.a2_2;

// Variant 0 draws the axis legend column, variant 1 restarts SurveyAxisWizard on recomposition.
public final class SurveyAxisContent extends cb.j implements bb.e_2 {
    public final int variant;
    public final String $reachedValue;
    public final List<String> $sharperLines;
    public final int $selectedIndex;

    /**
     * Which constructor is used is the only thing that selects the variant.
     */
    public SurveyAxisContent(String reachedValue, List<String> sharperLines, int selectedIndex) {
        super(2);
        this.variant = 0;
        this.$reachedValue = reachedValue;
        this.$sharperLines = sharperLines;
        this.$selectedIndex = selectedIndex;
    }

    public SurveyAxisContent(int selectedIndex, int changed, String reachedValue, List<String> sharperLines) {
        super(2);
        this.variant = 1;
        this.$selectedIndex = selectedIndex;
        this.$reachedValue = reachedValue;
        this.$sharperLines = sharperLines;
    }

    @Override
    public final Object j(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) o;
                // Draws only when the flags masked with 11 are not exactly 2, or when composer.E()
                // is false. For flags 2 with E() true, it calls composer.R() instead and draws
                // nothing new.
                if ((((Number) o1).intValue() & 11) != 2 || !composer.E()) {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14.0F);
                    k1.f_2 arrangement = k1.i_2.g(5);
                    composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int keyHash = composer.P;
                    z1.b1_2 locals = composer.o();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, locals, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    String title = sc.l_2.P(R.string.survey_ax_title, composer);
                    // The title uses the heading color and style m of the h6_2 read from j6_2.a.
                    long titleColor = TextDefaults.headingColor();
                    o3.a0_2 titleStyle = ((h6_2) composer.l(j6_2.a)).m;
                    // Four name and description pairs become the legend rows, in the order of the
                    // raw, base, float and fixed resources. A row's position is the index compared
                    // with $selectedIndex.
                    na.i_2[] options = new na.i_2[4];
                    g6_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    options[0] = new na.i_2(sc.l_2.P(R.string.survey_ax_raw, composer), sc.l_2.P(R.string.survey_ax_raw_d, composer));
                    options[1] = new na.i_2(sc.l_2.P(R.string.survey_ax_base, composer), sc.l_2.P(R.string.survey_ax_base_d, composer));
                    options[2] = new na.i_2(sc.l_2.P(R.string.survey_ax_float, composer), sc.l_2.P(R.string.survey_ax_float_d, composer));
                    options[3] = new na.i_2(sc.l_2.P(R.string.survey_ax_fixed, composer), sc.l_2.P(R.string.survey_ax_fixed_d, composer));
                    Iterable rows = oa.m_2.V(options);
                    composer.W(-1397139600);
                    Iterator it = rows.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index only runs from 0 to 3 here, so this negative-index branch is not
                        // reached for four entries.
                        if (index < 0) {
                            oa.m_2.a0();
                            throw null;
                        }
                        na.i_2 pair = (na.i_2) next;
                        String name = (String) pair.H;
                        String description = (String) pair.L;
                        // The row whose position equals $selectedIndex gets an arrow marker, the
                        // accent color and style k; every other row gets a bullet, the muted color
                        // and style l. For example, $selectedIndex 2 marks the float row, while -1
                        // or 4 marks none.
                        boolean selected = index == this.$selectedIndex;
                        String marker = selected ? "➡ " : "• ";
                        // Each row's text comes from the survey_ax_line format, filled with the
                        // name and then the description.
                        String line = sc.l_2.Q(R.string.survey_ax_line, new Object[]{name, description}, composer);
                        long lineColor = selected ? TextDefaults.accentColor() : TextDefaults.mutedColor();
                        o3.a0_2 lineStyle;
                        // Each style branch opens its own group with a distinct key, and the
                        // single s(false) after them closes whichever one was opened. A change to
                        // either branch must keep that pairing.
                        if (selected) {
                            composer.W(-392871749);
                            lineStyle = ((h6_2) composer.l(j6_2.a)).k;
                        } else {
                            composer.W(-392870438);
                            lineStyle = ((h6_2) composer.l(j6_2.a)).l;
                        }
                        composer.s(false);
                        g6_2.b(marker + line, null, lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 0, 0, 65530);
                        index = nextIndex;
                    }
                    composer.s(false);
                    w1.l1_2.e(null, 0.0F, TextDefaults.dividerColor(), composer, 0, 3);
                    // The reached value is inserted into the survey_ax_reached format as given,
                    // with no further formatting.
                    String reached = sc.l_2.Q(R.string.survey_ax_reached, new Object[]{this.$reachedValue}, composer);
                    long reachedColor = TextDefaults.bodyColor();
                    a2_2 typography = j6_2.a;
                    g6_2.b(reached, null, reachedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typography)).k, composer, 0, 0, 65530);
                    composer.W(-1397122723);
                    // With an empty $sharperLines list, neither the heading nor any bullet is
                    // drawn, so the legend ends at the reached line.
                    if (!this.$sharperLines.isEmpty()) {
                        g6_2.b(sc.l_2.P(R.string.survey_ax_sharper, composer), null, TextDefaults.headingColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typography)).n, composer, 0, 0, 65530);
                        Iterator<String> it2 = this.$sharperLines.iterator();
                        while (it2.hasNext()) {
                            // Each note is shown as its own bulleted line in the muted color, in
                            // list order.
                            g6_2.b("• " + it2.next(), null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                        }
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                } else {
                    composer.R();
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) o;
                ((Number) o1).intValue();
                // The restart passes the flags from z1.o_2.U(1) along with the captured index,
                // value and lines. The second argument is read and ignored.
                int changedFlags = z1.o_2.U(1);
                SurveyWizardKt.SurveyAxisWizard(this.$selectedIndex, this.$reachedValue, this.$sharperLines, composer, changedFlags);
                return na.q_2.a;
            }
        }
    }
}
