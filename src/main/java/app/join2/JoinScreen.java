/*
 * Draws a padded, centred column that shows one of two screens, chosen by whether sessionState
 * holds a Session. If it holds one, the column shows the session's name, its join code, a note for
 * the current visibility mode and a button to join as a boat. If it holds none, the column shows a
 * form: a session name field, two public/private chips, open/radius/code visibility chips with an
 * optional radius slider, live/balanced/endurance mode chips, connectivity and error notes, and a
 * start button. Every value the form reads or changes lives in state holders and callbacks given
 * to the constructor, and the same holders are passed on to the click handlers that act on them. A
 * few flags are remembered locally (submitting, internet reachability, offering an offline start,
 * slow start and its tick count) and shared with those handlers.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;

import app.race2.ComposeUtil;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.Palette;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.Session;

import app.capture3.AppColors;
import app.capture3.ChipKt;
import app.capture3.ColorsLocal;
import w1.r5_2;
import app.capture3.FieldDefaults;
import w1.u4_2;
import app.capture3.TextButtons;
import app.capture3.TextFieldKt;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import app.push.ResetStateLambda;
import app.survey2.SurveyUi;

import z1.n_2;
import z1.k_2;
import app.runtime.ComposerKt;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.r0_2;
import app.runtime.StatePolicy;

import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.e_2;
import bb.a_2;
import k1.c_2;
import k1.q_2;
import k1.x0_2;
import l2.g_2;
import l2.o_2;
import l2.l_2;
import l2.f_2;
import lambdas.ComposableLambda;
import h3.l0_2;
import app.ui.range.FloatRange;
import app.scroll.ScrollKt;
import u3.u_2;
import p1.d_2;
import o3.a0_2;
import t3.s_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.support.v4.media.session.ComposeStub;

import org.maplibre.geojson.Utilities;

/**
 * Two-argument content lambda: invoke takes the composer and its change flags and returns Unit.
 * All the state it works on arrives through the constructor and sits in final fields, so the
 * holders are never swapped, only read, written through callbacks, or passed to handlers.
 */
public final class JoinScreen extends Lambda implements Function2 {
    /**
     * Used by ConnectionHint and passed to all three click handlers.
     */
    public final String sessionKey;
    /**
     * The branch selector: null shows the creation form, and a Session shows the created-session
     * view built from its name and joinCode.
     */
    public final r0_2 sessionState;
    /**
     * Holds the visibility mode as one of the strings "open", "radius" or "code". In the created
     * view any other value gets the code note. In the form, any other value leaves all three chips
     * unselected.
     */
    public final r0_2 visibilityModeState;
    /**
     * Read as a Number and converted to float. It feeds both the radius notes and the slider,
     * whose callback writes back into it.
     */
    public final r0_2 visibleRadiusState;
    public final Context context;
    /**
     * From here, apart from the fields noted below, the fields are only forwarded to
     * SurveySubmitJob, JoinClickHandler or JoinSubmitHandler and are not read by this lambda.
     */
    public final r0_2 nameState;
    public final r0_2 codeState;
    public final r0_2 sharingState;
    public final SharedPreferences preferences;
    public final ResourceStrings repository;
    public final lb.a0_2 navigator;
    public final r0_2 boatState;
    public final bb.a_2 onStartAction;
    public final bb.a_2 onStartOfflineAction;
    public final r0_2 liveFlagState;
    public final r0_2 balancedFlagState;
    public final r0_2 enduranceFlagState;
    public final r0_2 dataModeState;
    public final r0_2 shareRadiusState;
    public final Drill eventInfo;
    public final RaceApiClient locationSource;
    public final GpsWarmup sessionUiState;
    public final r0_2 offlineState;
    public final r0_2 liveModeState;
    public final r0_2 onlineState;
    public final r0_2 hintState;
    public final r0_2 startingState;
    public final r0_2 sessionNameState;
    /**
     * Its value is shown in the session name TextField, and the remembered StateSetter writes
     * edits back into it.
     */
    public final r0_2 sessionNameInput;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it to decide which of the two
     * public/private chips is selected.
     */
    public final r0_2 publicVisibilityState;
    /**
     * Only checked against null: a non-null value enables the radius chip, and null shows the
     * range hint instead.
     */
    public final r0_2 rangeState;
    /**
     * Holds the data mode as "live", "balanced" or "endurance". These choose both the selected
     * chip and the explanatory note shown under the chips.
     */
    public final r0_2 modeState;
    /**
     * Must hold a non-null String, because its length is read. When it is non-empty, it is shown
     * in the alert colour, and it is also handed to both start handlers.
     */
    public final r0_2 noteState;
    public final r0_2 startOfflineState;
    public final r0_2 extraState;

    public JoinScreen(String sessionKey2, r0_2 sessionState2, r0_2 visibilityModeState2, r0_2 visibleRadiusState2, Context context2, r0_2 nameState2, r0_2 codeState2, r0_2 sharingState2, SharedPreferences preferences2, ResourceStrings repository2, lb.a0_2 navigator2, r0_2 boatState2, bb.a_2 onStartAction2, bb.a_2 onStartOfflineAction2, r0_2 liveFlagState2, r0_2 balancedFlagState2, r0_2 enduranceFlagState2, r0_2 dataModeState2, r0_2 shareRadiusState2, Drill eventInfo2, RaceApiClient locationSource2, GpsWarmup sessionUiState2, r0_2 offlineState2, r0_2 liveModeState2, r0_2 onlineState2, r0_2 hintState2, r0_2 startingState2, r0_2 sessionNameState2, r0_2 sessionNameInput2, r0_2 publicVisibilityState2, r0_2 rangeState2, r0_2 modeState2, r0_2 noteState2, r0_2 startOfflineState2, r0_2 extraState2) {
        // Arity 2 matches the (composer, changed) pair that invoke receives.
        super(2);
        this.sessionKey = sessionKey2;
        this.sessionState = sessionState2;
        this.visibilityModeState = visibilityModeState2;
        this.visibleRadiusState = visibleRadiusState2;
        this.context = context2;
        this.nameState = nameState2;
        this.codeState = codeState2;
        this.sharingState = sharingState2;
        this.preferences = preferences2;
        this.repository = repository2;
        this.navigator = navigator2;
        this.boatState = boatState2;
        this.onStartAction = onStartAction2;
        this.onStartOfflineAction = onStartOfflineAction2;
        this.liveFlagState = liveFlagState2;
        this.balancedFlagState = balancedFlagState2;
        this.enduranceFlagState = enduranceFlagState2;
        this.dataModeState = dataModeState2;
        this.shareRadiusState = shareRadiusState2;
        this.eventInfo = eventInfo2;
        this.locationSource = locationSource2;
        this.sessionUiState = sessionUiState2;
        this.offlineState = offlineState2;
        this.liveModeState = liveModeState2;
        this.onlineState = onlineState2;
        this.hintState = hintState2;
        this.startingState = startingState2;
        this.sessionNameState = sessionNameState2;
        this.sessionNameInput = sessionNameInput2;
        this.publicVisibilityState = publicVisibilityState2;
        this.rangeState = rangeState2;
        this.modeState = modeState2;
        this.noteState = noteState2;
        this.startOfflineState = startOfflineState2;
        this.extraState = extraState2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The locally remembered flags created near the end of invoke all use this policy.
        StatePolicy policy = StatePolicy.STRUCTURAL;
        n_2 composer2 = (n_2) composer;
        int changedFlags = ((Number) changed).intValue();
        // The same boxed zero is passed to every invokeContent call below.
        Integer zero = 0;
        Unit unit = Unit.INSTANCE;
        // When the change flags report nothing new and the composer allows skipping, the whole
        // body is skipped and the earlier output is kept.
        if ((changedFlags & 11) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
            return unit;
        }
        // Sets 18 of padding around the column and 10 dp between its children; the rows below use
        // 8 dp between their items.
        float screenPadding = 18;
        l_2 m = l_2.INSTANCE;
        o_2 paddedModifier = PaddingKt.padding(m, screenPadding);
        c_2 spacedBy = k1.i_2.dp(10);
        // The steps from here to invokeContent emit the column's layout node. It is created when
        // the composer is inserting and reused otherwise, and then its measure policy and
        // composition locals are set. The same pattern repeats for each Row further down.
        composer2.startReplaceableGroup(-483455358);
        i0_2 columnMeasurePolicy = q_2.columnMeasurePolicy(spacedBy, g_2.CenterHorizontally, composer2);
        composer2.startReplaceableGroup(-1323940314);
        // The key hash and the locals map are captured before the node starts, so the values
        // written into the node belong to this position.
        int cacheHashCode = composer2.compoundKeyHash;
        b1_2 cacheCurrentCompositionLocalMap = composer2.currentCompositionLocalMap();
        a_2 constructor = g3.i_2.Constructor;
        // The padded modifier is turned into the content lambda that invokeContent runs just
        // before the column's children are emitted.
        ComposableLambda materializerOf = LayoutHelper.materialize(paddedModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        e_2 setMeasurePolicy = g3.i_2.SetMeasurePolicy;
        ComposerKt.set(setMeasurePolicy, columnMeasurePolicy, composer2);
        e_2 setLocals = g3.i_2.SetResolvedCompositionLocals;
        ComposerKt.set(setLocals, cacheCurrentCompositionLocalMap, composer2);
        e_2 setKeyHash = g3.i_2.SetCompositeKeyHash;
        // Refresh the node's key hash when it was inserted or the hash changed
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), cacheHashCode)) {
            ComposeStub.updateNode(cacheHashCode, composer2, cacheHashCode, setKeyHash);
        }
        ComposeUtil.invokeContent(composer2, materializerOf, composer2, zero, 2058660585);
        // Read once here, so the created view works with a single Session for this whole pass.
        Session session = (Session) this.sessionState.getValue();
        // Group starts and remembered slots are matched by position, so the order of these calls
        // has to stay the same on every pass, or the wrong slot is read back.
        composer2.startReplaceableGroup(547558260);
        if (session != null) {
            String createdLive = SurveyUi.getStringWithArgs(R.string.join_created_live, new Object[]{session.name}, composer2);
            CompositionLocal typographyLocal = j6_2.LOCAL;
            // The title, display and body text styles all come from the typography read out of the
            // composition local j6_2.LOCAL.
            a0_2 titleStyle = ((h6_2) composer2.consume(typographyLocal)).title;
            g6_2.Text(createdLive, null, Palette.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
            String joinCode = session.joinCode;
            // Takes the display style and makes a bold version of it for the join code, so the
            // code stands out from the title above it.
            a0_2 codeStyle = a0_2.copy(((h6_2) composer2.consume(typographyLocal)).display, 0L, 0L, null, s_2.BOLD, 0L, 0L, null, 16777183);
            long codeColor = Palette.primaryColor();
            // The "created_code" test tag gives UI tests a way to find the code text.
            g6_2.Text(joinCode, l0_2.testTag(SizeKt.fillMaxWidth(m, 1.0f), "created_code"), codeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer2, 48, 0, 65528);
            String str = (String) this.visibilityModeState.getValue();
            String visibilityNote;
            // Example: for "radius" with a radius of 5 the note is formatted with the argument
            // 5.0. For "code" or any other string, the code note is used.
            if (Intrinsics.areEqual(str, "open")) {
                visibilityNote = Utilities.stringResource(composer2, -1824123149, R.string.join_vis_open_note, composer2, false);
            } else if (Intrinsics.areEqual(str, "radius")) {
                composer2.startReplaceableGroup(-1824120437);
                // The float radius is widened to a double before it is used as a format argument.
                visibilityNote = SurveyUi.getStringWithArgs(R.string.join_vis_radius_note, new Object[]{(double) ((Number) this.visibleRadiusState.getValue()).floatValue()}, composer2);
                composer2.end(false);
            } else {
                visibilityNote = Utilities.stringResource(composer2, -1824117133, R.string.join_vis_code_note, composer2, false);
            }
            a0_2 bodyStyle = ((h6_2) composer2.consume(typographyLocal)).body;
            g6_2.Text(visibilityNote, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
            String joinAsBoat = SurveyUi.getStringRes(R.string.join_join_as_boat, composer2);
            o_2 fillMax = SizeKt.fillMaxWidth(m, 1.0f);
            // Receives the Session together with the shared state holders and callbacks, and is
            // used as the click handler of the join-as-boat button.
            SurveySubmitJob submitJob = new SurveySubmitJob(session, this.context, this.nameState, this.codeState, this.sharingState, this.preferences, this.repository, this.navigator, this.boatState, this.onStartAction, this.onStartOfflineAction, this.liveFlagState, this.balancedFlagState, this.enduranceFlagState, this.dataModeState, this.shareRadiusState, this.sessionKey, this.eventInfo, this.locationSource, this.sessionUiState, this.offlineState, this.liveModeState, this.onlineState, this.hintState, this.startingState, this.sessionNameState);
            AuthTokenStore.SmallTextButton(joinAsBoat, fillMax, submitJob, composer2, 48, 0);
        }
        // Reads sessionState again through readStateValue, and shows the creation form only when
        // it holds no Session.
        if (((Session) ComposeUtil.readStateValue(composer2, false, 547596787, this.sessionState)) == null) {
            String stringRes = SurveyUi.getStringRes(R.string.join_session_name, composer2);
            a0_2 labelStyle = TextButtons.textStyles(composer2).label;
            g6_2.Text(stringRes, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65530);
            r0_2 sessionNameInput = this.sessionNameInput;
            u_2 serverSettings = (u_2) sessionNameInput.getValue();
            d_2 fieldShape = Palette.roundedShape(12);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long focusedBorder = Palette.primaryColor();
            long accent = ((AppColors) composer2.consume(ColorsLocal.LOCAL)).accent;
            r5_2 fieldColors = FieldDefaults.colors(Palette.secondaryColor(), Palette.secondaryColor(), focusedBorder, accent, composer2, 2147477500);
            // The "field_new_name" tag lets UI tests find the name field, and it is given weight
            // 1.
            o_2 nameFieldModifier = ComposeStub.weightWithTag(m, 1.0f, "field_new_name", composer2, 547594617);
            Object rememberedValue = composer2.rememberedValue();
            Object obj = k_2.INSTANCE;
            // A remembered callback is built only when the slot returns the k_2.INSTANCE marker,
            // and is then stored. Later passes reuse the same instance, so the field does not see
            // a new callback on each recomposition.
            if (rememberedValue == obj) {
                rememberedValue = new StateSetter(sessionNameInput, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 onNameChange = (Function1) rememberedValue;
            composer2.end(false);
            // The field always shows the current sessionNameInput value, and every edit goes
            // through onNameChange.
            TextFieldKt.TextField(serverSettings, onNameChange, nameFieldModifier, false, null, null, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer2, 432, 12582912, 0, 1966072);
            float rowSpacing = 8;
            c_2 spacedBy2 = k1.i_2.dp(rowSpacing);
            // A horizontal row, centred vertically, holds the two public/private chips.
            composer2.startReplaceableGroup(693286680);
            f_2 centerVertically = g_2.CenterVertically;
            i0_2 rowMeasurePolicy = x0_2.rowMeasurePolicy(spacedBy2, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int cacheHashCode2 = composer2.compoundKeyHash;
            b1_2 cacheCurrentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
            ComposableLambda materializerOf2 = LayoutHelper.materialize(m);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(setMeasurePolicy, rowMeasurePolicy, composer2);
            ComposerKt.set(setLocals, cacheCurrentCompositionLocalMap2, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), cacheHashCode2)) {
                ComposeStub.updateNode(cacheHashCode2, composer2, cacheHashCode2, setKeyHash);
            }
            ComposeUtil.invokeContent(composer2, materializerOf2, composer2, zero, 2058660585);
            r0_2 publicVisibility = this.publicVisibilityState;
            // The first chip is selected when publicVisibility is false and the second when it is
            // true. Because both read the same Boolean, exactly one of the two is selected at a
            // time.
            boolean notPublic = !(Boolean) publicVisibility.getValue();
            composer2.startReplaceableGroup(-1824083813);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == obj) {
                // The ResetStateLambda instances for both chips are remembered once and act on
                // publicVisibility, following the same slot-marker pattern as the name callback.
                rememberedValue2 = new ResetStateLambda(publicVisibility, 21);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function0 onToggleOff = (Function0) rememberedValue2;
            composer2.end(false);
            ChipKt.FilterChip(notPublic, onToggleOff, JoinChipLabels.toggleOffLabel, null, false, null, null, null, null, null, composer2, 432, 4088);
            boolean isPublic = (Boolean) publicVisibility.getValue();
            composer2.startReplaceableGroup(-1824079078);
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = new ResetStateLambda(publicVisibility, 22);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function0 onToggleOn = (Function0) rememberedValue3;
            composer2.end(false);
            ChipKt.FilterChip(isPublic, onToggleOn, JoinChipLabels.toggleOnLabel, null, false, null, null, null, null, null, composer2, 432, 4088);
            // Closes the nodes and groups opened for this row before the next label is drawn.
            ComposeStub.endGroups(composer2, false, true, false, false);
            String whoSees = SurveyUi.getStringRes(R.string.join_who_sees, composer2);
            a0_2 labelStyle2 = TextButtons.textStyles(composer2).label;
            g6_2.Text(whoSees, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle2, composer2, 0, 0, 65530);
            c_2 spacedBy3 = k1.i_2.dp(rowSpacing);
            // The visibility chips sit in a row that scrolls sideways. Its scroll state is
            // remembered, so the scroll position is kept across recompositions.
            o_2 scrollModifier = ScrollKt.horizontalScroll(m, ScrollKt.rememberScrollState(composer2));
            composer2.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy2 = x0_2.rowMeasurePolicy(spacedBy3, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int cacheHashCode3 = composer2.compoundKeyHash;
            b1_2 cacheCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
            ComposableLambda materializerOf3 = LayoutHelper.materialize(scrollModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(setMeasurePolicy, rowMeasurePolicy2, composer2);
            ComposerKt.set(setLocals, cacheCurrentCompositionLocalMap3, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), cacheHashCode3)) {
                ComposeStub.updateNode(cacheHashCode3, composer2, cacheHashCode3, setKeyHash);
            }
            ComposeUtil.invokeContent(composer2, materializerOf3, composer2, zero, 2058660585);
            r0_2 visibilityMode = this.visibilityModeState;
            // Each chip's selected flag is an exact string comparison. For example, "Radius" with
            // a capital letter would select none of the three chips.
            boolean areEqual = Intrinsics.areEqual((String) visibilityMode.getValue(), "open");
            composer2.startReplaceableGroup(-1824064741);
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new ResetStateLambda(visibilityMode, 23);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 onOpen = (Function0) rememberedValue4;
            composer2.end(false);
            ChipKt.FilterChip(areEqual, onOpen, SessionComposables.joinStopNoLambda, null, false, null, null, null, null, null, composer2, 432, 4088);
            boolean areEqual2 = Intrinsics.areEqual((String) visibilityMode.getValue(), "radius");
            composer2.startReplaceableGroup(-1824059587);
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = new ResetStateLambda(visibilityMode, 24);
                composer2.updateRememberedValue(rememberedValue5);
            }
            Function0 onRadius = (Function0) rememberedValue5;
            composer2.end(false);
            h2.b_2 radiusLabel = SessionComposables.soloStopLambda;
            r0_2 range = this.rangeState;
            // The radius chip is enabled only while rangeState holds a value. The other two chips
            // pass false in this position.
            ChipKt.FilterChip(areEqual2, onRadius, radiusLabel, null, range.getValue() != null, null, null, null, null, null, composer2, 432, 4072);
            boolean areEqual3 = Intrinsics.areEqual((String) visibilityMode.getValue(), "code");
            composer2.startReplaceableGroup(-1824052581);
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == obj) {
                rememberedValue6 = new ResetStateLambda(visibilityMode, 25);
                composer2.updateRememberedValue(rememberedValue6);
            }
            Function0 onCode = (Function0) rememberedValue6;
            composer2.end(false);
            ChipKt.FilterChip(areEqual3, onCode, SessionComposables.soloStopNoLambda, null, false, null, null, null, null, null, composer2, 432, 4088);
            ComposeStub.endGroups(composer2, false, true, false, false);
            composer2.startReplaceableGroup(547651123);
            // The hint, tagged "within_range_hint", appears whenever rangeState is null, whatever
            // mode is selected.
            if (range.getValue() == null) {
                String rangeHint = SurveyUi.getStringRes(R.string.join_range_hint, composer2);
                a0_2 bodyStyle = TextButtons.textStyles(composer2).body;
                long hintColor = Palette.mutedColor();
                g6_2.Text(rangeHint, l0_2.testTag(m, "within_range_hint"), hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 65528);
            }
            // The "visible within" text and the slider appear only while the mode is "radius".
            // Picking another chip removes them but leaves the stored radius as it is.
            if (Intrinsics.areEqual((String) ComposeUtil.readStateValue(composer2, false, 547658494, visibilityMode), "radius")) {
                String visibleWithin = SurveyUi.getStringWithArgs(R.string.join_visible_within, new Object[]{(double) ((Number) this.visibleRadiusState.getValue()).floatValue()}, composer2);
                a0_2 bodyStyle = TextButtons.textStyles(composer2).body;
                g6_2.Text(visibleWithin, null, Palette.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                float floatValue = ((Number) this.visibleRadiusState.getValue()).floatValue();
                composer2.startReplaceableGroup(547665563);
                Object rememberedValue7 = composer2.rememberedValue();
                if (rememberedValue7 == obj) {
                    rememberedValue7 = new StateSetter(this.visibleRadiusState, 2);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                Function1 onRadiusChange = (Function1) rememberedValue7;
                composer2.end(false);
                // The slider gets the range 1 to 20 and a step argument of 18. If that argument
                // counts the stops between the ends, as in the Compose Slider, the positions are
                // the whole numbers 1 to 20. The slider's changes go back into visibleRadiusState
                // through the remembered StateSetter.
                u4_2.StepSlider(floatValue, onRadiusChange, null, false, new FloatRange(1.0f, 20.0f), 18, null, null, composer2, 196656, 460);
            }
            composer2.end(false);
            // The connection hint is shown for sessionKey, with the other parameters left at their
            // defaults.
            CoachScreensKt.ConnectionHint(this.sessionKey, null, composer2, 0, 2);
            String dataMode = SurveyUi.getStringRes(R.string.join_data_mode, composer2);
            a0_2 labelStyle3 = TextButtons.textStyles(composer2).label;
            g6_2.Text(dataMode, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle3, composer2, 0, 0, 65530);
            c_2 spacedBy4 = k1.i_2.dp(rowSpacing);
            o_2 scrollModifier2 = ScrollKt.horizontalScroll(m, ScrollKt.rememberScrollState(composer2));
            composer2.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy3 = x0_2.rowMeasurePolicy(spacedBy4, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int cacheHashCode4 = composer2.compoundKeyHash;
            b1_2 cacheCurrentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
            ComposableLambda materializerOf4 = LayoutHelper.materialize(scrollModifier2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(setMeasurePolicy, rowMeasurePolicy3, composer2);
            ComposerKt.set(setLocals, cacheCurrentCompositionLocalMap4, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), cacheHashCode4)) {
                ComposeStub.updateNode(cacheHashCode4, composer2, cacheHashCode4, setKeyHash);
            }
            ComposeUtil.invokeContent(composer2, materializerOf4, composer2, zero, 2058660585);
            // The data-mode chips get the tags "mode_live", "mode_balanced" and "mode_endurance",
            // so UI tests can select each mode.
            r0_2 mode = this.modeState;
            boolean areEqual4 = Intrinsics.areEqual((String) mode.getValue(), "live");
            composer2.startReplaceableGroup(-1824004868);
            Object rememberedValue8 = composer2.rememberedValue();
            if (rememberedValue8 == obj) {
                rememberedValue8 = new ResetStateLambda(mode, 26);
                composer2.updateRememberedValue(rememberedValue8);
            }
            Function0 onLive = (Function0) rememberedValue8;
            composer2.end(false);
            ChipKt.FilterChip(areEqual4, onLive, SessionComposables.boatNameLambda, l0_2.testTag(m, "mode_live"), false, null, null, null, null, null, composer2, 3504, 4080);
            boolean areEqual5 = Intrinsics.areEqual((String) mode.getValue(), "balanced");
            composer2.startReplaceableGroup(-1823997248);
            Object rememberedValue9 = composer2.rememberedValue();
            if (rememberedValue9 == obj) {
                rememberedValue9 = new ResetStateLambda(mode, 27);
                composer2.updateRememberedValue(rememberedValue9);
            }
            Function0 onBalanced = (Function0) rememberedValue9;
            composer2.end(false);
            ChipKt.FilterChip(areEqual5, onBalanced, SessionComposables.uploadLambda, l0_2.testTag(m, "mode_balanced"), false, null, null, null, null, null, composer2, 3504, 4080);
            boolean areEqual6 = Intrinsics.areEqual((String) mode.getValue(), "endurance");
            composer2.startReplaceableGroup(-1823989215);
            Object rememberedValue10 = composer2.rememberedValue();
            if (rememberedValue10 == obj) {
                rememberedValue10 = new ResetStateLambda(mode, 28);
                composer2.updateRememberedValue(rememberedValue10);
            }
            Function0 onEndurance = (Function0) rememberedValue10;
            composer2.end(false);
            ChipKt.FilterChip(areEqual6, onEndurance, SessionComposables.resumeLambda, l0_2.testTag(m, "mode_endurance"), false, null, null, null, null, null, composer2, 3504, 4080);
            ComposeStub.endGroups(composer2, false, true, false, false);
            String str2 = (String) mode.getValue();
            // Only "live" and "endurance" have their own notes. "balanced", and any value that is
            // not one of the three, shows the balanced note.
            String modeNote = Intrinsics.areEqual(str2, "live")
                    ? Utilities.stringResource(composer2, 547715253, R.string.join_mode_live_note, composer2, false)
                    : Intrinsics.areEqual(str2, "endurance")
                    ? Utilities.stringResource(composer2, 547718074, R.string.join_mode_endurance_note, composer2, false)
                    : Utilities.stringResource(composer2, 547720825, R.string.join_mode_balanced_note, composer2, false);
            a0_2 bodyStyle2 = TextButtons.textStyles(composer2).body;
            g6_2.Text(modeNote, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer2, 0, 0, 65530);
            composer2.startReplaceableGroup(547725904);
            r0_2 note = this.noteState;
            // A non-empty note is drawn in the alert colour. An empty string hides it.
            if (((String) note.getValue()).length() > 0) {
                String str3 = (String) note.getValue();
                a0_2 bodyStyle3 = TextButtons.textStyles(composer2).body;
                g6_2.Text(str3, null, Palette.alertColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle3, composer2, 0, 0, 65530);
            }
            // Three flags are remembered for as long as this form stays in the composition:
            // submitting starts false, internet starts true and the offline offer starts false.
            // They are created with mutableStateOf under the structural policy, and
            // JoinClickHandler receives submittingState and offerOfflineState.
            Object rememberedValue11 = ComposeStub.cachedValue(547730347, composer2, false);
            if (rememberedValue11 == obj) {
                rememberedValue11 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer2.updateRememberedValue(rememberedValue11);
            }
            r0_2 submittingState = (r0_2) rememberedValue11;
            Object rememberedValue12 = ComposeStub.cachedValue(547740810, composer2, false);
            if (rememberedValue12 == obj) {
                rememberedValue12 = ComposerKt.mutableStateOf(Boolean.TRUE, policy);
                composer2.updateRememberedValue(rememberedValue12);
            }
            r0_2 internetState = (r0_2) rememberedValue12;
            Object rememberedValue13 = ComposeStub.cachedValue(547743307, composer2, false);
            if (rememberedValue13 == obj) {
                rememberedValue13 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer2.updateRememberedValue(rememberedValue13);
            }
            r0_2 offerOfflineState = (r0_2) rememberedValue13;
            composer2.end(false);
            // StatusProbe gets the context and internetState. It is started with Unit as its key,
            // and since that key never changes, recomposition alone does not restart it.
            ComposerKt.LaunchedEffect(new StatusProbe(this.context, internetState, null, 0), unit, composer2);
            composer2.startReplaceableGroup(547748715);
            // The expandable no-internet text appears only once internetState has become false.
            // Because the flag starts true, it is hidden on the first pass.
            if (!(Boolean) internetState.getValue()) {
                AuthTokenStore.ExpandableText(SurveyUi.getStringRes(R.string.join_nointernet_short, composer2), SurveyUi.getStringRes(R.string.join_nointernet_long, composer2), null, Palette.primaryColor(), null, composer2, 0, 20);
            }
            Object rememberedValue14 = ComposeStub.cachedValue(547760459, composer2, false);
            if (rememberedValue14 == obj) {
                rememberedValue14 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer2.updateRememberedValue(rememberedValue14);
            }
            // slowStartState is handed to JoinClickHandler. ticksState counts the ticks of
            // TickerCoroutine3 while that flag is true.
            r0_2 slowStartState = (r0_2) rememberedValue14;
            Object rememberedTicks = ComposeStub.cachedValue(547760460, composer2, false);
            if (rememberedTicks == obj) {
                rememberedTicks = ComposerKt.mutableStateOf(0, policy);
                composer2.updateRememberedValue(rememberedTicks);
            }
            r0_2 ticksState = (r0_2) rememberedTicks;
            composer2.end(false);
            // While the start runs, its 1.5 s ticks are counted (TickerCoroutine3); from the first one it is a slow start.
            boolean starting = ((Boolean) slowStartState.getValue()).booleanValue();
            // Resetting the count whenever the start is not running makes the next start begin
            // again from zero ticks, rather than showing the slow label at once.
            if (!starting) {
                ticksState.setValue(0);
            }
            // Keying the ticker on the starting flag restarts it each time the flag changes. The
            // ticker also receives the flag's current value and the tick state.
            ComposerKt.LaunchedEffect(new TickerCoroutine3(starting, ticksState), Boolean.valueOf(starting), composer2);
            // Examples: starting with 0 ticks and internet available shows the start-session
            // label. Starting with 2 ticks shows the slow label. Not starting with internet false
            // shows the start-offline label.
            String stringRes3 = SurveyUi.getStringRes(starting && ((Integer) ticksState.getValue()).intValue() > 0 ? R.string.join_starting_slow
                    : ((Boolean) internetState.getValue()).booleanValue() ? R.string.join_start_session
                    : R.string.join_start_offline, composer2);
            // The "btn_create_session" tag lets UI tests find the main start button.
            o_2 testTag = l0_2.testTag(SizeKt.fillMaxWidth(m, 1.0f), "btn_create_session");
            // JoinClickHandler receives the form's inputs, all the shared holders and the local
            // submitting, slow-start and offline-offer flags. It is the only handler here that
            // gets sessionState, extraState, rangeState, modeState and visibleRadiusState.
            JoinClickHandler clickHandler = new JoinClickHandler(this.context, this.navigator, sessionNameInput, slowStartState, note, publicVisibility, this.preferences, this.boatState, this.startOfflineState, this.repository, this.onStartAction, this.onStartOfflineAction, this.liveFlagState, this.balancedFlagState, this.enduranceFlagState, this.dataModeState, this.shareRadiusState, this.sessionKey, this.eventInfo, this.locationSource, this.sessionUiState, this.offlineState, this.liveModeState, this.onlineState, this.nameState, this.codeState, this.sharingState, this.hintState, this.startingState, this.sessionNameState, submittingState, visibilityMode, range, this.visibleRadiusState, mode, this.sessionState, this.extraState, offerOfflineState);
            AuthTokenStore.OutlinedButton(stringRes3, testTag, false, clickHandler, composer2, 48, 4);
            // The start-offline-instead button needs both flags to be true. When internet is false
            // the main button already reads as an offline start, so this second button is not
            // shown.
            if ((Boolean) offerOfflineState.getValue() && (Boolean) internetState.getValue()) {
                AuthTokenStore.SmallTextButton(SurveyUi.getStringRes(R.string.join_start_offline_instead, composer2), l0_2.testTag(SizeKt.fillMaxWidth(m, 1.0f), "btn_create_offline"), new JoinSubmitHandler(sessionNameInput, note, offerOfflineState, publicVisibility, this.preferences, this.context, this.boatState, this.startOfflineState, this.repository, this.navigator, this.onStartAction, this.onStartOfflineAction, this.liveFlagState, this.balancedFlagState, this.enduranceFlagState, this.dataModeState, this.shareRadiusState, this.sessionKey, this.eventInfo, this.locationSource, this.sessionUiState, this.offlineState, this.liveModeState, this.onlineState, this.nameState, this.codeState, this.sharingState, this.hintState, this.startingState, this.sessionNameState), composer2, 48, 0);
            }
        }
        // Closes the column's remaining groups and its node, balancing the start calls made before
        // invokeContent at the top.
        ComposeStub.endGroups(composer2, false, false, true, false);
        composer2.end(false);
        // Compose content lambdas have nothing to return, so Unit is returned after the whole tree
        // has been emitted.
        return unit;
    }
}
