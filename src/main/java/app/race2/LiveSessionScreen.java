/*
 * Composable content for the live session card: a padded column holding a clickable row with a
 * status icon, a weighted column of title and status text, and an open arrow, followed by an
 * optional leave button. The captured flags and state holders decide which icon, colours and title
 * resource appear, and the row's click handler is remembered per race. Each layout node is built
 * the same way: open a group, create or reuse the node, set measure policy, composition locals and
 * key hash, then emit children, and the end calls close the groups in reverse order.
 */
package app.race2;

import android.content.SharedPreferences;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.buoy.PairingAction;
import app.capture3.ButtonComposables;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import app.join2.SessionActionButtons;
import h3.l0_2;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import app.ui2.CallbackTask;
import bb.a_2;
import cb.j;
import t3.s_2;
import coach.tack.app.R;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.g_2;
import l2.o_2;
import l2.l_2;
import org.maplibre.geojson.ComposeHelpers;
import android.support.v4.media.session.ComposeStub;
import z1.n_2;
import z1.k_2;
import z1.ComposerKt;
import z1.b1_2;
import z1.r0_2;

public final class LiveSessionScreen extends j implements bb.e_2 {
    public final Screen $race;
    public final boolean $showLeaveButton;
    public final r0_2 $pendingState;
    public final boolean $paused;
    public final r0_2 $statusState;
    public final boolean $isRace;
    public final String $raceName;
    public final String $statusText;
    public final SharedPreferences $prefs;
    public final r0_2 $sessionState;
    public final r0_2 $leaveState;

    /**
     * The r0_2 holders are read or passed on during composition; the plain values stay fixed for
     * this instance.
     */
    public LiveSessionScreen(Screen race, boolean showLeaveButton, r0_2 pendingState, boolean paused, r0_2 statusState, boolean isRace, String raceName, String statusText, SharedPreferences prefs, r0_2 sessionState, r0_2 leaveState) {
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
        n_2 composer = (n_2) composerArg;
        // Compose change bits for this call; when the masked bits equal 2 and the composer allows
        // skipping, nothing changed and the whole body is skipped.
        int changedFlags = ((Number) changedArg).intValue();
        Integer num = 0;
        if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
            // Outer column with 16 padding on every side.
            o_2 modifierI = PaddingKt.padding(l_2.INSTANCE, 16);
            composer.startReplaceableGroup(-483455358);
            k1.b_2 arrangementTop = k1.i_2.Top;
            l2.e_2 alignment2 = l2.b_2.Start;
            i0_2 measurePolicyA = k1.q_2.columnMeasurePolicy(arrangementTop, alignment2, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 compositionLocalMapO = composer.getCurrentCompositionLocalMap();
            g3.i_2.Companion.getClass();
            NodeFactory nodeFactory = g3.i_2.Constructor;
            h2.b_2 composableLambdaH = LayoutHelper.modifierMaterializerOf(modifierI);
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing one is reused, which keeps the node tree in step with the groups.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter setMeasurePolicy = g3.i_2.SetMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, measurePolicyA, composer);
            ComposeNodeSetter setLocals = g3.i_2.SetResolvedCompositionLocals;
            ComposerKt.set(setLocals, compositionLocalMapO, composer);
            ComposeNodeSetter setKeyHash = g3.i_2.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash costs no update on recomposition.
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeStub.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, composableLambdaH, composer, num, 2058660585);
            o_2 modifierE = SizeKt.fillMaxWidth(l_2.INSTANCE, 1.0f);
            composer.startReplaceableGroup(-1895246768);
            // The click handler is rebuilt only when race changes or nothing has been remembered
            // yet, so recompositions with the same race reuse one CallbackTask bound to
            // $pendingState.
            Screen race = this.$race;
            boolean raceChanged = composer.changed(race);
            Object remembered = composer.rememberedValue();
            if (raceChanged || remembered == k_2.EMPTY) {
                remembered = new CallbackTask(race, 25, this.$pendingState);
                composer.updateRememberedValue(remembered);
            }
            a_2 onClick = (a_2) remembered;
            composer.end(false);
            // The whole full-width row is the click target, running the remembered handler.
            o_2 modifierE2 = ClickableKt.clickable(modifierE, false, null, null, onClick, 7);
            // Row children are centred vertically.
            i0_2 measurePolicyHelper = ComposeUtil.rowMeasurePolicy(12, composer, 693286680, l2.b_2.CenterVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.compoundKeyHash;
            b1_2 compositionLocalMapO2 = composer.getCurrentCompositionLocalMap();
            h2.b_2 composableLambdaH2 = LayoutHelper.modifierMaterializerOf(modifierE2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, measurePolicyHelper, composer);
            ComposerKt.set(setLocals, compositionLocalMapO2, composer);
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeStub.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, composableLambdaH2, composer, num, 2058660585);
            // Icon choice, checked in order: the snapshot in $statusState saying paused gives the
            // pause symbol, else the $paused flag gives the question mark, else the boat; for
            // example snapshot paused false and $paused true gives the question mark.
            String statusIcon = "⛵";
            if (((SailSnapshot) this.$statusState.getValue()).paused) {
                statusIcon = "⏸";
            } else if (this.$paused) {
                statusIcon = "❔";
            }
            h6_2 typography = (h6_2) composer.consume(j6_2.localTypography);
            float f = 1.0f;
            g6_2.text(statusIcon, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.titleLarge, composer, 0, 0, 65534);
            if (!(1.0f > 0.0)) {
                String message = ComposeStub.messageWithFloat(1.0f, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 lets the text column take the row width left after the icon and the arrow.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
            composer.startReplaceableGroup(-483455358);
            i0_2 measurePolicyA2 = k1.q_2.columnMeasurePolicy(arrangementTop, alignment2, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash3 = composer.compoundKeyHash;
            b1_2 compositionLocalMapO3 = composer.getCurrentCompositionLocalMap();
            h2.b_2 composableLambdaH3 = LayoutHelper.modifierMaterializerOf(layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, measurePolicyA2, composer);
            ComposerKt.set(setLocals, compositionLocalMapO3, composer);
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeStub.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, composableLambdaH3, composer, num, 2058660585);
            // The title resource depends on $isRace, with $raceName filled into the format string.
            String title = SurveyUi.getFormattedStringRes(this.$isRace ? R.string.app_live_race : R.string.app_live_session, new Object[]{this.$raceName}, composer);
            g6_2.text(title, null, TextDefaults.outlineColor(), 0L, s_2.Bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((h6_2) composer.consume(j6_2.localTypography)).titleSmall, composer, 196608, 0,
                    65498);
            // Status text uses the on-surface colour when $paused is true and the error colour
            // otherwise.
            g6_2.text(this.$statusText, null, this.$paused ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((h6_2) composer.consume(j6_2.localTypography)).bodySmall, composer, 0, 0, 65530);
            // Closes the weighted column's groups before the arrow is emitted, so the arrow
            // becomes the row's last child.
            ComposeStub.endGroups(composer, false, true, false, false);

            g6_2.text(SurveyUi.getStringRes(R.string.app_open_arrow, composer), null, TextDefaults.textColor(),
                    0L, null, null, 0L, null, null, 0L, 0,
                    false,
                    0, 0, null, ((h6_2) composer.consume(j6_2.localTypography)).labelLarge, composer, 0, 0, 65530);
            // Closes the row, returning to the outer column for the leave button.
            ComposeStub.endGroups(composer, false, true, false, false);
            // Group around the optional button so the slot table keeps a stable shape whether or
            // not the button is present.
            composer.startReplaceableGroup(-1895208282);
            // The button is drawn only when $showLeaveButton is false; its action gets the prefs
            // and the session and leave state holders, and its test tag lets UI tests find it.
            if (!this.$showLeaveButton) {
                ButtonComposables.button(new PairingAction(this.$prefs, this.$sessionState, this.$leaveState, 4), l0_2.testTag(l_2.INSTANCE, "btn_leave_session"), false, null, null, null, null,
                        g_2.composableLambda(composer, 297762215, new SessionActionButtons(8, this.$isRace)), composer, 805306416, 508);
            }
            // Closes the button group and the outer column, balancing the groups opened at the
            // top.
            ComposeStub.endGroups(composer, false, false, true, false);
            composer.end(false);
        } else {
            // A skipped recomposition leaves the previous output in place.
            composer.skipToGroupEnd();
        }
        return na.q_2.INSTANCE;
    }
}
