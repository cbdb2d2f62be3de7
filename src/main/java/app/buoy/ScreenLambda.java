/*
 * Provides thirty small bodies behind one two-argument invoke, one per value of index, each
 * working on the single state object passed to the constructor. Most bodies treat the first
 * argument as the object on which getSkipping, skipToGroupEnd and rememberedValue are called and
 * the second as an int of change bits. They either render text from the state, or remember an
 * action object built around the state and hand it with a content lambda to w1.l1_2.n. Index 2
 * nests a second ScreenLambda with index 1 over the same state. Index 21 instead takes two numbers
 * and appends to a list held in the state. Indexes 27 and 28 delegate to the two private methods
 * at the end.
 */
package app.buoy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.push.ResetStateLambda;

import bb.a_2;
import bb.c_2;
import bb.e_2;

import cb.i_2;
import cb.j;

import e3.i0_2;

import app.join2.JoinComposables;
import app.join2.SessionComposables;
import app.join2.StateSetter;
import app.join2.StateSetterAction;
import app.join2.StateToggleLambda;

import app.distress.DistressComposables;
import app.distress.DistressComposables2;

import app.survey.ItemKeys;
import app.survey.MapStyleKeys;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;
import app.ui2.ComposableLambdas2;
import app.ui2.ComposeLambdas2;
import app.ui2.FlagSetter2;
import app.ui2.FlagToggleAction;
import app.ui2.StyleTokens;
import app.ui2.UploadCardLambdas;

import l2.o_2;

import lt.velroren.app.screens.ReportComposables;
import lt.velroren.app.screens.RowComposables;
import lt.velroren.app.screens.StateToggleAction;

import na.q_2;

import o3.a0_2;

import app.race2.ComposeUtil;
import app.race2.GhostGate;
import app.race2.MapTheme;
import app.race2.MapThemes;
import app.race2.TextDefaults;

import w1.e3_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.m3_2;
import w1.r5_2;

import z1.n_2;
import z1.b1_2;
import z1.r0_2;
import z1.n1_2;
import z1.z1_2;
import z1.a2_2;

/**
 * Composable lambdas of several screens; {@link #index} selects which one is run.
 */
public final class ScreenLambda extends j implements e_2 {
    /**
     * Fixed at construction and read only by the switch in invoke; 0 to 28 pick a named case, and
     * any other value, negative ones included, runs the default report body.
     */
    public final int index;
    /**
     * The one state every branch reads or writes; its value type depends on index: an e_2 for 1
     * and 3, a Boolean for 10 to 12, 14, 20, 26 and 27, a String for 4, 16, 17 and 28, a List for
     * 21.
     */
    public final r0_2 state;

    /**
     * Stores both values as given with no range check on index, so a mistyped index silently gets
     * the default branch instead of failing.
     */
    public ScreenLambda(r0_2 state, int index) {
        super(2);
        this.index = index;
        this.state = state;
    }

    /**
     * Both arguments are cast per branch: for every index but 21 the first is cast to n_2 and the
     * second to Number for its int bits, while 21 reads both as doubles; the wrong argument types
     * raise ClassCastException. Every branch returns q_2.INSTANCE.
     */
    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.index) {
            case 0:
                n_2 $composer = (n_2) value;
                // The skip test masks with 11, binary 1011: flags 2 gives 2 and flags 6 (0110)
                // also gives 0010, so both may skip, while flags 3 gives 3 and always renders.
                // Skipping happens only when getSkipping() also returns true; the same test opens
                // most branches below.
                if ((((Number) flags).intValue() & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // This group key pairs with the end(false) after the remember block; the
                    // remember steps must stay between the two calls or the group nesting breaks.
                    $composer.startReplaceableGroup(-995127401);
                    r0_2 mutableState = this.state;
                    Object $dirty = $composer.rememberedValue();
                    // The action is built only while rememberedValue() returns z1.k_2.a; it is
                    // then stored with updateRememberedValue and the same instance is returned on
                    // later passes instead of a new one.
                    if ($dirty == z1.k_2.a) {
                        $dirty = new ResetStateLambda(mutableState, 7);
                        $composer.updateRememberedValue($dirty);
                    }
                    a_2 it = (a_2) $dirty;
                    $composer.end(false);
                    // The remembered action goes first and DialogKeys.statusKey is the content;
                    // many later branches repeat this exact call shape, changing only the action
                    // and the content lambda.
                    w1.l1_2.n(it, null, false, null, null, null, null, DialogKeys.statusKey, $composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 1:
                n_2 $composer2 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Case 1 reads an e_2 out of the state and calls it with this composer and 0;
                    // a state holding anything else fails the cast, and a null value fails on the
                    // call.
                    e_2 $dirty2 = (e_2) this.state.getValue();
                    $dirty2.invoke($composer2, 0);
                }
                return q_2.INSTANCE;
            case 2:
                n_2 $composer3 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // A new ScreenLambda with index 1 over the same state is wrapped through
                    // h2.g_2.b under key -533674951, so the content drawn inside d0.k_2.f is
                    // whatever e_2 the state currently holds.
                    d0.k_2.f(m3.k_2.a(l2.l_2.a, false, e4.b_2.M), h2.g_2.b($composer3, -533674951, new ScreenLambda(this.state, 1)), $composer3, 48);
                }
                return q_2.INSTANCE;
            case 3:
                n_2 $composer4 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Case 3 invokes the stored e_2 exactly as case 1 does, with the same cast and
                    // null rules.
                    z1_2 content = this.state;
                    z1.c0_2 local = e4.h_2.a;
                    ((e_2) content.getValue()).invoke($composer4, 0);
                }
                return q_2.INSTANCE;
            case 4:
                n_2 composer = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 4 lays out a column whose children are spaced 10 apart: a caption
                    // string, then a text field bound to the race name held in the state.
                    k1.f_2 spacedBy = k1.i_2.g(10);
                    r0_2 raceName = this.state;
                    // The two groups opened here and the reusable node below must all be closed
                    // before the branch returns; the closing calls come after the text field.
                    composer.startReplaceableGroup(-483455358);
                    l2.l_2 modifier = l2.l_2.a;
                    i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    b1_2 localMap = composer.getCurrentCompositionLocalMap();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 factory = e3.a1_2.h(modifier);
                    composer.startReusableNode();
                    // While inserting, a new node is created from the constructor; on later passes
                    // useNode reuses the node already in place.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 keyHashSetter = g3.i_2.f;
                    // The key hash is written only on insert or when the remembered value differs
                    // from compoundKeyHash, so an unchanged hash on a later pass skips the write.
                    if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, keyHashSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, factory, new n1_2(composer), composer, 2058660585);
                    g6_2.b(sc.l_2.P(R.string.race_name_body, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The state must hold a String here; it becomes the field's current text on
                    // every pass.
                    String name = (String) raceName.getValue();
                    p1.d_2 shape = TextDefaults.spacing(8);
                    e3_2 fieldDefaults = e3_2.a;
                    long textColor = TextDefaults.onSurfaceColor();
                    // The primary color is read from the value consumed from w1.g1_2.a and passed
                    // with both outline colors and the on-surface text color to e3_2.d.
                    long primaryColor = ((w1.d1_2) composer.consume(w1.g1_2.a)).A;
                    r5_2 colors = e3_2.d(TextDefaults.outlineColor(), TextDefaults.outlineColor(), textColor, primaryColor, composer, 2147477500);
                    o_2 fieldModifier = android.support.v4.media.session.a_2.w(modifier, 1.0f, "field_race_name", composer, -1823312138);
                    Object $dirty = composer.rememberedValue();
                    // StateSetter over the race-name state is built once and passed as the second
                    // argument to m3_2.a, right after the current name.
                    if ($dirty == z1.k_2.a) {
                        $dirty = new StateSetter(raceName, 7);
                        composer.updateRememberedValue($dirty);
                    }
                    c_2 function1 = (c_2) $dirty;
                    composer.end(false);
                    // The modifier carries the "field_race_name" tag given to a_2.w, the shape
                    // comes from TextDefaults.spacing(8), and SessionComposables.sendLambda is
                    // passed among the content slots.
                    m3_2.a(name, function1, fieldModifier, false, false, null, SessionComposables.sendLambda, null, null, false, null, null, null, true, 0, 0, null, shape, colors, composer, 1573296, 12582912, 1966008);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return q_2.INSTANCE;
            case 5:
                n_2 $composer5 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    $composer5.startReplaceableGroup(548450495);
                    r0_2 mutableState3 = this.state;
                    Object $dirty2 = $composer5.rememberedValue();
                    if ($dirty2 == z1.k_2.a) {
                        // Case 5 matches case 0 except for its group key, the StateToggleLambda
                        // action with argument 7 and the stop-other content; case 6 below uses the
                        // same class with argument 29.
                        $dirty2 = new StateToggleLambda(mutableState3, 7);
                        $composer5.updateRememberedValue($dirty2);
                    }
                    a_2 it2 = (a_2) $dirty2;
                    $composer5.end(false);
                    w1.l1_2.n(it2, null, false, null, null, null, null, SessionComposables.stopOtherNoLambda, $composer5, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 6:
                n_2 $composer6 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                } else {
                    $composer6.startReplaceableGroup(910503620);
                    r0_2 mutableState4 = this.state;
                    Object $dirty3 = $composer6.rememberedValue();
                    if ($dirty3 == z1.k_2.a) {
                        $dirty3 = new StateToggleLambda(mutableState4, 29);
                        $composer6.updateRememberedValue($dirty3);
                    }
                    a_2 it3 = (a_2) $dirty3;
                    $composer6.end(false);
                    w1.l1_2.n(it3, null, false, null, null, null, null, JoinComposables.lambdaRowWait, $composer6, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 7:
                n_2 $composer7 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                } else {
                    $composer7.startReplaceableGroup(-504098318);
                    r0_2 mutableState5 = this.state;
                    Object $dirty4 = $composer7.rememberedValue();
                    if ($dirty4 == z1.k_2.a) {
                        // Cases 7, 8, 13 and 15 share this shape, each remembering a
                        // StateSetterAction with its own second argument (7, 9, 19, 27) and its
                        // own content lambda.
                        $dirty4 = new StateSetterAction(mutableState5, 7);
                        $composer7.updateRememberedValue($dirty4);
                    }
                    a_2 it4 = (a_2) $dirty4;
                    $composer7.end(false);
                    w1.l1_2.n(it4, null, false, null, null, null, null, DistressComposables.distressLambda, $composer7, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 8:
                n_2 $composer8 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer8.getSkipping()) {
                    $composer8.skipToGroupEnd();
                } else {
                    $composer8.startReplaceableGroup(788308128);
                    r0_2 mutableState6 = this.state;
                    Object $dirty5 = $composer8.rememberedValue();
                    if ($dirty5 == z1.k_2.a) {
                        $dirty5 = new StateSetterAction(mutableState6, 9);
                        $composer8.updateRememberedValue($dirty5);
                    }
                    a_2 it5 = (a_2) $dirty5;
                    $composer8.end(false);
                    w1.l1_2.n(it5, null, false, null, null, null, null, DistressComposables2.distressLambda, $composer8, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 9:
                n_2 $composer9 = (n_2) value;
                int changed3 = ((Number) flags).intValue();
                r0_2 mutableState7 = this.state;
                if ((changed3 & 11) == 2 && $composer9.getSkipping()) {
                    $composer9.skipToGroupEnd();
                } else {
                    $composer9.startReplaceableGroup(1973800992);
                    // Unlike the other action branches, case 9 also rebuilds the action when
                    // changed(state) reports a different state object, so a new state never keeps
                    // an action made for the old one.
                    boolean changed4 = $composer9.changed(mutableState7);
                    int i2 = 805306368;
                    Object $dirty6 = $composer9.rememberedValue();
                    if (changed4 || $dirty6 == z1.k_2.a) {
                        $dirty6 = new StateSetterAction(mutableState7, 12);
                        $composer9.updateRememberedValue($dirty6);
                    }
                    a_2 it6 = (a_2) $dirty6;
                    $composer9.end(false);
                    w1.l1_2.n(it6, null, false, null, null, null, null, ItemKeys.stationKey, $composer9, i2, 510);
                }
                return q_2.INSTANCE;
            case 10:
                n_2 $composer10 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer10.getSkipping()) {
                    $composer10.skipToGroupEnd();
                } else {
                    // Cases 10, 11 and 12 are identical: they pass the Boolean state and 0 to
                    // w1.r1_2.a.d.
                    w1.r1_2.a.d(0, $composer10, (Boolean) this.state.getValue());
                }
                return q_2.INSTANCE;
            case 11:
                n_2 $composer11 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer11.getSkipping()) {
                    $composer11.skipToGroupEnd();
                } else {
                    w1.r1_2.a.d(0, $composer11, (Boolean) this.state.getValue());
                }
                return q_2.INSTANCE;
            case 12:
                n_2 $composer12 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer12.getSkipping()) {
                    $composer12.skipToGroupEnd();
                } else {
                    w1.r1_2.a.d(0, $composer12, (Boolean) this.state.getValue());
                }
                return q_2.INSTANCE;
            case 13:
                n_2 $composer13 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer13.getSkipping()) {
                    $composer13.skipToGroupEnd();
                } else {
                    $composer13.startReplaceableGroup(1698077267);
                    r0_2 mutableState8 = this.state;
                    Object $dirty7 = $composer13.rememberedValue();
                    if ($dirty7 == z1.k_2.a) {
                        $dirty7 = new StateSetterAction(mutableState8, 19);
                        $composer13.updateRememberedValue($dirty7);
                    }
                    a_2 it7 = (a_2) $dirty7;
                    $composer13.end(false);
                    w1.l1_2.n(it7, null, false, null, null, null, null, MapStyleKeys.LAMBDA_1093633644, $composer13, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 14:
                n_2 $composer14 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer14.getSkipping()) {
                    $composer14.skipToGroupEnd();
                } else {
                    int strRes;
                    int groupKey;
                    // Unboxing the state here throws on a null value. True picks survey_sv_on
                    // under group key 1698224128, false picks survey_sv_off under 1698225505, so
                    // each text sits in its own group.
                    if ((Boolean) this.state.getValue()) {
                        strRes = R.string.survey_sv_on;
                        groupKey = 1698224128;
                    } else {
                        strRes = R.string.survey_sv_off;
                        groupKey = 1698225505;
                    }
                    g6_2.b(org.maplibre.geojson.a_2.s($composer14, groupKey, strRes, $composer14, false), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            case 15:
                n_2 $composer15 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer15.getSkipping()) {
                    $composer15.skipToGroupEnd();
                } else {
                    $composer15.startReplaceableGroup(-653787280);
                    r0_2 mutableState9 = this.state;
                    Object $dirty8 = $composer15.rememberedValue();
                    if ($dirty8 == z1.k_2.a) {
                        $dirty8 = new StateSetterAction(mutableState9, 27);
                        $composer15.updateRememberedValue($dirty8);
                    }
                    a_2 it8 = (a_2) $dirty8;
                    $composer15.end(false);
                    w1.l1_2.n(it8, null, false, null, null, null, null, MapStyleKeys.LAMBDA_480237805, $composer15, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 16:
                n_2 $composer16 = (n_2) value;
                int changed5 = ((Number) flags).intValue();
                r0_2 mutableState10 = this.state;
                if ((changed5 & 11) == 2 && $composer16.getSkipping()) {
                    $composer16.skipToGroupEnd();
                } else {
                    // Case 16 draws a text field over a String state, colored like case 4 but with
                    // text color from TextDefaults.textColor and 0L where case 4 passes a primary
                    // color.
                    String text = (String) mutableState10.getValue();
                    e3_2 fieldDefaults2 = e3_2.a;
                    long textColor2 = TextDefaults.textColor();
                    r5_2 colors2 = e3_2.d(TextDefaults.outlineColor(), TextDefaults.outlineColor(), textColor2, 0L, $composer16, 2147481596);
                    $composer16.startReplaceableGroup(-653820531);
                    Object $dirty9 = $composer16.rememberedValue();
                    if ($dirty9 == z1.k_2.a) {
                        // The StateSetter with argument 24 is remembered inside the group
                        // -653820531, which the end(false) after it closes.
                        $dirty9 = new StateSetter(mutableState10, 24);
                        $composer16.updateRememberedValue($dirty9);
                    }
                    c_2 function12 = (c_2) $dirty9;
                    $composer16.end(false);
                    m3_2.a(text, function12, null, false, false, null, MapStyleKeys.LAMBDA_968464603, null, null, false, null, null, null, true, 0, 0, null, null, colors2, $composer16, 1572912, 12582912, 4063164);
                }
                return q_2.INSTANCE;
            case 17:
                n_2 $composer17 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer17.getSkipping()) {
                    $composer17.skipToGroupEnd();
                } else {
                    String code = (String) this.state.getValue();
                    i_2.f("code", code);
                    sc.l_2.checkWindowSizeStep(3, 3);
                    // For "ABCDEFGH" the length is 8, giving 2 full chunks and 1 partial one, so
                    // the list is created with room for 3; an empty code gives capacity 0, the
                    // loop never runs and the list stays empty.
                    int length = code.length();
                    int fullChunks = length / 3;
                    int partialChunk = length % 3 == 0 ? 0 : 1;
                    ArrayList chunks = new ArrayList<>(fullChunks + partialChunk);
                    int next;
                    // Split the code into groups of three characters
                    for (int start = 0; start >= 0 && start < length; start = next) {
                        // Each step advances by 3, so chunks never overlap; the end is clamped to
                        // length. Tracing "ABCDEFGH": start 0 gives "ABC", 3 gives "DEF", 6 gives
                        // next 9, clamped to 8, so "GH", and start 9 ends the loop. If start + 3
                        // overflowed, the next >= 0 clamp and the start >= 0 test would also stop
                        // it.
                        next = start + 3;
                        CharSequence chunk = code.subSequence(start, next >= 0 && next <= length ? next : length);
                        i_2.f("it", chunk);
                        chunks.add(chunk.toString());
                    }
                    // The chunk list, e.g. ["ABC", "DEF", "GH"], is passed with a single-space
                    // separator to oa.m_2.u0.
                    String grouped = oa.m_2.u0(chunks, " ", null, null, null, 62);
                    long fontSize = sc.d_2.getSp(34);
                    // The grouped code is drawn with the "pair_code" test tag at the size from
                    // getSp(34).
                    g6_2.b(grouped, h3.l0_2.testTag(l2.l_2.a, "pair_code"), 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 3120, 0, 131060);
                }
                return q_2.INSTANCE;
            case 18:
                n_2 $composer18 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer18.getSkipping()) {
                    $composer18.skipToGroupEnd();
                } else {
                    // Case 18 builds a column spaced 8 with the pair_help text in the typography's
                    // l style, then whatever syncPairState emits for the state.
                    k1.f_2 spacedBy2 = k1.i_2.g(8);
                    r0_2 mutableState11 = this.state;
                    $composer18.startReplaceableGroup(-483455358);
                    l2.l_2 modifier2 = l2.l_2.a;
                    i0_2 columnPolicy2 = k1.q_2.a(spacedBy2, l2.b_2.a0, $composer18);
                    $composer18.startReplaceableGroup(-1323940314);
                    int keyHash2 = $composer18.compoundKeyHash;
                    b1_2 localMap2 = $composer18.getCurrentCompositionLocalMap();
                    g3.j.I.getClass();
                    g3.n_2 constructor2 = g3.i_2.b;
                    h2.b_2 factory2 = e3.a1_2.h(modifier2);
                    $composer18.startReusableNode();
                    if ($composer18.inserting) {
                        $composer18.createNode(constructor2);
                    } else {
                        $composer18.useNode();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy2, $composer18);
                    z1.o_2.T(g3.i_2.d, localMap2, $composer18);
                    g3.h_2 keyHashSetter2 = g3.i_2.f;
                    if ($composer18.inserting || !i_2.areEqual($composer18.rememberedValue(), keyHash2)) {
                        android.support.v4.media.session.a_2.y(keyHash2, $composer18, keyHash2, keyHashSetter2);
                    }
                    org.maplibre.geojson.a_2.z(0, factory2, new n1_2($composer18), $composer18, 2058660585);
                    g6_2.b(sc.l_2.P(R.string.pair_help, $composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) $composer18.consume(j6_2.a)).l, $composer18, 0, 0, 65534);
                    // Called inside the open column, so anything it emits is laid out below the
                    // help text.
                    AuthTokenStore.syncPairState(mutableState11, $composer18);
                    // These four end calls close, innermost first, what this branch opened; their
                    // order and count must match the starts above.
                    $composer18.end(false);
                    $composer18.end(true);
                    $composer18.end(false);
                    $composer18.end(false);
                }
                return q_2.INSTANCE;
            case 19:
                n_2 $composer19 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer19.getSkipping()) {
                    $composer19.skipToGroupEnd();
                } else {
                    $composer19.startReplaceableGroup(-606765344);
                    r0_2 mutableState12 = this.state;
                    Object $dirty10 = $composer19.rememberedValue();
                    if ($dirty10 == z1.k_2.a) {
                        // Cases 19 and 22 remember a FlagSetter2 (arguments 10 and 24); cases 23
                        // and 24 remember a FlagToggleAction (arguments 9 and 21); all follow the
                        // case 0 shape.
                        $dirty10 = new FlagSetter2(mutableState12, 10);
                        $composer19.updateRememberedValue($dirty10);
                    }
                    a_2 it9 = (a_2) $dirty10;
                    $composer19.end(false);
                    w1.l1_2.n(it9, null, false, null, null, null, null, StyleTokens.token13, $composer19, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 20:
                n_2 $composer20 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer20.getSkipping()) {
                    $composer20.skipToGroupEnd();
                } else {
                    $composer20.startReplaceableGroup(-337414210);
                    z1_2 uploading = this.state;
                    int noFlags = CoachScreensKt.NoFlags;
                    // While the Boolean state is true the label is "…", otherwise the
                    // ui_upload_all string; unboxing throws on null.
                    String label = ((Boolean) uploading.getValue()).booleanValue() ? "…" : sc.l_2.P(R.string.ui_upload_all, $composer20);
                    $composer20.end(false);
                    t3.l_2 fontFamily = TextDefaults.fontFamily;
                    MapTheme mapTheme = MapThemes.PAPER_THEME;
                    // The text color is read from MapThemes.current on every pass, so it follows
                    // whichever theme is current at that moment.
                    long j = MapThemes.current.color;
                    a0_2 bodyStyle = ((h6_2) $composer20.consume(j6_2.a)).m;
                    // Padding of 14 and 10 is applied and the text uses the m style from the
                    // typography.
                    g6_2.b(label, androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 14, 10), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer20, 48, 0, 65528);
                }
                return q_2.INSTANCE;
            case 21:
                // Case 21 receives a latitude and longitude as plain numbers, not a composer, and
                // does no skip test.
                double lat$iv = ((Number) value).doubleValue();
                double lon$iv = ((Number) flags).doubleValue();
                r0_2 gates = this.state;
                // A gate is added only while fewer than 6 are held: with 5 the check passes, and
                // with 6 nothing happens, so this path never pushes the count past 6.
                if (((List) gates.getValue()).size() < 6) {
                    // The state is replaced with the result of oa.m_2.plus on the current list and
                    // the new GhostGate, so observers of the state see a new value.
                    gates.setValue(oa.m_2.plus((List) gates.getValue(), new GhostGate(lat$iv, lon$iv)));
                }
                return q_2.INSTANCE;
            case 22:
                n_2 $composer21 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer21.getSkipping()) {
                    $composer21.skipToGroupEnd();
                } else {
                    $composer21.startReplaceableGroup(657298154);
                    r0_2 mutableState13 = this.state;
                    Object $dirty11 = $composer21.rememberedValue();
                    if ($dirty11 == z1.k_2.a) {
                        $dirty11 = new FlagSetter2(mutableState13, 24);
                        $composer21.updateRememberedValue($dirty11);
                    }
                    a_2 it10 = (a_2) $dirty11;
                    $composer21.end(false);
                    w1.l1_2.n(it10, null, false, null, null, null, null, UploadCardLambdas.cardLambdaSecond, $composer21, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 23:
                n_2 $composer22 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer22.getSkipping()) {
                    $composer22.skipToGroupEnd();
                } else {
                    $composer22.startReplaceableGroup(-805970236);
                    r0_2 mutableState14 = this.state;
                    Object $dirty12 = $composer22.rememberedValue();
                    if ($dirty12 == z1.k_2.a) {
                        $dirty12 = new FlagToggleAction(mutableState14, 9);
                        $composer22.updateRememberedValue($dirty12);
                    }
                    a_2 it11 = (a_2) $dirty12;
                    $composer22.end(false);
                    w1.l1_2.n(it11, null, false, null, null, null, null, ComposableLambdas2.closeLambda, $composer22, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 24:
                n_2 $composer23 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer23.getSkipping()) {
                    $composer23.skipToGroupEnd();
                } else {
                    $composer23.startReplaceableGroup(1574465819);
                    r0_2 mutableState15 = this.state;
                    Object $dirty13 = $composer23.rememberedValue();
                    if ($dirty13 == z1.k_2.a) {
                        $dirty13 = new FlagToggleAction(mutableState15, 21);
                        $composer23.updateRememberedValue($dirty13);
                    }
                    a_2 it12 = (a_2) $dirty13;
                    $composer23.end(false);
                    // Case 24 also passes a modifier tagged "rs_ok", which is why its flag and
                    // mask arguments differ from the other action branches.
                    w1.l1_2.n(it12, h3.l0_2.testTag(l2.l_2.a, "rs_ok"), false, null, null, null, null, ComposeLambdas2.composableB, $composer23, 805306422, 508);
                }
                return q_2.INSTANCE;
            case 25:
                n_2 $composer24 = (n_2) value;
                int changed6 = ((Number) flags).intValue();
                r0_2 mutableState16 = this.state;
                if ((changed6 & 11) == 2 && $composer24.getSkipping()) {
                    $composer24.skipToGroupEnd();
                } else {
                    $composer24.startReplaceableGroup(-1250799331);
                    // As in case 9, a changed state object forces a fresh StateToggleAction with
                    // argument 17 instead of reusing the stored one.
                    boolean changed7 = $composer24.changed(mutableState16);
                    Object $dirty14 = $composer24.rememberedValue();
                    if (changed7 || $dirty14 == z1.k_2.a) {
                        $dirty14 = new StateToggleAction(mutableState16, 17);
                        $composer24.updateRememberedValue($dirty14);
                    }
                    a_2 it13 = (a_2) $dirty14;
                    $composer24.end(false);
                    w1.l1_2.n(it13, null, false, null, null, null, null, RowComposables.labelContent, $composer24, 805306368, 510);
                }
                return q_2.INSTANCE;
            case 26:
                n_2 $composer25 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer25.getSkipping()) {
                    $composer25.skipToGroupEnd();
                } else {
                    // Case 26 builds a row padded 14 and centered vertically: a weighted column
                    // holding a title and an on/off status, then a "›" glyph.
                    o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    l2.f_2 centerVertically = l2.b_2.Y;
                    z1_2 fullScreenOn = this.state;
                    $composer25.startReplaceableGroup(693286680);
                    i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, $composer25);
                    $composer25.startReplaceableGroup(-1323940314);
                    int rowKeyHash = $composer25.compoundKeyHash;
                    b1_2 rowLocalMap = $composer25.getCurrentCompositionLocalMap();
                    g3.j.I.getClass();
                    g3.n_2 constructor3 = g3.i_2.b;
                    h2.b_2 rowFactory = e3.a1_2.h(rowModifier);
                    $composer25.startReusableNode();
                    if ($composer25.inserting) {
                        $composer25.createNode(constructor3);
                    } else {
                        $composer25.useNode();
                    }
                    g3.h_2 policySetter = g3.i_2.e;
                    z1.o_2.T(policySetter, rowPolicy, $composer25);
                    g3.h_2 localMapSetter = g3.i_2.d;
                    z1.o_2.T(localMapSetter, rowLocalMap, $composer25);
                    g3.h_2 keyHashSetter3 = g3.i_2.f;
                    if ($composer25.inserting || !i_2.areEqual($composer25.rememberedValue(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, $composer25, rowKeyHash, keyHashSetter3);
                    }
                    ComposeUtil.invokeContentGroup($composer25, rowFactory, $composer25, 0, 2058660585);
                    // The weight is the constant 1.0, which is above zero, so this check passes
                    // and the clamp below leaves it at 1.0.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero").toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    $composer25.startReplaceableGroup(-483455358);
                    i0_2 columnPolicy3 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, $composer25);
                    $composer25.startReplaceableGroup(-1323940314);
                    int columnKeyHash = $composer25.compoundKeyHash;
                    b1_2 columnLocalMap = $composer25.getCurrentCompositionLocalMap();
                    // The column's node factory uses the weight element, so the column takes the
                    // row's leftover width and the glyph sits after it.
                    h2.b_2 columnFactory = e3.a1_2.h(element);
                    $composer25.startReusableNode();
                    if ($composer25.inserting) {
                        $composer25.createNode(constructor3);
                    } else {
                        $composer25.useNode();
                    }
                    z1.o_2.T(policySetter, columnPolicy3, $composer25);
                    z1.o_2.T(localMapSetter, columnLocalMap, $composer25);
                    if ($composer25.inserting || !i_2.areEqual($composer25.rememberedValue(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, $composer25, columnKeyHash, keyHashSetter3);
                    }
                    ComposeUtil.invokeContentGroup($composer25, columnFactory, $composer25, 0, 2058660585);
                    String title = sc.l_2.P(R.string.sos_fs_set_title, $composer25);
                    a2_2 typography = j6_2.a;
                    a0_2 titleStyle = ((h6_2) $composer25.consume(typography)).h;
                    g6_2.b(title, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer25, 0, 0, 65530);
                    // The state is read here and again for the color; true picks sos_fs_set_on,
                    // false sos_fs_set_off.
                    String status = sc.l_2.P(((Boolean) fullScreenOn.getValue()).booleanValue() ? R.string.sos_fs_set_on : R.string.sos_fs_set_off, $composer25);
                    a0_2 statusStyle = ((h6_2) $composer25.consume(typography)).l;
                    // An on state is drawn in the error color, off in the on-surface color, so the
                    // two texts differ in both wording and color.
                    g6_2.b(status, null, ((Boolean) fullScreenOn.getValue()).booleanValue() ? TextDefaults.errorColor() : TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer25, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C($composer25, false, true, false, false);
                    long intPack = sc.d_2.getSp(22);
                    // The glyph uses the error color at the size from getSp(22).
                    g6_2.b("\u203a", null, TextDefaults.errorColor(), intPack, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer25, 3078, 0, 131058);
                    android.support.v4.media.session.a_2.C($composer25, false, true, false, false);
                }
                return q_2.INSTANCE;
            case 27:
                // Cases 27 and 28 pass the unboxed flag bits to the private bodies below, which
                // run the same skip test.
                return dndSettingsContent((n_2) value, ((Number) flags).intValue());
            case 28:
                return timezoneSettingsContent((n_2) value, ((Number) flags).intValue());
            default:
                // Reached for index 29 and for any other value not listed above.
                n_2 $composer26 = (n_2) value;
                if ((((Number) flags).intValue() & 11) == 2 && $composer26.getSkipping()) {
                    $composer26.skipToGroupEnd();
                } else {
                    $composer26.startReplaceableGroup(450887042);
                    r0_2 mutableState18 = this.state;
                    Object $dirty15 = $composer26.rememberedValue();
                    if ($dirty15 == z1.k_2.a) {
                        // Remembered once, like case 0; its content is
                        // ReportComposables.reportContent.
                        $dirty15 = new StateToggleAction(mutableState18, 29);
                        $composer26.updateRememberedValue($dirty15);
                    }
                    a_2 it14 = (a_2) $dirty15;
                    $composer26.end(false);
                    w1.l1_2.n(it14, null, false, null, null, null, null, ReportComposables.reportContent, $composer26, 805306374, 510);
                }
                return q_2.INSTANCE;
        }
    }

    /**
     * Builds the same row, weighted column and "›" layout as case 26, but with the do-not-disturb
     * title and on/off strings.
     */
    private final Object dndSettingsContent(n_2 composer, int changed) {
        n_2 $composer = composer;
        if ((changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Same padding as case 26, so the two settings rows line up.
            float padding = 14;
            o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, padding);
            l2.f_2 centerVertically = l2.b_2.Y;
            $composer.startReplaceableGroup(693286680);
            i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = $composer.compoundKeyHash;
            b1_2 rowLocalMap = $composer.getCurrentCompositionLocalMap();
            g3.j.I.getClass();
            g3.n_2 constructor = g3.i_2.b;
            h2.b_2 rowFactory = e3.a1_2.h(rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            g3.h_2 policySetter = g3.i_2.e;
            z1.o_2.T(policySetter, rowPolicy, $composer);
            g3.h_2 localMapSetter = g3.i_2.d;
            z1.o_2.T(localMapSetter, rowLocalMap, $composer);
            g3.h_2 keyHashSetter = g3.i_2.f;
            if ($composer.inserting || !i_2.areEqual($composer.rememberedValue(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, $composer, rowKeyHash, keyHashSetter);
            }
            ComposeUtil.invokeContentGroup($composer, rowFactory, $composer, 0, 2058660585);
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero").toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            $composer.startReplaceableGroup(-483455358);
            i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = $composer.compoundKeyHash;
            b1_2 columnLocalMap = $composer.getCurrentCompositionLocalMap();
            h2.b_2 columnFactory = e3.a1_2.h(element);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            z1.o_2.T(policySetter, columnPolicy, $composer);
            z1.o_2.T(localMapSetter, columnLocalMap, $composer);
            if ($composer.inserting || !i_2.areEqual($composer.rememberedValue(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, $composer, columnKeyHash, keyHashSetter);
            }
            ComposeUtil.invokeContentGroup($composer, columnFactory, $composer, 0, 2058660585);
            String title = sc.l_2.P(R.string.sos_dnd_set_title, $composer);
            a2_2 typography = j6_2.a;
            a0_2 titleStyle = ((h6_2) $composer.consume(typography)).h;
            g6_2.b(title, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
            // The Boolean state is unboxed twice, once for the wording and once for the color; a
            // null value throws.
            z1_2 isOn$delegate = this.state;
            String status = sc.l_2.P(((Boolean) isOn$delegate.getValue()).booleanValue() ? R.string.sos_dnd_set_on : R.string.sos_dnd_set_off, $composer);
            a0_2 statusStyle = ((h6_2) $composer.consume(typography)).l;
            g6_2.b(status, null, ((Boolean) isOn$delegate.getValue()).booleanValue() ? TextDefaults.errorColor() : TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C($composer, false, true, false, false);
            long intPack = sc.d_2.getSp(22);
            g6_2.b("\u203a", null, TextDefaults.errorColor(), intPack, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
            android.support.v4.media.session.a_2.C($composer, false, true, false, false);
        }
        return q_2.INSTANCE;
    }

    /**
     * Shows a short label for the time zone id held in the String state, or the set_other string.
     */
    private final Object timezoneSettingsContent(n_2 composer, int changed) {
        String strSubstringAfterLast;
        n_2 $composer = composer;
        if ((changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-719512164);
            z1_2 timezone = this.state;
            String zoneId = (String) timezone.getValue();
            i_2.e("access$SettingsScreen$lambda$46(...)", zoneId);
            // An empty id or exactly "Europe/Vilnius" falls to set_other; any other non-empty id
            // is shortened.
            if (zoneId.length() > 0 && !i_2.areEqual((String) timezone.getValue(), "Europe/Vilnius")) {
                String currentZone = (String) timezone.getValue();
                i_2.e("access$SettingsScreen$lambda$46(...)", currentZone);
                // For "America/New_York", substringAfterLast with '/' gives "New_York", which
                // kb.j.e0 is then given along with '_' and ' '; an id with no '/' passes the whole
                // id as the fallback value.
                strSubstringAfterLast = kb.j.e0(kb.j.substringAfterLast(currentZone, '/', currentZone), '_', ' ');
            } else {
                strSubstringAfterLast = sc.l_2.P(R.string.set_other, $composer);
            }
            // Closes the group -719512164 before the text call, so only the label choice sits
            // inside that group.
            $composer.end(false);
            g6_2.b(strSubstringAfterLast, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 0, 3072, 122878);
        }
        return q_2.INSTANCE;
    }
}
