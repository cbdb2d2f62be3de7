/*
 * Bundles many small two-argument bodies into one class. Each constructor stores up to four
 * captured objects in value1 to value4 and sets variant, and invoke switches on variant to run one
 * body against those objects. Most bodies take a composer and an int of change flags and emit
 * layout for one screen part, such as an inbox list, a crew list, a model card, a device list, a
 * countdown or a grid of water readings. Variant 3 instead takes two numbers and files them as
 * pairs into state holders, and variant 19 takes a label and a JSON body and sends a command.
 * Which object lands in which field differs per constructor, and each body casts the fields back
 * to what its constructor stored, so a constructor and its case must be changed together.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture2.AlertLevel;
import app.capture2.CalibrationScreenKt;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureSettingKeys;
import app.capture2.WaterParam;
import app.capture2.WaterQualities;

import app.join2.ScreenContent;

import app.mesh.UiActionTask;

import app.race2.BoatRow2;
import app.race2.ComposeUtil;
import app.race2.LiveRunInfo;
import app.race2.Marker;
import app.race2.Model;
import app.race2.NavEntries;
import app.race2.NoAccountState;
import app.race2.PrefsStore;
import app.race2.RaceModeCache;
import app.race2.ReplayMode;
import app.race2.SailSnapshot;
import app.race2.SessionState;
import app.race2.SignedInDevice;
import app.race2.StateToken;
import app.race2.Stations;
import app.race2.SyncState;
import app.race2.TextDefaults;
import app.race2.TextEvent;
import app.race2.ThemeTokens;

import app.ui2.ActionLauncher;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;
import app.ui2.ComposeLambdas;
import app.ui2.ComposeLambdas3;
import app.ui2.ControlOptions;
import app.ui2.StyleTokens;

import coach.tack.app.R;

import e3.a1_2;
import e3.i0_2;

import h3.l0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import k1.x0_2;
import k1.y0_2;

import lt.velroren.app.screens.OnboardingScreenKt;

import org.json.JSONObject;

import app.capture3.ButtonKt;
import app.capture3.ChipKt;
import w1.z4_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import z1.b1_2;
import z1.r0_2;
import z1.n1_2;
import z1.z1_2;
import z1.a2_2;

/**
 * Two-argument bodies (mostly composable content) shared by several screens;
 * {@link #variant} selects which body {@link #invoke} runs.
 */
public final class ScreenLambda extends cb.j implements bb.e_2 {

    /**
     * Selects the body that invoke runs. Values 0 to 21 each have their own case, and any other
     * value falls to the default level-stepper row. The constructors that take typed
     * Context/RunMeta, Model, scope, ObjectAdapter and NoAccountState arguments fix it to 21, 8,
     * 6, 15 and 12, and the String/Context one fixes it to 14. The other constructors take it as
     * an argument.
     */
    public final int variant;
    /**
     * Captured objects whose types depend on variant. invoke reads the fields into locals as obj5
     * (value1), obj6 (value2), obj4 (value3) and obj3 (value4), so a case reading obj6 is reading
     * value2, not the second constructor argument.
     */
    public final Object value1;
    /**
     * Second captured slot, seen as obj6 in invoke. Variant 3 keeps its step counter here and
     * variant 5 its text input holder.
     */
    public final Object value2;
    /**
     * Third captured slot, seen as obj4 in invoke. For variant 3 it receives the pair stored at
     * step 2.
     */
    public final Object value3;
    /**
     * Fourth captured slot, seen as obj3 in invoke. For variant 3 it receives the pair stored at
     * any step other than 1 or 2.
     */
    public final Object value4;

    /**
     * Places mutableState in value2, obj in value3, obj2 in value1 and obj3 in value4. Variant 3
     * expects its step counter in value2 and variant 5 its text input there, which matches this
     * placement. variant is taken from i0.
     */
    public ScreenLambda(r0_2 mutableState, Object obj, Object obj2, Object obj3, int i0) {
        super(2);
        this.variant = i0;
        this.value2 = mutableState;
        this.value3 = obj;
        this.value1 = obj2;
        this.value4 = obj3;
    }

    /**
     * Builds variant 14, the countdown body. string is drawn as the back-by text, mutableState is
     * the selected hour count, and mutableState2 is an end time that the body compares with
     * System.currentTimeMillis(), so it must be in epoch milliseconds.
     */
    public ScreenLambda(String string, r0_2 mutableState, r0_2 mutableState2, Context context, int i0) {
        super(2);
        this.variant = 14;
        this.value2 = string;
        this.value3 = mutableState;
        this.value4 = mutableState2;
        this.value1 = context;
    }

    /**
     * Builds variant 21. The chooser body reads context from value1, runMeta from value2,
     * mutableState from value3 and function0 from value4, and passes them to MultiActionTask in
     * that order.
     */
    public ScreenLambda(Context context, app.capture4.RunMeta runMeta, bb.a_2 function0, r0_2 mutableState) {
        super(2);
        this.variant = 21;
        this.value1 = context;
        this.value2 = runMeta;
        this.value4 = function0;
        this.value3 = mutableState;
    }

    /**
     * Builds variant 8, the model card. function0 becomes the card's click handler; it is stored
     * as cb.j and cast back to bb.a_2 when drawn. function3 is the optional footer, model the data
     * shown and str the title. A null function3 yields a card without a footer.
     */
    public ScreenLambda(bb.a_2 function0, bb.f_2 function3, Model model, String str) {
        super(2);
        this.variant = 8;
        this.value2 = (cb.j) function0;
        this.value1 = function3;
        this.value3 = model;
        this.value4 = str;
    }

    /**
     * Builds variant 6. The ActionLauncher created on each draw receives scope, context, str and
     * str2 in the same order as these parameters.
     */
    public ScreenLambda(lb.a0_2 scope, Context context, String str, String str2) {
        super(2);
        this.variant = 6;
        this.value3 = scope;
        this.value1 = context;
        this.value2 = str;
        this.value4 = str2;
    }

    /**
     * Generic placement. obj goes to value2 and obj2 to value1, the reverse of their parameter
     * order, while obj3 and obj4 keep their positions. A case body therefore sees them as obj6,
     * obj5, obj4 and obj3.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i0) {
        super(2);
        this.variant = i0;
        this.value2 = obj;
        this.value1 = obj2;
        this.value3 = obj3;
        this.value4 = obj4;
    }

    /**
     * Uses the same field placement as the generic form: obj to value2, str to value1, str2 to
     * value3 and obj2 to value4. The variant comes from the last parameter.
     */
    public ScreenLambda(Object obj, String str, String str2, Object obj2, int i0, int variant) {
        super(2);
        this.variant = variant;
        this.value2 = obj;
        this.value1 = str;
        this.value3 = str2;
        this.value4 = obj2;
    }

    /**
     * Puts each argument in the field matching its position: context in value1, obj in value2, str
     * in value3 and obj2 in value4.
     */
    public ScreenLambda(Context context, Object obj, String str, Object obj2, int i0) {
        super(2);
        this.variant = i0;
        this.value1 = context;
        this.value2 = obj;
        this.value3 = str;
        this.value4 = obj2;
    }

    /**
     * Builds variant 15. The fields are arranged so that case 15 passes function0, modifier,
     * objectAdapter and function2 onward in this same parameter order.
     */
    public ScreenLambda(bb.a_2 function0, l2.o_2 modifier, app.heartbeat.ObjectAdapter objectAdapter, bb.e_2 function2, int i0) {
        super(2);
        this.variant = 15;
        this.value4 = function0;
        this.value2 = modifier;
        this.value1 = objectAdapter;
        this.value3 = function2;
    }

    /**
     * Builds variant 12. The fields are arranged so that the no-account prompt receives
     * noAccountState, function0, function02 and screenContent in this parameter order, even though
     * they sit in value2, value4, value1 and value3.
     */
    public ScreenLambda(NoAccountState noAccountState, bb.a_2 function0, bb.a_2 function02, ScreenContent screenContent, int i0) {
        super(2);
        this.variant = 12;
        this.value2 = noAccountState;
        this.value4 = function0;
        this.value1 = function02;
        this.value3 = screenContent;
    }

    /**
     * For drawing bodies obj is the composer and obj2 a boxed int of change flags. Variant 3
     * expects two Numbers and variant 19 a String and a JSONObject, so a caller passing the wrong
     * pair for the variant hits a ClassCastException. Every path that completes returns unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The label weight used by the default case when it builds its LayoutWeightElement.
        float fullWeight = 1.0F;
        l2.l_2 modifierCompanion = l2.l_2.a;
        na.q_2 unit = na.q_2.INSTANCE;
        // Fields are read once into locals. obj3 is value4, obj4 is value3, obj5 is value1 and
        // obj6 is value2. To match a case to its constructor, follow this table.
        Object obj3 = this.value4;
        Object obj4 = this.value3;
        Object obj5 = this.value1;
        Object obj6 = this.value2;
        switch (this.variant) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    // The change flags are masked with 0xb, which keeps bits 0, 1 and 3. The body
                    // calls R() and draws nothing only when the result is exactly 2 and E()
                    // returns true. For example, flags 6 give 6 & 0xb = 2 and can skip, while
                    // flags 7 give 3 and always take the drawing branch.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 modifier = t6.f_2.J(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 0.0F, 460, 1), t6.f_2.H(composer));
                        // Children of the inbox column are spaced 8 apart.
                        k1.f_2 spacing = k1.i_2.g(8);
                        // Inbox list. value2 is the inbox state, value1 the context, value3 the
                        // coroutine scope and value4 a callback; the last three go into every
                        // card's click task.
                        InboxState inboxState = (InboxState) obj6;
                        Context context = (Context) obj5;
                        lb.a0_2 scope = (lb.a0_2) obj4;
                        bb.a_2 function0 = (bb.a_2) obj3;
                        composer.W(-483455358);
                        i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        // keyHash is read before the node is emitted and compared further down, so
                        // the read must stay ahead of the node creation.
                        int keyHash = composer.P;
                        b1_2 localMap = composer.o();
                        g3.ComposeUiNode.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        // The modifier is turned into content before the node exists; that content
                        // is run right after the measure policy, local map and key hash are
                        // applied.
                        h2.b_2 content = a1_2.materializerOf(modifier);
                        composer.Z();
                        // When O is true a node is created from nodeFactory; otherwise l0() is
                        // called. The measure policy and local map are applied in either case.
                        // Every layout block in this class repeats this sequence with its own
                        // policy and modifier.
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        // The key hash is written again only when O is set or the value from M()
                        // differs from keyHash.
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                        composer.W(-905934076);
                        // The empty-state line is drawn only for an empty list. The loop below
                        // then runs zero times, so the column holds just that line.
                        if (inboxState.messages.isEmpty()) {
                            g6_2.b(sc.l_2.P(R.string.inbox_empty, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.s(false);
                        composer.W(-905929079);
                        // Draws one clickable card per message, in list order. InboxTexts.describe
                        // returns a pair whose first half becomes the headline and second half the
                        // detail, both rendered by ComposeLambda2 with the message. Tapping a card
                        // runs MultiActionTask variant 0 with the scope, the message, the context
                        // and the callback.
                        for (InboxItem message : inboxState.messages) {
                            na.i_2 texts = app.inbox.InboxTexts.describe(context, message);
                            String headline = (String) texts.H;
                            String detail = (String) texts.L;
                            long cardColor = TextDefaults.cardColor();
                            // Each card uses a 12 rounded-corner shape and the card color from
                            // TextDefaults.
                            p1.d_2 shape = p1.e_2.RoundedCornerShape(12);
                            z4_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                                    false, null, null, new MultiActionTask(scope, message, context, function0, 0), 7), shape, cardColor, 0L, 0.0F, 0.0F,
                                    null, h2.g_2.b(composer, 434337624, new ComposeLambda2(detail, message, headline)), composer, 12582912, 120);
                        }
                        // Closing calls that pair with the column opened at the start of this
                        // case. If the number of opened blocks changes, change these too.
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                        k1.f_2 spacing = k1.i_2.g(8);
                        // Pre-join status. value2 is the session state whose sessionName fills the
                        // heading, value1 the context, value3 the session code and value4 a state
                        // holder; the last three are passed to the cancel action.
                        SessionState sessionState = (SessionState) obj6;
                        Context context = (Context) obj5;
                        String sessionCode = (String) obj4;
                        r0_2 mutableState = (r0_2) obj3;
                        composer.W(-483455358);
                        i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        b1_2 localMap = composer.o();
                        g3.ComposeUiNode.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = a1_2.materializerOf(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                        // The heading is join_prejoined_head formatted with the session name, so a
                        // session named Harbor produces that string with Harbor in its
                        // placeholder.
                        String heading = sc.l_2.Q(R.string.join_prejoined_head, new Object[]{sessionState.sessionName}, composer);
                        a2_2 typographyLocal = j6_2.a;
                        o3.a0_2 headingStyle = ((h6_2) composer.l(typographyLocal)).h;
                        long headingColor = TextDefaults.highlightColor();
                        // The tag prejoin_status lets UI tests find the heading; the cancel button
                        // below is tagged btn_prejoin_cancel.
                        g6_2.b(heading, l0_2.testTag(modifierCompanion, "prejoin_status"), headingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, headingStyle, composer, 48, 0, 65528);
                        // The subtitle below the heading is a fixed string drawn in the error
                        // color with a smaller style from the same typography.
                        String subtitle = sc.l_2.P(R.string.join_prejoined_sub, composer);
                        o3.a0_2 subtitleStyle = ((h6_2) composer.l(typographyLocal)).l;
                        g6_2.b(subtitle, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                                65530);
                        composer.W(547345787);
                        composer.s(false);
                        // The cancel button runs ContextActionLambda variant 0 with the context,
                        // the session code and the state holder.
                        CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.join_cancel, composer),
                                l0_2.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "btn_prejoin_cancel"),
                                new app.join2.ContextActionLambda(0, context, sessionCode, mutableState), composer, 48, 0);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                        k1.f_2 spacing = k1.i_2.g(8);
                        // Crew list. value1 is the context, value2 the list of BoatRow2 entries,
                        // value3 the race code, and value4 a holder whose value must be a
                        // SailSnapshot.
                        Context context = (Context) obj5;
                        List list = (List) obj6;
                        String raceCode = (String) obj4;
                        z1_2 snapshotState = (r0_2) obj3;
                        composer.W(-483455358);
                        i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        b1_2 localMap = composer.o();
                        g3.ComposeUiNode.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = a1_2.materializerOf(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                        // Uses the plurals resource with the list size as both the quantity and
                        // the format argument. A list of 3 selects the plural form for 3 and shows
                        // the number 3; an empty list selects the form for 0.
                        String quantityString = context.getResources()
                                .getQuantityString(R.plurals.join_whos_in, list.size(), Integer.valueOf(list.size()));
                        o3.a0_2 countStyle = ((h6_2) composer.l(j6_2.a)).m;
                        long countColor = TextDefaults.textColor();
                        cb.i_2.c(quantityString);
                        g6_2.b(quantityString, null, countColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                                composer, 0, 0, 65530);
                        // The second argument is true only when a race code is set; an empty code
                        // passes false.
                        CoachScreensKt.CrewList(list, raceCode.length() > 0, null, composer, 8, 4);
                        composer.W(-1823531673);
                        // The hint shows only while nobody but this boat is in the list.
                        boolean othersJoined = false;
                        // Scans until it finds the first row whose me flag is false. An empty list
                        // also leaves othersJoined false, so the hint is shown then as well.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!((BoatRow2) iterator.next()).me) {
                                othersJoined = true;
                                break;
                            }
                        }
                        if (!othersJoined) {
                            int hintRes;
                            // With a race code set, the hint is join_nobody_yet. Without one,
                            // RaceModeCache chooses: the race variant is used when isRace accepts
                            // the race code (empty in this branch) or isRaceIgnoreCase accepts the
                            // current snapshot's code, and the plain mesh hint otherwise.
                            if (raceCode.length() == 0) {
                                ConcurrentHashMap modeByKey = RaceModeCache.modeByKey;
                                String snapshotCode = ((SailSnapshot) snapshotState.getValue()).code;
                                hintRes = !RaceModeCache.isRace(raceCode) && !RaceModeCache.isRaceIgnoreCase(snapshotCode) ? R.string.join_nobody_mesh : R.string.join_nobody_mesh_race;
                            } else {
                                hintRes = R.string.join_nobody_yet;
                            }
                            String hint = sc.l_2.P(hintRes, composer);
                            o3.a0_2 hintStyle = ((h6_2) composer.l(j6_2.a)).l;
                            g6_2.b(hint, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                                    0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            case 3:
                {
                    // Two-step pairing. obj and obj2 arrive as Numbers and are stored together as
                    // one pair. The step counter in value2 picks the target: at 1 the pair goes to
                    // value1 and the step becomes 2; at 2 it goes to value3 and the step resets to
                    // 0; at any other step it goes to value4 and the step is unchanged. For
                    // example, starting at step 1, calls (a,b), (c,d), (e,f) fill value1, then
                    // value3, then value4.
                    double firstValue = ((Number) obj).doubleValue();
                    double secondValue = ((Number) obj2).doubleValue();
                    r0_2 step = (r0_2) obj6;
                    // The step holder must contain a Number; a null value would throw on intValue.
                    int current = ((Number) step.getValue()).intValue();
                    if (current != 1) {
                        if (current != 2) {
                            r0_2 target = (r0_2) obj3;
                            Double first = firstValue;
                            Double second = secondValue;
                            target.setValue(new na.i_2(first, second));
                        } else {
                            r0_2 target = (r0_2) obj4;
                            Double first = firstValue;
                            Double second = secondValue;
                            target.setValue(new na.i_2(first, second));
                            step.setValue(0);
                        }
                    } else {
                        r0_2 target = (r0_2) obj5;
                        Double first = firstValue;
                        Double second = secondValue;
                        target.setValue(new na.i_2(first, second));
                        step.setValue(2);
                    }
                    return unit;
                }
            case 4:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                        k1.f_2 spacing = k1.i_2.g(6);
                        // Server-correction panel. value2 is the server URL, value1 and value3 are
                        // the latitude and longitude (either may be null), and value4 is a holder
                        // for the confirmed mark.
                        String serverUrl = (String) obj6;
                        Double latitude = (Double) obj5;
                        Double longitude = (Double) obj4;
                        z1_2 markState = (r0_2) obj3;
                        composer.W(-483455358);
                        i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        b1_2 localMap = composer.o();
                        g3.ComposeUiNode.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = a1_2.materializerOf(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                        // The title uses the accent color and a larger style from the typography
                        // read through j6_2.a.
                        String title = sc.l_2.P(R.string.survey_sv_corr, composer);
                        long accent = TextDefaults.accentColor();
                        a2_2 typographyLocal = j6_2.a;
                        g6_2.b(title, null, accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(typographyLocal)).m, composer, 0, 0, 65530);
                        // The server line passes the URL through kb.j.C0 twice, with the two
                        // scheme prefixes, and kb.j.D0 once with a slash, then formats
                        // survey_sv_server with the result.
                        g6_2.b(sc.l_2.Q(R.string.survey_sv_server,
                                new Object[]{kb.j.D0(kb.j.C0(kb.j.C0(serverUrl, "https://"), "http://"), "/")}, composer), null,
                                TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).l,
                                composer, 0, 0, 65530);
                        // The nearest-station row needs both coordinates. If either is null, the
                        // auto-station text is shown instead.
                        if (latitude != null && longitude != null) {
                            composer.W(1061316016);
                            List allStations = Stations.all;
                            Object[] args = new Object[1];
                            String station = Stations.nearestStation(latitude, longitude);
                            String label = sc.l_2.P(R.string.survey_sv_nearest, composer);
                            // The row value is the station name followed by the distance rounded
                            // by %.0f; a distance of 12.6 gives the name then " · ~13 km".
                            // String.format is called without a locale, so the default locale
                            // applies.
                            String pattern = station.concat(" \u00b7 ~%.0f km");
                            args[0] = Stations.distanceKmToStation(latitude, longitude, station);
                            CoachScreensKt.LabeledValueRow(label, String.format(pattern, Arrays.copyOf(args, 1)), composer, 0);
                            composer.s(false);
                        } else {
                            composer.W(1696810953);
                            g6_2.b(sc.l_2.P(R.string.survey_sv_auto_station, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                            composer.s(false);
                        }
                        int groupKey;
                        int statusRes;
                        // The last line is survey_sv_confirmed once the holder contains a mark,
                        // and survey_sv_confirm_hint while it is null.
                        if ((app.survey.LitposMark) markState.getValue() != null) {
                            groupKey = 1696815559;
                            statusRes = R.string.survey_sv_confirmed;
                        } else {
                            groupKey = 1696817162;
                            statusRes = R.string.survey_sv_confirm_hint;
                        }
                        g6_2.b(org.maplibre.geojson.a_2.s(composer, groupKey, statusRes, composer, false), null, TextDefaults.errorColor(), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
            case 5:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    z1_2 input = (r0_2) obj6;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The confirm button is enabled only when kb.j.w0 returns false for the
                        // text in value2 and the Boolean in value3 is true. A null Boolean there
                        // would throw while unboxing.
                        boolean enabled = !kb.j.w0((String) input.getValue()) && (Boolean) ((r0_2) obj4).getValue();
                        l2.o_2 modifier = l0_2.testTag(modifierCompanion, "btn_parent_confirm");
                        // A click runs DispatchLambda variant 9 with the context from value1, the
                        // callback from value4 and the input holder. The button is tagged
                        // btn_parent_confirm.
                        ButtonKt.n(new app.sos.dispatch.DispatchLambda((Context) obj5, (bb.a_2) obj3, input, 9), modifier, enabled, null, null, null, null, ComposeLambdas3.confirmLabel, composer,
                                805306416, 504);
                    }
                    return unit;
                }
            case 6:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The click object gets the scope, the context and the two strings in the
                        // order the variant 6 constructor took them. The label comes from
                        // ControlOptions.actionLabel.
                        ButtonKt.n(new ActionLauncher((lb.a0_2) obj4, (Context) obj5, (String) obj6, (String) obj3, 0), null, false, null,
                                null, null, null, ControlOptions.actionLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 7:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The not-now button is tagged btn_child_join_not_now. Its click task,
                        // MultiActionTask variant 7, receives the live run info from value2, the
                        // holder from value1, the preferences from value3 and the holder from
                        // value4.
                        ButtonKt.n(new MultiActionTask((LiveRunInfo) obj6, (r0_2) obj5, (SharedPreferences) obj4, (r0_2) obj3, 7),
                                l0_2.testTag(modifierCompanion, "btn_child_join_not_now"), false, null, null, null, null, StyleTokens.notNowLabel, composer,
                                805306416, 508);
                    }
                    return unit;
                }
            case 8:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Model card. value2 holds the click handler, value1 the optional footer,
                        // value3 the model and value4 the title. syncState is read once from
                        // model.chip and drives both the status choice and the progress indicator.
                        cb.j onClick = (cb.j) obj6;
                        bb.f_2 footer = (bb.f_2) obj5;
                        Model model = (Model) obj4;
                        SyncState syncState = model.chip;
                        String title = (String) obj3;
                        composer.W(-483455358);
                        // The outer column stacks the clickable row and, when a footer exists, the
                        // footer column below it.
                        k1.b_2 top = k1.i_2.c;
                        l2.e_2 start = l2.b_2.a0;
                        i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(top, start, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        b1_2 localMap = composer.o();
                        g3.ComposeUiNode.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = a1_2.materializerOf(modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        g3.h_2 setLocalMap = g3.i_2.d;
                        z1.o_2.T(setLocalMap, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
                        // Only the top row carries the click handler. The footer is placed outside
                        // that row, so its area does not run onClick.
                        l2.o_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                                false, null, null, (bb.a_2) onClick, 7);
                        // The same 12 is used for the row's inner spacing, the element after the
                        // thumbnail and two of the footer modifier's arguments.
                        float padding = 12;
                        l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(clickable, padding);
                        l2.f_2 centerVertically = l2.b_2.Y;
                        composer.W(693286680);
                        k1.d_2 rowStart = k1.i_2.a;
                        i0_2 rowPolicy = x0_2.rowMeasurePolicy(rowStart, centerVertically, composer);
                        composer.W(-1323940314);
                        int rowKeyHash = composer.P;
                        b1_2 rowLocalMap = composer.o();
                        h2.b_2 rowContent = a1_2.materializerOf(rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                        z1.o_2.T(setLocalMap, rowLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                            android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
                        // The thumbnail comes from AuthTokenStore.showModelThumb with 64 as its
                        // size argument.
                        AuthTokenStore.showModelThumb(model, 64, composer, 56);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifierCompanion, padding), composer);
                        y0_2 rowScope = y0_2.a;
                        l2.o_2 weighted = rowScope.a(1.0F, true);
                        // The details column is built with ComposeUtil.columnPolicy and uses the
                        // weighted modifier from the row scope.
                        i0_2 detailsPolicy = ComposeUtil.columnPolicy(4, composer, -483455358, start, composer);
                        composer.W(-1323940314);
                        int detailsKeyHash = composer.P;
                        b1_2 detailsLocalMap = composer.o();
                        h2.b_2 detailsContent = a1_2.materializerOf(weighted);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, detailsPolicy, composer);
                        z1.o_2.T(setLocalMap, detailsLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), detailsKeyHash)) {
                            android.support.v4.media.session.a_2.y(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, detailsContent, composer, zero, 2058660585);
                        composer.W(693286680);
                        i0_2 titleRowPolicy = x0_2.rowMeasurePolicy(rowStart, centerVertically, composer);
                        composer.W(-1323940314);
                        int titleKeyHash = composer.P;
                        b1_2 titleLocalMap = composer.o();
                        h2.b_2 titleContent = a1_2.materializerOf(modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, titleRowPolicy, composer);
                        z1.o_2.T(setLocalMap, titleLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), titleKeyHash)) {
                            android.support.v4.media.session.a_2.y(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        // Here the title row content is started by titleContent.invoke directly,
                        // followed by W(2058660585) — the same key the other blocks hand to
                        // ComposeUtil.invokeContentGroup.
                        titleContent.invoke(new n1_2(composer), composer, zero);
                        composer.W(2058660585);
                        long titleColor = TextDefaults.textColor();
                        long titleSize = sc.d_2.I(14);
                        t3.s_2 titleWeight = t3.s_2.V;
                        // The title is tagged rec_title_ plus the model key, so a model with key
                        // 42 gets rec_title_42. A "›" at size 18 follows it in the same row.
                        g6_2.b(title, l0_2.testTag(rowScope.a(1.0F, true), "rec_title_" + model.key), titleColor, titleSize, titleWeight, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
                        g6_2.b("\u203a", null, TextDefaults.errorColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // Below the title row comes the subtitle from
                        // AuthTokenStore.modelSubtitle, in the error color at size 12.
                        g6_2.b(AuthTokenStore.modelSubtitle(model, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, null, composer, 3072, 3120, 120818);
                        // Only one status line is shown, chosen by priority: a known distance,
                        // then a RECORDING sync state, then the reading flag, then the no-track
                        // flag. With none of these the last branch draws nothing. For example, a
                        // model with distM set and reading true shows only the distance.
                        if (model.distM != null) {
                            composer.W(1741506601);
                            AuthTokenStore.showModelDistance(model, composer, 8);
                            composer.s(false);
                        } else if (syncState == SyncState.RECORDING) {
                            composer.W(1741509159);
                            g6_2.b(sc.l_2.P(R.string.sc_live_numbers, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.s(false);
                        } else if (model.reading) {
                            composer.W(-1847675597);
                            String reading = sc.l_2.P(R.string.sc_reading, composer);
                            long readingColor = TextDefaults.errorColor();
                            long readingSize = sc.d_2.I(12);
                            // The reading and no-track lines carry the tags sail_reading and
                            // sail_no_track for UI tests.
                            g6_2.b(reading, l0_2.testTag(modifierCompanion, "sail_reading"), readingColor, readingSize, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3120, 0, 131056);
                            composer.s(false);
                        } else if (model.noTrack) {
                            composer.W(-1847521775);
                            String noTrack = sc.l_2.P(R.string.sc_no_track, composer);
                            long noTrackColor = TextDefaults.errorColor();
                            long noTrackSize = sc.d_2.I(12);
                            g6_2.b(noTrack, l0_2.testTag(modifierCompanion, "sail_no_track"), noTrackColor, noTrackSize, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3120, 0, 131056);
                            composer.s(false);
                        } else {
                            composer.W(-1847385592);
                            composer.s(false);
                        }
                        // Sync progress is drawn on every card, after the status line, using the
                        // card's sync state and model.pct.
                        AuthTokenStore.showSyncProgress(syncState, model.pct, null, composer, 0);
                        // These two closing calls end the details column and then the clickable
                        // row, leaving the outer column open for the footer.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        composer.W(936806295);
                        // The footer is drawn in its own column below the row only when value1 was
                        // non-null. It is invoked with k1.r_2.a as its first argument and 6 as its
                        // flags.
                        if (footer != null) {
                            l2.o_2 footerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                    1.0F), padding, 0.0F, padding, 10, 2);
                            i0_2 footerPolicy = ComposeUtil.columnPolicy(3, composer, -483455358, start, composer);
                            composer.W(-1323940314);
                            int footerKeyHash = composer.P;
                            b1_2 footerLocalMap = composer.o();
                            h2.b_2 footerContent = a1_2.materializerOf(footerModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.n(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(setMeasurePolicy, footerPolicy, composer);
                            z1.o_2.T(setLocalMap, footerLocalMap, composer);
                            if (composer.O || !cb.i_2.b(composer.M(), footerKeyHash)) {
                                android.support.v4.media.session.a_2.y(footerKeyHash, composer, footerKeyHash, setKeyHash);
                            }
                            ComposeUtil.invokeContentGroup(composer, footerContent, composer, zero, 2058660585);
                            Integer footerChanged = 6;
                            footer.invoke(k1.r_2.a, composer, footerChanged);
                            composer.s(false);
                            android.support.v4.media.session.a_2.B(composer, true, false, false);
                        }
                        // Closes the outer column that was opened at the start of the card.
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            // These variants run in helper methods that read the fields directly instead of
            // through the obj aliases.
            case 9:
                return renderWaterLevel(obj, obj2);
            case 10:
                return renderHomePrompt(obj, obj2);
            case 11:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The button is tagged rs_members. MultiActionTask variant 10 receives the
                        // context from value1, the strings from value2 and value3, and the holder
                        // from value4.
                        ButtonKt.n(new MultiActionTask((Context) obj5, (String) obj6, (String) obj4, (r0_2) obj3, 10), l0_2.testTag(modifierCompanion, "rs_members"),
                                false, null, null, null, null, ComposeLambdas.SHARE_MEMBERS_CONTENT, composer, 805306416, 508);
                    }
                    return unit;
                }
            case 12:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    // This case has no flag test and always calls NoAccountPrompt with the fixed
                    // flags from z1.o_2.U(433). obj2 is unboxed only for the cast, but that still
                    // throws ClassCastException if it is not a Number.
                    OnboardingScreenKt.NoAccountPrompt((NoAccountState) obj6, (bb.a_2) obj3, (bb.a_2) obj5, (ScreenContent) obj4, composer, z1.o_2.U(433));
                    return unit;
                }
            case 13:
                return renderDeviceList(obj, obj2);
            case 14:
                return renderFastingStatus(obj, obj2);
            case 15:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    // Also draws without the flag test. It passes the callback, modifier, adapter
                    // and content function to b_2.d in the order the variant 15 constructor took
                    // them.
                    android.support.v4.media.session.b_2.d((bb.a_2) obj3, (l2.o_2) obj6, (app.heartbeat.ObjectAdapter) obj5, (bb.e_2) obj4, composer,
                            z1.o_2.U(1));
                    return unit;
                }
            case 16:
                return renderPreferenceDialog(obj, obj2);
            case 17:
                return renderPfDialog(obj, obj2);
            case 18:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    // Passes value2, value1 and value3 as the three strings and value4 as the
                    // callback to PrefsStore.showPrefsRow.
                    PrefsStore.showPrefsRow((String) obj6, (String) obj5, (String) obj4, (bb.a_2) obj3, composer, z1.o_2.U(3073));
                    return unit;
                }
            case 19:
                // Variant 19 does not draw: obj and obj2 are the label and the JSON body it sends.
                return sendOfficerCommand(obj, obj2);
            case 20:
                return renderBanner(obj, obj2);
            case 21:
                return renderChooser(obj, obj2);
            default:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 14, 10);
                        l2.f_2 centerVertically = l2.b_2.Y;
                        // Any variant outside 0 to 21 ends up here and draws a stepper row. value2
                        // is the label, value1 a holder of the integer level, value3 the
                        // preferences and value4 the key handed to both arrow actions.
                        String label = (String) obj6;
                        r0_2 level = (r0_2) obj5;
                        SharedPreferences sharedPreferences = (SharedPreferences) obj4;
                        String prefKey = (String) obj3;
                        composer.W(693286680);
                        i0_2 rowPolicy = x0_2.rowMeasurePolicy(k1.i_2.a, centerVertically, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        b1_2 localMap = composer.o();
                        g3.ComposeUiNode.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = a1_2.materializerOf(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, rowPolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        content.invoke(new n1_2(composer), composer, 0);
                        composer.W(2058660585);
                        long labelColor = TextDefaults.textColor();
                        long labelSize = sc.d_2.I(15);
                        // LayoutWeightElement requires a positive weight, so a non-positive weight
                        // throws IllegalArgumentException with the weight in its message, and
                        // weights above Float.MAX_VALUE are capped to it. With the constant 1 used
                        // here, the label gets weight 1 and fills the row space left by the arrows
                        // and the value.
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        g6_2.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true), labelColor, labelSize,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        // The left arrow runs PrefsUpdateLambda variant 7 and the right arrow
                        // variant 8, both with the same level holder, preferences and key. The
                        // value between them is read from the holder on each draw, so an arrow
                        // update shows up on the next draw.
                        CalibrationScreenKt.iconButton("\u25c0", new app.survey.PrefsUpdateLambda(level, sharedPreferences, prefKey, 7), composer, 6);
                        // The shown text is built by a_2.l from the prefix A and the current
                        // level. The level holder must contain a Number.
                        String levelText = org.maplibre.geojson.a_2.l("A", ((Number) level.getValue()).intValue());
                        long levelColor = TextDefaults.highlightColor();
                        long levelSize = sc.d_2.I(16);
                        t3.s_2 levelWeight = t3.s_2.W;
                        g6_2.b(levelText,
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.p(modifierCompanion,
                                48), 8, 0.0F, 2), levelColor, levelSize, levelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199728, 0, 131024);
                        CalibrationScreenKt.iconButton("\u25b6", new app.survey.PrefsUpdateLambda(level, sharedPreferences, prefKey, 8), composer, 6);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }

    /**
     * This body takes a label and a JSON body instead of a Composer. value1 must be a Context and
     * value2 to value4 Strings, all passed to PrefsStore.sendCommand in that order together
     * with the label and body.
     */
    private final Object sendOfficerCommand(Object obj, Object obj2) {
        // The casts throw ClassCastException if the caller passes anything other than a String and
        // a JSONObject.
        String label = (String) obj;
        JSONObject body = (JSONObject) obj2;
        cb.i_2.f("label", label);
        cb.i_2.f("body", body);
        PrefsStore.sendCommand((Context) this.value1, (String) this.value2, (String) this.value3, (String) this.value4, label, body);
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 20 has no flag test and runs its call on every invoke. It hands the preferences from
     * value2 and the strings from value1, value3 and value4 to CaptureDashboardKt.showTextPref
     * with fixed flags.
     */
    private final Object renderBanner(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CaptureDashboardKt.showTextPref((SharedPreferences) this.value2, (String) this.value1, (String) this.value3, (String) this.value4, composer, z1.o_2.U(3129));
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 21 uses the same 0xb flag test as the inline cases and then draws one button. Its
     * click task receives the context, the run metadata, the state holder and the callback; its
     * label is CaptureSettingKeys.actionLabel.
     */
    private final Object renderChooser(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            ButtonKt.n(new MultiActionTask((Context) this.value1, (app.capture4.RunMeta) this.value2, (bb.a_2) this.value4, (r0_2) this.value3), null, false, null, null, null, null, CaptureSettingKeys.actionLabel,
                    composer, 805306368, 510);
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 13 draws a column headed by scr_acct_devices, with one row per signed-in device from
     * the holder in value2. Each row has a weighted text column and, for devices other than this
     * one, a remove button. value3 is the scope, value1 the account key and value4 the refresh
     * holder; all three go to the remove task.
     */
    private final Object renderDeviceList(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        l2.e_2 start = l2.b_2.a0;
        Integer zero = 0;
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 16;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            z1_2 devices = (r0_2) this.value2;
            lb.a0_2 scope = (lb.a0_2) this.value3;
            String accountKey = (String) this.value1;
            r0_2 refresh = (r0_2) this.value4;
            composer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(k1.i_2.c, start, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 localMap = composer.o();
            g3.ComposeUiNode.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = a1_2.materializerOf(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
            g6_2.b(sc.l_2.P(R.string.scr_acct_devices, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((h6_2) composer.l(j6_2.a)).o, composer, 0, 0, 65530);
            composer.W(295360493);
            // The holder must contain a List of SignedInDevice. Entries are drawn in list order,
            // and an empty list leaves only the heading.
            for (SignedInDevice device : (List<SignedInDevice>) devices.getValue()) {
                float weight = 1.0F;
                l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                        0.0F, 8, 0.0F, 0.0F, 13);
                l2.f_2 centerVertically = l2.b_2.Y;
                composer.W(693286680);
                i0_2 rowPolicy = x0_2.rowMeasurePolicy(k1.i_2.a, centerVertically, composer);
                composer.W(-1323940314);
                int rowKeyHash = composer.P;
                b1_2 rowLocalMap = composer.o();
                g3.ComposeUiNode.I.getClass();
                g3.n_2 rowNodeFactory = g3.i_2.b;
                h2.b_2 rowContent = a1_2.materializerOf(rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(rowNodeFactory);
                } else {
                    composer.l0();
                }
                g3.h_2 setMeasurePolicy = g3.i_2.e;
                z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                g3.h_2 setLocalMap = g3.i_2.d;
                z1.o_2.T(setLocalMap, rowLocalMap, composer);
                g3.h_2 setRowKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
                // The same positive-weight guard as the stepper row. The constant 1 gives the text
                // column weight 1, so the remove button keeps its own width at the end of the row.
                if (!(1.0F > 0.0)) {
                    String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                            "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                        true);
                composer.W(-483455358);
                i0_2 detailsPolicy = k1.q_2.columnMeasurePolicy(k1.i_2.c, start, composer);
                composer.W(-1323940314);
                int detailsKeyHash = composer.P;
                b1_2 detailsLocalMap = composer.o();
                h2.b_2 detailsContent = a1_2.materializerOf(weightElement);
                composer.Z();
                if (composer.O) {
                    composer.n(rowNodeFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setMeasurePolicy, detailsPolicy, composer);
                z1.o_2.T(setLocalMap, detailsLocalMap, composer);
                if (composer.O || !cb.i_2.b(composer.M(), detailsKeyHash)) {
                    android.support.v4.media.session.a_2.y(detailsKeyHash, composer, detailsKeyHash, setRowKeyHash);
                }
                ComposeUtil.invokeContentGroup(composer, detailsContent, composer, zero, 2058660585);
                String deviceName = device.model;
                String lastUsed = device.lastUsed;
                boolean thisDevice = device.thisDevice;
                composer.W(-220115135);
                // The current device gets " · " plus scr_acct_this_phone appended to its model
                // name and is drawn in the highlight color. A model named X becomes "X · "
                // followed by that string.
                String suffix = thisDevice ? org.maplibre.geojson.a_2.m(" \u00b7 ", sc.l_2.P(R.string.scr_acct_this_phone, composer)) : "";
                composer.s(false);
                String label = deviceName + suffix;
                long labelColor = thisDevice ? TextDefaults.highlightColor() : TextDefaults.textColor();
                a2_2 typographyLocal = j6_2.a;
                g6_2.b(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).k, composer,
                        0, 0, 65530);
                composer.W(-220108050);
                // The last-used line appears only when kb.j.w0 returns false for lastUsed. Its
                // value goes through kb.j.Q0 with 10 before formatting scr_acct_device_last.
                if (!kb.j.w0(lastUsed)) {
                    g6_2.b(sc.l_2.Q(R.string.scr_acct_device_last, new Object[]{kb.j.Q0(10, lastUsed)}, composer), null, TextDefaults.errorColor(), 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).o, composer, 0, 0, 65530);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
                composer.W(-629488624);
                // The remove button is withheld for this device. For every other device it runs
                // MultiActionTask variant 11 with the scope, the account key, the device and the
                // refresh holder.
                if (!thisDevice) {
                    ButtonKt.n(new MultiActionTask(scope, accountKey, device, refresh, 11), null, false, null, null, null, null, lt.velroren.app.screens.ScreenLambdas.removeLabel, composer, 805306368, 510);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 14 shows the back-by text, a row of preset hour chips plus a custom chip, and the
     * time left until the end time held in value4.
     */
    private final Object renderFastingStatus(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 16;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 spacing = k1.i_2.g(8);
            String backBy = (String) this.value2;
            r0_2 selectedHours = (r0_2) this.value3;
            r0_2 endsAt = (r0_2) this.value4;
            Context context = (Context) this.value1;
            composer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 localMap = composer.o();
            g3.ComposeUiNode.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = a1_2.materializerOf(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
            String heading = sc.l_2.P(R.string.scr_fp_back_by, composer);
            long accent = TextDefaults.accentColor();
            a2_2 typographyLocal = j6_2.a;
            g6_2.b(heading, null, accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).m, composer, 0, 0,
                    65530);
            o3.a0_2 backByStyle = ((h6_2) composer.l(typographyLocal)).f;
            // The back-by value is drawn in the text color with a larger style and the t3.i_2.M
            // argument, below the accent heading.
            g6_2.b(backBy, null, TextDefaults.textColor(), 0L, null, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null, backByStyle, composer, 0, 0, 65466);
            l2.o_2 rowModifier = t6.f_2.w(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), t6.f_2.H(composer));
            k1.f_2 rowSpacing = k1.i_2.g(6);
            composer.W(693286680);
            i0_2 rowPolicy = x0_2.rowMeasurePolicy(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            b1_2 rowLocalMap = composer.o();
            h2.b_2 rowContent = a1_2.materializerOf(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocalMap, rowLocalMap, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            composer.W(703130173);
            // Presets are 2, 4, 6, 8, 12 and 24 hours. A chip is selected when the holder in
            // value3 equals its hour count; a null value selects none.
            Iterator iterator = oa.m_2.V(new Integer[]{2, 4, 6, 8, 12, 24}).iterator();
            while (iterator.hasNext()) {
                int hours = ((Number) iterator.next()).intValue();
                Integer current = (Integer) selectedHours.getValue();
                boolean selected = current != null && current.intValue() == hours;
                composer.W(-997818789);
                // A new TimedValueSetter is built for this hour count, the selection holder and
                // the end-time holder, and stored with i0, when e(hours) is true or the value from
                // M() equals z1.k_2.a. Otherwise the stored setter is reused.
                boolean hoursChanged = composer.e(hours);
                Object remembered = composer.M();
                if (hoursChanged || remembered == z1.k_2.a) {
                    remembered = new lt.velroren.app.screens.TimedValueSetter(hours, selectedHours, endsAt, 0);
                    composer.i0(remembered);
                }
                bb.a_2 onSelect = (bb.a_2) remembered;
                composer.s(false);
                // Each chip label is a ComposeScreenLambda variant 5 built with that chip's hour
                // count.
                ChipKt.c(selected, onSelect, h2.g_2.b(composer, -1125035697, new app.join2.ComposeScreenLambda(hours, 5, (byte) 0)), null, false, null, null,
                        null, null, null, composer, 384, 4088);
            }
            composer.s(false);
            // The custom chip runs SettingsActionLambda variant 6 with the context and both
            // holders, and uses the custom label content.
            ChipKt.a(new app.buoy.SettingsActionLambda(context, endsAt, selectedHours, 6), lt.velroren.app.screens.ComposableLambdaHolder.customLabel, null, false, null, null, null, null,
                    null, composer, 48);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // Minutes left are the end time minus the current clock, divided by 60000 with
            // truncation. A past end time is clamped to 0. For example, an end 150000 ms ahead
            // gives 2, and one 30000 ms in the past gives 0.
            long minutesLeft = (((Number) endsAt.getValue()).longValue() - System.currentTimeMillis()) / 60000L;
            if (minutesLeft < 0L) {
                minutesLeft = 0L;
            }
            String remaining;
            // From one day up, the text shows days, hours and minutes: 1500 minutes gives 1 day,
            // (1500 % 1440) / 60 = 1 hour and 1500 % 60 = 0 minutes. Below a day only hours and
            // minutes are shown: 125 minutes gives 2 and 5.
            if (minutesLeft >= 1440L) {
                composer.W(258407166);
                Object[] args = new Object[3];
                long minutesPerDay = 1440;
                args[0] = minutesLeft / minutesPerDay;
                long minutesOfDay = minutesLeft % minutesPerDay;
                long minutesPerHour = 60;
                args[1] = minutesOfDay / minutesPerHour;
                args[2] = minutesLeft % minutesPerHour;
                remaining = sc.l_2.Q(R.string.scr_fp_rel_dhm, args, composer);
                composer.s(false);
            } else {
                composer.W(258410704);
                Object[] args = new Object[2];
                long minutesOfDay = minutesLeft % 1440;
                long minutesPerHour = 60;
                args[0] = minutesOfDay / minutesPerHour;
                args[1] = minutesLeft % minutesPerHour;
                remaining = sc.l_2.Q(R.string.scr_fp_rel_hm, args, composer);
                composer.s(false);
            }
            // The relative text is wrapped in scr_fp_about and drawn below the chips in the error
            // color.
            g6_2.b(sc.l_2.Q(R.string.scr_fp_about, new Object[]{remaining}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 10 draws a prompt text above a row of text actions. value2 is the replay mode,
     * value1 the context, value3 the preferences and value4 a state holder passed to the dismiss
     * action.
     */
    private final Object renderHomePrompt(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 14;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 spacing = k1.i_2.g(6);
            ReplayMode replayMode = (ReplayMode) this.value2;
            Context context = (Context) this.value1;
            SharedPreferences sharedPreferences = (SharedPreferences) this.value3;
            r0_2 mutableState = (r0_2) this.value4;
            composer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 localMap = composer.o();
            g3.ComposeUiNode.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = a1_2.materializerOf(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
            String prompt;
            // COACH_REPLAY shows prompt_coach_replay. Every other mode shows prompt_low_days, with
            // the fixed price text as its argument.
            if (replayMode == ReplayMode.COACH_REPLAY) {
                prompt = org.maplibre.geojson.a_2.s(composer, 959789780, R.string.prompt_coach_replay, composer, false);
            } else {
                composer.W(959792645);
                prompt = sc.l_2.Q(R.string.prompt_low_days, new Object[]{"\u20ac9.99"}, composer);
                composer.s(false);
            }
            g6_2.b(prompt, null, TextDefaults.textColor(), sc.d_2.I(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 131058);
            k1.f_2 rowSpacing = k1.i_2.g(16);
            composer.W(693286680);
            i0_2 rowPolicy = x0_2.rowMeasurePolicy(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            b1_2 rowLocalMap = composer.o();
            h2.b_2 rowContent = a1_2.materializerOf(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocalMap, rowLocalMap, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            composer.W(-782842700);
            // The pricing link appears only for LOW_DAYS, so a mode that is neither LOW_DAYS nor
            // COACH_REPLAY gets the low-days text with only the dismiss link. Tapping the link
            // runs UiActionTask variant 22 with the context.
            if (replayMode == ReplayMode.LOW_DAYS) {
                String pricing = sc.l_2.P(R.string.prompt_pricing, composer);
                long pricingColor = TextDefaults.accentColor();
                t3.s_2 pricingWeight = t3.s_2.V;
                g6_2.b(pricing,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifierCompanion, false, null,
                        null, new UiActionTask(context, 22), 7), 0.0F, 4, 1), pricingColor, 0L, pricingWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 196608, 0, 131032);
            }
            composer.s(false);
            String dismiss = sc.l_2.P(R.string.prompt_dismiss, composer);
            long dismissColor = TextDefaults.errorColor();
            t3.s_2 dismissWeight = t3.s_2.V;
            // The dismiss link, tagged home_prompt_dismiss, runs DispatchLambda variant 18 with
            // the preferences, the mode and the holder. It is drawn for every mode.
            g6_2.b(dismiss,
                    l0_2.testTag(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifierCompanion, false, null,
                    null, new app.sos.dispatch.DispatchLambda(sharedPreferences, replayMode, mutableState, 18), 7), 0.0F, 4, 1), "home_prompt_dismiss"), dismissColor, 0L, dismissWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
            // These end the action row and then the prompt column, in that order.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 17 is a dismiss button tagged pf_dialog_dismiss. MultiActionTask variant 21 receives
     * the string from value2, the preferences from value1, the list from value3 and the holder
     * from value4.
     */
    private final Object renderPfDialog(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            ButtonKt.n(new MultiActionTask((String) this.value2, (SharedPreferences) this.value1, (ArrayList) this.value3, (r0_2) this.value4, 21),
                    l0_2.testTag(l2.l_2.a, "pf_dialog_dismiss"), false, null, null, null, null, NavEntries.dismissLabel, composer, 805306416, 508);
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 16 is a button without a test tag. MultiActionTask variant 20 gets the preferences
     * from value2, the string from value1 and the two holders from value3 and value4.
     */
    private final Object renderPreferenceDialog(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            ButtonKt.n(new MultiActionTask((SharedPreferences) this.value2, (String) this.value1, (r0_2) this.value3, (r0_2) this.value4, 20), null, false, null, null, null,
                    null, ThemeTokens.actionLabel, composer, 805306368, 510);
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Variant 9 draws a water-reading panel. value2 lists the WaterParam entries to show, value1
     * is the SailSnapshot with readings and sensor status, value3 an optional age for the
     * recording text, and value4 the alert level that colors the status. The panel has a header
     * row with a title and a status, an optional hint when nothing is listed, a grid of reading
     * cells and a live indicator.
     */
    private final Object renderWaterLevel(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        // connected and plugIn are the StateToken values that the snapshot's water status is
        // compared against in several places below.
        StateToken connected = StateToken.first;
        StateToken plugIn = StateToken.fourth;
        l2.e_2 start = l2.b_2.a0;
        Integer zero = 0;
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 16;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 spacing = k1.i_2.g(6);
            ArrayList arrayList = (ArrayList) this.value2;
            SailSnapshot sailSnapshot = (SailSnapshot) this.value1;
            Long recordingAgo = (Long) this.value3;
            AlertLevel alertLevel = (AlertLevel) this.value4;
            composer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.columnMeasurePolicy(spacing, start, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            b1_2 localMap = composer.o();
            g3.ComposeUiNode.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = a1_2.materializerOf(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            i0_2 headerPolicy = x0_2.rowMeasurePolicy(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int headerKeyHash = composer.P;
            b1_2 headerLocalMap = composer.o();
            h2.b_2 headerContent = a1_2.materializerOf(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, headerPolicy, composer);
            z1.o_2.T(setLocalMap, headerLocalMap, composer);
            if (composer.O || !cb.i_2.b(composer.M(), headerKeyHash)) {
                android.support.v4.media.session.a_2.y(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, headerContent, composer, zero, 2058660585);
            String title = sc.l_2.P(R.string.ui_wl_water, composer);
            long titleColor = TextDefaults.highlightColor();
            o3.a0_2 titleStyle = ((h6_2) composer.l(j6_2.a)).n;
            g6_2.b(title, null, titleColor, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifierCompanion, 8), composer);
            String status;
            // With entries listed and an active snapshot, the status is recording, using
            // ui_wl_recording_ago when value3 gives an age. With entries but no active snapshot,
            // it is live preview. With no entries, the status follows waterStatus.
            if (!arrayList.isEmpty() && sailSnapshot.active) {
                composer.W(2108224677);
                if (recordingAgo != null) {
                    composer.W(2108225189);
                    status = sc.l_2.Q(R.string.ui_wl_recording_ago, new Object[]{recordingAgo}, composer);
                    composer.s(false);
                } else {
                    status = org.maplibre.geojson.a_2.s(composer, 2108226971, R.string.ui_wl_recording, composer, false);
                }
                composer.s(false);
            } else if (!arrayList.isEmpty()) {
                status = org.maplibre.geojson.a_2.s(composer, 2108229822, R.string.ui_wl_live_preview, composer, false);
            } else {
                composer.W(930704293);
                Marker marker = sailSnapshot.waterStatus;
                // The marker is matched in the order third, fourth, first, second. A TextEvent
                // shows its own text, and any other marker throws IllegalModeException, which
                // propagates out of invoke.
                if (cb.i_2.b(marker, StateToken.third)) {
                    status = org.maplibre.geojson.a_2.s(composer, 2108234905, R.string.ui_wl_looking, composer, false);
                } else if (cb.i_2.b(marker, plugIn)) {
                    status = org.maplibre.geojson.a_2.s(composer, 2108237689, R.string.ui_wl_st_plug, composer, false);
                } else if (cb.i_2.b(marker, connected)) {
                    status = org.maplibre.geojson.a_2.s(composer, 2108240638, R.string.ui_wl_st_connected, composer, false);
                } else if (cb.i_2.b(marker, StateToken.second)) {
                    status = org.maplibre.geojson.a_2.s(composer, 2108243775, R.string.ui_wl_st_connecting, composer, false);
                } else {
                    if (!(marker instanceof TextEvent)) {
                        composer.W(2108115251);
                        composer.s(false);
                        throw new app.join.IllegalModeException();
                    }
                    composer.W(2108246935);
                    composer.s(false);
                    status = ((TextEvent) marker).text;
                }
                composer.s(false);
            }
            // The status color is the alert color for value4 whenever entries are listed, and the
            // error color otherwise.
            g6_2.b(status, null, !arrayList.isEmpty() ? AuthTokenStore.alertColor(alertLevel) : TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.W(833715944);
            // With nothing listed, a second line follows: ui_wl_plug_usb when the status is
            // plugIn, and ui_wl_found_waiting for every other status.
            if (arrayList.isEmpty()) {
                g6_2.b(cb.i_2.b(sailSnapshot.waterStatus, plugIn)
                        ? org.maplibre.geojson.a_2.s(composer, 833718555, R.string.ui_wl_plug_usb, composer, false)
                        : org.maplibre.geojson.a_2.s(composer, 833720672, R.string.ui_wl_found_waiting, composer, false), null,
                        TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
            }
            composer.s(false);
            composer.W(833725531);
            // Readings are laid out two per row.
            ArrayList rows = oa.m_2.i0(arrayList, 2);
            // Five entries give rows of 2, 2 and 1; an empty list gives no rows, so no grid is
            // drawn.
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List rowParams = (List) rowItem;
                l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                k1.f_2 rowSpacing = k1.i_2.g(10);
                composer.W(693286680);
                i0_2 rowPolicy = x0_2.rowMeasurePolicy(rowSpacing, l2.b_2.X, composer);
                composer.W(-1323940314);
                int rowKeyHash = composer.P;
                b1_2 rowLocalMap = composer.o();
                g3.ComposeUiNode.I.getClass();
                g3.n_2 rowNodeFactory = g3.i_2.b;
                h2.b_2 rowContent = a1_2.materializerOf(rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(rowNodeFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, rowPolicy, composer);
                z1.o_2.T(g3.i_2.d, rowLocalMap, composer);
                g3.h_2 setRowKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
                composer.W(1382577801);
                Iterator iterator = rowParams.iterator();
                y0_2 rowScope;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    rowScope = y0_2.a;
                    if (!hasNext) {
                        break;
                    }
                    WaterParam waterParam = (WaterParam) iterator.next();
                    Map water = sailSnapshot.water;
                    String lookupKey = waterParam.key;
                    String key = waterParam.key;
                    String unit = waterParam.unit;
                    // Each value is looked up in the snapshot's water map by the parameter key and
                    // must be a Number there. WaterQualities.levelOf maps key and value to the
                    // level whose alert color tints the badge.
                    double value = ((Number) oa.a0_2.S(lookupKey, water)).doubleValue();
                    List sensorTypes = WaterQualities.sensorTypes;
                    long levelColor = AuthTokenStore.alertColor(WaterQualities.levelOf(key, value));
                    l2.o_2 cellModifier = rowScope.a(1.0F, true);
                    composer.W(-483455358);
                    i0_2 cellPolicy = k1.q_2.columnMeasurePolicy(k1.i_2.c, start, composer);
                    composer.W(-1323940314);
                    int cellKeyHash = composer.P;
                    b1_2 cellLocalMap = composer.o();
                    g3.ComposeUiNode.I.getClass();
                    g3.n_2 cellNodeFactory = g3.i_2.b;
                    h2.b_2 cellContent = a1_2.materializerOf(cellModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(cellNodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setCellMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setCellMeasurePolicy, cellPolicy, composer);
                    g3.h_2 setCellLocalMap = g3.i_2.d;
                    z1.o_2.T(setCellLocalMap, cellLocalMap, composer);
                    g3.h_2 setCellKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), cellKeyHash)) {
                        android.support.v4.media.session.a_2.y(cellKeyHash, composer, cellKeyHash, setCellKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, cellContent, composer, zero, 2058660585);
                    // Each cell stacks the parameter label at size 11, a value line and the badge
                    // text.
                    g6_2.b(app.labels.WaterLabels.paramLabel(waterParam, composer, 1), null, TextDefaults.errorColor(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 131058);
                    l2.f_2 bottom = l2.b_2.Z;
                    composer.W(693286680);
                    i0_2 valuePolicy = x0_2.rowMeasurePolicy(k1.i_2.a, bottom, composer);
                    composer.W(-1323940314);
                    int valueKeyHash = composer.P;
                    b1_2 valueLocalMap = composer.o();
                    h2.b_2 valueContent = a1_2.materializerOf(modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.n(cellNodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setCellMeasurePolicy, valuePolicy, composer);
                    z1.o_2.T(setCellLocalMap, valueLocalMap, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), valueKeyHash)) {
                        android.support.v4.media.session.a_2.y(valueKeyHash, composer, valueKeyHash, setCellKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, valueContent, composer, zero, 2058660585);
                    // The value is formatted by WaterParam.format and drawn at size 20 in a row
                    // aligned by l2.b_2.Z together with the unit.
                    g6_2.b(waterParam.format(value), null, TextDefaults.textColor(), sc.d_2.I(20), t3.s_2.W, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 199680, 0, 131026);
                    composer.W(445161721);
                    // The unit follows the value with a leading space, and only when it is
                    // non-empty.
                    if (unit.length() > 0) {
                        g6_2.b(" ".concat(unit), null, TextDefaults.errorColor(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                    composer.W(-1426953601);
                    // When badgeLabelRes returns 0 the badge text is the empty string, and the
                    // badge line is still drawn with it.
                    int badgeRes = WaterQualities.badgeLabelRes(key, WaterQualities.levelOf(key, value));
                    composer.W(-1426953417);
                    String badge = badgeRes != 0 ? sc.l_2.P(badgeRes, composer) : "";
                    composer.s(false);
                    composer.s(false);
                    g6_2.b(badge, null, levelColor, sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                composer.s(false);
                composer.W(1382602048);
                // A row with a single cell gets an extra t6.f_2.d element built with the same
                // rowScope.a(1.0F, true) modifier each cell uses, so the lone cell shares the row
                // the way cells in full rows do.
                if (rowParams.size() == 1) {
                    t6.f_2.d(rowScope.a(1.0F, true), composer);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
            }
            composer.s(false);
            composer.W(833757025);
            // The live status indicator is shown while entries are listed or the sensor status is
            // connected, and it receives the snapshot's active flag.
            if (!arrayList.isEmpty() || cb.i_2.b(sailSnapshot.waterStatus, connected)) {
                AuthTokenStore.showLiveStatus(0, composer, sailSnapshot.active);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.INSTANCE;
    }
}
