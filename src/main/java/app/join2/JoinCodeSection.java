/*
 * Draws the join-by-code section: a clickable header row with a label and an arrow that reflect
 * codeExpanded and, only while codeExpanded is true, a code field bound to codeText followed by a
 * join button and a prejoin button. The constructor stores the twenty-seven holders, callbacks and
 * services it is given. On each pass j reads codeExpanded and codeText and passes the rest on to
 * the SurveySubmitJob and SurveyDispatchJob click handlers. The header and field handlers are only
 * created when composer.M() yields the empty marker, while both button handlers are created on
 * every pass.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.push.ResetStateLambda;
import app.race2.ComposeUtil;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.TextDefaults;
import app.ui2.CoachScreensKt;

public final class JoinCodeSection extends cb.j implements bb.e_2 {
    /**
     * Read twice per pass: once to pick the arrow and once to decide whether the field and buttons
     * are drawn. Neither button job is given it.
     */
    public final z1.r0_2 codeExpanded;
    /**
     * Its value is the field's content. The holder itself, not its current value, is what both
     * button jobs receive.
     */
    public final z1.r0_2 codeText;
    public final Context context;
    public final z1.r0_2 joinSession;
    public final z1.r0_2 joinRecord;
    public final z1.r0_2 joinBoats;
    public final z1.r0_2 joinState;
    public final z1.r0_2 joinFlag;
    public final SharedPreferences preferences;
    public final ResourceStrings resourceStrings;
    public final lb.a0_2 lbState;
    public final bb.a_2 onJoinAction;
    public final bb.a_2 onPrejoinAction;
    public final z1.r0_2 joinCodeA;
    public final z1.r0_2 joinCodeB;
    public final z1.r0_2 joinCodeC;
    public final z1.r0_2 joinCodeD;
    /**
     * Passed unchanged to both button jobs.
     */
    public final String boatId;
    public final Drill joinApi;
    public final RaceApiClient joinConfig;
    public final GpsWarmup joinOptions;
    /**
     * prejoinA to prejoinC reach only the join job, while prejoinD to prejoinF reach both jobs.
     */
    public final z1.r0_2 prejoinA;
    public final z1.r0_2 prejoinB;
    public final z1.r0_2 prejoinC;
    public final z1.r0_2 prejoinD;
    public final z1.r0_2 prejoinE;
    public final z1.r0_2 prejoinF;

    /**
     * Stores every argument as given. Nothing here checks for null, so a null argument only
     * matters once j or one of the jobs uses it.
     */
    public JoinCodeSection(z1.r0_2 codeExpanded, z1.r0_2 codeText, Context context, z1.r0_2 joinSession, z1.r0_2 joinRecord, z1.r0_2 joinBoats, z1.r0_2 joinState, z1.r0_2 joinFlag, SharedPreferences preferences, ResourceStrings resourceStrings, lb.a0_2 lbState, bb.a_2 onJoinAction, bb.a_2 onPrejoinAction, z1.r0_2 joinCodeA, z1.r0_2 joinCodeB, z1.r0_2 joinCodeC, z1.r0_2 joinCodeD, String boatId, Drill joinApi, RaceApiClient joinConfig, GpsWarmup joinOptions, z1.r0_2 prejoinA, z1.r0_2 prejoinB, z1.r0_2 prejoinC, z1.r0_2 prejoinD, z1.r0_2 prejoinE, z1.r0_2 prejoinF) {
        super(2);
        this.codeExpanded = codeExpanded;
        this.codeText = codeText;
        this.context = context;
        this.joinSession = joinSession;
        this.joinRecord = joinRecord;
        this.joinBoats = joinBoats;
        this.joinState = joinState;
        this.joinFlag = joinFlag;
        this.preferences = preferences;
        this.resourceStrings = resourceStrings;
        this.lbState = lbState;
        this.onJoinAction = onJoinAction;
        this.onPrejoinAction = onPrejoinAction;
        this.joinCodeA = joinCodeA;
        this.joinCodeB = joinCodeB;
        this.joinCodeC = joinCodeC;
        this.joinCodeD = joinCodeD;
        this.boatId = boatId;
        this.joinApi = joinApi;
        this.joinConfig = joinConfig;
        this.joinOptions = joinOptions;
        this.prejoinA = prejoinA;
        this.prejoinB = prejoinB;
        this.prejoinC = prejoinC;
        this.prejoinD = prejoinD;
        this.prejoinE = prejoinE;
        this.prejoinF = prejoinF;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        // p0 must be a z1.n_2 and p1 a Number; any other type makes these casts throw
        // ClassCastException.
        z1.n_2 composer = (z1.n_2) p0;
        int i = ((Number) p1).intValue();
        Integer zero = 0;
        // Only composer.R() runs when the flag masked by 11 equals 2 and composer.E() returns
        // true. For example, i = 2 or i = 6 gives 2 and leads to the E() check, while i = 3 gives
        // 3 and always takes the layout branch without calling E().
        if ((i & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 18;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 boxArrangement = k1.i_2.g(10);
            composer.W(-483455358);
            e3.i0_2 boxPolicy = k1.q_2.a(boxArrangement, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int key1 = composer.P;
            z1.b1_2 locals1 = composer.o();
            g3.j.I.getClass();
            g3.n_2 node1 = g3.i_2.b;
            h2.b_2 lambda1 = e3.a1_2.h(padded);
            composer.Z();
            if (composer.O) {
                composer.n(node1);
            } else {
                composer.l0();
            }
            g3.h_2 setter1 = g3.i_2.e;
            z1.o_2.T(setter1, boxPolicy, composer);
            g3.h_2 setter2 = g3.i_2.d;
            z1.o_2.T(setter2, locals1, composer);
            g3.h_2 setter3 = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), key1)) {
                android.support.v4.media.session.a_2.y(key1, composer, key1, setter3);
            }
            ComposeUtil.invokeContentGroup(composer, lambda1, composer, zero, 2058660585);
            l2.o_2 filled = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
            composer.W(547475617);
            // The header click handler is built from codeExpanded only when composer.M() returns
            // the empty marker z1.k_2.a, and it is then handed to composer.i0. Otherwise whatever
            // M returned is cast to bb.a_2, and a value of another type there would throw
            // ClassCastException.
            Object rememberedValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (rememberedValue == empty) {
                ResetStateLambda toggleExpanded = new ResetStateLambda(this.codeExpanded, 19);
                composer.i0(toggleExpanded);
                rememberedValue = toggleExpanded;
            }
            bb.a_2 onClick = (bb.a_2) rememberedValue;
            composer.s(false);
            l2.o_2 clickable = androidx.compose.foundation.a_2.e(filled, false, null, null, onClick, 7);
            // Label and arrow are both laid out under this one modifier, which is built from
            // onClick and tagged "code_toggle".
            l2.o_2 clickModifier = h3.l0_2.t(clickable, "code_toggle");
            k1.c_2 rowArrangement = k1.i_2.e;
            l2.f_2 rowAlignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, rowAlignment, composer);
            composer.W(-1323940314);
            int key2 = composer.P;
            z1.b1_2 locals2 = composer.o();
            h2.b_2 lambda2 = e3.a1_2.h(clickModifier);
            composer.Z();
            if (composer.O) {
                composer.n(node1);
            } else {
                composer.l0();
            }
            z1.o_2.T(setter1, rowPolicy, composer);
            z1.o_2.T(setter2, locals2, composer);
            if (composer.O || !cb.i_2.b(composer.M(), key2)) {
                android.support.v4.media.session.a_2.y(key2, composer, key2, setter3);
            }
            ComposeUtil.invokeContentGroup(composer, lambda2, composer, zero, 2058660585);
            String labelText = sc.l_2.P(R.string.join_have_code, composer);
            z1.a2_2 local = w1.j6_2.a;
            o3.a0_2 titleStyle = ((w1.h6_2) composer.l(local)).m;
            w1.g6_2.b(labelText, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // With codeExpanded true the arrow is "▾" and the field block below is drawn. With
            // false the arrow is "›" and the block is skipped. The block's test reads the holder
            // again rather than reusing this value.
            boolean expanded = ((Boolean) this.codeExpanded.getValue()).booleanValue();
            String arrowText = expanded ? "▾" : "›";
            o3.a0_2 hintStyle = ((w1.h6_2) composer.l(local)).h;
            w1.g6_2.b(arrowText, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.W(547490730);
            if (((Boolean) this.codeExpanded.getValue()).booleanValue()) {
                // Everything in this block exists only while codeExpanded is true, so a collapsed
                // header leaves out the field and both buttons for that pass.
                z1.r0_2 codeState = this.codeText;
                u3.u_2 codeValue = (u3.u_2) codeState.getValue();
                o3.a0_2 bodyStyle = ((w1.h6_2) composer.l(local)).h;
                o3.a0_2 styledText = o3.a0_2.a(bodyStyle, 0L, 0L, null, t3.i_2.M, 0L, 0L, null, 16777183);
                p1.d_2 codeShape = TextDefaults.spacing(12);
                w1.e3_2 fieldDefaults = w1.e3_2.a;
                long fieldColor = TextDefaults.fieldColor();
                long schemeColor = ((w1.d1_2) composer.l(w1.g1_2.a)).A;
                w1.r5_2 codeColors = w1.e3_2.d(TextDefaults.outlineColor(), TextDefaults.outlineColor(), fieldColor, schemeColor, composer, 2147477500);
                l2.o_2 codeModifier = android.support.v4.media.session.a_2.w(modifierCompanion, 1.0f, "field_join_code", composer, 547491446);
                // The field's change handler follows the same rule as the header handler. A new
                // StateSetter over codeState is made only when M yields the empty marker;
                // otherwise the stored value is cast to bb.c_2.
                Object rememberedValue2 = composer.M();
                if (rememberedValue2 == empty) {
                    StateSetter onValueChange2 = new StateSetter(codeState, 0);
                    composer.i0(onValueChange2);
                    rememberedValue2 = onValueChange2;
                }
                bb.c_2 onValueChange3 = (bb.c_2) rememberedValue2;
                composer.s(false);
                // The field is given codeValue, the onValueChange3 handler,
                // JoinLabelComposable.joinCodeLabel, and the text style, shape and colors built
                // above.
                w1.m3_2.b(codeValue, onValueChange3, codeModifier, false, styledText, JoinLabelComposable.joinCodeLabel, null, null, null, true, 0, 0, null, codeShape, codeColors, composer, 1573296, 12582912, 0, 1965976);
                String submitText = sc.l_2.P(R.string.join_join_record, composer);
                l2.o_2 submitModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), "btn_do_join");
                // Neither button handler is stored. Both are built anew on every pass while the
                // section is open, and each is given the current codeText holder. The prejoin step
                // receives only a subset of the holders the join job gets.
                SurveySubmitJob onClick2 = new SurveySubmitJob(this.preferences, codeState, this.context, this.joinSession, this.joinRecord, this.joinBoats, this.resourceStrings, this.lbState, this.joinState, this.onJoinAction, this.onPrejoinAction, this.joinFlag, this.joinCodeA, this.joinCodeB, this.joinCodeC, this.joinCodeD, this.boatId, this.joinApi, this.joinConfig, this.joinOptions, this.prejoinA, this.prejoinB, this.prejoinC, this.prejoinD, this.prejoinE, this.prejoinF);
                CoachScreensKt.PrimaryButton(submitText, submitModifier, false, onClick2, composer, 48, 4);
                String prejoinText = sc.l_2.P(R.string.join_prejoin_btn, composer);
                l2.o_2 prejoinModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), "btn_prejoin");
                // The prejoin job gets 16 values; it is not given codeExpanded, joinSession,
                // joinState, joinFlag, resourceStrings, joinCodeA to joinCodeC or prejoinA to
                // prejoinC.
                SurveyDispatchJob onClick3 = new SurveyDispatchJob(codeState, this.context, this.lbState, this.prejoinD, this.joinBoats, this.preferences, this.joinRecord, this.prejoinE, this.prejoinF, this.joinCodeD, this.joinConfig, this.onJoinAction, this.onPrejoinAction, this.boatId, this.joinOptions, this.joinApi);
                CoachScreensKt.SecondaryButton(prejoinText, prejoinModifier, onClick3, composer, 48, 0);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        // na.q_2.a is returned on both the skipped path and the drawn path.
        return na.q_2.a;
    }
}
