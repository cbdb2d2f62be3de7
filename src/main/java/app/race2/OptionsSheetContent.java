/*
 * Renders one of two sheet contents, chosen by kind, when invoked with a composer and an integer
 * of change bits. Kind 0 builds a padded column with three parts. First comes a full-width widget
 * that takes label and onClick. Next is a row of hour chips for 2, 5, 15 and 20; the chip equal to
 * selectedHours is highlighted, and each chip's click action is built from onSelect and that
 * chip's hour. Last is a row of two equal-width buttons, bound to value and textState and gated by
 * enabled. Kind 1 passes every field to ArmCoachScreen.InfoCard. Each constructor fixes kind, so
 * the caller picks the branch by choosing a constructor.
 */
package app.race2;

import app.push.MultiActionTask;
import app.buoy.LabelComposable;
import app.join2.IntSetterAction;
import app.dispatch.AppUtils;

import java.util.Iterator;

public final class OptionsSheetContent extends cb.j implements bb.e_2 {

    /**
     * Set to 0 by the first constructor and to 1 by the second; j switches on it, and any value
     * other than 0 goes to InfoCard.
     */
    public final int kind;
    public final String label;
    public final bb.c_2 onClick;
    /**
     * Compared with each chip's hour; a value outside 2, 5, 15 and 20, for example 10, leaves
     * every chip unselected.
     */
    public final int selectedHours;
    public final bb.c_2 onSelect;
    public final MultiActionTask value;
    public final boolean enabled;
    public final BackgroundJob textState;

    public OptionsSheetContent(String str, bb.c_2 function1, int i, bb.c_2 function12, MultiActionTask multiActionTask, boolean z, BackgroundJob backgroundJob) {
        super(2);
        this.kind = 0;
        this.label = str;
        this.onClick = function1;
        this.selectedHours = i;
        this.onSelect = function12;
        this.value = multiActionTask;
        this.enabled = z;
        this.textState = backgroundJob;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.kind;
        na.q_2 unit = na.q_2.a;
        switch (i) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                Integer zero = 0;
                // The body is skipped only when the change bits masked with 11 equal 2 and
                // composer.E() is true. For example, bits 2 and 6 both mask to 2, while 3 masks to
                // 3, so the content is built again.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Padding of 14 surrounds the whole column; the spacers between its parts are
                    // 10 and 12.
                    float padding = 14;
                    l2.l_2 modifier = l2.l_2.a;
                    l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                    composer.W(-483455358);
                    // The column and both rows follow the same sequence. It starts groups and gets
                    // a measure policy, then reads composer.P and the locals. Next it calls
                    // composer.n with the node factory when composer.O is set, or composer.l0
                    // otherwise. Finally it writes the policy and locals.
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 columnContent = e3.a1_2.h(columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setPolicy = g3.i_2.e;
                    z1.o_2.T(setPolicy, columnPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, columnLocals, composer);
                    g3.h_2 setHash = g3.i_2.f;
                    // The hash is written only when composer.O is set or the stored value differs
                    // from columnHash, so an unchanged hash is not written again.
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(columnHash))) {
                        android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
                    l2.o_2 fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                    h2.b_2 fieldLabel = ComposableLambdas2.lambda9;
                    // label and onClick are the first two arguments, lambda9 fills the label slot,
                    // and the modifier takes the full width (fraction 1.0f).
                    w1.m3_2.a(this.label, this.onClick, fieldModifier, false, false, null, fieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 8257464);
                    float spacing = 10;
                    AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer);
                    l2.f_2 chipRowAlignment = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 chipRowPolicy = k1.x0_2.a(k1.i_2.a, chipRowAlignment, composer);
                    composer.W(-1323940314);
                    int chipRowHash = composer.P;
                    z1.b1_2 chipRowLocals = composer.o();
                    h2.b_2 chipRowContent = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, chipRowPolicy, composer);
                    z1.o_2.T(setLocals, chipRowLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(chipRowHash))) {
                        android.support.v4.media.session.a_2.y(chipRowHash, composer, chipRowHash, setHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, chipRowContent, composer, zero, 2058660585);
                    composer.W(120522911);
                    // Fixed chip values; their order here is their left-to-right order in the row.
                    Iterator it = oa.m_2.V(new Integer[]{2, 5, 15, 20}).iterator();
                    while (it.hasNext()) {
                        int hours = ((Number) it.next()).intValue();
                        boolean selected = hours == this.selectedHours;
                        // The selected chip uses the on-surface color and every other chip uses
                        // the tertiary color.
                        long chipColor = selected ? TextDefaults.onSurfaceColor() : TextDefaults.tertiaryColor();
                        p1.d_2 chipShape = p1.e_2.b(spacing);
                        l2.o_2 chipModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 8, 0.0f, 11);
                        composer.W(-2011022612);
                        bb.c_2 onSelect = this.onSelect;
                        // The click action is kept across passes and rebuilt only when onSelect or
                        // hours has changed, or when nothing is stored yet (z1.k_2.a). Otherwise
                        // each chip keeps the same action object.
                        boolean changed = composer.g(onSelect) | composer.e(hours);
                        Object remembered = composer.M();
                        if (changed || remembered == z1.k_2.a) {
                            remembered = new IntSetterAction(onSelect, hours, 1);
                            composer.i0(remembered);
                        }
                        bb.a_2 onChipClick = (bb.a_2) remembered;
                        composer.s(false);
                        // Chip content is a LabelComposable built from the hour and the selected
                        // flag, under key 874159494.
                        w1.z4_2.b(onChipClick, chipModifier, false, chipShape, chipColor, 0L, 0.0f, 0.0f, null, null, h2.g_2.b(composer, 874159494, new LabelComposable(hours, 2, selected)), composer, 48, 996);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                    AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(modifier, 12), composer);
                    composer.W(693286680);
                    e3.i0_2 buttonRowPolicy = k1.x0_2.a(k1.i_2.a, l2.b_2.X, composer);
                    composer.W(-1323940314);
                    int buttonRowHash = composer.P;
                    z1.b1_2 buttonRowLocals = composer.o();
                    g3.n_2 buttonRowFactory = g3.i_2.b;
                    h2.b_2 buttonRowContent = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(buttonRowFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, buttonRowPolicy, composer);
                    z1.o_2.T(g3.i_2.d, buttonRowLocals, composer);
                    g3.h_2 buttonRowSetHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(buttonRowHash))) {
                        android.support.v4.media.session.a_2.y(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, buttonRowContent, composer, zero, 2058660585);
                    k1.r0_2 buttonPadding = w1.f0_2.a;
                    // Both buttons share one color set built from the on-surface and secondary
                    // colors.
                    w1.e0_2 buttonColors = w1.f0_2.a(TextDefaults.onSurfaceColor(), TextDefaults.secondaryColor(), composer, 12);
                    k1.y0_2 rowScope = k1.y0_2.a;
                    // Both buttons get weight 1.0f with fill set to true, so they split the row
                    // width evenly around a spacer of 10.
                    l2.o_2 firstButtonModifier = rowScope.a(1.0f, true);
                    h2.b_2 firstButtonLabel = ComposableLambdas2.lambda10;
                    // The first button binds value and the second binds textState; both are
                    // disabled together when enabled is false.
                    w1.l1_2.a(this.value, firstButtonModifier, this.enabled, null, buttonColors, null, null, null, null, firstButtonLabel, composer, 805306368, 488);
                    AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(modifier, spacing), composer);
                    l2.o_2 secondButtonModifier = rowScope.a(1.0f, true);
                    h2.b_2 secondButtonLabel = ComposableLambdas2.lambda11;
                    w1.l1_2.k(this.textState, secondButtonModifier, this.enabled, null, null, null, null, null, secondButtonLabel, composer, 805306368, 504);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 ignores the incoming integer and calls InfoCard with the
                // flags from z1.o_2.U(24961), passing the fields in InfoCard's order with enabled
                // first.
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = z1.o_2.U(24961);
                ArmCoachScreen.InfoCard(this.enabled, this.label, this.onClick, this.selectedHours, this.onSelect, this.value, this.textState, composer2, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Sets kind to 1, so j routes to InfoCard; here enabled is the first argument, whereas the
     * first constructor takes it sixth.
     */
    public OptionsSheetContent(boolean z, String str, bb.c_2 function1, int i, bb.c_2 function12, MultiActionTask multiActionTask, BackgroundJob backgroundJob, int i2) {
        super(2);
        this.kind = 1;
        this.enabled = z;
        this.label = str;
        this.onClick = function1;
        this.selectedHours = i;
        this.onSelect = function12;
        this.value = multiActionTask;
        this.textState = backgroundJob;
    }
}
