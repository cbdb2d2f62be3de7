/*
 * Emits one of three Compose bodies chosen by branch, all sharing one SharedPreferences and two
 * state holders. Branch 0 emits the tagged arm button. Branch 1 emits a padded column holding a
 * clickable title row with a switch, followed by chips for IntervalPresets.PRESETS while the
 * switch is on. Any other value emits length chips from FilmClipDurations.VALUES and quality chips
 * from FilmQuality, each with a heading and a note. The two states change meaning by branch, and
 * each tappable element gets an action built from the preferences, a state and, for chips, the
 * option.
 */
package app.buoy;

import android.content.SharedPreferences;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import coach.tack.app.R;

import app.race2.IntervalPresets;
import e3.a1_2;
import app.common.TackColors;
import app.film.FilmClipDurations;
import app.film.FilmQuality;
import app.join2.ComposeScreenLambda;
import app.join2.PrefSaverAction;
import app.join2.PreferenceActions;
import app.join2.SettingsSaver;
import app.actions.ActionLambda;
import na.q_2;
import t3.s_2;
import bb.e_2;
import h2.b_2;
import h2.g_2;
import k1.i_2;
import k1.z_2;
import k1.b0_2;
import k1.x0_2;
import k1.f_2;
import lt.velroren.app.screens.ScreenLambda2;
import app.capture3.ButtonKt;
import app.capture3.ChipKt;
import w1.j6_2;
import w1.z4_2;
import app.capture3.g5_2;
import w1.g6_2;
import w1.h6_2;
import e3.a1_2;
import e3.i0_2;
import bb.e_2;
import bb.a_2;
import h3.l0_2;
import app.survey2.l_2;
import resources.TextUnits;
import runtime.ComposeOps;
import z1.n_2;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.r0_2;
import z1.z1_2;
import p1.d_2;
import androidx.compose.foundation.layout.Spacer;
import o3.a0_2;
import cb.j;
import l2.o_2;

import java.util.Iterator;

/**
 * Compose bodies for the arm button, the option toggle row and the film length and quality pickers,
 * selected by {@code branch}.
 */
public final class FilmSurveyContent extends j implements e_2 {
   /**
    * 0 selects the arm button, 1 the toggle row with interval chips, and any other value the film
    * pickers; the three-argument constructor sets 2.
    */
   public final int branch;

   /**
    * Branch 1 reads it as the Boolean behind the switch and the default branch as the Integer
    * length in use, while branch 0 only hands it to PairingAction.
    */
   public final r0_2 lengthState;

   /**
    * Handed to every action object created here; invoke never reads it directly.
    */
   public final SharedPreferences preferences;

   /**
    * Branch 1 compares its Integer with each preset, and the default branch compares its
    * FilmQuality with each entry by identity; branch 0 passes it to PairingAction.
    */
   public final r0_2 questionState;

   /**
    * Fixes branch at 2, so invoke runs its default case, the film length and quality pickers.
    */
   public FilmSurveyContent(SharedPreferences preferences, r0_2 lengthState, r0_2 questionState) {
      super(2);
      this.branch = 2;
      this.lengthState = lengthState;
      this.preferences = preferences;
      this.questionState = questionState;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      switch (branch) {
         case 0: {
            n_2 composer = (n_2) composerObj;
            // Skip only when the changed bits under mask 0xb equal 2 and the composer can skip:
            // changed = 2 skips, while changed = 3 gives 3 & 0xb = 3 and emits the button again.
            if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               r0_2 secondState = questionState;
               SharedPreferences prefs = preferences;
               r0_2 firstState = lengthState;
               // The button carries test tag rb_arm_yes and the label ArmLambdas.YES_LABEL;
               // PairingAction gets the preferences and both states together with 0.
               ButtonKt.button(new PairingAction(prefs, firstState, secondState, 0),
                       l0_2.testTag(l2.l_2.INSTANCE, "rb_arm_yes"), false, null, null, null, null,
                       ArmLambdas.YES_LABEL, composer, 805306416, 508);
            }
            return q_2.INSTANCE;
         }
         case 1: {
            n_2 composer = (n_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            Integer zero = 0;
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               float padding = 14;
               l2.l_2 modifier = l2.l_2.INSTANCE;
               // The outer column is padded 14 on every side and spaces its children 6 apart, the
               // title row first and the chip block after it.
               o_2 paddedModifier = PaddingKt.padding(modifier, padding);
               float gap = 6;
               f_2 columnSpacing = i_2.spacedBy(gap);
               // Each layout node below follows one order: open groups, read the compound key hash
               // and local map, create the node when inserting or reuse it otherwise, set the
               // measure policy and local map, write the key hash, then apply the modifier
               // materializer. Compose replays these groups by position, so this order and the
               // matching closing calls after the children must stay in step.
               composer.startReplaceableGroup(-483455358);
               l2.e_2 start = l2.b_2.START;
               i0_2 columnPolicy = k1.q_2.measurePolicy(columnSpacing, start, composer);
               composer.startReplaceableGroup(-1323940314);
               int columnKey = composer.compoundKeyHash;
               b1_2 columnLocals = composer.getCurrentCompositionLocalMap();
               g3.i_2.COMPANION.getClass();
               // This one factory creates every node inserted in this branch.
               a_2 factory = g3.i_2.CONSTRUCTOR;
               b_2 columnContent = a1_2.modifierMaterializerOf(paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e_2 setMeasurePolicy = g3.i_2.SET_MEASURE_POLICY;
               ComposeOps.set(setMeasurePolicy, columnPolicy, composer);
               e_2 setLocalMap = g3.i_2.SET_COMPOSITION_LOCAL_MAP;
               ComposeOps.set(setLocalMap, columnLocals, composer);
               e_2 setKeyHash = g3.i_2.SET_COMPOSITE_KEY_HASH;
               // Comparing the remembered value with columnKey skips rewriting the key hash on
               // recompositions where it has not changed.
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), columnKey)) {
                  android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setKeyHash);
               }
               a1_2.applyMaterializer(composer, columnContent, composer, zero, 2058660585);
               // The row fills the column width, so its click target spans the whole line.
               o_2 rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
               SharedPreferences prefs = preferences;
               r0_2 enabledState = lengthState;
               // Tapping anywhere on the row changes the same preference and state as the switch,
               // through PreferenceActions instead of SettingsSaver.
               o_2 clickableRow = ClickableKt.clickable(rowModifier, false, null, null,
                       new PreferenceActions(prefs, enabledState, 10), 7);
               l2.f_2 centerVertically = l2.b_2.CENTER_VERTICALLY;
               // Branch 1 nests up to four nodes: the column, the row, the text column and, only
               // while enabled, the chip flow, each built with the same node sequence.
               composer.startReplaceableGroup(693286680);
               // Row children sit at the start edge and are centred vertically, which keeps the
               // switch level with the two text lines.
               i0_2 rowPolicy = x0_2.measurePolicy(i_2.START, centerVertically, composer);
               composer.startReplaceableGroup(-1323940314);
               int rowKey = composer.compoundKeyHash;
               b1_2 rowLocals = composer.getCurrentCompositionLocalMap();
               b_2 rowContent = a1_2.modifierMaterializerOf(clickableRow);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(setMeasurePolicy, rowPolicy, composer);
               ComposeOps.set(setLocalMap, rowLocals, composer);
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), rowKey)) {
                  android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setKeyHash);
               }
               a1_2.applyMaterializer(composer, rowContent, composer, zero, 2058660585);
               // A weight must be above zero. With the constant 1.0 the check passes and the cap
               // at Float.MAX_VALUE leaves 1.0, so the text column fills what the switch leaves of
               // the row.
               if (!(1.0F > 0.0)) {
                  String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                          "; must be greater than zero").toString();
                  throw new IllegalArgumentException(message);
               }
               float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
               LayoutWeightElement element = new LayoutWeightElement(weight, true);
               composer.startReplaceableGroup(-483455358);
               // The text column stacks the title over the subtitle from the top, aligned to the
               // start edge.
               i0_2 textColumnPolicy = k1.q_2.measurePolicy(i_2.TOP, start, composer);
               composer.startReplaceableGroup(-1323940314);
               int textColumnKey = composer.compoundKeyHash;
               b1_2 textColumnLocals = composer.getCurrentCompositionLocalMap();
               b_2 textColumnContent = a1_2.modifierMaterializerOf(element);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(setMeasurePolicy, textColumnPolicy, composer);
               ComposeOps.set(setLocalMap, textColumnLocals, composer);
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), textColumnKey)) {
                  android.support.v4.media.session.a_2.y(textColumnKey, composer, textColumnKey, setKeyHash);
               }
               a1_2.applyMaterializer(composer, textColumnContent, composer, zero, 2058660585);
               // The title is 15 sp in TackColors.titleColor; the line below it is 12 sp in the
               // note color.
               g6_2.text(l_2.stringResource(R.string.ui_sd_title, composer), null, TackColors.titleColor(),
                       TextUnits.sp(15), s_2.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                       composer, 199680, 0, 131026);
               // The second line's resource follows enabledState: ui_sd_on while it is true and
               // ui_sd_gives while it is false, read again on every recomposition.
               g6_2.text(((Boolean) enabledState.getValue()).booleanValue()
                       ? org.maplibre.geojson.a_2.s(composer, 360844657, R.string.ui_sd_on, composer, false)
                       : org.maplibre.geojson.a_2.s(composer, 360846708, R.string.ui_sd_gives, composer, false), null,
                       TackColors.noteColor(), TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       null, composer, 3072, 0, 131058);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
               // The switch's checked value is enabledState, and its change action is a
               // SettingsSaver built on the same preferences and state.
               g5_2.switchControl((Boolean) enabledState.getValue(), new SettingsSaver(prefs, enabledState, 5), null,
                       false, null, null, composer, 0, 124);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
               composer.startReplaceableGroup(-1913353263);
               // The chip flow exists only while enabledState is true; its own replaceable group
               // lets toggling the switch add or drop the chips without disturbing the groups
               // after it.
               if ((Boolean) enabledState.getValue()) {
                  // A horizontal spacing of 8 and a vertical spacing of 6, reusing gap, go to the
                  // chip measure policy.
                  f_2 horizontalSpacing = i_2.spacedBy(8);
                  f_2 verticalSpacing = i_2.spacedBy(gap);
                  composer.startReplaceableGroup(1098475987);
                  b0_2 flowPolicy = z_2.measurePolicy(horizontalSpacing, verticalSpacing, composer);
                  composer.startReplaceableGroup(-1323940314);
                  int flowKey = composer.compoundKeyHash;
                  b1_2 flowLocals = composer.getCurrentCompositionLocalMap();
                  b_2 flowContent = a1_2.modifierMaterializerOf(modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeOps.set(setMeasurePolicy, flowPolicy, composer);
                  ComposeOps.set(setLocalMap, flowLocals, composer);
                  if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), flowKey)) {
                     android.support.v4.media.session.a_2.y(flowKey, composer, flowKey, setKeyHash);
                  }
                  a1_2.applyMaterializer(composer, flowContent, composer, zero, 2058660585);
                  composer.startReplaceableGroup(-162384567);
                  // Chips are drawn in the iteration order of IntervalPresets.PRESETS.
                  Iterator iterator = IntervalPresets.PRESETS.iterator();
                  while (iterator.hasNext()) {
                     int option = ((Number) iterator.next()).intValue();
                     r0_2 selectedState = questionState;
                     boolean selected;
                     // A chip is selected when its option equals the Integer in questionState.
                     // With questionState at 10 only the chip for 10 is selected, and with a value
                     // not in the presets none is.
                     if (option == ((Number) selectedState.getValue()).intValue()) {
                        selected = true;
                     } else {
                        selected = false;
                     }
                     // Selected chips use the accent color at alpha 0.25 and the others use the
                     // surface color, on a shape rounded by 10.
                     long background = selected ? r2.q_2.withAlpha(0.25F, TackColors.accentColor())
                             : TackColors.surfaceColor();
                     d_2 shape = p1.e_2.rounded(10);
                     // A tap stores this chip's option through PrefSaverAction and updates the shared
                     // state.
                     z4_2.surface(ClickableKt.clickable(modifier, false, null, null,
                             new PrefSaverAction(option, prefs, selectedState, 2), 7), shape, background, 0L, 0.0F, 0.0F,
                             null, g_2.composableLambda(composer, -1316842701,
                                     new LabelComposable(option, 1, selected)), composer, 12582912, 120);
                  }
                  android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                  composer.end(false);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.end(false);
            }
            return q_2.INSTANCE;
         }
         default: {
            n_2 composer = (n_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            Integer zero = 0;
            // Unlike branches 0 and 1, the test is inverted: the body runs unless the masked bits
            // equal 2 and the composer can skip, in which case the final else skips the group.
            if ((changed & 0xb) != 2 || !composer.getSkipping()) {
               float padding = 16;
               l2.l_2 modifier = l2.l_2.INSTANCE;
               // Padding here is 16, against 14 in branch 1, with the same 6 gap between column
               // children.
               o_2 paddedModifier = PaddingKt.padding(modifier, padding);
               float gap = 6;
               f_2 columnSpacing = i_2.spacedBy(gap);
               composer.startReplaceableGroup(-483455358);
               i0_2 columnPolicy = k1.q_2.measurePolicy(columnSpacing, l2.b_2.START, composer);
               composer.startReplaceableGroup(-1323940314);
               int columnKey = composer.compoundKeyHash;
               b1_2 columnLocals = composer.getCurrentCompositionLocalMap();
               g3.i_2.COMPANION.getClass();
               a_2 factory = g3.i_2.CONSTRUCTOR;
               b_2 columnContent = a1_2.modifierMaterializerOf(paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e_2 setMeasurePolicy = g3.i_2.SET_MEASURE_POLICY;
               ComposeOps.set(setMeasurePolicy, columnPolicy, composer);
               e_2 setLocalMap = g3.i_2.SET_COMPOSITION_LOCAL_MAP;
               ComposeOps.set(setLocalMap, columnLocals, composer);
               e_2 setKeyHash = g3.i_2.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), columnKey)) {
                  android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setKeyHash);
               }
               a1_2.applyMaterializer(composer, columnContent, composer, zero, 2058660585);
               String lengthTitle = l_2.stringResource(R.string.film_len_title, composer);
               // Headings and notes take their text styles from headingStyle and noteStyle of the
               // value read from j6_2.LOCAL, while their colors come from TackColors.
               a0_2 lengthTitleStyle = ((h6_2) composer.consume(j6_2.LOCAL)).headingStyle;
               g6_2.text(lengthTitle, null, TackColors.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, lengthTitleStyle, composer, 0, 0, 65530);
               // Both chip groups place chips 8 apart.
               float chipGap = 8;
               f_2 lengthSpacing = i_2.spacedBy(chipGap);
               composer.startReplaceableGroup(1098475987);
               b0_2 lengthPolicy = z_2.measurePolicy(lengthSpacing, i_2.TOP, composer);
               composer.startReplaceableGroup(-1323940314);
               int lengthKey = composer.compoundKeyHash;
               b1_2 lengthLocals = composer.getCurrentCompositionLocalMap();
               b_2 lengthContent = a1_2.modifierMaterializerOf(modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(setMeasurePolicy, lengthPolicy, composer);
               ComposeOps.set(setLocalMap, lengthLocals, composer);
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), lengthKey)) {
                  android.support.v4.media.session.a_2.y(lengthKey, composer, lengthKey, setKeyHash);
               }
               a1_2.applyMaterializer(composer, lengthContent, composer, zero, 2058660585);
               composer.startReplaceableGroup(-1678608305);
               // Length chips appear in the iteration order of FilmClipDurations.VALUES, one per
               // value.
               Iterator iterator = FilmClipDurations.VALUES.iterator();
               SharedPreferences prefs;
               // prefs is assigned before the hasNext test on every pass, the last one included,
               // so it is set even when VALUES is empty and the quality chips further down reuse
               // it.
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  prefs = preferences;
                  if (!hasNext) {
                     break;
                  }
                  int length = ((Number) iterator.next()).intValue();
                  r0_2 selectedLength = lengthState;
                  // A chip is selected when lengthState holds its value, and its test tag is
                  // film_len_ plus the value, so a length of 30 gives film_len_30; PrefSaverAction
                  // gets the value, the preferences and lengthState.
                  ChipKt.filterChip(((Number) selectedLength.getValue()).intValue() == length,
                          new PrefSaverAction(length, prefs, selectedLength, 5),
                          g_2.composableLambda(composer, 2119379379, new ComposeScreenLambda(length, 16, (byte) 0)),
                          l0_2.testTag(modifier, "film_len_" + length), false, null, null, null, null, null,
                          composer, 384, 4080);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.end(false);
               // The note below the lengths uses noteColor and noteStyle, the same pair the
               // quality note uses.
               String lengthNote = l_2.stringResource(R.string.film_len_note, composer);
               CompositionLocal typographyLocal = j6_2.LOCAL;
               a0_2 lengthNoteStyle = ((h6_2) composer.consume(typographyLocal)).noteStyle;
               g6_2.text(lengthNote, null, TackColors.noteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                       null, lengthNoteStyle, composer, 0, 0, 65530);
               // A spacer of height gap, which is 6, separates the length note from the quality
               // heading.
               Spacer.spacer(SizeKt.height(modifier, gap), composer);
               String qualityTitle = l_2.stringResource(R.string.film_q_title, composer);
               a0_2 qualityTitleStyle = ((h6_2) composer.consume(typographyLocal)).headingStyle;
               g6_2.text(qualityTitle, null, TackColors.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, qualityTitleStyle, composer, 0, 0, 65530);
               f_2 qualitySpacing = i_2.spacedBy(chipGap);
               composer.startReplaceableGroup(1098475987);
               b0_2 qualityPolicy = z_2.measurePolicy(qualitySpacing, i_2.TOP, composer);
               composer.startReplaceableGroup(-1323940314);
               int qualityKey = composer.compoundKeyHash;
               b1_2 qualityLocals = composer.getCurrentCompositionLocalMap();
               g3.i_2.COMPANION.getClass();
               // The quality node reads the factory again; it is the same CONSTRUCTOR value as
               // factory above.
               a_2 qualityFactory = g3.i_2.CONSTRUCTOR;
               b_2 qualityContent = a1_2.modifierMaterializerOf(modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(qualityFactory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(g3.i_2.SET_MEASURE_POLICY, qualityPolicy, composer);
               ComposeOps.set(g3.i_2.SET_COMPOSITION_LOCAL_MAP, qualityLocals, composer);
               e_2 qualityKeySetter = g3.i_2.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), qualityKey)) {
                  android.support.v4.media.session.a_2.y(qualityKey, composer, qualityKey, qualityKeySetter);
               }
               a1_2.applyMaterializer(composer, qualityContent, composer, zero, 2058660585);
               composer.startReplaceableGroup(-1678587548);
               // Quality chips follow the order of FilmQuality.getEntries. Selection compares the
               // FilmQuality in questionState with each entry by identity, the tag is film_q_ plus
               // the entry's key, and ActionLambda gets the quality, the preferences and that
               // state.
               for (FilmQuality quality : (Iterable<FilmQuality>) FilmQuality.getEntries()) {
                  z1_2 selectedQuality = questionState;
                  ChipKt.filterChip((FilmQuality) selectedQuality.getValue() == quality,
                          new ActionLambda(quality, prefs, selectedQuality, 14),
                          g_2.composableLambda(composer, 16128662, new ScreenLambda2(22, quality)),
                          l0_2.testTag(modifier, "film_q_" + quality.getKey()), false, null, null, null, null,
                          null, composer, 384, 4080);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.end(false);
               String qualityNote = l_2.stringResource(R.string.film_q_note, composer);
               a0_2 qualityNoteStyle = ((h6_2) composer.consume(j6_2.LOCAL)).noteStyle;
               g6_2.text(qualityNote, null, TackColors.noteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, qualityNoteStyle, composer, 0, 0, 65530);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            } else {
               // Skipping reuses what the last composition emitted for this whole group.
               composer.skipToGroupEnd();
            }
            return q_2.INSTANCE;
         }
      }
   }

   /**
    * Lets a caller pick the branch: 0 and 1 have their own bodies, and every other value, like the
    * 2 from the other constructor, runs the film pickers.
    */
   public FilmSurveyContent(SharedPreferences preferences, r0_2 lengthState, r0_2 questionState,
           int branch) {
      super(2);
      this.branch = branch;
      this.preferences = preferences;
      this.lengthState = lengthState;
      this.questionState = questionState;
   }
}
