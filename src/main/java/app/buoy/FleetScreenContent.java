/*
 * Gathers several screens' content into one two-argument callback class: the variant field picks
 * the branch j runs, and up to four objects plus an int are stored at construction. Most branches
 * cast the stored objects back and forward them, with z1.o_2.U of the flags, to one composable: a
 * title with actions, a text row with an action, a w1 component, a switch, or a stored h2.b_2
 * called directly. Variant 2 builds the fleet-test panel: a header row with a leave-on switch, a
 * hint, an optional status label, recording progress while the "fleet" experiment is active, and
 * one card per stored fleet result. Each constructor writes its values into the slots its branch
 * casts from, so slot order and casts must change together.
 */
package app.buoy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import java.util.ArrayList;

import app.race2.ComposeUtil;
import app.race2.ExperimentBundle;
import app.race2.ExperimentResult;
import app.race2.ExperimentScreenKtKt;
import app.race2.ProgressFractionLambda;
import app.race2.RawGnssRecorder;
import app.race2.TextDefaults;

import app.views.TextRows;

import app.capture3.e4_2;
import app.capture3.g5_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.o2_2;
import app.capture3.x3_2;

import z1.a2_2;

public final class FleetScreenContent extends cb.j implements bb.e_2 {
    /**
     * Variants 0, 1 and 5 are reached only through the general constructor, and variant 6 has no
     * case of its own, so it runs the default branch.
     */
    public final int variant;
    /**
     * Holds change bits for most variants, but variant 2 stores the elapsed recording seconds here
     * and reads them back as elapsed.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 2: labels and results are looked up under "fleet", leaveOn holds the switch
     * state and leaveLabel the text shown below the hint.
     */
    public FleetScreenContent(int elapsedSeconds, j2.x labels, j2.x results, z1.r0_2 leaveOn, z1.r0_2 leaveLabel) {
        super(2);
        variant = 2;
        flags = elapsedSeconds;
        first = labels;
        second = results;
        third = leaveOn;
        fourth = leaveLabel;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    // The general constructor accepts any Object, so a wrong type in a slot fails
                    // here with ClassCastException, not when the instance is built.
                    BuoyComposables.TitleWithActions((String) first, (String) second, (bb.a_2) third, (bb.a_2) fourth,
                            composer, z1.o_2.U(flags | 1));
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    ((h2.b_2) first).f(second, third, fourth, composer, z1.o_2.U(flags) | 1);
                    return na.q_2.a;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Integer zero = 0;
                    // 0xb is the same mask variant 7 writes as 11; when the masked bits equal 2
                    // and composer.E() holds, only composer.R() runs and nothing below is built.
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.l_2 modifier = l2.l_2.a;
                        l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 14);
                        int elapsed = flags;
                        j2.x labels = (j2.x) first;
                        j2.x results = (j2.x) second;
                        z1.r0_2 leaveOn = (z1.r0_2) third;
                        z1.r0_2 leaveLabel = (z1.r0_2) fourth;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(padded);
                        composer.Z();
                        // composer.n(nodeFactory) runs when composer.O is set and composer.l0()
                        // runs otherwise; the row below repeats the same sequence with its own
                        // policy, local map and key hash.
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        // The key hash is written when composer.O is set or when the value
                        // composer.M() returns differs from keyHash.
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.invokeContent(composer, content, composer, zero, 2058660585);
                        l2.f_2 centerVertically = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                        composer.W(-1323940314);
                        int rowKeyHash = composer.P;
                        z1.b1_2 rowLocalMap = composer.o();
                        h2.b_2 rowContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, rowPolicy, composer);
                        z1.o_2.T(setLocals, rowLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                            android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeUtil.invokeContent(composer, rowContent, composer, zero, 2058660585);
                        g6_2.b(sc.l_2.P(R.string.exp_fleet_test, composer), null, TextDefaults.getOnSurfaceColor(), 0L,
                                t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131034);
                        // The weight constant 1.0 is checked to be positive and capped at
                        // Float.MAX_VALUE before LayoutWeightElement is built; with 1.0 the check
                        // passes and the cap leaves it unchanged.
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        t6.f_2.d(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                                composer);
                        boolean checked = (Boolean) leaveOn.getValue();
                        // The switch is enabled when no experiment is active or the active one is
                        // "fleet"; with another key such as "phone" active, it is drawn but
                        // disabled.
                        boolean enabled = ExperimentScreenKtKt.getActiveKey() == null
                                || cb.i_2.b(ExperimentScreenKtKt.getActiveKey(), "fleet");
                        // Each conditional block from here on opens with composer.W(key) and
                        // closes with composer.s(false), including the nested ones under the
                        // "fleet" check; keep these pairs matched when editing a block.
                        composer.W(1746753381);
                        Object onChange = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        // The handler is built only when composer.M() returns z1.k_2.a and is then
                        // stored with composer.i0, so later passes reuse it along with the leaveOn
                        // and leaveLabel it was first built with.
                        if (onChange == empty) {
                            onChange = new StateUpdateLambda(leaveOn, leaveLabel, 14);
                            composer.i0(onChange);
                        }
                        bb.c_2 onCheckedChange = (bb.c_2) onChange;
                        composer.s(false);
                        // checked is read from leaveOn on every pass, so the switch shows the
                        // state object's current value.
                        g5_2.a(checked, onCheckedChange, null, enabled, null, null, composer, 48, 108);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        String hint = sc.l_2.P(R.string.exp_fleet_leave_on, composer);
                        long hintColor = TextDefaults.errorColor();
                        a2_2 localTypography = j6_2.a;
                        o3.a0_2 bodyStyle = ((h6_2) composer.l(localTypography)).l;
                        float smallGap = 4;
                        l2.o_2 topPadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, smallGap, 0.0F,
                                0.0F, 13);
                        z1.z1_2 labelState = leaveLabel;
                        g6_2.b(hint, topPadding, hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 48, 0, 65528);
                        composer.W(149648966);
                        // The label line appears only when kb.j.w0 does not hold for leaveLabel's
                        // current value.
                        if (!kb.j.w0((String) labelState.getValue())) {
                            String label = (String) labelState.getValue();
                            long labelColor = TextDefaults.textColor();
                            t3.s_2 medium = t3.s_2.V;
                            o3.a0_2 labelStyle = ((h6_2) composer.l(localTypography)).k;
                            g6_2.b(label, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                    labelColor, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    composer, 196656, 0, 65496);
                        }
                        composer.s(false);
                        composer.W(149656375);
                        // Progress and the fleet label are drawn only while the active experiment
                        // key is "fleet"; the progress bar and its text also need a positive
                        // duration.
                        if (cb.i_2.b(ExperimentScreenKtKt.getActiveKey(), "fleet")) {
                            composer.W(149658751);
                            if (ExperimentScreenKtKt.getDurationSeconds() > 0) {
                                composer.W(149660719);
                                boolean elapsedChanged = composer.e(elapsed);
                                Object progress = composer.M();
                                // A new ProgressFractionLambda is made when composer.e(elapsed)
                                // returns true or when composer.M() gives z1.k_2.a; otherwise the
                                // stored one is reused.
                                if (elapsedChanged || progress == empty) {
                                    progress = new ProgressFractionLambda(elapsed, 2);
                                    composer.i0(progress);
                                }
                                bb.a_2 progressFraction = (bb.a_2) progress;
                                composer.s(false);
                                x3_2.d(progressFraction,
                                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(modifier,
                                        1.0F), 0.0F, 8, 0.0F, 0.0F, 13), TextDefaults.textColor(), 0L, composer, 48, 24);
                                Object[] args = new Object[3];
                                // Integer division splits the seconds: elapsed 125 gives minutes 2
                                // and seconds 5, and "5" passes through kb.j.z0 before being
                                // joined after "2:".
                                args[0] = elapsed / 60 + ":" + kb.j.z0(String.valueOf(elapsed % 60));
                                // The duration goes in as whole minutes with ":00", so 600 seconds
                                // gives 10; the third argument is RawGnssRecorder.epochCount as
                                // read on this pass.
                                args[1] = org.maplibre.geojson.a_2.j(ExperimentScreenKtKt.getDurationSeconds() / 60, ":00");
                                args[2] = RawGnssRecorder.epochCount;
                                String progressText = sc.l_2.Q(R.string.exp_recording_prog, args, composer);
                                long progressColor = TextDefaults.errorColor();
                                o3.a0_2 progressStyle = ((h6_2) composer.l(localTypography)).l;
                                g6_2.b(progressText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, smallGap,
                                        0.0F, 0.0F, 13), progressColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, progressStyle, composer, 48, 0, 65528);
                            }
                            composer.s(false);
                            String fleetLabel = (String) labels.get("fleet");
                            // A missing fleet label, or one for which kb.j.w0 holds, becomes null
                            // so that nothing is drawn for it.
                            if (fleetLabel == null || kb.j.w0(fleetLabel)) {
                                fleetLabel = null;
                            }
                            if (fleetLabel != null) {
                                long fleetColor = TextDefaults.textColor();
                                o3.a0_2 fleetStyle = ((h6_2) composer.l(localTypography)).l;
                                g6_2.b(fleetLabel, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, smallGap,
                                        0.0F, 0.0F, 13), fleetColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, fleetStyle, composer, 48, 0, 65528);
                            }
                        }
                        composer.s(false);
                        ExperimentBundle bundle = (ExperimentBundle) results.get("fleet");
                        ArrayList resultList;
                        // With no bundle under "fleet", resultList stays null and no result cards
                        // are drawn.
                        if (bundle != null) {
                            resultList = bundle.results;
                        } else {
                            resultList = null;
                        }
                        composer.W(149683230);
                        if (resultList != null) {
                            int size = resultList.size();
                            int index = 0;
                            // Results are drawn in list order, one ResultCard each; the size is
                            // read once before the loop.
                            while (index < size) {
                                Object result = resultList.get(index);
                                index++;
                                ExperimentScreenKtKt.ResultCard((ExperimentResult) result, composer, 0);
                            }
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return na.q_2.a;
                }
            case 3:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    // fourth is cast through cb.j to bb.a_2, matching the variant 3 constructor,
                    // which stores onClick already cast to cb.j.
                    TextRows.TextRowWithAction((String) first, (String) second, (String) third, (bb.a_2) (cb.j) fourth,
                            composer, z1.o_2.U(flags | 1));
                    return na.q_2.a;
                }
            case 4:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    // Variant 4 keeps onClick in third and the modifier in first, so this call
                    // reads third before first; the constructor and this call must keep using the
                    // same slots.
                    w1.w_2.b((bb.a_2) third, (l2.o_2) first, (e4.m_2) second, (h2.b_2) fourth, composer,
                            z1.o_2.U(flags | 1));
                    return na.q_2.a;
                }
            case 5:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    w1.l1_2.g((w1.d1_2) first, (e4_2) second, (h6_2) third, (h2.b_2) fourth, composer,
                            z1.o_2.U(flags | 1));
                    return na.q_2.a;
                }
            case 7:
                {
                    // The face switch card's body: the switch itself, checked as given, handing
                    // each change to onChange.
                    z1.n_2 composer = (z1.n_2) composerArg;
                    if ((((Number) changedArg).intValue() & 11) == 2 && composer.E()) {
                        composer.R();
                        return na.q_2.a;
                    }
                    // Unlike the fleet switch in variant 2, this switch is always passed as
                    // enabled.
                    g5_2.a((Boolean) first, (bb.c_2) second, h3.l0_2.t(l2.l_2.a, "face_switch_toggle"), true, null, null, composer, 0, 120);
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    // Variant 6 lands here: its constructor puts the o2_2 state in first, the
                    // padding in second and the action in third, in the order this call casts
                    // them.
                    w1.l1_2.i((o2_2) first, (bb.a_2) third, (k1.f1_2) second, (h2.b_2) fourth, composer,
                            z1.o_2.U(flags | 1));
                    return na.q_2.a;
                }
        }
    }

    /** Variant 7 is the face switch card's body (CaptureDashboardKt.faceSwitch): checked and onChange. */
    public FleetScreenContent(boolean checked, bb.c_2 onChange, int changed) {
        super(2);
        variant = 7;
        flags = changed;
        first = checked;
        second = onChange;
        third = null;
        fourth = null;
    }

    public FleetScreenContent(bb.a_2 onClick, l2.o_2 modifier, e4.m_2 config, h2.b_2 content, int changed) {
        super(2);
        variant = 4;
        third = onClick;
        first = modifier;
        second = config;
        fourth = content;
        flags = changed;
    }

    /**
     * Serves every variant without a typed constructor; nothing is checked here, so the caller
     * must pass objects of the types the chosen branch casts to.
     */
    public FleetScreenContent(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * onClick must itself be a cb.j, since it is cast on storage and any other bb.a_2 throws
     * ClassCastException.
     */
    public FleetScreenContent(String title, String subtitle, String detail, bb.a_2 onClick, int changed) {
        super(2);
        variant = 3;
        first = title;
        second = subtitle;
        third = detail;
        fourth = (cb.j) onClick;
        flags = changed;
    }

    /**
     * Sets variant 6, which j has no case for, so the default branch draws it.
     */
    public FleetScreenContent(o2_2 state, bb.a_2 action, k1.f1_2 padding, h2.b_2 content, int changed) {
        super(2);
        variant = 6;
        first = state;
        third = action;
        second = padding;
        fourth = content;
        flags = changed;
    }
}
