package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import java.io.Serializable;
import java.util.Map;

import app.capture2.BoatIds;

import app.mesh.UiActionTask;

import app.push.ActionLambda;

import app.capture.Status2;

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
import app.capture3.ComposeUtilBridge;
import app.capture3.TextFields;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.capture3.LocalTackColors;

import collections.CollectionUtils;

import core.Unit;

import coroutines.AppScope;

import functions.Function0;
import functions.Function2;

import jvm.Checks;
import jvm.LambdaBase;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.RowPolicies;
import layout.RowScope;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import lt.velroren.app.screens.OnboardingScreenKt;

import measure.ContentLambda;
import measure.Materializer;
import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import platform.TestTags;

import res.StringResources;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NeverEqualPolicy;
import runtime.RuntimeUtils;
import runtime.SkippableUpdater;
import runtime.State;

import shape.CardShape;
import shape.Shapes;

import strings.StringUtils;

import text.TextStyle;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import app.dispatch.AppUtils;

    /**
     * Single Function2 whose behaviour is picked by variant, which only the constructors set. The
     * same ten fields hold different types per variant, so each branch of invoke casts them back
     * by position. Building with one constructor and expecting another branch's layout fails with
     * ClassCastException on the first cast.
     */
    public final class SailContent extends LambdaBase implements Function2 {
        public final int variant;
        public final Serializable label;
        public final java.lang.Object stats;
        public final java.lang.Object token;
        public final java.lang.Object subtitle;
        public final java.lang.Object detail;
        public final java.lang.Object footer;
        public final java.lang.Object stats2;
        public final java.lang.Object appContext;
        public final java.lang.Object content;

        /**
         * Variant 2. The arity argument is ignored, and the fields keep their parameter order:
         * stats is onClick, token through appContext are onA to onF, and content is onG.
         */
        public SailContent(JoinState state, Function0 onClick, Function0 onA, Function0 onB, Function0 onC, Function0 onD, Function0 onE, Function0 onF, Function2 onG, int arity) {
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

        @Override
        public final java.lang.Object invoke(Object o, Object o1) {
            switch (this.variant) {
                case 0:
                    {
                    NeverEqualPolicy neverEqual = NeverEqualPolicy.INSTANCE;
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    NeverEqualPolicy empty = ComposerEmpty.EMPTY;
                    // The body is skipped only when the flags masked by 11 equal 2 and the
                    // composer reports skipping. Any other combination composes the full column
                    // again.
                    if ((intValue & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier modifier = androidx.compose.foundation.layout.a_2.i(companion, 20);
                        SpacedArrangement spacing = Arrangements.spacedBy(8);
                        // Variant 0 reads these casts. footer must be a non-null String, because
                        // its length is read below.
                        java.lang.String label1 = (java.lang.String) label;
                        java.lang.String token1 = (java.lang.String) token;
                        java.lang.String subtitle1 = (java.lang.String) subtitle;
                        java.lang.String detail1 = (java.lang.String) detail;
                        java.util.Map stats1 = (java.util.Map) stats2;
                        java.lang.String footer1 = (java.lang.String) footer;
                        android.content.Context context = (android.content.Context) appContext;
                        Function0 onClick1 = (Function0) stats;
                        MutableState contentState = (MutableState) content;
                        // Each start call here needs a matching end, or a helper call that closes
                        // it, in reverse order. The final helper call at the bottom closes this
                        // column.
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.START, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        ComposableLambda composable = Materializer.materializerOf(modifier);
                        composer.startReusableNode();
                        // When inserting, a new node is created. Otherwise the existing node at
                        // this position is reused, and only changed properties are written.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.update(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer);
                        RuntimeUtils.update(NodeSetters.SET_LOCALS, localMap, composer);
                        NodeSetter setter = NodeSetters.SET_KEY_HASH;
                        // The key hash is written only on first insert or when it differs from the
                        // remembered one. This avoids a write on every recomposition.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setter);
                        }
                        org.maplibre.geojson.a_2.z(0, composable, new SkippableUpdater(composer), composer, 2058660585);
                        java.lang.String joinTitle = StringResources.stringResource(R.string.join_nice_sail, composer);
                        CompositionLocal localTackColors = LocalTackColors.LOCAL;
                        TextStyle titleStyle = ((Typography) composer.consume(localTackColors)).titleLarge;
                        TextKt.Text(joinTitle, null, TextDefaults.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        // The stats string gets four arguments in this fixed order: label, token,
                        // subtitle, detail. The resource's placeholders must match that order.
                        java.lang.String statsText = StringResources.stringResource(R.string.join_celebrate_stats, new java.lang.Object[]{label1, token1, subtitle1, detail1}, composer);
                        TextStyle statsStyle = ((Typography) composer.consume(localTackColors)).bodyLarge;
                        TextKt.Text(statsText, null, TextDefaults.primaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 65530);
                        java.lang.String savedNote = StringResources.stringResource(R.string.solo_saved_note, composer);
                        TextStyle noteStyle = ((Typography) composer.consume(localTackColors)).bodyMedium;
                        TextKt.Text(savedNote, null, TextDefaults.noteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                        composer.startReplaceableGroup(1626425021);
                        // The summary is re-read only when the stats map changes. A change to
                        // SailRecorder.summary alone does not refresh this line until the map
                        // changes or the group leaves and re-enters.
                        boolean changed1 = composer.changed(stats1);
                        java.lang.Object value1 = composer.rememberedValue();
                        if (changed1 || value1 == empty) {
                            SailRecorder instance = SailRecorder.INSTANCE;
                            value1 = SailRecorder.summary;
                            composer.updateRememberedValue(value1);
                        }
                        java.lang.String line1 = (java.lang.String) value1;
                        composer.end(false);
                        AuthTokenStore.SummaryLine(0, 2, line1, composer, false);
                        composer.startReplaceableGroup(1626429181);
                        // This group reads the same SailRecorder.summary as the line above, but
                        // remembers it separately. The two can differ only if summary changed
                        // between the two remembers.
                        boolean changed2 = composer.changed(stats1);
                        java.lang.Object value2 = composer.rememberedValue();
                        if (changed2 || value2 == empty) {
                            SailRecorder instance = SailRecorder.INSTANCE;
                            value2 = SailRecorder.summary;
                            composer.updateRememberedValue(value2);
                        }
                        java.lang.String line2 = (java.lang.String) value2;
                        composer.end(false);
                        AuthTokenStore.SummaryNote(0, 2, line2, composer, false);
                        composer.startReplaceableGroup(1626432494);
                        // An empty footer adds no text at all. A null footer throws here.
                        if (footer1.length() > 0) {
                            TextStyle footerStyle = ((Typography) composer.consume(localTackColors)).bodySmall;
                            TextKt.Text(footer1, null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530);
                        }
                        composer.end(false);
                        composer.startReplaceableGroup(1626442458);
                        // The entries list is re-read only when the stats map changes, as with the
                        // summary lines.
                        boolean changed4 = composer.changed(stats1);
                        java.lang.Object value4 = composer.rememberedValue();
                        if (changed4 || value4 == empty) {
                            SailRecorder instance = SailRecorder.INSTANCE;
                            value4 = SailRecorder.entries;
                            composer.updateRememberedValue(value4);
                        }
                        java.util.List list = (java.util.List) value4;
                        composer.end(false);
                        IssueBannersKt.IssueBanners(list, composer, 8);
                        String myTitle = StringResources.stringResource(R.string.join_my_sail, composer);
                        composer.startReplaceableGroup(1626454284);
                        // The debrief toggle starts false and is remembered with no key. It
                        // survives recomposition but resets when this group is removed.
                        java.lang.Object value6 = composer.rememberedValue();
                        if (value6 == empty) {
                            value6 = RuntimeUtils.mutableStateOf(Boolean.FALSE, neverEqual);
                            composer.updateRememberedValue(value6);
                        }
                        MutableState debriefState = (MutableState) value6;
                        composer.end(false);
                        java.lang.String debriefLabel = StringResources.stringResource(R.string.join_my_debrief, composer);
                        // The helper opens the group that the end call below closes, so the two
                        // must stay paired.
                        Modifier debriefModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_my_debrief_solo", composer, 1626459426);
                        java.lang.Object value7 = composer.rememberedValue();
                        // The action is created once and never rebuilt. It stays bound to the same
                        // debriefState instance for the life of this group.
                        if (value7 == empty) {
                            value7 = new StateSetterAction(debriefState, 0);
                            composer.updateRememberedValue(value7);
                        }
                        Function0 debriefAction = (Function0) value7;
                        composer.end(false);
                        ActionButtons.WideButton(debriefLabel, debriefModifier, debriefAction, composer, 432, 0);
                        composer.startReplaceableGroup(1626460985);
                        // Sessions are loaded on every recomposition while the debrief is open,
                        // not remembered. If the list is empty, nothing is shown.
                        if (((Boolean) debriefState.getValue()).booleanValue()) {
                            LocalSession session = (LocalSession) CollectionUtils.firstOrNull(ArmCoachScreen.loadSessions(context));
                            if (session != null) {
                                // If the session has no items, its fallbackItems are shown
                                // instead. A blank title falls back to the my-sail string.
                                java.util.List list1 = !session.items.isEmpty() ? session.items : session.fallbackItems;
                                String str3 = session.title;
                                String stringFor = StringUtils.isBlank(str3) ? myTitle : str3;
                                composer.startReplaceableGroup(1821209026);
                                java.lang.Object value8 = composer.rememberedValue();
                                if (value8 == empty) {
                                    value8 = new StateSetterAction(debriefState, 1);
                                    composer.updateRememberedValue(value8);
                                }
                                Function0 listAction = (Function0) value8;
                                composer.end(false);
                                PrefsStore.DebriefSheet(list1, stringFor, null, null, null, listAction, composer, 196616, 28);
                            }
                        }
                        // The helper opens the group that end closes two lines below. Its
                        // remembered slot starts the replay toggle at false.
                        java.lang.Object value8b = android.support.v4.media.session.a_2.g(1626474316, composer, false);
                        if (value8b == empty) {
                            value8b = RuntimeUtils.mutableStateOf(Boolean.FALSE, neverEqual);
                            composer.updateRememberedValue(value8b);
                        }
                        MutableState replayState = (MutableState) value8b;
                        composer.end(false);
                        composer.startReplaceableGroup(1626476416);
                        // The latest session is loaded on each recomposition. The replay button
                        // appears only when that session has a non-null, non-blank replayId.
                        LocalSession session2 = ArmCoachScreen.loadLatestSession(context);
                        if (session2 != null) {
                            String sessionId = session2.replayId;
                            if (sessionId != null && !StringUtils.isBlank(sessionId)) {
                                java.lang.String replayTitle = StringResources.stringResource(R.string.join_replay_3d, composer);
                                // The helper opens a group that is closed right after the action
                                // is remembered, inside this branch. This keeps the branch's
                                // groups balanced whether or not the button shows.
                                Modifier replayModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_replay_3d_solo", composer, 1626482139);
                                java.lang.Object value9 = composer.rememberedValue();
                                if (value9 == empty) {
                                    value9 = new StateSetterAction(replayState, 2);
                                    composer.updateRememberedValue(value9);
                                }
                                Function0 replayAction = (Function0) value9;
                                composer.end(false);
                                ActionButtons.WideButton(replayTitle, replayModifier, replayAction, composer, 432, 0);
                                if (((Boolean) replayState.getValue()).booleanValue()) {
                                    // The session is loaded again when the viewer opens, and a
                                    // blank replayId counts as no session. The viewer therefore
                                    // gets whatever session is latest at that moment, and shows
                                    // nothing if it has lost its replay.
                                    LocalSession session3 = ArmCoachScreen.loadLatestSession(context);
                                    if (session3 == null || StringUtils.isBlank(session3.replayId)) {
                                        session3 = null;
                                    }
                                    if (session3 != null) {
                                        String sessionId3 = session3.replayId;
                                        BoatIds boatIds = BoatIds.INSTANCE;
                                        String boatLabel = BoatIds.labelFor(context, session3.boatId);
                                        composer.startReplaceableGroup(1821231131);
                                        java.lang.Object value10 = composer.rememberedValue();
                                        if (value10 == empty) {
                                            value10 = new StateSetterAction(replayState, 3);
                                            composer.updateRememberedValue(value10);
                                        }
                                        Function0 boatAction = (Function0) value10;
                                        composer.end(false);
                                        OnboardingScreenKt.ReplayViewer(sessionId3, boatLabel, null, null, null, boatAction, composer, 196608, 28);
                                    }
                                }
                            }
                        }
                        composer.end(false);
                        ActionButtons.WideButton(StringResources.stringResource(R.string.join_share_sail, composer), TestTags.testTag(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_share_sail_solo"), new UiActionTask(context, 5), composer, 48, 0);
                        composer.startReplaceableGroup(1626501971);
                        // The session is remembered against the stats map. It is loaded once per
                        // map change, not on every recomposition.
                        boolean changed5 = composer.changed(stats1);
                        java.lang.Object value9b = composer.rememberedValue();
                        if (changed5 || value9b == empty) {
                            value9b = ArmCoachScreen.loadLatestSession(context);
                            composer.updateRememberedValue(value9b);
                        }
                        LocalSession session4 = (LocalSession) value9b;
                        composer.end(false);
                        AuthTokenStore.SessionStatsCard(session4, composer, 8);
                        composer.startReplaceableGroup(1626504755);
                        // This is a second remembered load of the latest session, for the detail
                        // card. It refreshes under the same rule as the stats card above but in
                        // its own slot.
                        boolean changed6 = composer.changed(stats1);
                        java.lang.Object value10b = composer.rememberedValue();
                        if (changed6 || value10b == empty) {
                            value10b = ArmCoachScreen.loadLatestSession(context);
                            composer.updateRememberedValue(value10b);
                        }
                        LocalSession session5 = (LocalSession) value10b;
                        composer.end(false);
                        AuthTokenStore.SessionDetailCard(session5, composer, 8);
                        ActionButtons.WideButton(StringResources.stringResource(R.string.sd_open_sail, composer), TestTags.testTag(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_open_sail_solo"), Commands.SHARE_LOG_RETRY, composer, 432, 0);
                        ActionButtons.WideButton(StringResources.stringResource(R.string.join_upload_detail, composer), TestTags.testTag(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_upload_detail_solo"), Commands.CLEAR_LOG_RETRY, composer, 432, 0);
                        String str2 = StringResources.stringResource(R.string.join_done, composer);
                        Modifier doneModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                        composer.startReplaceableGroup(1626528484);
                        // The done action is rebuilt only when onClick1 changes. contentState is
                        // not a key, so a new state instance passed in with the same callback
                        // keeps the old binding.
                        boolean changed7 = composer.changed(onClick1);
                        java.lang.Object value11 = composer.rememberedValue();
                        if (changed7 || value11 == empty) {
                            value11 = new ActionLambda(onClick1, contentState, 4);
                            composer.updateRememberedValue(value11);
                        }
                        Function0 doneAction = (Function0) value11;
                        composer.end(false);
                        ActionButtons.PrimaryButton(str2, doneModifier, false, doneAction, composer, 48, 4);
                        // Closes the groups and the node opened for this column, in reverse order
                        // of their starts.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                    }
                case 1:
                    {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The button is enabled only while the content state is false. Once that
                        // state turns true, the button is disabled.
                        boolean show = !((Boolean) ((MutableState) content).getValue()).booleanValue();
                        Modifier modifier = TestTags.testTag(ModifierCompanion.INSTANCE, "pair_show");
                        // Arguments go to RecordingStartAction in this order: label, token,
                        // detail, footer, stats2, content, stats, appContext, subtitle. Note that
                        // stats holds stateC and stats2 holds the scope.
                        ButtonComposables.TextButton(new RecordingStartAction((java.lang.String) label, (java.lang.String) token, (MutableState) detail, (MutableState) footer, (AppScope) stats2, (MutableState) content, (MutableState) stats, (android.content.Context) appContext, (java.lang.String) subtitle, 1), modifier, show, null, null, null, null, LayerStyles.pairButtonContent, composer, 805306416, 504);
                    }
                    return Unit.INSTANCE;
                    }
                case 2:
                    {
                    Composer composer = (Composer) o;
                    ((Number) o1).intValue();
                    // Forwards all nine stored values to JoinContent in constructor order. The
                    // casts assume variant 2's constructor was used.
                    AuthTokenStore.JoinContent((JoinState) label, (Function0) stats, (Function0) token, (Function0) subtitle, (Function0) detail, (Function0) footer, (Function0) stats2, (Function0) appContext, (Function2) content, composer, RuntimeUtils.updateChangedFlags(115043761));
                    return Unit.INSTANCE;
                    }
                default:
                    {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // This boxed zero is passed to every content call in this branch.
                    Integer zero = 0;
                    if ((intValue & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier modifier = androidx.compose.foundation.layout.a_2.i(companion, 16);
                        MutableState showState = (MutableState) content;
                        // token holds the SharedPreferences in this variant, and subtitle holds
                        // the status State.
                        android.content.SharedPreferences preferences = (android.content.SharedPreferences) token;
                        android.content.Context context = (android.content.Context) appContext;
                        java.lang.String label1 = (java.lang.String) label;
                        State stateStatus = (State) subtitle;
                        MutableState stateA1 = (MutableState) detail;
                        MutableState stateB1 = (MutableState) footer;
                        MutableState stateC1 = (MutableState) stats2;
                        MutableState stateD1 = (MutableState) stats;
                        composer.startReplaceableGroup(-483455358);
                        VerticalArrangement arrangement = Arrangements.TOP;
                        HorizontalAlignment alignment = Alignments.START;
                        MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        ComposableLambda composable = Materializer.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasure = NodeSetters.SET_MEASURE_POLICY;
                        RuntimeUtils.update(setMeasure, measurePolicy, composer);
                        NodeSetter setDensity = NodeSetters.SET_LOCALS;
                        RuntimeUtils.update(setDensity, localMap, composer);
                        NodeSetter setter = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setter);
                        }
                        ComposeUtil.invokeContent(composer, composable, composer, zero, 2058660585);
                        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int key1 = composer.compoundKeyHash;
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        ComposableLambda composable2 = Materializer.materializerOf(companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.update(setMeasure, rowPolicy, composer);
                        RuntimeUtils.update(setDensity, localMap2, composer);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), key1)) {
                            android.support.v4.media.session.a_2.y(key1, composer, key1, setter);
                        }
                        ComposeUtil.invokeContent(composer, composable2, composer, zero, 2058660585);
                        RowScope buttonScope = RowScope.INSTANCE;
                        // The weight applies to the text column only, so the switch keeps its own
                        // width at the row's end.
                        Modifier weighted = buttonScope.weight(1.0f, true);
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy2 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = composer.compoundKeyHash;
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        ComposableLambda composable3 = Materializer.materializerOf(weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.update(setMeasure, measurePolicy2, composer);
                        RuntimeUtils.update(setDensity, localMap3, composer);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash3, composer, compoundKeyHash3, setter);
                        }
                        ComposeUtil.invokeContent(composer, composable3, composer, zero, 2058660585);
                        String relayTitle = StringResources.stringResource(R.string.app_fleet_relay, composer);
                        CompositionLocal localTackColors = LocalTackColors.LOCAL;
                        TextStyle relayStyle = ((Typography) composer.consume(localTackColors)).titleMedium;
                        TextKt.Text(relayTitle, null, TextDefaults.primaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, relayStyle, composer, 0, 0, 65530);
                        String relaySub = StringResources.stringResource(R.string.app_fleet_relay_sub, composer);
                        TextStyle relaySubStyle = ((Typography) composer.consume(localTackColors)).bodySmall;
                        TextKt.Text(relaySub, null, TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, relaySubStyle, composer, 0, 0, 65530);
                        // Closes the text column before the switch is added, which places the
                        // switch as a sibling in the row.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // Toggling goes through PreferenceSaver with the preferences, context,
                        // label and showState. The switch only displays showState and does not
                        // write it.
                        ComposeUtilBridge.Switch(((Boolean) showState.getValue()).booleanValue(), new PreferenceSaver(preferences, context, label1, showState), null, false, null, null, composer, 0, 124);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        composer.startReplaceableGroup(1114578956);
                        // Everything below appears only while the switch is on.
                        if (((Boolean) showState.getValue()).booleanValue()) {
                            float gap8 = 8;
                            AppUtils.spacer(androidx.compose.foundation.layout.d_2.g(companion, gap8), composer);
                            String hotspotLabel;
                            // The hotspot is named only when it is on and has a name. Otherwise
                            // the no-hotspot string is used. The empty-string fallback keeps the
                            // format argument non-null.
                            if (((Status2) stateStatus.getValue()).hotspotOn && ((Status2) stateStatus.getValue()).hotspotName != null) {
                                composer.startReplaceableGroup(1114581517);
                                String hotspotName = ((Status2) stateStatus.getValue()).hotspotName;
                                hotspotLabel = StringResources.stringResource(R.string.app_hotspot_named, new Object[]{hotspotName == null ? "" : hotspotName}, composer);
                                composer.end(false);
                            } else {
                                hotspotLabel = org.maplibre.geojson.a_2.s(composer, 1114584253, R.string.app_hotspot_none, composer, false);
                            }
                            String statusText;
                            // Active with errorCount > 0 uses the error string with four
                            // arguments: label, peers, forwarded, errors. Active with zero errors
                            // drops the error count. If inactive, the status message is shown, or
                            // the starting string when the message is null.
                            if (((Status2) stateStatus.getValue()).active) {
                                composer.startReplaceableGroup(192497322);
                                if (((Status2) stateStatus.getValue()).errorCount > 0L) {
                                    composer.startReplaceableGroup(1114589741);
                                    statusText = StringResources.stringResource(R.string.app_relay_on_err,
                                            new Object[]{hotspotLabel, ((Status2) stateStatus.getValue()).peerCount, ((Status2) stateStatus.getValue()).forwardedCount,
                                            ((Status2) stateStatus.getValue()).errorCount}, composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1114593527);
                                    statusText = StringResources.stringResource(R.string.app_relay_on,
                                            new Object[]{hotspotLabel, ((Status2) stateStatus.getValue()).peerCount, ((Status2) stateStatus.getValue()).forwardedCount},
                                            composer);
                                    composer.end(false);
                                }
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(192754839);
                                statusText = ((Status2) stateStatus.getValue()).message;
                                if (statusText == null) {
                                    statusText = StringResources.stringResource(R.string.app_relay_starting, composer);
                                }
                                composer.end(false);
                            }
                            TextStyle statusStyle = ((Typography) composer.consume(localTackColors)).labelSmall;
                            // Accent colour marks an active relay. Every other state uses the
                            // secondary colour.
                            TextKt.Text(statusText, null, ((Status2) stateStatus.getValue()).active ? TextDefaults.accentColor() : TextDefaults.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                            float gap10 = 10;
                            AppUtils.spacer(androidx.compose.foundation.layout.d_2.g(companion, gap10), composer);
                            SpacedArrangement spacing8 = Arrangements.spacedBy(gap8);
                            composer.startReplaceableGroup(693286680);
                            VerticalAlignment verticalAlignment3 = Alignments.TOP;
                            MeasurePolicy rowPolicy5 = RowPolicies.rowMeasurePolicy(spacing8, verticalAlignment3, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int compoundKeyHash9 = composer.compoundKeyHash;
                            CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                            ComposableLambda composable9 = Materializer.materializerOf(companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeUtils.update(setMeasure, rowPolicy5, composer);
                            RuntimeUtils.update(setDensity, localMap7, composer);
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash9)) {
                                android.support.v4.media.session.a_2.y(compoundKeyHash9, composer, compoundKeyHash9, setter);
                            }
                            ComposeUtil.invokeContent(composer, composable9, composer, zero, 2058660585);
                            composer.startReplaceableGroup(-400088700);
                            // The connect action is created once and stays bound to stateA1.
                            java.lang.Object value5 = composer.rememberedValue();
                            NeverEqualPolicy empty = ComposerEmpty.EMPTY;
                            if (value5 == empty) {
                                value5 = new NavigateLambda(stateA1, 29);
                                composer.updateRememberedValue(value5);
                            }
                            Function0 action4 = (Function0) value5;
                            composer.end(false);
                            String hotspotKey;
                            boolean enabled;
                            // Without a known hotspot key, both entered network fields must be filled in.
                            if (((Status2) stateStatus.getValue()).hotspotName == null || (hotspotKey = ((Status2) stateStatus.getValue()).hotspotKey) == null
                                    || StringUtils.isBlank(hotspotKey)) {
                                String value = (String) stateB1.getValue();
                                if (!StringUtils.isBlank(value)) {
                                    String value1 = (String) stateC1.getValue();
                                    if (!StringUtils.isBlank(value1)) {
                                        enabled = true;
                                    } else {
                                        enabled = false;
                                    }
                                } else {
                                    enabled = false;
                                }
                            } else {
                                // With a hotspot name and a non-blank key, the button is enabled
                                // whatever the fields hold. Example: name "x" with key "" falls
                                // through to the field check, so it needs both fields non-blank.
                                enabled = true;
                            }
                            ButtonComposables.Button(action4, null, enabled, null, null, null, null, null, ThemeTokens.connectButtonContent, composer, 805306374, 506);
                            composer.startReplaceableGroup(-400081145);
                            java.lang.Object value6 = composer.rememberedValue();
                            if (value6 == empty) {
                                value6 = new FlagSetterLambda(stateD1, 0);
                                composer.updateRememberedValue(value6);
                            }
                            Function0 action5 = (Function0) value6;
                            composer.end(false);
                            // Enabled only while the status lists at least one peer. An empty
                            // peers list disables it.
                            ButtonComposables.Button(action5, null, !((Status2) stateStatus.getValue()).peers.isEmpty(), null, null, null, null, null, ComposableLambdas.composableLambda(composer, -1354829937, new ContentLambda(10, stateStatus)), composer, 805306374, 506);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            // The network fields are shown only while the hotspot is off.
                            if (!((Status2) stateStatus.getValue()).hotspotOn) {
                                AppUtils.spacer(androidx.compose.foundation.layout.d_2.g(companion, gap10), composer);
                                SpacedArrangement spacing9 = Arrangements.spacedBy(gap8);
                                composer.startReplaceableGroup(693286680);
                                MeasurePolicy rowPolicy6 = RowPolicies.rowMeasurePolicy(spacing9, verticalAlignment3, composer);
                                composer.startReplaceableGroup(-1323940314);
                                int compoundKeyHash10 = composer.compoundKeyHash;
                                CompositionLocalMap localMap8 = composer.getCurrentCompositionLocalMap();
                                ComposableLambda composable10 = Materializer.materializerOf(companion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                RuntimeUtils.update(setMeasure, rowPolicy6, composer);
                                RuntimeUtils.update(setDensity, localMap8, composer);
                                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash10)) {
                                    android.support.v4.media.session.a_2.y(compoundKeyHash10, composer, compoundKeyHash10, setter);
                                }
                                ComposeUtil.invokeContent(composer, composable10, composer, zero, 2058660585);
                                String networkName = (String) stateB1.getValue();
                                float corner12 = 12;
                                CardShape shape1 = Shapes.roundedCorner(corner12);
                                Modifier fieldModifier1 = buttonScope.weight(1.0f, true);
                                // Edits save through PreferenceFieldSaver, which gets the
                                // preferences and the field's state. Each field passes its own int
                                // to that saver: 27 for the name and 28 for the key.
                                TextFields.OutlinedTextField(networkName, new PreferenceFieldSaver(preferences, stateB1, 27), fieldModifier1, false, false, null, ThemeTokens.networkNameLabel,
                                        null, null, false, null, null, null, true, 0, 0, null, shape1, null, composer, 1572864,
                                        12582912, 6160312);
                                String networkKey = (String) stateC1.getValue();
                                CardShape shape2 = Shapes.roundedCorner(corner12);
                                Modifier fieldModifier2 = buttonScope.weight(1.0f, true);
                                TextFields.OutlinedTextField(networkKey, new PreferenceFieldSaver(preferences, stateC1, 28), fieldModifier2, false, false, null, ThemeTokens.networkKeyLabel,
                                        null, null, false, null, null, null, true, 0, 0, null, shape2, null, composer, 1572864,
                                        12582912, 6160312);
                                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            }
                        }
                        // Closes the outer column and the groups still open from above. This must
                        // mirror the start order, or the composer's group stack goes out of
                        // balance.
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                    }
            }
        }

        /**
         * Variant 0. The field names do not match the values: stats holds onDone, stats2 holds the
         * Map, and content holds the MutableState that the done action also receives.
         */
        public SailContent(String label, String token, String subtitle, String detail, Map stats, String footer, Context context, Function0 onDone, MutableState state) {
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
         * Variant 3. token holds the SharedPreferences and subtitle holds the status state.
         * detail, footer, stats2 and stats hold stateA to stateD, in that order.
         */
        public SailContent(MutableState showState, SharedPreferences preferences, Context context, String label, MutableState statusState, MutableState stateA,
                MutableState stateB, MutableState stateC, MutableState stateD) {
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
         * Variant 1. stats2 holds the AppScope and stats holds stateC. invoke hands them to
         * RecordingStartAction in its own argument order, not in this parameter order.
         */
        public SailContent(MutableState showState, String label, String token, MutableState stateA, MutableState stateB, AppScope scope, MutableState stateC, Context context,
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
