package app.buoy;

import android.content.SharedPreferences;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import coach.tack.app.R;

import app.common.ChoiceOptions;
import app.common.NodeHelpers;
import app.common.TackColors;
import app.film.FilmClipDurations;
import app.film.FilmQuality;
import app.handlers.IntLabel;
import app.handlers.PrefChoice;
import app.handlers.PrefClick;
import app.handlers.PrefToggle;
import app.options.EnumChoice;
import core.Unit;
import collect.core.FontWeight;
import functions.Function2;
import graphics.Colors;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.FlowLayout;
import layout.FlowMeasurePolicy;
import layout.RowLayout;
import layout.Spacing;
import lt.velroren.app.screens.ScreenLambda2;
import material.Buttons;
import material.Chips;
import material.LocalTypography;
import material.Surfaces;
import material.Switches;
import material.Texts;
import app.capture3.Typography;
import measure.Layouts;
import app.ui.layout.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;
import platform.TestTags;
import resources.StringResources;
import resources.TextUnits;
import runtime.ComposeOps;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.State;
import shape.RoundedShape;
import shape.Shapes;
import spacer.Spacers;
import style.TextStyle;
import support.Checks;
import support.LambdaBase;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.Iterator;

/**
 * Compose bodies for the arm button, the option toggle row and the film length and quality pickers,
 * selected by {@code branch}.
 */
public final class FilmSurveyContent extends LambdaBase implements Function2 {
   /**
    * 0 draws the arm button, 1 the option toggle row, anything else the film length and quality
    * pickers.
    */
   public final int branch;

   /**
    * The type depends on the branch: branch 1 reads it as a Boolean enabled flag, the default
    * branch as the selected length number.
    */
   public final MutableState lengthState;

   public final SharedPreferences preferences;

   /**
    * The type depends on the branch: branch 1 compares it as a Number option, the default branch
    * compares it by identity with a FilmQuality entry.
    */
   public final MutableState questionState;

   /**
    * With no branch given this instance always draws the length and quality pickers.
    */
   public FilmSurveyContent(SharedPreferences preferences, MutableState lengthState, MutableState questionState) {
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
            Composer composer = (Composer) composerObj;
            // The body is skipped only when the masked change flags equal 2 and the composer
            // allows skipping; any other flag value redraws the button.
            if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MutableState secondState = questionState;
               SharedPreferences prefs = preferences;
               MutableState firstState = lengthState;
               // The confirm action gets both states and the preferences. The "rb_arm_yes" tag is
               // the lookup key for anything that finds this button by tag.
               Buttons.button(new ArmConfirmAction(prefs, firstState, secondState, 0),
                       TestTags.testTag(ModifierCompanion.INSTANCE, "rb_arm_yes"), false, null, null, null, null,
                       ArmLambdas.YES_LABEL, composer, 805306416, 508);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            // The boxed zero is passed to each materializer call below as its flags argument.
            Integer zero = 0;
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // gap is used again for the vertical spacing of the option chips, so changing it
               // changes both spacings.
               float padding = 14;
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier paddedModifier = PaddingKt.padding(modifier, padding);
               float gap = 6;
               Spacing columnSpacing = Arrangements.spacedBy(gap);
               // Group keys are fixed constants that must be the same on every composition, and
               // each started group must be ended before the branch returns.
               composer.startReplaceableGroup(-483455358);
               HorizontalAlignment start = Alignment.START;
               MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer);
               composer.startReplaceableGroup(-1323940314);
               int columnKey = composer.compoundKeyHash;
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               ComposeNode.COMPANION.getClass();
               NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
               ComposableLambda columnContent = Layouts.modifierMaterializerOf(paddedModifier);
               // On first composition a new layout node is created; on recomposition the existing
               // node is reused.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
               ComposeOps.set(setMeasurePolicy, columnPolicy, composer);
               ComposeNodeSetter setLocalMap = ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP;
               ComposeOps.set(setLocalMap, columnLocals, composer);
               ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
               // The key hash is written only on insert or when the remembered value differs, so
               // unchanged recompositions skip the write.
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                  android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setKeyHash);
               }
               NodeHelpers.applyMaterializer(composer, columnContent, composer, zero, 2058660585);
               Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
               SharedPreferences prefs = preferences;
               MutableState enabledState = lengthState;
               // Tapping anywhere on the row changes the same preference and state as the switch,
               // through PrefClick instead of PrefToggle.
               Modifier clickableRow = ClickableKt.clickable(rowModifier, false, null, null,
                       new PrefClick(prefs, enabledState, 10), 7);
               VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
               composer.startReplaceableGroup(693286680);
               MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer);
               composer.startReplaceableGroup(-1323940314);
               int rowKey = composer.compoundKeyHash;
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               ComposableLambda rowContent = Layouts.modifierMaterializerOf(clickableRow);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(setMeasurePolicy, rowPolicy, composer);
               ComposeOps.set(setLocalMap, rowLocals, composer);
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                  android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setKeyHash);
               }
               NodeHelpers.applyMaterializer(composer, rowContent, composer, zero, 2058660585);
               // A weight must be positive and finite. The constant 1.0 passes, so this throw
               // cannot run, and the clamp leaves it at 1.0.
               if (!(1.0F > 0.0)) {
                  String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                          "; must be greater than zero").toString();
                  throw new IllegalArgumentException(message);
               }
               float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
               // The text column takes the row width left after the switch, which pushes the
               // switch to the end of the row.
               LayoutWeightElement element = new LayoutWeightElement(weight, true);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer);
               composer.startReplaceableGroup(-1323940314);
               int textColumnKey = composer.compoundKeyHash;
               CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
               ComposableLambda textColumnContent = Layouts.modifierMaterializerOf(element);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(setMeasurePolicy, textColumnPolicy, composer);
               ComposeOps.set(setLocalMap, textColumnLocals, composer);
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textColumnKey)) {
                  android.support.v4.media.session.a_2.y(textColumnKey, composer, textColumnKey, setKeyHash);
               }
               NodeHelpers.applyMaterializer(composer, textColumnContent, composer, zero, 2058660585);
               Texts.text(StringResources.stringResource(R.string.ui_sd_title, composer), null, TackColors.titleColor(),
                       TextUnits.sp(15), FontWeight.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                       composer, 199680, 0, 131026);
               // The subtitle follows the enabled flag, so it changes with each toggle.
               Texts.text(((Boolean) enabledState.getValue()).booleanValue()
                       ? org.maplibre.geojson.a_2.s(composer, 360844657, R.string.ui_sd_on, composer, false)
                       : org.maplibre.geojson.a_2.s(composer, 360846708, R.string.ui_sd_gives, composer, false), null,
                       TackColors.noteColor(), TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       null, composer, 3072, 0, 131058);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
               Switches.switchControl((Boolean) enabledState.getValue(), new PrefToggle(prefs, enabledState, 5), null,
                       false, null, null, composer, 0, 124);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
               // Option chips exist only while enabled; this replaceable group lets them be added
               // and removed as the flag changes.
               composer.startReplaceableGroup(-1913353263);
               if ((Boolean) enabledState.getValue()) {
                  Spacing horizontalSpacing = Arrangements.spacedBy(8);
                  Spacing verticalSpacing = Arrangements.spacedBy(gap);
                  composer.startReplaceableGroup(1098475987);
                  FlowMeasurePolicy flowPolicy = FlowLayout.measurePolicy(horizontalSpacing, verticalSpacing, composer);
                  composer.startReplaceableGroup(-1323940314);
                  int flowKey = composer.compoundKeyHash;
                  CompositionLocalMap flowLocals = composer.getCurrentCompositionLocalMap();
                  ComposableLambda flowContent = Layouts.modifierMaterializerOf(modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeOps.set(setMeasurePolicy, flowPolicy, composer);
                  ComposeOps.set(setLocalMap, flowLocals, composer);
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), flowKey)) {
                     android.support.v4.media.session.a_2.y(flowKey, composer, flowKey, setKeyHash);
                  }
                  NodeHelpers.applyMaterializer(composer, flowContent, composer, zero, 2058660585);
                  composer.startReplaceableGroup(-162384567);
                  // Chips are drawn in the iteration order of ChoiceOptions.VALUES.
                  Iterator iterator = ChoiceOptions.VALUES.iterator();
                  while (iterator.hasNext()) {
                     int option = ((Number) iterator.next()).intValue();
                     MutableState selectedState = questionState;
                     boolean selected;
                     // Exactly the chip whose option equals the stored number is selected; if no
                     // option matches, none is highlighted.
                     if (option == ((Number) selectedState.getValue()).intValue()) {
                        selected = true;
                     } else {
                        selected = false;
                     }
                     // A selected chip uses the accent colour at 25% alpha; an unselected one uses
                     // the surface colour.
                     long background = selected ? Colors.withAlpha(0.25F, TackColors.accentColor())
                             : TackColors.surfaceColor();
                     RoundedShape shape = Shapes.rounded(10);
                     // A tap stores this chip's option through PrefChoice and updates the shared
                     // state.
                     Surfaces.surface(ClickableKt.clickable(modifier, false, null, null,
                             new PrefChoice(option, prefs, selectedState, 2), 7), shape, background, 0L, 0.0F, 0.0F,
                             null, ComposableLambdas.composableLambda(composer, -1316842701,
                                     new OptionChipLabel(option, 1, selected)), composer, 12582912, 120);
                  }
                  android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                  composer.end(false);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.end(false);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Integer zero = 0;
            // This is the skip test of branch 0 inverted: the content is drawn unless the flags
            // equal 2 and skipping is allowed.
            if ((changed & 0xb) != 2 || !composer.getSkipping()) {
               float padding = 16;
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier paddedModifier = PaddingKt.padding(modifier, padding);
               float gap = 6;
               Spacing columnSpacing = Arrangements.spacedBy(gap);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignment.START, composer);
               composer.startReplaceableGroup(-1323940314);
               int columnKey = composer.compoundKeyHash;
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               ComposeNode.COMPANION.getClass();
               NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
               ComposableLambda columnContent = Layouts.modifierMaterializerOf(paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
               ComposeOps.set(setMeasurePolicy, columnPolicy, composer);
               ComposeNodeSetter setLocalMap = ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP;
               ComposeOps.set(setLocalMap, columnLocals, composer);
               ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                  android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setKeyHash);
               }
               NodeHelpers.applyMaterializer(composer, columnContent, composer, zero, 2058660585);
               String lengthTitle = StringResources.stringResource(R.string.film_len_title, composer);
               TextStyle lengthTitleStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).headingStyle;
               Texts.text(lengthTitle, null, TackColors.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, lengthTitleStyle, composer, 0, 0, 65530);
               float chipGap = 8;
               Spacing lengthSpacing = Arrangements.spacedBy(chipGap);
               composer.startReplaceableGroup(1098475987);
               FlowMeasurePolicy lengthPolicy = FlowLayout.measurePolicy(lengthSpacing, Arrangements.TOP, composer);
               composer.startReplaceableGroup(-1323940314);
               int lengthKey = composer.compoundKeyHash;
               CompositionLocalMap lengthLocals = composer.getCurrentCompositionLocalMap();
               ComposableLambda lengthContent = Layouts.modifierMaterializerOf(modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(setMeasurePolicy, lengthPolicy, composer);
               ComposeOps.set(setLocalMap, lengthLocals, composer);
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), lengthKey)) {
                  android.support.v4.media.session.a_2.y(lengthKey, composer, lengthKey, setKeyHash);
               }
               NodeHelpers.applyMaterializer(composer, lengthContent, composer, zero, 2058660585);
               composer.startReplaceableGroup(-1678608305);
               // Length chips are drawn in the iteration order of FilmClipDurations.VALUES.
               Iterator iterator = FilmClipDurations.VALUES.iterator();
               SharedPreferences prefs;
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  // prefs is assigned before the exit test, so it is set even when there are no
                  // lengths; the quality chips below depend on it.
                  prefs = preferences;
                  if (!hasNext) {
                     break;
                  }
                  int length = ((Number) iterator.next()).intValue();
                  MutableState selectedLength = lengthState;
                  // A chip is selected when the stored length equals its value. A length n gets
                  // the tag "film_len_n".
                  Chips.filterChip(((Number) selectedLength.getValue()).intValue() == length,
                          new PrefChoice(length, prefs, selectedLength, 5),
                          ComposableLambdas.composableLambda(composer, 2119379379, new IntLabel(length, 16, (byte) 0)),
                          TestTags.testTag(modifier, "film_len_" + length), false, null, null, null, null, null,
                          composer, 384, 4080);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.end(false);
               String lengthNote = StringResources.stringResource(R.string.film_len_note, composer);
               CompositionLocal typographyLocal = LocalTypography.LOCAL;
               TextStyle lengthNoteStyle = ((Typography) composer.consume(typographyLocal)).noteStyle;
               Texts.text(lengthNote, null, TackColors.noteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                       null, lengthNoteStyle, composer, 0, 0, 65530);
               // The 6-unit spacer adds to the column's own 6-unit spacing between the length note
               // and the quality title.
               Spacers.spacer(SizeKt.height(modifier, gap), composer);
               String qualityTitle = StringResources.stringResource(R.string.film_q_title, composer);
               TextStyle qualityTitleStyle = ((Typography) composer.consume(typographyLocal)).headingStyle;
               Texts.text(qualityTitle, null, TackColors.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, qualityTitleStyle, composer, 0, 0, 65530);
               Spacing qualitySpacing = Arrangements.spacedBy(chipGap);
               composer.startReplaceableGroup(1098475987);
               FlowMeasurePolicy qualityPolicy = FlowLayout.measurePolicy(qualitySpacing, Arrangements.TOP, composer);
               composer.startReplaceableGroup(-1323940314);
               int qualityKey = composer.compoundKeyHash;
               CompositionLocalMap qualityLocals = composer.getCurrentCompositionLocalMap();
               ComposeNode.COMPANION.getClass();
               NodeFactory qualityFactory = ComposeNodeCompanion.CONSTRUCTOR;
               ComposableLambda qualityContent = Layouts.modifierMaterializerOf(modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(qualityFactory);
               } else {
                  composer.useNode();
               }
               ComposeOps.set(ComposeNodeCompanion.SET_MEASURE_POLICY, qualityPolicy, composer);
               ComposeOps.set(ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP, qualityLocals, composer);
               ComposeNodeSetter qualityKeySetter = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), qualityKey)) {
                  android.support.v4.media.session.a_2.y(qualityKey, composer, qualityKey, qualityKeySetter);
               }
               NodeHelpers.applyMaterializer(composer, qualityContent, composer, zero, 2058660585);
               composer.startReplaceableGroup(-1678587548);
               // Quality chips follow enum declaration order. The tag uses the entry's key, so the
               // tag is "film_q_" followed by that key.
               for (FilmQuality quality : (Iterable<FilmQuality>) FilmQuality.getEntries()) {
                  State selectedQuality = questionState;
                  // Selection is an identity test, so questionState must hold a FilmQuality entry
                  // for any chip to appear selected.
                  Chips.filterChip((FilmQuality) selectedQuality.getValue() == quality,
                          new EnumChoice(quality, prefs, selectedQuality, 14),
                          ComposableLambdas.composableLambda(composer, 16128662, new ScreenLambda2(22, quality)),
                          TestTags.testTag(modifier, "film_q_" + quality.getKey()), false, null, null, null, null,
                          null, composer, 384, 4080);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.end(false);
               String qualityNote = StringResources.stringResource(R.string.film_q_note, composer);
               TextStyle qualityNoteStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).noteStyle;
               Texts.text(qualityNote, null, TackColors.noteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, qualityNoteStyle, composer, 0, 0, 65530);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Any branch value other than 0 or 1 draws the pickers.
    */
   public FilmSurveyContent(SharedPreferences preferences, MutableState lengthState, MutableState questionState,
           int branch) {
      super(2);
      this.branch = branch;
      this.preferences = preferences;
      this.lengthState = lengthState;
      this.questionState = questionState;
   }
}
