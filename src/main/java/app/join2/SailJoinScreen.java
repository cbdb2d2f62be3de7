/*
 * Renders one of two screens as a two-argument callback that takes a composer and an int flag word
 * and always returns Unit. The branch field, fixed by whichever constructor is used, picks the
 * body. Branch 0 builds a column with a celebration message, cached summary header, notes and
 * issues, an optional drill line, debrief and 3D-replay buttons that open dialogs, share,
 * latest-session, open and upload buttons, and a done button. Branch 1 builds a column of role
 * buttons, with boat-class buttons listed under the boat role. The two constructors store
 * different kinds of value in the same Object fields, and invoke casts each field according to
 * branch.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.capture2.BoatIds;
import app.mesh.UiActionTask;
import app.push.ResetStateLambda;
import app.race2.ArmCoachScreen;
import app.race2.BoatClass;
import app.race2.BoatType;
import app.race2.Drill;
import app.race2.InstrumentPrefs;
import app.race2.IssueBannersKt;
import app.race2.LocalSession;
import app.race2.PrefsStore;
import app.race2.SailRecorder;
import app.race2.TextDefaults;
import app.screens.compose.ButtonContentBuilder;
import app.survey2.SurveyUi;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lt.velroren.app.screens.OnboardingScreenKt;

public final class SailJoinScreen extends Lambda implements Function2 {
    // Selects the body rendered by invoke: 0 is the post-sail summary, 1 is the role and boat class picker.
    public final int branch;
    /**
     * In branch 0 this is the first argument to the stats message; in branch 1 it is the headline,
     * drawn only when non-null.
     */
    public final String sailName;
    /**
     * In branch 0 this is the second stats argument; in branch 1 it is passed to every
     * ActionRunner.
     */
    public final String sailType;
    /**
     * A String stats argument in branch 0, but the current BoatType in branch 1, where it drives
     * both selection and the locked transition check.
     */
    public final Object statsValue;
    /**
     * A String stats argument in branch 0; in branch 1 a state holder whose value is cast to
     * BoatClass to mark the selected class.
     */
    public final Object statsDetail;
    /**
     * In branch 0 a Map used only as the key that invalidates the cached header, notes, issues and
     * latest session; in branch 1 a qb.e_2 handed to each ActionRunner.
     */
    public final Object attributes;
    /**
     * A Drill in branch 0; in branch 1 a state holder forwarded to each ActionRunner.
     */
    public final Object drillResult;
    /**
     * In branch 0 it gates the drill line together with a non-null drill; in branch 1 it is the
     * locked flag that shows the locked notice and limits which roles are enabled.
     */
    public final boolean drillDone;
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * In branch 0 this is given to the done button's PreferenceActions; in branch 1 it holds the
     * chosen BoatType and is the only thing compared when deciding whether NONE is selected.
     */
    public final z1.r0_2 debriefState;

    /**
     * Builds the post-sail summary variant; super(2) declares the two-argument arity that
     * Function2 callers rely on.
     */
    public SailJoinScreen(String sailName, String sailType, String statsValue, String statsDetail, Map attributes, Drill drillResult, boolean drillDone, Context context, SharedPreferences preferences, z1.r0_2 debriefState) {
        super(2);
        this.branch = 0;
        this.sailName = sailName;
        this.sailType = sailType;
        this.statsValue = statsValue;
        this.statsDetail = statsDetail;
        this.attributes = attributes;
        this.drillResult = drillResult;
        this.drillDone = drillDone;
        this.context = context;
        this.preferences = preferences;
        this.debriefState = debriefState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                // neverEqualPolicy is passed when creating the two boolean flags, while
                // neverEqualPolicy2 is the sentinel each cached slot is compared with; on a match
                // a fresh value is built and handed to composer.i0.
                z1.m0_2 neverEqualPolicy = z1.m0_2.T;
                z1.n_2 composer = (z1.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                z1.m0_2 neverEqualPolicy2 = z1.k_2.a;
                // The body is skipped only when the masked bits equal 2 and composer.E() is true;
                // for example a flag word of 2 gives 2 & 11 = 2 and defers to E(), while 0 gives 0
                // and always renders.
                if ((intValue & 11) != 2 || !composer.E()) {
                    l2.l_2 companion = l2.l_2.a;
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 20);
                    k1.f_2 arrangement = k1.i_2.g(8);
                    String sailName = this.sailName;
                    String sailType = this.sailType;
                    String statsValue = (String) this.statsValue;
                    String statsDetail = (String) this.statsDetail;
                    Map map = (Map) this.attributes;
                    Drill drill = (Drill) this.drillResult;
                    boolean drillDone = this.drillDone;
                    Context context = this.context;
                    SharedPreferences sharedPreferences = this.preferences;
                    z1.r0_2 mutableState = this.debriefState;
                    composer.W(-483455358);
                    // The calls from here to the z1.n1_2 wrapper run in a fixed order: node
                    // creation through composer.n or composer.l0, chosen by composer.O, comes
                    // before the measure policy and local map are written with z1.o_2.T.
                    e3.i0_2 measurePolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 materializer = e3.a1_2.h(paddedModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setCompoundHash = g3.i_2.f;
                    // The compound hash is written again when composer.O is true or when the value
                    // read back differs from compoundKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compoundKeyHash))) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                    }
                    org.maplibre.geojson.a_2.z(0, materializer, new z1.n1_2(composer), composer, 2058660585);
                    String stringRes = SurveyUi.getStringRes(R.string.join_nice_sail, composer);
                    z1.a2_2 compositionLocal = w1.j6_2.a;
                    w1.g6_2.b(stringRes, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(compositionLocal)).g, composer, 0, 0, 65530);
                    // Arguments go in the order sailName, sailType, statsValue, statsDetail, so
                    // the resource's placeholders must take them in that order.
                    String stringWithArgs = SurveyUi.getStringWithArgs(R.string.join_celebrate_stats, new Object[]{sailName, sailType, statsValue, statsDetail}, composer);
                    w1.g6_2.b(stringWithArgs, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(compositionLocal)).j, composer, 0, 0, 65530);
                    String stringRes2 = SurveyUi.getStringRes(R.string.join_celebrate_more, composer);
                    w1.g6_2.b(stringRes2, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(compositionLocal)).k, composer, 0, 0, 65530);
                    composer.W(-1824767781);
                    // The header is read from SailRecorder.headerText, not from the map; the map
                    // only decides when composer.g reports a change and forces a re-read.
                    boolean headerChanged = composer.g(map);
                    Object headerValue = composer.M();
                    if (headerChanged || headerValue == neverEqualPolicy2) {
                        SailRecorder recorder = SailRecorder.instance;
                        headerValue = SailRecorder.headerText;
                        composer.i0(headerValue);
                    }
                    String headerText = (String) headerValue;
                    composer.s(false);
                    AuthTokenStore.SummaryHeader(0, 2, headerText, composer, false);
                    composer.W(-1824764438);
                    // Both conditions are needed: a finished drill flag with a null drill, or a
                    // drill not yet done, draws nothing here.
                    if (drill != null && drillDone) {
                        Object[] objArr = new Object[1];
                        String resolveTitle = drill.resolveTitle(composer);
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // the title reads the same on every locale.
                        Locale locale = Locale.ROOT;
                        cb.i_2.e("toLowerCase(...)", resolveTitle.toLowerCase(locale));
                        objArr[0] = resolveTitle.toLowerCase(locale);
                        String stringWithArgs2 = SurveyUi.getStringWithArgs(R.string.join_drill_done, objArr, composer);
                        w1.g6_2.b(stringWithArgs2, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(compositionLocal)).m, composer, 0, 0, 65530);
                    }
                    composer.s(false);
                    composer.W(-1824757893);
                    // Cached the same way as the header and keyed on the same map, so both refresh
                    // together.
                    boolean notesChanged = composer.g(map);
                    Object notesValue = composer.M();
                    if (notesChanged || notesValue == neverEqualPolicy2) {
                        SailRecorder recorder = SailRecorder.instance;
                        notesValue = SailRecorder.headerText;
                        composer.i0(notesValue);
                    }
                    String notesText = (String) notesValue;
                    composer.s(false);
                    AuthTokenStore.SummaryNotes(0, 2, notesText, composer, false);
                    composer.W(-1824747528);
                    // The issue list comes from SailRecorder.issueList and is passed whole to
                    // issueSummary.
                    boolean issuesChanged = composer.g(map);
                    Object issuesValue = composer.M();
                    if (issuesChanged || issuesValue == neverEqualPolicy2) {
                        SailRecorder recorder = SailRecorder.instance;
                        issuesValue = SailRecorder.issueList;
                        composer.i0(issuesValue);
                    }
                    List list = (List) issuesValue;
                    composer.s(false);
                    IssueBannersKt.issueSummary(list, composer, 8);
                    // Kept as the fallback dialog title when the chosen session's name is rejected
                    // by kb.j.w0.
                    String stringRes3 = SurveyUi.getStringRes(R.string.join_my_sail, composer);
                    composer.W(-1824742614);
                    Object debriefOpenValue = composer.M();
                    // This flag is not keyed on the map, so it is created once, starts false, and
                    // keeps its value across recompositions.
                    if (debriefOpenValue == neverEqualPolicy2) {
                        debriefOpenValue = z1.o_2.L(Boolean.FALSE, neverEqualPolicy);
                        composer.i0(debriefOpenValue);
                    }
                    z1.r0_2 mutableState2 = (z1.r0_2) debriefOpenValue;
                    composer.s(false);
                    String stringRes4 = SurveyUi.getStringRes(R.string.join_my_debrief, composer);
                    l2.o_2 debriefModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_my_debrief_after", composer, -1824736128);
                    Object debriefClickValue = composer.M();
                    if (debriefClickValue == neverEqualPolicy2) {
                        // The same ResetStateLambda class is built with codes 14, 15, 16 and 17,
                        // each pairing one of the two flags with its own code; each is built once
                        // and reused.
                        debriefClickValue = new ResetStateLambda(mutableState2, 14);
                        composer.i0(debriefClickValue);
                    }
                    Function0 onDebriefClick = (Function0) debriefClickValue;
                    composer.s(false);
                    CoachScreensKt.SmallTextButton(stringRes4, debriefModifier, onDebriefClick, composer, 432, 0);
                    composer.W(-1824734569);
                    // While the flag is true, one record is picked from all stored records by
                    // oa.m_2.q0; when that yields null no dialog is drawn, though the flag stays
                    // true.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        LocalSession localSession = (LocalSession) oa.m_2.q0(ArmCoachScreen.loadAllRecords(context));
                        if (localSession != null) {
                            List list2 = localSession.correctedFixes;
                            // Corrected fixes win when present; for example a session with 0
                            // corrected and 120 raw fixes shows the 120 raw ones.
                            List list3 = list2.isEmpty() ? localSession.fixes : list2;
                            String title = localSession.name;
                            String fallbackTitle = stringRes3;
                            if (kb.j.w0(title)) {
                                title = fallbackTitle;
                            }
                            composer.W(-552737760);
                            Object debriefDismissValue = composer.M();
                            if (debriefDismissValue == neverEqualPolicy2) {
                                debriefDismissValue = new ResetStateLambda(mutableState2, 15);
                                composer.i0(debriefDismissValue);
                            }
                            Function0 onDebriefDismiss = (Function0) debriefDismissValue;
                            composer.s(false);
                            // The dialog gets the chosen fix list, the title and the dismiss
                            // handler; the three nulls leave those slots at their defaults.
                            PrefsStore.TrackDialog(list3, title, null, null, null, onDebriefDismiss, composer, 196616, 28);
                        }
                    }
                    // Read back and checked against the sentinel like the other slots, giving a
                    // second flag that starts false and controls the replay dialog.
                    Object replayOpenValue = android.support.v4.media.session.a_2.g(-1824725142, composer, false);
                    if (replayOpenValue == neverEqualPolicy2) {
                        replayOpenValue = z1.o_2.L(Boolean.FALSE, neverEqualPolicy);
                        composer.i0(replayOpenValue);
                    }
                    z1.r0_2 mutableState3 = (z1.r0_2) replayOpenValue;
                    composer.s(false);
                    composer.W(-1824723041);
                    LocalSession latestRecord = ArmCoachScreen.loadLatestRecord(context);
                    // The replay button appears only when a latest record exists and its sessionId
                    // is non-null and not rejected by kb.j.w0.
                    if (latestRecord != null) {
                        String sessionId = latestRecord.sessionId;
                        if (sessionId != null && !kb.j.w0(sessionId)) {
                            String stringRes5 = SurveyUi.getStringRes(R.string.join_replay_3d, composer);
                            l2.o_2 replayModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_replay_3d_after", composer, -1824717287);
                            Object replayClickValue = composer.M();
                            if (replayClickValue == neverEqualPolicy2) {
                                replayClickValue = new ResetStateLambda(mutableState3, 16);
                                composer.i0(replayClickValue);
                            }
                            Function0 onReplayClick = (Function0) replayClickValue;
                            composer.s(false);
                            CoachScreensKt.SmallTextButton(stringRes5, replayModifier, onReplayClick, composer, 432, 0);
                            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                                // The record is loaded again and re-checked when the flag is set,
                                // so the dialog uses what is stored at that moment; if it no
                                // longer qualifies, nothing opens.
                                LocalSession replayRecord = ArmCoachScreen.loadLatestRecord(context);
                                if (replayRecord == null || kb.j.w0(replayRecord.sessionId)) {
                                    replayRecord = null;
                                }
                                if (replayRecord != null) {
                                    String replaySessionId = replayRecord.sessionId;
                                    // The stored boatId is turned into a display name through
                                    // BoatIds using the context.
                                    String boatName = BoatIds.resolveBoatId(context, replayRecord.boatId);
                                    composer.W(-552719527);
                                    Object replayDismissValue = composer.M();
                                    if (replayDismissValue == neverEqualPolicy2) {
                                        replayDismissValue = new ResetStateLambda(mutableState3, 17);
                                        composer.i0(replayDismissValue);
                                    }
                                    Function0 onReplayDismiss = (Function0) replayDismissValue;
                                    composer.s(false);
                                    OnboardingScreenKt.ResendCodeSection(replaySessionId, boatName, null, null, null, onReplayDismiss, composer, 196608, 28);
                                }
                            }
                        }
                    }
                    composer.s(false);
                    // Unlike the cached handlers above, a new UiActionTask with code 4 is built on
                    // every composition of this body.
                    CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.join_share_sail, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_share_sail"), new UiActionTask(context, 4), composer, 48, 0);
                    composer.W(-1824697231);
                    // Keyed on the map, so the card re-reads storage only when the map changes,
                    // while the replay section above reads storage on every pass.
                    boolean sessionChanged = composer.g(map);
                    Object sessionValue = composer.M();
                    if (sessionChanged || sessionValue == neverEqualPolicy2) {
                        sessionValue = ArmCoachScreen.loadLatestRecord(context);
                        composer.i0(sessionValue);
                    }
                    LocalSession localSession2 = (LocalSession) sessionValue;
                    composer.s(false);
                    AuthTokenStore.LatestSessionCard(localSession2, composer, 8);
                    // Both group buttons use shared handlers from GroupSailActions rather than
                    // per-screen instances.
                    CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.sd_open_sail, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_open_sail_group"), GroupSailActions.openSailAction, composer, 432, 0);
                    CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.join_upload_detail, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_upload_detail_group"), GroupSailActions.uploadDetailAction, composer, 432, 0);
                    // The done button closes over the preferences and the state passed to the
                    // constructor, with PreferenceActions code 0.
                    CoachScreensKt.OutlinedButton(SurveyUi.getStringRes(R.string.join_done, composer), androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false, new PreferenceActions(sharedPreferences, mutableState, 0), composer, 48, 4);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                } else {
                    // Reached only when the skip condition above holds.
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                l2.l_2 companion2 = l2.l_2.a;
                z1.n_2 composer2 = (z1.n_2) obj;
                // Same skip rule as branch 0, applied to the flag word passed to this call.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.E()) {
                    k1.f_2 arrangement2 = k1.i_2.g(8);
                    String headline = this.sailName;
                    boolean locked = this.drillDone;
                    // Read once from the constructor, so selection and transition checks for the
                    // non-NONE roles use this snapshot, not the live state in mutableState4.
                    BoatType boatType = (BoatType) this.statsValue;
                    z1.r0_2 mutableState4 = this.debriefState;
                    z1.r0_2 mutableState5 = (z1.r0_2) this.statsDetail;
                    SharedPreferences sharedPreferences2 = this.preferences;
                    qb.e_2 appScope = (qb.e_2) this.attributes;
                    Context context2 = this.context;
                    String sailType2 = this.sailType;
                    z1.r0_2 mutableState6 = (z1.r0_2) this.drillResult;
                    composer2.W(-483455358);
                    e3.i0_2 measurePolicy2 = k1.q_2.a(arrangement2, l2.b_2.a0, composer2);
                    composer2.W(-1323940314);
                    int compoundKeyHash2 = composer2.P;
                    z1.b1_2 localMap2 = composer2.o();
                    g3.n_2 nodeFactory2 = g3.i_2.b;
                    h2.b_2 materializer2 = e3.a1_2.h(companion2);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy2, composer2);
                    z1.o_2.T(g3.i_2.d, localMap2, composer2);
                    g3.h_2 setCompoundHash2 = g3.i_2.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(compoundKeyHash2))) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash2, composer2, compoundKeyHash2, setCompoundHash2);
                    }
                    org.maplibre.geojson.a_2.z(0, materializer2, new z1.n1_2(composer2), composer2, 2058660585);
                    composer2.W(-1679095681);
                    if (headline != null) {
                        w1.g6_2.b(headline, null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).l, composer2, 0, 0, 65530);
                    }
                    composer2.s(false);
                    composer2.W(-1679092589);
                    if (locked) {
                        w1.g6_2.b(SurveyUi.getStringRes(R.string.instr_role_locked, composer2), h3.l0_2.t(companion2, "phone_kind_locked"), TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).l, composer2, 48, 0, 65528);
                    }
                    composer2.s(false);
                    composer2.W(-1679084592);
                    // Roles are drawn in this fixed order, one button each, six in all.
                    for (BoatType boatType2 : oa.m_2.V(new BoatType[]{BoatType.BOAT, BoatType.BUOY, BoatType.COACH, BoatType.COMMITTEE, BoatType.STATION, BoatType.NONE})) {
                        // NONE is matched against the live state, every other role against the
                        // snapshot; for example with a snapshot of COACH the COACH button is
                        // marked, and NONE is marked only if the state holds NONE.
                        boolean selected = boatType2 == BoatType.NONE ? ((BoatType) mutableState4.getValue()) == boatType2 : boatType == boatType2;
                        // When not locked every role is enabled; when locked, a role is enabled
                        // only if InstrumentPrefs.canTransition allows the move from the snapshot
                        // to it.
                        boolean enabled = !locked || InstrumentPrefs.canTransition(true, boatType, boatType2);
                        // The tag is built from the role key, so keys must differ for the tags to
                        // stay distinct.
                        l2.o_2 kindModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(companion2, 1.0f), 56, 0.0f, 2), "kind_" + boatType2.getKey());
                        // Each button gets its own ActionRunner holding this role plus the shared
                        // states, preferences, scope, context and sail type; its content comes
                        // from ButtonContentBuilder with code 2 and the selected flag.
                        w1.l1_2.k(new ActionRunner(boatType2, mutableState5, sharedPreferences2, appScope, mutableState4, context2, sailType2, mutableState6), kindModifier, enabled, null, null, null, null, null, h2.g_2.b(composer2, 2015313551, new ButtonContentBuilder(selected, boatType2, 2)), composer2, 805306368, 504);
                        composer2.W(-1679058260);
                        // Boat classes are listed only under the boat role, and only while it is the chosen one.
                        if (boatType2 == BoatType.BOAT && boatType == BoatType.BOAT) {
                            // Every BoatClass value gets a row, marked when it equals the value in
                            // mutableState5.
                            for (BoatClass boatClass : BoatClass.values()) {
                                boolean classSelected = ((BoatClass) mutableState5.getValue()) == boatClass;
                                // Each class row gets an ActionRunner built with the class and the
                                // same shared values, a tag of "class_" plus the class key, and
                                // ButtonContentBuilder code 3.
                                w1.l1_2.k(new ActionRunner(boatClass, sharedPreferences2, appScope, mutableState4, mutableState5, context2, sailType2, mutableState6), h3.l0_2.t(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(companion2, 1.0f), 24, 0.0f, 0.0f, 0.0f, 14), 52, 0.0f, 2), "class_" + boatClass.getKey()), false, null, null, null, null, null, h2.g_2.b(composer2, -991043380, new ButtonContentBuilder(classSelected, boatClass, 3)), composer2, 805306368, 508);
                            }
                        }
                        composer2.s(false);
                    }
                    android.support.v4.media.session.a_2.C(composer2, false, false, true, false);
                    composer2.s(false);
                } else {
                    // Reached only when the skip condition for this branch holds.
                    composer2.R();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the role picker variant; parameters come in a different order from the fields, and
     * boatType, scope and the state holders land in fields typed for branch 0's values.
     */
    public SailJoinScreen(String sailName, boolean drillDone, BoatType boatType, z1.r0_2 debriefState, z1.r0_2 statsDetail, SharedPreferences sharedPreferences, qb.e_2 scope, Context context, String sailType, z1.r0_2 drillResult) {
        super(2);
        this.branch = 1;
        this.sailName = sailName;
        this.drillDone = drillDone;
        this.statsValue = boatType;
        this.debriefState = debriefState;
        this.statsDetail = statsDetail;
        this.preferences = sharedPreferences;
        this.attributes = scope;
        this.context = context;
        this.sailType = sailType;
        this.drillResult = drillResult;
    }
}
