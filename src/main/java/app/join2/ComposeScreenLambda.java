/*
 * Builds small composable bodies from one class: caseId picks a branch in j, and value supplies
 * the one int that branch shows, formats or forwards. Most branches run the same skip check on the
 * changed argument and composer.E(). They then hand a string built from value to g6_2.b, with
 * default arguments in most slots. Cases 6 and 14 open layout groups on the composer by hand and
 * close them with C before returning. Cases 7 and 15 skip that check and pass value on to other
 * composables.
 */
package app.join2;

import coach.tack.app.R;

import java.util.List;

import app.race2.AppMessages;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.TextDefaults;

import app.capture2.CaptureDashboardKt;
import app.dispatch.AppUtils;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * Two-argument function object: j takes the composer and the changed flags. The fields never
 * change after construction, so one instance always runs the same branch with the same value.
 */
public final class ComposeScreenLambda extends cb.j implements bb.e_2 {
    /**
     * Branch selector for j: 0 to 15 each pick a case, and any other value falls to the default
     * branch, which adds the " s" suffix.
     */
    public final int caseId;
    /**
     * The single int each branch uses, as a string id, a format argument, a list index or a
     * forwarded parameter.
     */
    public final int value;

    /**
     * Always builds a case-15 instance: caseId is set to 15 and id is not read, so value ends up
     * in showColorOverlay.
     */
    public ComposeScreenLambda(int number, int id) {
        // The 2 passed to cb.j matches the two parameters j takes.
        super(2);
        this.caseId = 15;
        this.value = number;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int id = this.caseId;
        int number = this.value;
        // Read once so that cases 6 and 14 can build their modifiers from it.
        l2.l_2 modifierCompanion = l2.l_2.a;
        // Every branch returns this same object, early returns included.
        na.q_2 unit = na.q_2.a;
        switch (id) {
            case 0: {
                z1.n_2 composer = (z1.n_2) composerArg;
                // When changed & 0xb equals 2 and composer.E() is true, R() is called and nothing
                // is emitted. Example: changed 2 gives 2 and changed 6 gives 2, so the check
                // applies; changed 3 gives 3, so the text is always drawn.
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                // value sits where case 6 passes R.string ids to P, so callers picking this case
                // supply an id of that kind. Cases 1, 3, 12 and 13 repeat this call unchanged.
                g6_2.b(sc.l_2.P(number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                g6_2.b(sc.l_2.P(number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 2: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                // Here value is a format argument for R.string.hud_hz, boxed into a one-element
                // array for Q.
                g6_2.b(sc.l_2.Q(R.string.hud_hz, new Object[]{number}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 3: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                g6_2.b(sc.l_2.P(number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 4: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                // No lookup here: value and the literal " %" go straight to j, the same path the
                // default branch takes with " s".
                g6_2.b(org.maplibre.geojson.a_2.j(number, " %"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 5: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                // Same pattern as case 2, with R.string.scr_fp_chip_h as the template.
                g6_2.b(sc.l_2.Q(R.string.scr_fp_chip_h, new Object[]{number}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 6: {
                // Learning tip card: a title and one hint picked by index
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                // Built from the companion with 16 and given to h, so it applies only to this
                // card's outer group.
                l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                composer.W(-483455358);
                // Measurer from k1.q_2.a with k1.i_2.c and l2.b_2.a0; case 14 uses the same pair
                // for its inner group.
                e3.i0_2 measurer = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                composer.W(-1323940314);
                // Read before the node is set up, so the later check can compare it with M() and
                // rewrite it only when inserting or when it differs.
                int compositeKeyHash = composer.P;
                z1.b1_2 currentCompositeKeyHash = composer.o();
                g3.j.I.getClass();
                g3.n_2 nodeFactory = g3.i_2.b;
                h2.b_2 colorCorrelationMatrix = e3.a1_2.h(modifier);
                composer.Z();
                // While inserting (O true) a new node comes from nodeFactory; otherwise l0() is
                // called instead.
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                // The measurer and the local map go through the e and d setters on every pass, not
                // only on insert.
                z1.o_2.T(g3.i_2.e, measurer, composer);
                g3.h_2 save = g3.i_2.d;
                z1.o_2.T(save, currentCompositeKeyHash, composer);
                g3.h_2 jsonParser = g3.i_2.f;
                if (composer.O || (!cb.i_2.b(composer.M(), compositeKeyHash))) {
                    android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, jsonParser);
                }
                org.maplibre.geojson.a_2.z(0, colorCorrelationMatrix, new z1.n1_2(composer), composer, 2058660585);
                String tip_msg = sc.l_2.P(R.string.scr_learn_tip, composer);
                z1.a2_2 colorCorrelation = j6_2.a;
                // Style comes from the j6_2.a local: the title uses field o and the hint below
                // uses field k.
                h6_2 typography = (h6_2) composer.l(colorCorrelation);
                o3.a0_2 headlineSmallStyle = typography.o;
                g6_2.b(tip_msg, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmallStyle, composer, 0, 0, 65530);
                l2.o_2 correlationMatrix = androidx.compose.foundation.layout.d_2.g(modifierCompanion, 6);
                AppUtils.columnContent(correlationMatrix, composer);
                List state_lists = AppMessages.hints;
                // Group around the index lookup, closed by s(false) once the hint text is
                // resolved.
                composer.W(1972000528);
                List app_messages_hints = AppMessages.hints;
                // floorMod keeps the index in range for any value, negatives included: with 4
                // hints, value 9 picks index 1 and value -1 picks index 3. An empty hints list
                // makes floorMod throw ArithmeticException.
                int app_messages_hints_int_2 = Math.floorMod(number, app_messages_hints.size());
                // Entries must be Numbers that P accepts as ids; any other element fails the cast.
                int tip_res = ((Number) app_messages_hints.get(app_messages_hints_int_2)).intValue();
                int app_messages_hints_app_messages_hints_listCol = tip_res;
                String tip = sc.l_2.P(app_messages_hints_app_messages_hints_listCol, composer);
                composer.s(false);
                h6_2 typography_1 = (h6_2) composer.l(colorCorrelation);
                o3.a0_2 styles_bodySmallStyle = typography_1.k;
                g6_2.b(tip, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles_bodySmallStyle, composer, 0, 0, 65530);
                // One C call for the single group opened above; case 14 makes this call twice for
                // its two groups.
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                return unit;
            }
            case 7: {
                z1.n_2 complexFp = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // No skip check: changed is read but ignored, and value | 1 goes through U.
                // Example: value 4 becomes 5, and value 5 stays 5.
                PrefsStore.content(z1.o_2.U(number | 1), complexFp);
                return unit;
            }
            case 8: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                String complexFpValue_1 = sc.l_2.P(number, composer);
                // Like case 0, but with I(15) in the fourth slot; 3072 and 131062 replace the
                // constants used when that slot is 0L.
                g6_2.b(complexFpValue_1, null, 0L, sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return unit;
            }
            case 9: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                // Cases 9, 10 and 11 differ only in the string template; each formats value and
                // uses I(18).
                String home_in_h_2 = sc.l_2.Q(R.string.home_in_h, new Object[]{number}, composer);
                g6_2.b(home_in_h_2, null, 0L, sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return unit;
            }
            case 10: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                String race_seq_min_2 = sc.l_2.Q(R.string.race_seq_min, new Object[]{number}, composer);
                g6_2.b(race_seq_min_2, null, 0L, sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return unit;
            }
            case 11: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                String race_plus_n_2 = sc.l_2.Q(R.string.race_plus_n, new Object[]{number}, composer);
                g6_2.b(race_plus_n_2, null, 0L, sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return unit;
            }
            case 12: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                g6_2.b(sc.l_2.P(number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 13: {
                z1.n_2 composer = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                g6_2.b(sc.l_2.P(number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 14: {
                // Thank-you row: icon beside a column with the number of logged readings
                z1.n_2 composer = (z1.n_2) composerArg;
                // Boxed 0 passed to both emitContent calls.
                Integer followedWire = 0;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.E()) {
                        composer.R();
                        return unit;
                    }
                }
                l2.o_2 modifier_1 = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                l2.f_2 verticalAlignment = l2.b_2.Y;
                k1.f_2 dp = k1.i_2.g(12);
                composer.W(693286680);
                // The outer group is measured by k1.x0_2.a from g(12) and alignment Y, unlike the
                // single q_2 group in case 6.
                e3.i0_2 multiLineSparks = k1.x0_2.a(dp, verticalAlignment, composer);
                composer.W(-1323940314);
                int encoded = composer.P;
                z1.b1_2 s = composer.o();
                g3.j.I.getClass();
                g3.n_2 nodeFactory = g3.i_2.b;
                h2.b_2 rowContent = e3.a1_2.h(modifier_1);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                // The setters are kept in locals because the inner group reuses them, along with
                // nodeFactory and parser.
                g3.h_2 setMeasurePolicy = g3.i_2.e;
                z1.o_2.T(setMeasurePolicy, multiLineSparks, composer);
                g3.h_2 setLocalMap = g3.i_2.d;
                z1.o_2.T(setLocalMap, s, composer);
                g3.h_2 parser = g3.i_2.f;
                if (composer.O || (!cb.i_2.b(composer.M(), encoded))) {
                    android.support.v4.media.session.a_2.y(encoded, composer, encoded, parser);
                }
                ComposeUtil.emitContent(composer, rowContent, composer, followedWire, 2058660585);
                // Emitted in the outer group at size I(24) before the inner group opens.
                g6_2.b("\ud83d\ude4f", null, 0L, sc.d_2.I(24), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                composer.W(-483455358);
                e3.i0_2 beautifulCombos = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                composer.W(-1323940314);
                int columnHash = composer.P;
                z1.b1_2 composerRecomposeScope = composer.o();
                // The inner group uses the bare companion, so the 16 applies only to the outer
                // group.
                h2.b_2 columnBody = e3.a1_2.h(modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setMeasurePolicy, beautifulCombos, composer);
                z1.o_2.T(setLocalMap, composerRecomposeScope, composer);
                // The inner group checks its own hash, read after the outer group was set up.
                if (composer.O || (!cb.i_2.b(composer.M(), columnHash))) {
                    android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, parser);
                }
                ComposeUtil.emitContent(composer, columnBody, composer, followedWire, 2058660585);
                String thankYou_1 = sc.l_2.P(R.string.cap_thank_you, composer);
                long errorColor_1 = TextDefaults.outlineColor();
                t3.s_2 fontWeight = t3.s_2.V;
                // First text in the inner group: outline color, size I(15) and weight V.
                g6_2.b(thankYou_1, null, errorColor_1, sc.d_2.I(15), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // value is the format argument here, drawn in errorColor at I(13).
                String input = sc.l_2.Q(R.string.cap_logged_readings, new Object[]{number}, composer);
                g6_2.b(input, null, TextDefaults.errorColor(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // One C call for each of the two groups opened above.
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                return unit;
            }
            case 15: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // No skip check either; value is forwarded with U(1). The two-argument constructor
                // always selects this case.
                CaptureDashboardKt.showColorOverlay(number, z1.o_2.U(1), composer);
                return unit;
            }
            // Reached for any caseId outside 0 to 15; value gets the " s" suffix.
            default: {
                z1.n_2 complexFp = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (complexFp.E()) {
                        complexFp.R();
                        return unit;
                    }
                }
                String complexFpValue = org.maplibre.geojson.a_2.j(number, " s");
                g6_2.b(complexFpValue, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, complexFp, 0, 0, 131070);
                return unit;
            }
        }
    }

    /**
     * Full constructor: caseId comes from id, and marker is not read; it only sets this signature
     * apart from the two-int one.
     */
    public ComposeScreenLambda(int number, int id, byte marker) {
        super(2);
        this.caseId = id;
        this.value = number;
    }

}
