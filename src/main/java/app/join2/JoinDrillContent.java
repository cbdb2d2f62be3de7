/*
 * Bundles four composable bodies behind one call j(a, b), where a is the composer and b the change
 * flags, and kind selects which body runs. Kind 0 builds a column with a drill title, then either
 * progress toward the drill's target or a plain count of logged tacks. Kinds 1, 2 and 3 forward
 * the stored value, flag and code to other composables, after computing new change flags from code
 * or a fixed constant.
 */
package app.join2;

import app.capture2.CaptureDashboardKt;
import app.race2.ArmCoachScreen;
import app.race2.Drill;
import app.race2.TextDefaults;
import coach.tack.app.R;

public final class JoinDrillContent extends cb.j implements bb.e_2 {
    /**
     * The first constructor takes this value from type, and the other two fix it at 2 and 3. Any
     * value other than 0, 1 or 2 runs the faceSwitch body.
     */
    public final int kind;
    public final Object value;
    public final boolean flag;
    /**
     * Its meaning depends on kind: the tack count in kind 0, the base for change flags in kinds 1
     * and 3, and the first argument to showToggleRow in kind 2.
     */
    public final int code;

    public JoinDrillContent(int code, Object value, boolean flag, int type) {
        super(2);
        this.kind = type;
        this.value = value;
        this.flag = flag;
        this.code = code;
    }

    /**
     * Builds kind 2, where value holds the label shown by the toggle row.
     */
    public JoinDrillContent(int code, int ignored, String label, boolean flag) {
        super(2);
        this.kind = 2;
        this.flag = flag;
        this.value = label;
        this.code = code;
    }

    /**
     * Builds kind 3, where value holds the callback handed to faceSwitch.
     */
    public JoinDrillContent(int code, bb.c_2 onChange, boolean flag) {
        super(2);
        this.kind = 3;
        this.flag = flag;
        this.value = onChange;
        this.code = code;
    }


    @Override
    public final Object j(Object a, Object b) {
        switch (kind) {
            case 0 -> {
                z1.n_2 composer = (z1.n_2) a;
                int changedFlags = ((Number) b).intValue();
                // The body is skipped only when the flags masked with 0b1011 equal exactly 0b0010
                // and composer.E() returns true; otherwise the column is built.
                if ((changedFlags & 0b1011) == 0b0010 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 16);
                    k1.f_2 verticalArrangement = k1.i_2.g(4);
                    l2.o_2 modifier2 = modifier;
                    Drill drill = (Drill) value;
                    composer.W(-483455358);
                    final e3.i0_2 measurePolicy = k1.q_2.a(verticalArrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);

                    // Column layout node: create or reuse it, then apply policy, locals and key hash
                    int compoundKeyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(modifier2);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);

                    g3.h_2 block = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, block);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    // The title resource is formatted with the drill's resolved title as its only
                    // argument.
                    Object[] args = new Object[] { drill.resolveTitle(composer) };
                    String stringWithArgs = sc.l_2.Q(R.string.join_drill_title, args, composer);
                    Object consume = composer.l(w1.j6_2.a);
                    o3.a0_2 titleStyle = ((w1.h6_2) consume).m;
                    w1.g6_2.b(stringWithArgs, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    int tacks = code;
                    int target = drill.target;
                    // A positive target shows progress. A target of 0 or below shows only the
                    // logged tack count, in the outline color.
                    if (target > 0) {
                        composer.W(78142803);
                        String text;
                        boolean diff = flag;
                        // A true flag shows only the tack count, in the text color. Otherwise
                        // tacks and target, for example 3 and 5, fill the progress string, drawn
                        // in the outline color.
                        if (diff) {
                            composer.W(-551668160);
                            Object[] args2 = new Object[] { tacks };
                            text = sc.l_2.Q(R.string.join_drill_done_tacks, args2, composer);
                        } else {
                            composer.W(-551666136);
                            Object[] args3 = new Object[] { tacks, target };
                            text = sc.l_2.Q(R.string.join_drill_progress, args3, composer);
                        }
                        composer.s(false);
                        Object consume2 = composer.l(w1.j6_2.a);
                        o3.a0_2 bodyStyle = ((w1.h6_2) consume2).g;
                        long color = diff ? TextDefaults.textColor() : TextDefaults.outlineColor();
                        w1.g6_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.s(false);
                    } else {
                        composer.W(78433862);
                        Object[] args4 = new Object[] { tacks };
                        String text2 = sc.l_2.Q(R.string.join_tacks_logged, args4, composer);
                        Object consume3 = composer.l(w1.j6_2.a);
                        o3.a0_2 bodyStyle2 = ((w1.h6_2) consume3).g;
                        w1.g6_2.b(text2, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer, 0, 0, 65530);
                        composer.s(false);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.a;
            }
            case 1 -> {
                z1.n_2 composer = (z1.n_2) a;
                ((Number) b).intValue();
                s1.e0_2 state = (s1.e0_2) value;
                // Kinds 1 and 3 OR 1 into the stored code before passing it to z1.o_2.U, while
                // kind 2 passes the fixed value 385 instead.
                int changedFlags = z1.o_2.U(1 | code);
                // Forwards the state and flag to the composable along with the computed flags; b
                // is read but not passed on.
                q1.k0_2.g(state, flag, composer, changedFlags);
                return na.q_2.a;
            }
            case 2 -> {
                z1.n_2 composer = (z1.n_2) a;
                ((Number) b).intValue();
                String label = (String) value;
                int changedFlags = z1.o_2.U(385);
                ArmCoachScreen.showToggleRow(code, changedFlags, label, composer, flag);
                return na.q_2.a;
            }
            default -> {
                z1.n_2 composer = (z1.n_2) a;
                ((Number) b).intValue();
                bb.c_2 onChange = (bb.c_2) value;
                int changedFlags = z1.o_2.U(code | 1);
                // value must be the callback expected by faceSwitch, and flag is passed first.
                CaptureDashboardKt.faceSwitch(flag, onChange, composer, changedFlags);
                return na.q_2.a;
            }
        }
    }

}
