/*
 * Builds the toggle for the older-tests list from two bodies that share one expanded state and one
 * list. Variant 1 emits a button item whose click action is a remembered StateToggleAction over
 * that state and whose content is a new variant-0 instance. Variant 0 renders the label from the
 * list size and an arrow glyph picked by the state. The two constructors take the same arguments
 * in opposite order, and that order alone sets the variant.
 */
package lt.velroren.app.screens;

import coach.tack.app.R;

import java.util.ArrayList;

import app.race2.TextDefaults;

import w1.g6_2;

/**
 * Toggle button that expands or collapses the list of older tests.
 */
public final class OlderTestsLambda extends cb.j implements bb.f_2 {
    public final int variant;
    public final ArrayList olderTests;
    public final z1.r0_2 expanded;

    /**
     * The argument order (list, state) gives variant 0, the label body used inside the button.
     */
    public OlderTestsLambda(ArrayList olderTests, z1.r0_2 expanded) {
        super(3);
        variant = 0;
        this.olderTests = olderTests;
        this.expanded = expanded;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    k1.y0_2 rowScope = (k1.y0_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$TextButton", rowScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.Q(R.string.scr_rec_older,
                                new Object[]{olderTests.size(), ((Boolean) expanded.getValue()).booleanValue() ? "\u25b4" : "\u25be"},
                                composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    l1.b_2 itemScope = (l1.b_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$item", itemScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        composer.W(-1664761878);
                        Object remembered = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        z1.r0_2 state = expanded;
                        if (remembered == empty) {
                            // The action is built only when M() returns the z1.k_2.a marker and is
                            // then handed to i0, so later runs reuse the same instance bound to
                            // this state.
                            remembered = new StateToggleAction(state, 8);
                            composer.i0(remembered);
                        }
                        bb.a_2 onToggle = (bb.a_2) remembered;
                        composer.s(false);
                        // The button is tagged btn_older_tests. Its content is a variant-0
                        // instance that shares the same list and state, so the label and the click
                        // act on one expanded flag.
                        w1.l1_2.n(onToggle, h3.l0_2.t(l2.l_2.a, "btn_older_tests"), false, null, null, null, null,
                                h2.g_2.b(composer, -317823704, new OlderTestsLambda(olderTests, state)), composer, 805306422, 508);
                    }
                    return na.q_2.a;
                }
        }
    }

    /**
     * The argument order (state, list) gives variant 1, the item body that emits the button.
     */
    public OlderTestsLambda(z1.r0_2 expanded, ArrayList olderTests) {
        super(3);
        variant = 1;
        this.expanded = expanded;
        this.olderTests = olderTests;
    }
}
