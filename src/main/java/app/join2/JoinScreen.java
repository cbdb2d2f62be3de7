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
import app.capture3.FieldColors;
import app.capture3.FieldDefaults;
import app.capture3.StepController;
import app.capture3.TextButtons;
import app.capture3.TextFieldKt;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.capture3.TypographyLocal;

import app.async.LaunchScope;
import app.push.ResetStateLambda;
import app.survey2.SurveyUi;

import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocalMap;
import app.runtime.MutableState;
import app.runtime.StatePolicy;

import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.ComposeNodeSetter;
import app.ui.node.NodeFactory;
import app.ui.foundation.Arrangement2;
import app.ui.foundation.ArrangementSpec;
import app.ui.foundation.BoxKt;
import app.ui.foundation.BoxLayout;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.ui.lambda.ComposableLambda;
import app.ui.platform.TestTagKt;
import app.ui.range.FloatRange;
import app.scroll.ScrollKt;
import app.settings.ServerSettings;
import app.shape.CardShape;
import app.text.TextStyle;
import app.font.FontWeights;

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
 * Composable body for the join screen, invoked with a composer and change flags. It holds
 * references to the states and callbacks it reads and writes, and renders either the
 * created-session summary or the session creation form.
 */
public final class JoinScreen extends Lambda implements Function2 {
    public final String sessionKey;
    public final MutableState sessionState;
    public final MutableState visibilityModeState;
    public final MutableState visibleRadiusState;
    public final Context context;
    public final MutableState nameState;
    public final MutableState codeState;
    public final MutableState sharingState;
    public final SharedPreferences preferences;
    public final ResourceStrings repository;
    public final LaunchScope navigator;
    public final MutableState boatState;
    public final Function0 onStartAction;
    public final Function0 onStartOfflineAction;
    public final MutableState liveFlagState;
    public final MutableState balancedFlagState;
    public final MutableState enduranceFlagState;
    public final MutableState dataModeState;
    public final MutableState shareRadiusState;
    public final Drill eventInfo;
    public final RaceApiClient locationSource;
    public final GpsWarmup sessionUiState;
    public final MutableState offlineState;
    public final MutableState liveModeState;
    public final MutableState onlineState;
    public final MutableState hintState;
    public final MutableState startingState;
    public final MutableState sessionNameState;
    public final MutableState sessionNameInput;
    public final MutableState publicVisibilityState;
    public final MutableState rangeState;
    public final MutableState modeState;
    public final MutableState noteState;
    public final MutableState startOfflineState;
    public final MutableState extraState;

    /**
     * Stores the shared states, callbacks and services this body reads. Arity 2 matches
     * invoke(composer, changed).
     */
    public JoinScreen(String sessionKey2, MutableState sessionState2, MutableState visibilityModeState2, MutableState visibleRadiusState2, Context context2, MutableState nameState2, MutableState codeState2, MutableState sharingState2, SharedPreferences preferences2, ResourceStrings repository2, LaunchScope navigator2, MutableState boatState2, Function0 onStartAction2, Function0 onStartOfflineAction2, MutableState liveFlagState2, MutableState balancedFlagState2, MutableState enduranceFlagState2, MutableState dataModeState2, MutableState shareRadiusState2, Drill eventInfo2, RaceApiClient locationSource2, GpsWarmup sessionUiState2, MutableState offlineState2, MutableState liveModeState2, MutableState onlineState2, MutableState hintState2, MutableState startingState2, MutableState sessionNameState2, MutableState sessionNameInput2, MutableState publicVisibilityState2, MutableState rangeState2, MutableState modeState2, MutableState noteState2, MutableState startOfflineState2, MutableState extraState2) {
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
        StatePolicy policy = StatePolicy.STRUCTURAL;
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Integer zero = 0;
        Unit unit = Unit.INSTANCE;
        // When the change bits show no argument changed and the composer allows skipping, the
        // whole body is skipped and the UI from the last pass stays as it is. Any state read below
        // is then not re-read on this pass.
        if ((changedFlags & 11) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
            return unit;
        }
        // The column gets 18 dp of padding on each side and 10 dp between children, centred
        // horizontally.
        float screenPadding = 18;
        ModifierCompanion m = ModifierCompanion.INSTANCE;
        Modifier paddedModifier = PaddingKt.padding(m, screenPadding);
        ArrangementSpec spacedBy = Arrangement2.dp(10);
        // Every startReplaceableGroup here must be closed by a matching end call in the same
        // order. Unbalanced groups corrupt the slot table for everything composed after this
        // screen. The numeric keys must stay stable so remembered values keep their identity
        // across passes.
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = BoxKt.columnMeasurePolicy(spacedBy, Alignment.CenterHorizontally, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int cacheHashCode = composer2.compoundKeyHash;
        CompositionLocalMap cacheCurrentCompositionLocalMap = composer2.currentCompositionLocalMap();
        NodeFactory constructor = ComposeNodeCompanion.Constructor;
        ComposableLambda materializerOf = LayoutHelper.materialize(paddedModifier);
        composer2.startReusableNode();
        // On the first pass the layout node is created. On later passes the existing node is
        // reused, so its measure policy, locals and key hash are reapplied rather than rebuilt.
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
        ComposerKt.set(setMeasurePolicy, columnMeasurePolicy, composer2);
        ComposeNodeSetter setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
        ComposerKt.set(setLocals, cacheCurrentCompositionLocalMap, composer2);
        ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
        // Refresh the node's key hash when it was inserted or the hash changed
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), cacheHashCode)) {
            ComposeStub.updateNode(cacheHashCode, composer2, cacheHashCode, setKeyHash);
        }
        ComposeUtil.invokeContent(composer2, materializerOf, composer2, zero, 2058660585);
        Session session = (Session) this.sessionState.getValue();
        composer2.startReplaceableGroup(547558260);
        // With a session present, the screen shows the created session's summary and join action.
        // With none, it shows the creation form below.
        if (session != null) {
            String createdLive = SurveyUi.getStringWithArgs(R.string.join_created_live, new Object[]{session.name}, composer2);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL;
            TextStyle titleStyle = ((Typography) composer2.consume(typographyLocal)).title;
            TextKt.Text(createdLive, null, Palette.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
            String joinCode = session.joinCode;
            // The code uses the display style forced to bold, so it stands out from the title
            // above.
            TextStyle codeStyle = TextStyle.copy(((Typography) composer2.consume(typographyLocal)).display, 0L, 0L, null, FontWeights.BOLD, 0L, 0L, null, 16777183);
            long codeColor = Palette.primaryColor();
            // Test tags such as "created_code" let UI tests find these nodes. Renaming one breaks
            // those lookups.
            TextKt.Text(joinCode, TestTagKt.testTag(SizeKt.fillMaxWidth(m, 1.0f), "created_code"), codeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer2, 48, 0, 65528);
            String str = (String) this.visibilityModeState.getValue();
            String visibilityNote;
            // Any visibility value other than "open" or "radius", including null, falls through to
            // the code note.
            if (Intrinsics.areEqual(str, "open")) {
                visibilityNote = Utilities.stringResource(composer2, -1824123149, R.string.join_vis_open_note, composer2, false);
            } else if (Intrinsics.areEqual(str, "radius")) {
                composer2.startReplaceableGroup(-1824120437);
                // The float radius is widened to double before formatting. For example, 5.0f is
                // passed as 5.0.
                visibilityNote = SurveyUi.getStringWithArgs(R.string.join_vis_radius_note, new Object[]{(double) ((Number) this.visibleRadiusState.getValue()).floatValue()}, composer2);
                composer2.end(false);
            } else {
                visibilityNote = Utilities.stringResource(composer2, -1824117133, R.string.join_vis_code_note, composer2, false);
            }
            TextStyle bodyStyle = ((Typography) composer2.consume(typographyLocal)).body;
            TextKt.Text(visibilityNote, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
            String joinAsBoat = SurveyUi.getStringRes(R.string.join_join_as_boat, composer2);
            Modifier fillMax = SizeKt.fillMaxWidth(m, 1.0f);
            // A new job is built on every pass. It captures the current session and shared state,
            // so the button always acts on what is shown.
            SurveySubmitJob submitJob = new SurveySubmitJob(session, this.context, this.nameState, this.codeState, this.sharingState, this.preferences, this.repository, this.navigator, this.boatState, this.onStartAction, this.onStartOfflineAction, this.liveFlagState, this.balancedFlagState, this.enduranceFlagState, this.dataModeState, this.shareRadiusState, this.sessionKey, this.eventInfo, this.locationSource, this.sessionUiState, this.offlineState, this.liveModeState, this.onlineState, this.hintState, this.startingState, this.sessionNameState);
            AuthTokenStore.SmallTextButton(joinAsBoat, fillMax, submitJob, composer2, 48, 0);
        }
        // The state is read again here. A given session value therefore renders either the summary
        // or the form, never both.
        if (((Session) ComposeUtil.readStateValue(composer2, false, 547596787, this.sessionState)) == null) {
            String stringRes = SurveyUi.getStringRes(R.string.join_session_name, composer2);
            TextStyle labelStyle = TextButtons.textStyles(composer2).label;
            TextKt.Text(stringRes, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65530);
            MutableState sessionNameInput = this.sessionNameInput;
            ServerSettings serverSettings = (ServerSettings) sessionNameInput.getValue();
            CardShape fieldShape = Palette.roundedShape(12);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long focusedBorder = Palette.primaryColor();
            long accent = ((AppColors) composer2.consume(ColorsLocal.LOCAL)).accent;
            FieldColors fieldColors = FieldDefaults.colors(Palette.secondaryColor(), Palette.secondaryColor(), focusedBorder, accent, composer2, 2147477500);
            Modifier nameFieldModifier = ComposeStub.weightWithTag(m, 1.0f, "field_new_name", composer2, 547594617);
            Object rememberedValue = composer2.rememberedValue();
            Object obj = ComposerEmpty.INSTANCE;
            // The empty sentinel means nothing is stored in this slot yet. The callback is created
            // once and reused on later passes. It stays bound to the sessionNameInput state seen
            // on the first pass.
            if (rememberedValue == obj) {
                rememberedValue = new StateSetter(sessionNameInput, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 onNameChange = (Function1) rememberedValue;
            composer2.end(false);
            TextFieldKt.TextField(serverSettings, onNameChange, nameFieldModifier, false, null, null, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer2, 432, 12582912, 0, 1966072);
            float rowSpacing = 8;
            ArrangementSpec spacedBy2 = Arrangement2.dp(rowSpacing);
            composer2.startReplaceableGroup(693286680);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowMeasurePolicy = BoxLayout.rowMeasurePolicy(spacedBy2, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int cacheHashCode2 = composer2.compoundKeyHash;
            CompositionLocalMap cacheCurrentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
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
            MutableState publicVisibility = this.publicVisibilityState;
            // Both chips read the same boolean with opposite sense, so exactly one is selected.
            // The state must hold a non-null Boolean, or unboxing throws.
            boolean notPublic = !(Boolean) publicVisibility.getValue();
            composer2.startReplaceableGroup(-1824083813);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == obj) {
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
            // This closes the row node and its groups opened above, returning to the enclosing
            // column.
            ComposeStub.endGroups(composer2, false, true, false, false);
            String whoSees = SurveyUi.getStringRes(R.string.join_who_sees, composer2);
            TextStyle labelStyle2 = TextButtons.textStyles(composer2).label;
            TextKt.Text(whoSees, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle2, composer2, 0, 0, 65530);
            ArrangementSpec spacedBy3 = Arrangement2.dp(rowSpacing);
            // The chip rows scroll horizontally, so chips wider than the screen stay reachable
            // instead of being clipped.
            Modifier scrollModifier = ScrollKt.horizontalScroll(m, ScrollKt.rememberScrollState(composer2));
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = BoxLayout.rowMeasurePolicy(spacedBy3, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int cacheHashCode3 = composer2.compoundKeyHash;
            CompositionLocalMap cacheCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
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
            MutableState visibilityMode = this.visibilityModeState;
            // Each chip is selected only when the mode string matches exactly. A value outside
            // "open", "radius" and "code" leaves all three chips unselected.
            boolean areEqual = Intrinsics.areEqual((String) visibilityMode.getValue(), "open");
            composer2.startReplaceableGroup(-1824064741);
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new ResetStateLambda(visibilityMode, 23);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 onOpen = (Function0) rememberedValue4;
            composer2.end(false);
            ChipKt.FilterChip(areEqual, onOpen, JoinChipLabels.openLabel, null, false, null, null, null, null, null, composer2, 432, 4088);
            boolean areEqual2 = Intrinsics.areEqual((String) visibilityMode.getValue(), "radius");
            composer2.startReplaceableGroup(-1824059587);
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = new ResetStateLambda(visibilityMode, 24);
                composer2.updateRememberedValue(rememberedValue5);
            }
            Function0 onRadius = (Function0) rememberedValue5;
            composer2.end(false);
            ComposableLambda radiusLabel = JoinChipLabels.radiusLabel;
            MutableState range = this.rangeState;
            // The radius chip is enabled only when rangeState holds a value. The hint below
            // explains why it is disabled when it does not.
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
            ChipKt.FilterChip(areEqual3, onCode, JoinChipLabels.codeLabel, null, false, null, null, null, null, null, composer2, 432, 4088);
            ComposeStub.endGroups(composer2, false, true, false, false);
            // Conditional content sits inside its own group. Text that appears or disappears then
            // does not shift the slot positions of the remembered states created further down.
            composer2.startReplaceableGroup(547651123);
            // The hint shows exactly when the radius chip is disabled, since both test rangeState
            // for null.
            if (range.getValue() == null) {
                String rangeHint = SurveyUi.getStringRes(R.string.join_range_hint, composer2);
                TextStyle bodyStyle = TextButtons.textStyles(composer2).body;
                long hintColor = Palette.mutedColor();
                TextKt.Text(rangeHint, TestTagKt.testTag(m, "within_range_hint"), hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 65528);
            }
            // The radius text and slider appear only in radius mode. The slider writes back
            // through the remembered setter. It is bounded to 1 to 20 with a step count of 18.
            if (Intrinsics.areEqual((String) ComposeUtil.readStateValue(composer2, false, 547658494, visibilityMode), "radius")) {
                String visibleWithin = SurveyUi.getStringWithArgs(R.string.join_visible_within, new Object[]{(double) ((Number) this.visibleRadiusState.getValue()).floatValue()}, composer2);
                TextStyle bodyStyle = TextButtons.textStyles(composer2).body;
                TextKt.Text(visibleWithin, null, Palette.secondaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                float floatValue = ((Number) this.visibleRadiusState.getValue()).floatValue();
                composer2.startReplaceableGroup(547665563);
                Object rememberedValue7 = composer2.rememberedValue();
                if (rememberedValue7 == obj) {
                    rememberedValue7 = new StateSetter(this.visibleRadiusState, 2);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                Function1 onRadiusChange = (Function1) rememberedValue7;
                composer2.end(false);
                StepController.StepSlider(floatValue, onRadiusChange, null, false, new FloatRange(1.0f, 20.0f), 18, null, null, composer2, 196656, 460);
            }
            composer2.end(false);
            CoachScreensKt.ConnectionHint(this.sessionKey, null, composer2, 0, 2);
            String dataMode = SurveyUi.getStringRes(R.string.join_data_mode, composer2);
            TextStyle labelStyle3 = TextButtons.textStyles(composer2).label;
            TextKt.Text(dataMode, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle3, composer2, 0, 0, 65530);
            ArrangementSpec spacedBy4 = Arrangement2.dp(rowSpacing);
            Modifier scrollModifier2 = ScrollKt.horizontalScroll(m, ScrollKt.rememberScrollState(composer2));
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy3 = BoxLayout.rowMeasurePolicy(spacedBy4, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int cacheHashCode4 = composer2.compoundKeyHash;
            CompositionLocalMap cacheCurrentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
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
            MutableState mode = this.modeState;
            boolean areEqual4 = Intrinsics.areEqual((String) mode.getValue(), "live");
            composer2.startReplaceableGroup(-1824004868);
            Object rememberedValue8 = composer2.rememberedValue();
            if (rememberedValue8 == obj) {
                rememberedValue8 = new ResetStateLambda(mode, 26);
                composer2.updateRememberedValue(rememberedValue8);
            }
            Function0 onLive = (Function0) rememberedValue8;
            composer2.end(false);
            ChipKt.FilterChip(areEqual4, onLive, JoinChipLabels.liveLabel, TestTagKt.testTag(m, "mode_live"), false, null, null, null, null, null, composer2, 3504, 4080);
            boolean areEqual5 = Intrinsics.areEqual((String) mode.getValue(), "balanced");
            composer2.startReplaceableGroup(-1823997248);
            Object rememberedValue9 = composer2.rememberedValue();
            if (rememberedValue9 == obj) {
                rememberedValue9 = new ResetStateLambda(mode, 27);
                composer2.updateRememberedValue(rememberedValue9);
            }
            Function0 onBalanced = (Function0) rememberedValue9;
            composer2.end(false);
            ChipKt.FilterChip(areEqual5, onBalanced, JoinChipLabels.balancedLabel, TestTagKt.testTag(m, "mode_balanced"), false, null, null, null, null, null, composer2, 3504, 4080);
            boolean areEqual6 = Intrinsics.areEqual((String) mode.getValue(), "endurance");
            composer2.startReplaceableGroup(-1823989215);
            Object rememberedValue10 = composer2.rememberedValue();
            if (rememberedValue10 == obj) {
                rememberedValue10 = new ResetStateLambda(mode, 28);
                composer2.updateRememberedValue(rememberedValue10);
            }
            Function0 onEndurance = (Function0) rememberedValue10;
            composer2.end(false);
            ChipKt.FilterChip(areEqual6, onEndurance, JoinChipLabels.enduranceLabel, TestTagKt.testTag(m, "mode_endurance"), false, null, null, null, null, null, composer2, 3504, 4080);
            ComposeStub.endGroups(composer2, false, true, false, false);
            String str2 = (String) mode.getValue();
            // Any mode other than "live" or "endurance" shows the balanced note, so an unknown
            // mode reads as balanced.
            String modeNote = Intrinsics.areEqual(str2, "live")
                    ? Utilities.stringResource(composer2, 547715253, R.string.join_mode_live_note, composer2, false)
                    : Intrinsics.areEqual(str2, "endurance")
                    ? Utilities.stringResource(composer2, 547718074, R.string.join_mode_endurance_note, composer2, false)
                    : Utilities.stringResource(composer2, 547720825, R.string.join_mode_balanced_note, composer2, false);
            TextStyle bodyStyle2 = TextButtons.textStyles(composer2).body;
            TextKt.Text(modeNote, null, Palette.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer2, 0, 0, 65530);
            composer2.startReplaceableGroup(547725904);
            MutableState note = this.noteState;
            // noteState must hold a non-null string, or length() throws. An empty string means
            // there is no message to show.
            if (((String) note.getValue()).length() > 0) {
                String str3 = (String) note.getValue();
                TextStyle bodyStyle3 = TextButtons.textStyles(composer2).body;
                TextKt.Text(str3, null, Palette.alertColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle3, composer2, 0, 0, 65530);
            }
            // These three states are remembered by position inside the group opened above. Moving
            // them across a conditional block would hand them to a different slot.
            Object rememberedValue11 = ComposeStub.cachedValue(547730347, composer2, false);
            if (rememberedValue11 == obj) {
                rememberedValue11 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer2.updateRememberedValue(rememberedValue11);
            }
            MutableState submittingState = (MutableState) rememberedValue11;
            Object rememberedValue12 = ComposeStub.cachedValue(547740810, composer2, false);
            if (rememberedValue12 == obj) {
                // Internet is assumed present until told otherwise. So on first show the
                // no-internet text stays hidden and the main button reads as a normal start.
                rememberedValue12 = ComposerKt.mutableStateOf(Boolean.TRUE, policy);
                composer2.updateRememberedValue(rememberedValue12);
            }
            MutableState internetState = (MutableState) rememberedValue12;
            Object rememberedValue13 = ComposeStub.cachedValue(547743307, composer2, false);
            if (rememberedValue13 == obj) {
                rememberedValue13 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer2.updateRememberedValue(rememberedValue13);
            }
            MutableState offerOfflineState = (MutableState) rememberedValue13;
            composer2.end(false);
            // Keyed on Unit, so this effect starts once when this branch enters composition and is
            // not restarted by recomposition. It is handed internetState.
            ComposerKt.LaunchedEffect(new StatusProbe(this.context, internetState, null, 0), unit, composer2);
            composer2.startReplaceableGroup(547748715);
            // When the connectivity state reports no internet, a short notice is shown that
            // expands to the longer explanation.
            if (!(Boolean) internetState.getValue()) {
                AuthTokenStore.ExpandableText(SurveyUi.getStringRes(R.string.join_nointernet_short, composer2), SurveyUi.getStringRes(R.string.join_nointernet_long, composer2), null, Palette.primaryColor(), null, composer2, 0, 20);
            }
            Object rememberedValue14 = ComposeStub.cachedValue(547760459, composer2, false);
            if (rememberedValue14 == obj) {
                rememberedValue14 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer2.updateRememberedValue(rememberedValue14);
            }
            MutableState slowStartState = (MutableState) rememberedValue14;
            composer2.end(false);
            // Label priority is slow start, then internet present, then offline. A slow start
            // overrides the connectivity wording.
            String stringRes3 = SurveyUi.getStringRes(((Boolean) slowStartState.getValue()).booleanValue() ? R.string.join_starting_slow
                    : ((Boolean) internetState.getValue()).booleanValue() ? R.string.join_start_session
                    : R.string.join_start_offline, composer2);
            Modifier testTag = TestTagKt.testTag(SizeKt.fillMaxWidth(m, 1.0f), "btn_create_session");
            // The handler is rebuilt each pass. It receives the remembered submitting,
            // offer-offline and slow-start states so it can change what this screen shows next.
            JoinClickHandler clickHandler = new JoinClickHandler(this.context, this.navigator, sessionNameInput, slowStartState, note, publicVisibility, this.preferences, this.boatState, this.startOfflineState, this.repository, this.onStartAction, this.onStartOfflineAction, this.liveFlagState, this.balancedFlagState, this.enduranceFlagState, this.dataModeState, this.shareRadiusState, this.sessionKey, this.eventInfo, this.locationSource, this.sessionUiState, this.offlineState, this.liveModeState, this.onlineState, this.nameState, this.codeState, this.sharingState, this.hintState, this.startingState, this.sessionNameState, submittingState, visibilityMode, range, this.visibleRadiusState, mode, this.sessionState, this.extraState, offerOfflineState);
            AuthTokenStore.OutlinedButton(stringRes3, testTag, false, clickHandler, composer2, 48, 4);
            // The start-offline-instead button appears only when offerOfflineState is set and
            // internet is still reported present. Without internet, the main button's label
            // already reads as start offline.
            if ((Boolean) offerOfflineState.getValue() && (Boolean) internetState.getValue()) {
                AuthTokenStore.SmallTextButton(SurveyUi.getStringRes(R.string.join_start_offline_instead, composer2), TestTagKt.testTag(SizeKt.fillMaxWidth(m, 1.0f), "btn_create_offline"), new JoinSubmitHandler(sessionNameInput, note, offerOfflineState, publicVisibility, this.preferences, this.context, this.boatState, this.startOfflineState, this.repository, this.navigator, this.onStartAction, this.onStartOfflineAction, this.liveFlagState, this.balancedFlagState, this.enduranceFlagState, this.dataModeState, this.shareRadiusState, this.sessionKey, this.eventInfo, this.locationSource, this.sessionUiState, this.offlineState, this.liveModeState, this.onlineState, this.nameState, this.codeState, this.sharingState, this.hintState, this.startingState, this.sessionNameState), composer2, 48, 0);
            }
        }
        // This closes the column node and the groups opened at the start of the body.
        ComposeStub.endGroups(composer2, false, false, true, false);
        composer2.end(false);
        return unit;
    }
}
