/*
 * Draws a panel list inside a full-size container. Variant 1 calls w1.z4_2.a with the fill element
 * and TextDefaults.backgroundColor(). Through h2.g_2.b, it passes a new variant 0 instance built
 * from the same fields. Variant 0 then calls UploadUtils.parentPanel with the pair, the panels and
 * a select callback over $selection.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.race2.TextDefaults;

public final class ParentPanelContent extends cb.j implements bb.e_2 {
    public final int variant;
    public final na.i_2 $modifier;
    public final List $panels;
    public final z1.r0_2 $selection;

    public ParentPanelContent(na.i_2 pair, List list, z1.r0_2 mutableState, int i) {
        super(2);
        this.variant = i;
        this.$modifier = pair;
        this.$panels = list;
        this.$selection = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer2 = (z1.n_2) obj;
                // When obj2 masked with 11 equals 2 and composer2.E() is true, only R() runs. For
                // example, 2 or 6 can skip, but 3 never does.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                } else {
                    composer2.W(-179039245);
                    Object objM = composer2.M();
                    // The FlagSetter2 over $selection is created only when the slot holds
                    // z1.k_2.a. There is no key check, so later passes reuse the first instance.
                    if (objM == z1.k_2.a) {
                        objM = new FlagSetter2(this.$selection, 20);
                        composer2.i0(objM);
                    }
                    bb.a_2 onSelect = (bb.a_2) objM;
                    composer2.s(false);
                    UploadUtils.parentPanel(this.$modifier, this.$panels, onSelect, composer2, 448);
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    long jH = TextDefaults.backgroundColor();
                    z1.r0_2 mutableState2 = this.$selection;
                    // This branch builds a new variant 0 instance each time it runs, and the
                    // nested instance does the parentPanel call.
                    w1.z4_2.a(fillElement, null, jH, 0L, 0.0f, 0.0f, null, h2.g_2.b(composer3, -2129581408, new ParentPanelContent(this.$modifier, this.$panels, mutableState2, 0)), composer3, 12582918, 122);
                }
                return na.q_2.a;
            }
        }
    }
}
