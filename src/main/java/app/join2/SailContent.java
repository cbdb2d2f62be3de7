/*
 * Builds four different Jetpack Compose bodies from one class, and the variant field picks which
 * one runs. Variant 0 draws an end-of-sail column: a title, stats text, recorder summaries, issue
 * banners, debrief and replay sheets opened through remembered toggle states, session cards, and a
 * done button. Variant 1 draws a text button that starts a RecordingStartAction. Variant 2
 * forwards a JoinState and eight callbacks to AuthTokenStore.JoinContent. Variant 3 draws the
 * fleet relay card: a switch, a status line, two action buttons and, while no hotspot is on,
 * network name and key fields. Each constructor stores its arguments in the same nine untyped
 * fields, and invoke casts them back by variant, so a field's meaning depends on which constructor
 * built the object.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import java.io.Serializable;
import java.util.Map;

import app.capture2.BoatIds;

import app.mesh.UiActionTask;

import app.push.ActionLambda;

import app.capture.RelayStatus;

import app.ui2.ActionButtons;
import app.ui2.AuthTokenStore;
import app.ui2.LayerStyles;
import app.ui2.RecordingStartAction;

import app.race2.ArmCoachScreen;
import app.race2.IssueBannersKt;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.LocalSession;
import app.race2.SailRecorder;
import app.race2.NavigateLambda;
import app.race2.TextDefaults;
import app.race2.PreferenceSaver;
import app.race2.FlagSetterLambda;
import app.race2.ThemeTokens;

import app.capture3.ButtonComposables;
import app.capture3.g5_2;
import w1.m3_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import oa.m_2;

import na.q_2;

import lb.a0_2;

import bb.a_2;
import bb.e_2;

import cb.i_2;
import cb.j;

import h2.b_2;
import h2.g_2;
import k1.x0_2;
import k1.y0_2;
import k1.f_2;

import lt.velroren.app.screens.OnboardingScreenKt;

import e3.a1_2;
import e3.i0_2;

import bb.a_2;
import bb.e_2;
import g3.ComposeUiNode;

import h3.l0_2;

import app.survey2.l_2;

import z1.n_2;
import z1.k_2;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.r0_2;
import runtime.NeverEqualPolicy;
import runtime.RuntimeUtils;
import z1.n1_2;
import z1.z1_2;

import p1.d_2;
import l2.o_2;

import app.dispatch.AppUtils;

    /**
     * Every field is final and set once by a constructor, so the same instance can be invoked on
     * every recomposition and keeps reading the same states and callbacks. Anything that changes
     * between compositions must come from the state objects it holds, not from the fields
     * themselves.
     */
    public final class SailContent extends j implements e_2 {
        /**
         * Picks the branch in invoke. The constructor at 600 sets 0, the one at 629 sets 1 and the
         * one at 102 sets 2. The constructor at 614 sets 3, which no case names, so it reaches the
         * default branch.
         */
        public final int variant;
        /**
         * Holds the JoinState in variant 2. In variants 0, 1 and 3 it holds a String: the first
         * stats-text argument in variant 0, and the label passed on to RecordingStartAction or
         * PreferenceSaver in the others.
         */
        public final Serializable label;
        /**
         * Holds the first callback in variant 2 and the done callback in variant 0. In variant 1
         * it holds the stateC argument, and in variant 3 the stateD state that the second relay
         * button acts on.
         */
        public final java.lang.Object stats;
        /**
         * Holds a String in variants 0 and 1, the SharedPreferences in variant 3, and the second
         * callback in variant 2.
         */
        public final java.lang.Object token;
        /**
         * Holds a String in variants 0 and 1, the relay status state in variant 3, and the third
         * callback in variant 2.
         */
        public final java.lang.Object subtitle;
        public final java.lang.Object detail;
        public final java.lang.Object footer;
        public final java.lang.Object stats2;
        /**
         * Holds the Android Context in variants 0, 1 and 3, which is used to load sessions, label
         * boats and build actions; in variant 2 it holds the eighth callback.
         */
        public final java.lang.Object appContext;
        /**
         * Holds the last JoinContent argument in variant 2. In variant 0 it holds the state handed
         * to the done action, and in variants 1 and 3 it holds the state that gates the button or
         * the relay details.
         */
        public final java.lang.Object content;

        /**
         * Builds the variant that only forwards. The state goes into label and the eight callbacks
         * go into the other fields in argument order, which is the same order invoke passes them
         * to JoinContent.
         */
        public SailContent(JoinState state, a_2 onClick, a_2 onA, a_2 onB, a_2 onC, a_2 onD, a_2 onE, a_2 onF, e_2 onG, int arity) {
            super(2);
            this.variant = 2;
            this.label = state;
            this.stats = onClick;
            this.token = onA;
            this.subtitle = onB;
            this.detail = onC;
            this.footer = onD;
            this.stats2 = onE;
            this.appContext = onF;
            this.content = onG;
        }

        /**
         * Each case casts the fields back to the types its constructor stored, so a field holding
         * the wrong type fails with a ClassCastException on the first composition. Every case ends
         * by returning the same INSTANCE object.
         */
        @Override
        public final java.lang.Object invoke(Object o, Object o1) {
            switch (this.variant) {
                case 0:
                    {
                    // Passed as the policy to both mutableStateOf calls below, which create the
                    // debrief and replay toggles.
                    NeverEqualPolicy neverEqual = NeverEqualPolicy.INSTANCE;
                    n_2 composer = (n_2) o;
                    int intValue = ((Number) o1).intValue();
                    // The sentinel that rememberedValue returns for a slot nothing has been stored
                    // in yet. Each remember block compares against it so its object is created
                    // only on the first pass.
                    NeverEqualPolicy empty = k_2.EMPTY;
                    // When the flag mask test holds and the composer reports it may skip, the body
                    // is skipped and the earlier output stays in place.
                    if ((intValue & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        l2.l_2 companion = l2.l_2.INSTANCE;
                        o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, 20);
                        f_2 spacing = k1.i_2.spacedBy(8);
                        // The casts follow the constructor at 600: four display strings, the stats
                        // map, the footer string, the Context, the done callback and a state.
                        java.lang.String label1 = (java.lang.String) label;
                        java.lang.String token1 = (java.lang.String) token;
                        java.lang.String subtitle1 = (java.lang.String) subtitle;
                        java.lang.String detail1 = (java.lang.String) detail;
                        java.util.Map stats1 = (java.util.Map) stats2;
                        java.lang.String footer1 = (java.lang.String) footer;
                        android.content.Context context = (android.content.Context) appContext;
                        a_2 onClick1 = (a_2) stats;
                        r0_2 contentState = (r0_2) content;
                        // Each startReplaceableGroup and startReusableNode opened here must be
                        // matched by an end later in the branch. A new early return or an
                        // unbalanced conditional group would corrupt the composer's slot table.
                        composer.startReplaceableGroup(-483455358);
                        i0_2 measurePolicy = k1.q_2.columnMeasurePolicy(spacing, l2.b_2.START, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = composer.compoundKeyHash;
                        b1_2 localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.COMPANION.getClass();
                        a_2 nodeFactory = g3.i_2.CONSTRUCTOR;
                        b_2 composable = a1_2.materializerOf(modifier);
                        composer.startReusableNode();
                        // A new layout node is created only while the composer is inserting. On
                        // later passes the existing node is reused and only its properties are
                        // refreshed below.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.update(g3.i_2.SET_MEASURE_POLICY, measurePolicy, composer);
                        RuntimeUtils.update(g3.i_2.SET_LOCALS, localMap, composer);
                        e_2 setter = g3.i_2.SET_KEY_HASH;
                        // The key hash is written when the node is new or when the remembered hash
                        // differs from the current one, so an unchanged node is not updated on
                        // every pass.
                        if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setter);
                        }
                        org.maplibre.geojson.a_2.z(0, composable, new n1_2(composer), composer, 2058660585);
                        java.lang.String joinTitle = l_2.stringResource(R.string.join_nice_sail, composer);
                        CompositionLocal localTackColors = j6_2.LOCAL;
                        o3.a0_2 titleStyle = ((h6_2) composer.consume(localTackColors)).titleLarge;
                        g6_2.Text(joinTitle, null, TextDefaults.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        // The four strings are passed in the order label, token, subtitle, detail,
                        // which is the order the join_celebrate_stats resource receives them as
                        // format arguments.
                        java.lang.String statsText = l_2.stringResource(R.string.join_celebrate_stats, new java.lang.Object[]{label1, token1, subtitle1, detail1}, composer);
                        o3.a0_2 statsStyle = ((h6_2) composer.consume(localTackColors)).bodyLarge;
                        g6_2.Text(statsText, null, TextDefaults.primaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 65530);
                        java.lang.String savedNote = l_2.stringResource(R.string.solo_saved_note, composer);
                        o3.a0_2 noteStyle = ((h6_2) composer.consume(localTackColors)).bodyMedium;
                        g6_2.Text(savedNote, null, TextDefaults.noteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                        // Keyed on the stats map: the summary is read again only when the composer
                        // sees a changed map, otherwise the remembered string is reused. The map's
                        // contents are never read here; it serves only as the key.
                        composer.startReplaceableGroup(1626425021);
                        boolean changed1 = composer.changed(stats1);
                        java.lang.Object value1 = composer.rememberedValue();
                        if (changed1 || value1 == empty) {
                            SailRecorder instance = SailRecorder.INSTANCE;
                            // Reads the static summary field of SailRecorder, not anything derived
                            // from the map passed in.
                            value1 = SailRecorder.summary;
                            composer.updateRememberedValue(value1);
                        }
                        java.lang.String line1 = (java.lang.String) value1;
                        composer.end(false);
                        AuthTokenStore.SummaryLine(0, 2, line1, composer, false);
                        composer.startReplaceableGroup(1626429181);
                        boolean changed2 = composer.changed(stats1);
                        java.lang.Object value2 = composer.rememberedValue();
                        if (changed2 || value2 == empty) {
                            // Reads the same SailRecorder.summary field as the block above, this
                            // time for the SummaryNote line.
                            SailRecorder instance = SailRecorder.INSTANCE;
                            value2 = SailRecorder.summary;
                            composer.updateRememberedValue(value2);
                        }
                        java.lang.String line2 = (java.lang.String) value2;
                        composer.end(false);
                        AuthTokenStore.SummaryNote(0, 2, line2, composer, false);
                        composer.startReplaceableGroup(1626432494);
                        // An empty footer produces no Text. The group around it is still opened
                        // and closed, so the slot layout stays the same whether or not the footer
                        // shows.
                        if (footer1.length() > 0) {
                            o3.a0_2 footerStyle = ((h6_2) composer.consume(localTackColors)).bodySmall;
                            g6_2.Text(footer1, null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530);
                        }
                        composer.end(false);
                        composer.startReplaceableGroup(1626442458);
                        boolean changed4 = composer.changed(stats1);
                        java.lang.Object value4 = composer.rememberedValue();
                        // Re-reads SailRecorder.entries whenever the stats map changes, and the
                        // resulting list feeds IssueBanners.
                        if (changed4 || value4 == empty) {
                            SailRecorder instance = SailRecorder.INSTANCE;
                            value4 = SailRecorder.entries;
                            composer.updateRememberedValue(value4);
                        }
                        java.util.List list = (java.util.List) value4;
                        composer.end(false);
                        IssueBannersKt.IssueBanners(list, composer, 8);
                        // Resolved before the debrief state so it can serve as the sheet title
                        // when the stored session has a blank title.
                        String myTitle = l_2.stringResource(R.string.join_my_sail, composer);
                        composer.startReplaceableGroup(1626454284);
                        java.lang.Object value6 = composer.rememberedValue();
                        // The debrief toggle starts false and is created once, so it survives
                        // recompositions and is shared by the open action, the close action and
                        // the headline action further down.
                        if (value6 == empty) {
                            value6 = RuntimeUtils.mutableStateOf(Boolean.FALSE, neverEqual);
                            composer.updateRememberedValue(value6);
                        }
                        r0_2 debriefState = (r0_2) value6;
                        composer.end(false);
                        java.lang.String debriefLabel = l_2.stringResource(R.string.join_my_debrief, composer);
                        o_2 debriefModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_my_debrief_solo", composer, 1626459426);
                        java.lang.Object value7 = composer.rememberedValue();
                        // The action captures only the remembered state object, which never
                        // changes, so it needs no key and is built once.
                        if (value7 == empty) {
                            value7 = new StateSetterAction(debriefState, 0);
                            composer.updateRememberedValue(value7);
                        }
                        a_2 debriefAction = (a_2) value7;
                        composer.end(false);
                        ActionButtons.WideButton(debriefLabel, debriefModifier, debriefAction, composer, 432, 0);
                        composer.startReplaceableGroup(1626460985);
                        // The sheet is composed only while the toggle reads true, and it
                        // disappears on the next pass after something sets it back.
                        if (((Boolean) debriefState.getValue()).booleanValue()) {
                            // Takes the first session from loadSessions, and an empty result gives
                            // null. In that case the toggle stays true but nothing is drawn.
                            LocalSession session = (LocalSession) m_2.firstOrNull(ArmCoachScreen.loadSessions(context));
                            if (session != null) {
                                // Falls back to fallbackItems when items is empty. For example, a
                                // session with no items but three fallback items shows those
                                // three.
                                java.util.List list1 = !session.items.isEmpty() ? session.items : session.fallbackItems;
                                String str3 = session.title;
                                // A blank title such as "   " is replaced by the join_my_sail
                                // string resolved earlier.
                                String stringFor = kb.j.isBlank(str3) ? myTitle : str3;
                                composer.startReplaceableGroup(1821209026);
                                java.lang.Object value8 = composer.rememberedValue();
                                if (value8 == empty) {
                                    // A separate remembered action on the same toggle, passed to
                                    // DebriefSheet as its last callback.
                                    value8 = new StateSetterAction(debriefState, 1);
                                    composer.updateRememberedValue(value8);
                                }
                                a_2 listAction = (a_2) value8;
                                composer.end(false);
                                PrefsStore.DebriefSheet(list1, stringFor, null, null, null, listAction, composer, 196616, 28);
                            }
                        }
                        java.lang.Object value8b = android.support.v4.media.session.a_2.g(1626474316, composer, false);
                        // The replay toggle also starts false and is created once. The headline
                        // action below receives it along with the debrief toggle.
                        if (value8b == empty) {
                            value8b = RuntimeUtils.mutableStateOf(Boolean.FALSE, neverEqual);
                            composer.updateRememberedValue(value8b);
                        }
                        r0_2 replayState = (r0_2) value8b;
                        composer.end(false);
                        composer.startReplaceableGroup(1626476416);
                        // Loads the latest session directly on every composition of this column
                        // rather than remembering it, so the replay button reflects whatever is
                        // stored at that moment.
                        LocalSession session2 = ArmCoachScreen.loadLatestSession(context);
                        if (session2 != null) {
                            String sessionId = session2.replayId;
                            // A session whose replayId is null or blank hides the replay button
                            // and its viewer entirely.
                            if (sessionId != null && !kb.j.isBlank(sessionId)) {
                                java.lang.String replayTitle = l_2.stringResource(R.string.join_replay_3d, composer);
                                o_2 replayModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_replay_3d_solo", composer, 1626482139);
                                java.lang.Object value9 = composer.rememberedValue();
                                if (value9 == empty) {
                                    value9 = new StateSetterAction(replayState, 2);
                                    composer.updateRememberedValue(value9);
                                }
                                a_2 replayAction = (a_2) value9;
                                composer.end(false);
                                ActionButtons.WideButton(replayTitle, replayModifier, replayAction, composer, 432, 0);
                                if (((Boolean) replayState.getValue()).booleanValue()) {
                                    // The session is loaded again while the viewer is open. If the
                                    // newest one no longer has a usable replay id, the viewer is
                                    // dropped even though the toggle is still true.
                                    LocalSession session3 = ArmCoachScreen.loadLatestSession(context);
                                    if (session3 == null || kb.j.isBlank(session3.replayId)) {
                                        session3 = null;
                                    }
                                    if (session3 != null) {
                                        String sessionId3 = session3.replayId;
                                        BoatIds boatIds = BoatIds.INSTANCE;
                                        // Turns the session's boatId into display text with the
                                        // Context, and the result is passed to the viewer beside
                                        // the replay id.
                                        String boatLabel = BoatIds.labelFor(context, session3.boatId);
                                        composer.startReplaceableGroup(1821231131);
                                        java.lang.Object value10 = composer.rememberedValue();
                                        if (value10 == empty) {
                                            value10 = new StateSetterAction(replayState, 3);
                                            composer.updateRememberedValue(value10);
                                        }
                                        a_2 boatAction = (a_2) value10;
                                        composer.end(false);
                                        OnboardingScreenKt.ReplayViewer(sessionId3, boatLabel, null, null, null, boatAction, composer, 196608, 28);
                                    }
                                }
                            }
                        }
                        composer.end(false);
                        // The share action is built as a new UiActionTask on each composition,
                        // with the Context and the integer 5.
                        ActionButtons.WideButton(l_2.stringResource(R.string.join_share_sail, composer), l0_2.testTag(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_share_sail_solo"), new UiActionTask(context, 5), composer, 48, 0);
                        composer.startReplaceableGroup(1626501971);
                        boolean changed5 = composer.changed(stats1);
                        java.lang.Object value9b = composer.rememberedValue();
                        // Remembered latest session, reloaded only when the stats map changes. The
                        // card therefore shows the session current at the last map change, and it
                        // may be null.
                        if (changed5 || value9b == empty) {
                            value9b = ArmCoachScreen.loadLatestSession(context);
                            composer.updateRememberedValue(value9b);
                        }
                        LocalSession session4 = (LocalSession) value9b;
                        composer.end(false);
                        AuthTokenStore.SessionStatsCard(session4, composer, 8);
                        composer.startReplaceableGroup(1626503000);
                        // The sail's headline (best 10 s, turns) opens its replay when it has one, else its debrief.
                        if (session4 != null) {
                            app.race2.Summary sum = app.race2.SailSummaryCodec.summarize(session4);
                            // A null or blank replayId becomes the empty string, and the session
                            // id goes in unchanged. The Headline takes best10Kn, or 0.0 when that
                            // is null, the turn count and null.
                            app.race2.Debrief debrief = new app.race2.Debrief(session4.replayId == null || kb.j.isBlank(session4.replayId) ? "" : session4.replayId,
                                    session4.id, new app.race2.Headline(sum.best10Kn != null ? sum.best10Kn : 0.0, sum.turns, null));
                            // Builds the button text from two resources joined by " · ". For
                            // example, best10Kn 6.84 with 14 turns gives "<best10 label> 6.8 kn ·
                            // <turns label> 14". The number is formatted in the default locale, so
                            // the decimal mark can be a comma.
                            ActionButtons.WideButton(l_2.stringResource(R.string.last_deb_best10, composer) + " " + String.format("%.1f kn", debrief.head.topKn) + " · "
                                    + l_2.stringResource(R.string.last_deb_turns, composer) + " " + debrief.head.turns,
                                    l0_2.testTag(companion, "btn_debrief_headline"), new app.sos.dispatch.DispatchLambda(debrief, replayState, debriefState, 17), composer, 48, 0);
                        }
                        composer.end(false);
                        composer.startReplaceableGroup(1626504755);
                        boolean changed6 = composer.changed(stats1);
                        java.lang.Object value10b = composer.rememberedValue();
                        // Keyed on the stats map in the same way as the stats card, but this slot
                        // is separate, so SessionDetailCard gets its own load of the latest
                        // session.
                        if (changed6 || value10b == empty) {
                            value10b = ArmCoachScreen.loadLatestSession(context);
                            composer.updateRememberedValue(value10b);
                        }
                        LocalSession session5 = (LocalSession) value10b;
                        composer.end(false);
                        AuthTokenStore.SessionDetailCard(session5, composer, 8);
                        // Both buttons pass a fixed SensorCommand constant as their action instead
                        // of a remembered lambda.
                        ActionButtons.WideButton(l_2.stringResource(R.string.sd_open_sail, composer), l0_2.testTag(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_open_sail_solo"), SensorCommand.SHARE_LOG_RETRY, composer, 432, 0);
                        ActionButtons.WideButton(l_2.stringResource(R.string.join_upload_detail, composer), l0_2.testTag(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_upload_detail_solo"), SensorCommand.CLEAR_LOG_RETRY, composer, 432, 0);
                        String str2 = l_2.stringResource(R.string.join_done, composer);
                        o_2 doneModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                        composer.startReplaceableGroup(1626528484);
                        boolean changed7 = composer.changed(onClick1);
                        java.lang.Object value11 = composer.rememberedValue();
                        // The done action is rebuilt only when the callback changes. The captured
                        // state is not a key, so a different state object with the same callback
                        // keeps the old action.
                        if (changed7 || value11 == empty) {
                            value11 = new ActionLambda(onClick1, contentState, 4);
                            composer.updateRememberedValue(value11);
                        }
                        a_2 doneAction = (a_2) value11;
                        composer.end(false);
                        // The 4 in the last argument is a bit flag for the button's defaulted
                        // parameters; its meaning is fixed by PrimaryButton.
                        ActionButtons.PrimaryButton(str2, doneModifier, false, doneAction, composer, 48, 4);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return q_2.INSTANCE;
                    }
                case 1:
                    {
                    n_2 composer = (n_2) o;
                    // Uses the same skip rule as the other branches, so an unchanged pass keeps
                    // the previous button.
                    if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The button's third argument is the negation of the state held in
                        // content, so it is true exactly while that state holds false.
                        boolean show = !((Boolean) ((r0_2) content).getValue()).booleanValue();
                        o_2 modifier = l0_2.testTag(l2.l_2.INSTANCE, "pair_show");
                        // The action receives all nine fields plus the integer 1 in its own order:
                        // label, token, detail, footer, the stats2 scope, content, stats,
                        // appContext, then subtitle.
                        ButtonComposables.TextButton(new RecordingStartAction((java.lang.String) label, (java.lang.String) token, (r0_2) detail, (r0_2) footer, (a0_2) stats2, (r0_2) content, (r0_2) stats, (android.content.Context) appContext, (java.lang.String) subtitle, 1), modifier, show, null, null, null, null, LayerStyles.pairButtonContent, composer, 805306416, 504);
                    }
                    return q_2.INSTANCE;
                    }
                case 2:
                    {
                    // There is no skip check here, so JoinContent is called on every invocation.
                    // The flag argument is cast only, which throws if it is not a Number.
                    n_2 composer = (n_2) o;
                    ((Number) o1).intValue();
                    // Passes the nine stored fields in the order the constructor at 102 received
                    // them.
                    AuthTokenStore.JoinContent((JoinState) label, (a_2) stats, (a_2) token, (a_2) subtitle, (a_2) detail, (a_2) footer, (a_2) stats2, (a_2) appContext, (e_2) content, composer, RuntimeUtils.updateChangedFlags(115043761));
                    return q_2.INSTANCE;
                    }
                default:
                    {
                    n_2 composer = (n_2) o;
                    int intValue = ((Number) o1).intValue();
                    // Passed as the last-but-one argument to each invokeContent call in this
                    // branch.
                    Integer zero = 0;
                    if ((intValue & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        l2.l_2 companion = l2.l_2.INSTANCE;
                        o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, 16);
                        r0_2 showState = (r0_2) content;
                        // The casts follow the constructor at 614. The field names here do not
                        // match the roles: for example, token carries the preferences and stats
                        // carries the last state.
                        android.content.SharedPreferences preferences = (android.content.SharedPreferences) token;
                        android.content.Context context = (android.content.Context) appContext;
                        java.lang.String label1 = (java.lang.String) label;
                        z1_2 stateStatus = (z1_2) subtitle;
                        r0_2 stateA1 = (r0_2) detail;
                        r0_2 stateB1 = (r0_2) footer;
                        r0_2 stateC1 = (r0_2) stats2;
                        r0_2 stateD1 = (r0_2) stats;
                        // The outer column stacks, top to bottom, the header row and then, while
                        // the switch is on, the relay details.
                        composer.startReplaceableGroup(-483455358);
                        k1.b_2 arrangement = k1.i_2.TOP;
                        l2.e_2 alignment = l2.b_2.START;
                        i0_2 measurePolicy = k1.q_2.columnMeasurePolicy(arrangement, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = composer.compoundKeyHash;
                        b1_2 localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.COMPANION.getClass();
                        a_2 nodeFactory = g3.i_2.CONSTRUCTOR;
                        b_2 composable = a1_2.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        e_2 setMeasure = g3.i_2.SET_MEASURE_POLICY;
                        RuntimeUtils.update(setMeasure, measurePolicy, composer);
                        e_2 setDensity = g3.i_2.SET_LOCALS;
                        RuntimeUtils.update(setDensity, localMap, composer);
                        e_2 setter = g3.i_2.SET_KEY_HASH;
                        if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setter);
                        }
                        ComposeUtil.invokeContent(composer, composable, composer, zero, 2058660585);
                        // The header row centres its children vertically, so the text column and
                        // the switch line up on one axis.
                        l2.f_2 verticalAlignment = l2.b_2.CENTER_VERTICALLY;
                        composer.startReplaceableGroup(693286680);
                        i0_2 rowPolicy = x0_2.rowMeasurePolicy(k1.i_2.START, verticalAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int key1 = composer.compoundKeyHash;
                        b1_2 localMap2 = composer.getCurrentCompositionLocalMap();
                        b_2 composable2 = a1_2.materializerOf(companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.update(setMeasure, rowPolicy, composer);
                        RuntimeUtils.update(setDensity, localMap2, composer);
                        if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), key1)) {
                            android.support.v4.media.session.a_2.y(key1, composer, key1, setter);
                        }
                        ComposeUtil.invokeContent(composer, composable2, composer, zero, 2058660585);
                        y0_2 buttonScope = y0_2.INSTANCE;
                        // weight(1.0f, true) gives the inner text column the row's leftover width,
                        // leaving the switch at its own size at the row's end.
                        o_2 weighted = buttonScope.weight(1.0f, true);
                        composer.startReplaceableGroup(-483455358);
                        i0_2 measurePolicy2 = k1.q_2.columnMeasurePolicy(arrangement, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = composer.compoundKeyHash;
                        b1_2 localMap3 = composer.getCurrentCompositionLocalMap();
                        b_2 composable3 = a1_2.materializerOf(weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.update(setMeasure, measurePolicy2, composer);
                        RuntimeUtils.update(setDensity, localMap3, composer);
                        if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash3, composer, compoundKeyHash3, setter);
                        }
                        ComposeUtil.invokeContent(composer, composable3, composer, zero, 2058660585);
                        String relayTitle = l_2.stringResource(R.string.app_fleet_relay, composer);
                        CompositionLocal localTackColors = j6_2.LOCAL;
                        o3.a0_2 relayStyle = ((h6_2) composer.consume(localTackColors)).titleMedium;
                        g6_2.Text(relayTitle, null, TextDefaults.primaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, relayStyle, composer, 0, 0, 65530);
                        String relaySub = l_2.stringResource(R.string.app_fleet_relay_sub, composer);
                        o3.a0_2 relaySubStyle = ((h6_2) composer.consume(localTackColors)).bodySmall;
                        g6_2.Text(relaySub, null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, relaySubStyle, composer, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // The switch is checked from the show state, and its change callback is a
                        // PreferenceSaver holding the preferences, Context, label and that same
                        // state.
                        g5_2.Switch(((Boolean) showState.getValue()).booleanValue(), new PreferenceSaver(preferences, context, label1, showState), null, false, null, null, composer, 0, 124);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        composer.startReplaceableGroup(1114578956);
                        // The status line, buttons and network fields are composed only while the
                        // show state is true. Turning it off removes them all on the next pass.
                        if (((Boolean) showState.getValue()).booleanValue()) {
                            float gap8 = 8;
                            AppUtils.spacer(androidx.compose.foundation.layout.d_2.g(companion, gap8), composer);
                            String hotspotLabel;
                            // The hotspot label is named only when hotspotOn is true and
                            // hotspotName is non-null. A hotspot that is off but still has a name
                            // uses app_hotspot_none.
                            if (((RelayStatus) stateStatus.getValue()).hotspotOn && ((RelayStatus) stateStatus.getValue()).hotspotName != null) {
                                composer.startReplaceableGroup(1114581517);
                                String hotspotName = ((RelayStatus) stateStatus.getValue()).hotspotName;
                                hotspotLabel = l_2.stringResource(R.string.app_hotspot_named, new Object[]{hotspotName == null ? "" : hotspotName}, composer);
                                composer.end(false);
                            } else {
                                hotspotLabel = org.maplibre.geojson.a_2.s(composer, 1114584253, R.string.app_hotspot_none, composer, false);
                            }
                            String statusText;
                            // When active with, say, 2 peers, 15 forwarded and 0 errors,
                            // app_relay_on gets the hotspot label, 2 and 15. With 3 errors,
                            // app_relay_on_err gets those three values plus 3.
                            if (((RelayStatus) stateStatus.getValue()).active) {
                                composer.startReplaceableGroup(192497322);
                                if (((RelayStatus) stateStatus.getValue()).errorCount > 0L) {
                                    composer.startReplaceableGroup(1114589741);
                                    statusText = l_2.stringResource(R.string.app_relay_on_err,
                                            new Object[]{hotspotLabel, ((RelayStatus) stateStatus.getValue()).peerCount, ((RelayStatus) stateStatus.getValue()).forwardedCount,
                                            ((RelayStatus) stateStatus.getValue()).errorCount}, composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1114593527);
                                    statusText = l_2.stringResource(R.string.app_relay_on,
                                            new Object[]{hotspotLabel, ((RelayStatus) stateStatus.getValue()).peerCount, ((RelayStatus) stateStatus.getValue()).forwardedCount},
                                            composer);
                                    composer.end(false);
                                }
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(192754839);
                                // When inactive, the status shows the relay's own message. If the
                                // message is null, the app_relay_starting string is used instead.
                                statusText = ((RelayStatus) stateStatus.getValue()).message;
                                if (statusText == null) {
                                    statusText = l_2.stringResource(R.string.app_relay_starting, composer);
                                }
                                composer.end(false);
                            }
                            o3.a0_2 statusStyle = ((h6_2) composer.consume(localTackColors)).labelSmall;
                            // Accent colour marks an active relay, and any other state uses the
                            // secondary colour.
                            g6_2.Text(statusText, null, ((RelayStatus) stateStatus.getValue()).active ? TextDefaults.accentColor() : TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                            float gap10 = 10;
                            AppUtils.spacer(androidx.compose.foundation.layout.d_2.g(companion, gap10), composer);
                            f_2 spacing8 = k1.i_2.spacedBy(gap8);
                            composer.startReplaceableGroup(693286680);
                            l2.f_2 verticalAlignment3 = l2.b_2.TOP;
                            // The two action buttons sit in a top-aligned row spaced by the same 8
                            // as the gap above.
                            i0_2 rowPolicy5 = x0_2.rowMeasurePolicy(spacing8, verticalAlignment3, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int compoundKeyHash9 = composer.compoundKeyHash;
                            b1_2 localMap7 = composer.getCurrentCompositionLocalMap();
                            b_2 composable9 = a1_2.materializerOf(companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeUtils.update(setMeasure, rowPolicy5, composer);
                            RuntimeUtils.update(setDensity, localMap7, composer);
                            if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), compoundKeyHash9)) {
                                android.support.v4.media.session.a_2.y(compoundKeyHash9, composer, compoundKeyHash9, setter);
                            }
                            ComposeUtil.invokeContent(composer, composable9, composer, zero, 2058660585);
                            composer.startReplaceableGroup(-400088700);
                            java.lang.Object value5 = composer.rememberedValue();
                            NeverEqualPolicy empty = k_2.EMPTY;
                            // The first button's action is built once around the stateA state,
                            // with the integer 29.
                            if (value5 == empty) {
                                value5 = new NavigateLambda(stateA1, 29);
                                composer.updateRememberedValue(value5);
                            }
                            a_2 action4 = (a_2) value5;
                            composer.end(false);
                            String hotspotKey;
                            boolean enabled;
                            // Without a known hotspot key, both entered network fields must be filled in.
                            if (((RelayStatus) stateStatus.getValue()).hotspotName == null || (hotspotKey = ((RelayStatus) stateStatus.getValue()).hotspotKey) == null
                                    || kb.j.isBlank(hotspotKey)) {
                                String value = (String) stateB1.getValue();
                                if (!kb.j.isBlank(value)) {
                                    String value1 = (String) stateC1.getValue();
                                    if (!kb.j.isBlank(value1)) {
                                        enabled = true;
                                    } else {
                                        enabled = false;
                                    }
                                } else {
                                    enabled = false;
                                }
                            } else {
                                // For example, a hotspot named "Dock" with key "k1" enables the
                                // button at once. The same hotspot with a blank key falls back to
                                // the fields, so "Marina" and "pass" enable it while "Marina" and
                                // "" do not.
                                enabled = true;
                            }
                            ButtonComposables.Button(action4, null, enabled, null, null, null, null, null, ThemeTokens.connectButtonContent, composer, 805306374, 506);
                            composer.startReplaceableGroup(-400081145);
                            java.lang.Object value6 = composer.rememberedValue();
                            if (value6 == empty) {
                                // The second button's action is built once around the stateD state
                                // with 0.
                                value6 = new FlagSetterLambda(stateD1, 0);
                                composer.updateRememberedValue(value6);
                            }
                            a_2 action5 = (a_2) value6;
                            composer.end(false);
                            // The second button is enabled only while the status lists at least
                            // one peer. Its content lambda receives the status state so it can
                            // read the current values.
                            ButtonComposables.Button(action5, null, !((RelayStatus) stateStatus.getValue()).peers.isEmpty(), null, null, null, null, null, g_2.composableLambda(composer, -1354829937, new app.ui.layout.ComposableLambda(10, stateStatus)), composer, 805306374, 506);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            // The network name and key fields appear only while the status reports
                            // no hotspot, which is also the case where the enable rule above
                            // depends on them.
                            if (!((RelayStatus) stateStatus.getValue()).hotspotOn) {
                                AppUtils.spacer(androidx.compose.foundation.layout.d_2.g(companion, gap10), composer);
                                f_2 spacing9 = k1.i_2.spacedBy(gap8);
                                composer.startReplaceableGroup(693286680);
                                i0_2 rowPolicy6 = x0_2.rowMeasurePolicy(spacing9, verticalAlignment3, composer);
                                composer.startReplaceableGroup(-1323940314);
                                int compoundKeyHash10 = composer.compoundKeyHash;
                                b1_2 localMap8 = composer.getCurrentCompositionLocalMap();
                                b_2 composable10 = a1_2.materializerOf(companion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                RuntimeUtils.update(setMeasure, rowPolicy6, composer);
                                RuntimeUtils.update(setDensity, localMap8, composer);
                                if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), compoundKeyHash10)) {
                                    android.support.v4.media.session.a_2.y(compoundKeyHash10, composer, compoundKeyHash10, setter);
                                }
                                ComposeUtil.invokeContent(composer, composable10, composer, zero, 2058660585);
                                String networkName = (String) stateB1.getValue();
                                float corner12 = 12;
                                d_2 shape1 = p1.e_2.roundedCorner(corner12);
                                o_2 fieldModifier1 = buttonScope.weight(1.0f, true);
                                // The field shows stateB's text, and its change callback is a
                                // SettingsSaver holding the preferences, that same state and 27.
                                // Both fields take weight 1, so they split the row evenly.
                                m3_2.OutlinedTextField(networkName, new SettingsSaver(preferences, stateB1, 27), fieldModifier1, false, false, null, ThemeTokens.networkNameLabel,
                                        null, null, false, null, null, null, true, 0, 0, null, shape1, null, composer, 1572864,
                                        12582912, 6160312);
                                String networkKey = (String) stateC1.getValue();
                                d_2 shape2 = p1.e_2.roundedCorner(corner12);
                                o_2 fieldModifier2 = buttonScope.weight(1.0f, true);
                                // Mirrors the name field for stateC, using 28 to tell its
                                // SettingsSaver apart from the name field's 27.
                                m3_2.OutlinedTextField(networkKey, new SettingsSaver(preferences, stateC1, 28), fieldModifier2, false, false, null, ThemeTokens.networkKeyLabel,
                                        null, null, false, null, null, null, true, 0, 0, null, shape2, null, composer, 1572864,
                                        12582912, 6160312);
                                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            }
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.end(false);
                    }
                    return q_2.INSTANCE;
                    }
            }
        }

        /**
         * Builds the end-of-sail variant. The four strings feed the stats text, the map only keys
         * the remembered reads, and the footer is shown only when non-empty.
         */
        public SailContent(String label, String token, String subtitle, String detail, Map stats, String footer, Context context, a_2 onDone, r0_2 state) {
            super(2);
            this.variant = 0;
            this.label = label;
            this.token = token;
            this.subtitle = subtitle;
            this.detail = detail;
            this.stats2 = stats;
            this.footer = footer;
            this.appContext = context;
            this.stats = onDone;
            this.content = state;
        }

        /**
         * Builds the relay-card variant. The show state gates the details, the status state drives
         * the texts and buttons, and stateB and stateC back the two text fields.
         */
        public SailContent(r0_2 showState, SharedPreferences preferences, Context context, String label, r0_2 statusState, r0_2 stateA,
                r0_2 stateB, r0_2 stateC, r0_2 stateD) {
            super(2);
            this.variant = 3;
            this.content = showState;
            this.token = preferences;
            this.appContext = context;
            this.label = label;
            this.subtitle = statusState;
            this.detail = stateA;
            this.footer = stateB;
            this.stats2 = stateC;
            this.stats = stateD;
        }

        /**
         * Builds the single-button variant. Every argument is handed on to RecordingStartAction,
         * and the show state also decides whether the button is enabled.
         */
        public SailContent(r0_2 showState, String label, String token, r0_2 stateA, r0_2 stateB, a0_2 scope, r0_2 stateC, Context context,
                String subtitle) {
            super(2);
            this.variant = 1;
            this.content = showState;
            this.label = label;
            this.token = token;
            this.detail = stateA;
            this.footer = stateB;
            this.stats2 = scope;
            this.stats = stateC;
            this.appContext = context;
            this.subtitle = subtitle;
        }
    }
