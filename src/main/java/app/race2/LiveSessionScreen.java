package app.race2;

import android.content.SharedPreferences;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.buoy.PairingAction;
import app.capture3.ButtonComposables;
import app.capture3.LocalTackColors;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.join2.SessionActionButtons;
import app.sync.ModifierExt;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import app.ui2.CallbackTask;
import bb.Function0;
import bb.Function2;
import cb.Intrinsics;
import cb.LambdaBase;
import collect.core.FontWeight;
import coach.tack.app.R;
import g3.ComposeNode;
import g3.ComposeNodeCompanion;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.ComposableLambda;
import h2.ComposableLambdas;
import k1.Arrangement2;
import k1.ArrangementVertical;
import k1.BoxKt;
import l2.Alignment;
import l2.Alignment2;
import l2.Modifier;
import l2.ModifierCompanion;
import na.Unit;
import org.maplibre.geojson.ComposeHelpers;
import android.support.v4.media.session.ComposeStub;
import z1.Composer;
import z1.ComposerEmpty;
import z1.ComposerKt;
import z1.CompositionLocalMap;
import z1.MutableState;

/**
 * Compose content for the live-session card. It is a padded column holding a clickable row (status
 * icon, title and status lines, open arrow) and then an optional leave button.
 */
public final class LiveSessionScreen extends LambdaBase implements Function2 {
    public final Screen $race;
    public final boolean $showLeaveButton;
    public final MutableState $pendingState;
    public final boolean $paused;
    public final MutableState $statusState;
    public final boolean $isRace;
    public final String $raceName;
    public final String $statusText;
    public final SharedPreferences $prefs;
    public final MutableState $sessionState;
    public final MutableState $leaveState;

    public LiveSessionScreen(Screen race, boolean showLeaveButton, MutableState pendingState, boolean paused, MutableState statusState, boolean isRace, String raceName, String statusText, SharedPreferences prefs, MutableState sessionState, MutableState leaveState) {
        super(2);
        this.$race = race;
        this.$showLeaveButton = showLeaveButton;
        this.$pendingState = pendingState;
        this.$paused = paused;
        this.$statusState = statusState;
        this.$isRace = isRace;
        this.$raceName = raceName;
        this.$statusText = statusText;
        this.$prefs = prefs;
        this.$sessionState = sessionState;
        this.$leaveState = leaveState;
    }

    @Override // bb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Integer num = 0;
        // When the changed bits equal 2 and the composer allows skipping, the earlier output is
        // kept and only skipToGroupEnd runs.
        if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
            Modifier modifierI = PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
            // Every group started here must be closed by the end and endGroups calls further down,
            // in reverse order. An early return or an extra branch would unbalance the composer's
            // group stack.
            composer.startReplaceableGroup(-483455358);
            ArrangementVertical arrangementTop = Arrangement2.Top;
            Alignment2 alignment2 = Alignment.Start;
            MeasurePolicy measurePolicyA = BoxKt.columnMeasurePolicy(arrangementTop, alignment2, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapO = composer.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory nodeFactory = ComposeNode.Constructor;
            ComposableLambda composableLambdaH = LayoutHelper.modifierMaterializerOf(modifierI);
            composer.startReusableNode();
            // A node is created only on first insertion and reused on recomposition. The setters
            // below run in both cases so the node reflects the current policy and locals.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, measurePolicyA, composer);
            ComposeNodeSetter setLocals = ComposeNode.SetResolvedCompositionLocals;
            ComposerKt.set(setLocals, compositionLocalMapO, composer);
            ComposeNodeSetter setKeyHash = ComposeNode.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeStub.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, composableLambdaH, composer, num, 2058660585);
            Modifier modifierE = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            composer.startReplaceableGroup(-1895246768);
            Screen race = this.$race;
            // The click callback is remembered and rebuilt only when $race changes, so the
            // clickable modifier gets the same lambda across recompositions. A new $pendingState
            // alone does not rebuild it.
            boolean raceChanged = composer.changed(race);
            Object remembered = composer.rememberedValue();
            if (raceChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new CallbackTask(race, 25, this.$pendingState);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            Modifier modifierE2 = ClickableKt.clickable(modifierE, false, null, null, onClick, 7);
            MeasurePolicy measurePolicyHelper = ComposeHelpers.rowMeasurePolicy(12, composer, 693286680, Alignment.CenterVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapO2 = composer.getCurrentCompositionLocalMap();
            ComposableLambda composableLambdaH2 = LayoutHelper.modifierMaterializerOf(modifierE2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, measurePolicyHelper, composer);
            ComposerKt.set(setLocals, compositionLocalMapO2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeStub.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, composableLambdaH2, composer, num, 2058660585);
            // Icon precedence: a paused snapshot shows ⏸ even if $paused is also true. ❔ appears
            // only when $paused is set and the snapshot is not paused. Otherwise ⛵ is shown.
            String statusIcon = "⛵";
            if (((SailSnapshot) this.$statusState.getValue()).paused) {
                statusIcon = "⏸";
            } else if (this.$paused) {
                statusIcon = "❔";
            }
            Typography typography = (Typography) composer.consume(LocalTackColors.localTypography);
            float f = 1.0f;
            TextKt.text(statusIcon, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.titleLarge, composer, 0, 0, 65534);
            // The weight is fixed at 1.0, so this check passes and the clamp leaves it unchanged.
            // The weight makes the text column fill the row width left over after the icon and the
            // arrow.
            if (!(1.0f > 0.0)) {
                String message = ComposeStub.messageWithFloat(1.0f, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyA2 = BoxKt.columnMeasurePolicy(arrangementTop, alignment2, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash3 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapO3 = composer.getCurrentCompositionLocalMap();
            ComposableLambda composableLambdaH3 = LayoutHelper.modifierMaterializerOf(layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, measurePolicyA2, composer);
            ComposerKt.set(setLocals, compositionLocalMapO3, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeStub.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, composableLambdaH3, composer, num, 2058660585);
            // The race or session string resource is chosen by $isRace, and both are formatted
            // with $raceName.
            String title = SurveyUi.getFormattedStringRes(this.$isRace ? R.string.app_live_race : R.string.app_live_session, new Object[]{this.$raceName}, composer);
            TextKt.text(title, null, TextDefaults.outlineColor(), 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((Typography) composer.consume(LocalTackColors.localTypography)).titleSmall, composer, 196608, 0,
                    65498);
            // The status line uses the onSurface colour when $paused is true and the error colour
            // otherwise.
            TextKt.text(this.$statusText, null, this.$paused ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((Typography) composer.consume(LocalTackColors.localTypography)).bodySmall, composer, 0, 0, 65530);
            // Closes the text column's groups and node before the arrow is emitted, so the arrow
            // becomes the row's last child rather than a line inside the column.
            ComposeStub.endGroups(composer, false, true, false, false);

            TextKt.text(SurveyUi.getStringRes(R.string.app_open_arrow, composer), null, TextDefaults.textColor(),
                    0L, null, null, 0L, null, null, 0L, 0,
                    false,
                    0, 0, null, ((Typography) composer.consume(LocalTackColors.localTypography)).labelLarge, composer, 0, 0, 65530);
            // Closes the clickable row, so the leave button below sits in the outer column.
            ComposeStub.endGroups(composer, false, true, false, false);
            // This group is started and ended whether or not the button is drawn, so the group
            // structure is the same in both cases.
            composer.startReplaceableGroup(-1895208282);
            if (!this.$showLeaveButton) {
                // The test tag lets UI tests find the leave button by this string.
                ButtonComposables.button(new PairingAction(this.$prefs, this.$sessionState, this.$leaveState, 4), ModifierExt.testTag(ModifierCompanion.INSTANCE, "btn_leave_session"), false, null, null, null, null,
                        ComposableLambdas.composableLambda(composer, 297762215, new SessionActionButtons(8, this.$isRace)), composer, 805306416, 508);
            }
            // Closes the outer column's node and groups, matching the two starts at the top.
            ComposeStub.endGroups(composer, false, false, true, false);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
