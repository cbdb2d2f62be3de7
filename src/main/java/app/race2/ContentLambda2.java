package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.LayoutIdKt;

import app.actions.ActionLambda;
import app.capture2.CaptureDashboardKt;
import app.capture2.MountUi;
import app.capture2.Record;
import app.capture3.ButtonComposables;
import app.capture3.CheckboxKt;
import app.capture3.Dimens;
import app.capture3.FieldDefaults;
import app.capture3.LocalTackColors;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.dispatch.AppUtils;
import app.join2.PreferenceActions;
import app.screens.compose.InteractionState;
import app.survey2.SurveyUi;
import app.sync.ModifierExt;
import app.ui2.CallbackTask;
import app.ui2.CoachScreensKt;
import app.ui2.MapLayerLambda;

import coach.tack.app.R;

import collect.core.FontWeight;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.Color;

import lambdas.ComposableLambda;

import lang.Intrinsics;
import lang.LambdaBase;

import layouts.Arrangement2;
import layouts.BoxLayout;
import layouts.BoxScope;
import layouts.ColumnLayout;
import layouts.ColumnScopeInstance;
import layouts.IntrinsicSize;
import layouts.RowLayout;
import layouts.VerticalArrangement;

import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;

import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;

import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecompositionHelper;
import runtime.SkippableUpdater;
import runtime.State;

import styles.TextStyle;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import views.ViewState;

import java.util.Iterator;
import java.util.List;

/** Composable content lambdas; {@link #branch} selects the one that runs. */
public final class ContentLambda2 extends LambdaBase implements Function2 {
   /**
    * Selects the case that invoke runs. Values 0 to 7 each pick a case, and any other value runs
    * the lifecycle effect. What slotA, slotB and context hold depends on the branch.
    */
   public final int branch;
   public final Object context;
   public final Object slotA;
   public final Object slotB;

   /**
    * Always builds branch 2, the horn test Go button. Here context is the Android context, and
    * slotA and slotB are the two states handed to ActionLambda.
    */
   public ContentLambda2(Context context, MutableState firstState, MutableState secondState) {
      super(2);
      this.branch = 2;
      this.context = context;
      this.slotA = firstState;
      this.slotB = secondState;
   }

   /**
    * Unlike the three-object constructor, this one stores the second argument in context and the
    * callback in slotB. The flags argument is not stored.
    */
   public ContentLambda2(Object first, Object second, Function0 callback, int flags, int branch) {
      super(2);
      this.branch = branch;
      this.slotA = first;
      this.context = second;
      this.slotB = callback;
   }

   /**
    * Stores the arguments in slotA, slotB, context order, and each case casts them back in that
    * order.
    */
   public ContentLambda2(Object first, Object second, Object third, int branch) {
      super(2);
      this.branch = branch;
      this.slotA = first;
      this.slotB = second;
      this.context = third;
   }

   /**
    * Always builds branch 4, the speed tile. The flags argument is not stored.
    */
   public ContentLambda2(Record record, MountUi mount, String label, int flags) {
      super(2);
      this.branch = 4;
      this.slotA = record;
      this.slotB = mount;
      this.context = label;
   }

   /**
    * Compose content body. rawComposer is the Composer and rawChanged is the changed bitmask boxed
    * as a Number. It always returns Unit.
    */
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      int branch = this.branch;
      ModifierCompanion modifier = ModifierCompanion.instance;
      Unit unit = Unit.instance;
      Object slotB = this.slotB;
      Object context = this.context;
      Object slotA = this.slotA;
      switch(branch) {
      case 0: {
         Composer composer = (Composer) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         List items = (List) slotA;
         // If the bits under 0b1011 equal 2, no argument changed. When the composer also allows
         // skipping, the previous output is kept and nothing below runs.
         if ((changed & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The fix button is shown as soon as one check offers a fix.
            anyFix: {
               // An empty list skips the search and shows Continue. The loop stops at the first
               // item whose fix is non-null, and one such item is enough to show Fix.
               if (items == null || !items.isEmpty()) {
                  Iterator iterator = items.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break anyFix;
                     }
                  } while (((CheckItem) iterator.next()).fix == null);
                  // Each button sits in its own replace group with a distinct key. Switching
                  // between Fix and Continue then replaces the group instead of patching one
                  // button into the other.
                  composer.startReplaceGroup(-1479987103);
                  ButtonComposables.Button(new CallbackTask(items, 27, (Context) context), ModifierExt.testTag(modifier, "pf_gate_fix"), false, null,
                        null, null, null, PreflightLambdas.fixContent, composer, 805306416, 508);
                  composer.endReplaceGroup(false);
                  // Returns right after closing the Fix group, so Continue is never emitted next
                  // to Fix.
                  return unit;
               }
            }
            composer.startReplaceGroup(-1479979710);
            // Continue runs the callback held in slotB.
            ButtonComposables.Button((Function0) slotB, null, false, null, null, null, null, PreflightLambdas.continueContent, composer, 805306368, 510);
            composer.endReplaceGroup(false);
         }
         return unit;
      }
      case 1: {
         Composer composer = (Composer) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
         Integer zero = 0;
         if ((changed & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Only the outer column's modifier is tied to this remembered state. The rows below
            // use the plain modifier.
            InteractionState scrollState = AppUtils.rememberDefaultState(composer);
            ModifierCompanion rowModifier = ModifierCompanion.instance;
            Modifier columnModifier = AppUtils.enabled(rowModifier, scrollState);
            // Column children are spaced 14 apart and centred horizontally.
            VerticalArrangement spacing = Arrangement2.spacedBy(14);
            List items = (List) slotA;
            String estimate = (String) slotB;
            Context ctx = (Context) context;
            composer.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            ComposableLambda columnContent = LayoutHelper.materializerOf(columnModifier);
            // This node pattern repeats below. While inserting, a new node is created; otherwise
            // the existing node is reused. The measure policy and local map are set on every pass.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(ComposeNodeCompanion.setMeasurePolicy, columnPolicy, composer);
            RecompositionHelper.setNodeValue(ComposeNodeCompanion.setCompositionLocalMap, localMap, composer);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on first insert or when it differs from the remembered
            // value, so an unchanged hash costs no write on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.startContent(composer, columnContent, composer, zero, 2058660585);
            TextKt.Text(SurveyUi.getStringRes(R.string.pf_figure8, composer), null, ColorTokens.getPrimary(), 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, ((Typography) composer.consume(LocalTackColors.typography)).bodyMedium, composer, 0, 0, 65530);
            // Every started group needs a matching end in reverse order. This group wraps all rows
            // and is closed after the loop.
            composer.startReplaceGroup(645663218);
            // One row per item: a weighted text column with the title and status, then an optional
            // link button.
            for (CheckItem item : (List<CheckItem>) items) {
               MeasurePolicy rowPolicy = org.maplibre.geojson.a_2.g(10, composer, 693286680, Alignment.centerVertically, composer);
               composer.startReplaceGroup(-1323940314);
               int rowKeyHash = composer.compoundKeyHash;
               CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
               NodeFactory rowFactory = ComposeNodeCompanion.constructor;
               ComposableLambda rowContent = LayoutHelper.materializerOf(rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
               RecompositionHelper.setNodeValue(setMeasurePolicy, rowPolicy, composer);
               ComposeNodeSetter setLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
               RecompositionHelper.setNodeValue(setLocalMap, rowLocalMap, composer);
               ComposeNodeSetter setRowKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
               }
               ComposeSupport.startContent(composer, rowContent, composer, zero, 2058660585);
               // This is the same argument check weight() makes. With the constant 1.0 it never
               // throws, and the clamp to Float.MAX_VALUE leaves 1.0 unchanged.
               if (!(1.0F > 0.0)) {
                  String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                  throw new IllegalArgumentException(message.toString());
               }
               // Weight 1 with fill gives the text column the row width left after the link button
               // is measured, which pushes the button to the row's end.
               LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                     ? Float.MAX_VALUE : 1.0F, true);
               composer.startReplaceGroup(-483455358);
               MeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangement2.top, centerHorizontally, composer);
               composer.startReplaceGroup(-1323940314);
               int textKeyHash = composer.compoundKeyHash;
               CompositionLocalMap textLocalMap = composer.currentCompositionLocalMap();
               ComposableLambda textContent = LayoutHelper.materializerOf(weight);
               composer.startReusableNode();
               if (composer.inserting) {
                  // Reuses the row's node factory, which is the same constructor.
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }
               RecompositionHelper.setNodeValue(setMeasurePolicy, textPolicy, composer);
               RecompositionHelper.setNodeValue(setLocalMap, textLocalMap, composer);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                  android.support.v4.media.session.a_2.y(textKeyHash, composer, textKeyHash, setRowKeyHash);
               }
               ComposeSupport.startContent(composer, textContent, composer, zero, 2058660585);
               String title = item.title;
               long primary = ColorTokens.getPrimary();
               CompositionLocal typography = LocalTackColors.typography;
               TextStyle bodyMedium = ((Typography) composer.consume(typography)).bodyMedium;
               TextKt.Text(title, null, primary, 0L, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer,
                     196608, 0, 65498);
               // The status text is chosen by the item's status through a string resource and
               // drawn in the error colour.
               StatusLabels labels = StatusLabels.INSTANCE;
               TextKt.Text(SurveyUi.getStringRes(StatusLabels.labelRes(item.status), composer), null, ColorTokens.getError(), 0L, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, ((Typography) composer.consume(typography)).labelSmall, composer, 0, 0, 65530);
               // Closes the inner text column before the link button is added to the row.
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
               Function1 fix = item.fix;
               String fixLabel = item.fixLabel;
               composer.startReplaceGroup(-922580240);
               // The link button needs both a fix action and a label. If either is missing, the
               // row has no button.
               if (fix != null && fixLabel != null) {
                  CoachScreensKt.LinkButton(fixLabel, rowModifier, new ContextActionLambda(fix, ctx, 2), composer, 48, 0);
               }
               // Closes the remaining groups and the node of this row before the next item starts.
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(645686090);
            // The time estimate from slotB is shown only when at least one item is listed. An
            // empty list shows only the heading.
            if (!items.isEmpty()) {
               TextKt.Text(SurveyUi.getFormattedStringRes(R.string.pf_fixing_takes, new Object[]{estimate}, composer), null, ColorTokens.getError(), 0L, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTackColors.typography)).bodySmall, composer,
                     0, 0, 65530);
            }
            // Closes the outer column opened at the top of this case.
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endReplaceGroup(false);
         }
         return unit;
      }
      case 2: {
         Composer composer = (Composer) rawComposer;
         if ((((Number) rawChanged).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The horn_test_go tag lets UI tests find the button. ActionLambda receives the
            // context and both states.
            ButtonComposables.Button(new ActionLambda((Context) context, (MutableState) slotA, (State) slotB, 5), ModifierExt.testTag(modifier, "horn_test_go"),
                  false, null, null, null, null, HornTestLambdas.goContent, composer, 805306416, 508);
         }
         return unit;
      }
      case 3: {
         Composer composer = (Composer) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         Integer zero = 0;
         if ((changed & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Tip card: a heading, the tip body, a see-all hint and a show-on-launch toggle row.
            VerticalArrangement spacing = Arrangement2.spacedBy(14);
            AppTip tip = (AppTip) slotA;
            SharedPreferences preferences = (SharedPreferences) slotB;
            // Holds the show-on-launch value. Both the row click and the checkbox update it
            // together with the preferences.
            MutableState showOnLaunch = (MutableState) context;
            composer.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, Alignment.centerHorizontally, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            ComposableLambda columnContent = LayoutHelper.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            RecompositionHelper.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            ComposeNodeSetter setLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
            RecompositionHelper.setNodeValue(setLocalMap, localMap, composer);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.startContent(composer, columnContent, composer, zero, 2058660585);
            String heading = SurveyUi.getStringRes(R.string.tip_did_you_know, composer);
            long textColor = ColorTokens.getText();
            CompositionLocal typography = LocalTackColors.typography;
            TextKt.Text(heading, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((Typography) composer.consume(typography)).titleMedium, composer, 0, 0, 65530);
            TextKt.Text(tip.getBody(composer), null, ColorTokens.getPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((Typography) composer.consume(typography)).bodyMedium, composer, 0, 0, 65530);
            TextKt.Text(SurveyUi.getStringRes(R.string.tip_see_all, composer), null, ColorTokens.getError(), 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, ((Typography) composer.consume(typography)).bodySmall, composer, 0, 0, 65530);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // The whole row is clickable through PreferenceActions, not just the checkbox. It is
            // tagged tips_launch_toggle for tests.
            Modifier toggleModifier = ModifierExt.testTag(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(modifier,
                  1.0F), false, null, null, new PreferenceActions(preferences, showOnLaunch, 21), 7), "tips_launch_toggle");
            composer.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement2.start, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda rowContent = LayoutHelper.materializerOf(toggleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(setMeasurePolicy, rowPolicy, composer);
            RecompositionHelper.setNodeValue(setLocalMap, rowLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
               android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSupport.startContent(composer, rowContent, composer, zero, 2058660585);
            // The checkbox shows the state value and has its own change handler, PreferenceToggle,
            // working on the same preferences and state.
            CheckboxKt.Checkbox((Boolean) showOnLaunch.getValue(), new PreferenceToggle(preferences, showOnLaunch, 0), null, false,
                  ButtonComposables.checkboxColors(ColorTokens.getText(), ColorTokens.getError(), composer), null, composer, 0, 44);
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(modifier, 4), composer);
            TextKt.Text(SurveyUi.getStringRes(R.string.tip_show_on_launch, composer), null, ColorTokens.getError(), 0L, null, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).labelSmall, composer, 0, 0, 65530);
            // Two closes are needed: the first ends the toggle row and the second ends the outer
            // column.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
         }
         return unit;
      }
      case 4: {
         Composer composer = (Composer) rawComposer;
         ((Number) rawChanged).intValue();
         // There is no skip check here. The incoming changed bits are read but ignored, and fixed
         // flags built from 9 are passed, so speedTile decides its own skipping.
         CaptureDashboardKt.speedTile((Record) slotA, (MountUi) slotB, (String) context, composer, RecompositionHelper.updateChangedFlags(9));
         return unit;
      }
      case 5: {
         Composer composer = (Composer) rawComposer;
         ((Number) rawChanged).intValue();
         // Same forwarding pattern: the view, its state and the callback go to AndroidViewHost
         // with flags built from 1.
         ButtonComposables.AndroidViewHost((View) slotA, (ViewState) context, (Function0) slotB, composer, RecompositionHelper.updateChangedFlags(1));
         return unit;
      }
      case 6: {
         Composer composer = (Composer) rawComposer;
         // This case masks with 3 instead of 0xb; otherwise the skip rule is the same.
         if ((((Number) rawChanged).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The caller's modifier from slotA gets FieldDefaults.minHeight and IntrinsicSize.Max
            // applied, and is then tied to the interaction state in slotB.
            Modifier columnModifier = AppUtils.enabled(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k((Modifier) slotA,
                  0.0F, FieldDefaults.minHeight, 1), IntrinsicSize.Max), (InteractionState) slotB);
            ComposableLambda content = (ComposableLambda) context;
            composer.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement2.top, Alignment.centerHorizontally, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            ComposableLambda nodeContent = LayoutHelper.materializerOf(columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(ComposeNodeCompanion.setMeasurePolicy, columnPolicy, composer);
            RecompositionHelper.setNodeValue(ComposeNodeCompanion.setCompositionLocalMap, localMap, composer);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, nodeContent, new SkippableUpdater(composer), composer, 2058660585);
            // The caller's content runs inside the column scope with flags 6.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endReplaceGroup(false);
            android.support.v4.media.session.a_2.B(composer, true, false, false);
         }
         return unit;
      }
      case 7: {
         Composer composer = (Composer) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         Integer zero = 0;
         if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The Container layout id lets a parent layout find this box by id.
            Modifier container = LayoutIdKt.layoutId(modifier, "Container");
            // The colour is read from the state on each composition, so a new colour recomposes
            // the box and redraws its background.
            long color = ((Color) ((MutableState) slotA).getValue()).value;
            BoxScope scope = (BoxScope) slotB;
            float spacing = Dimens.spacing;
            Modifier background = androidx.compose.ui.draw.a_2.c(container, new MapLayerLambda(color, scope, 6));
            ComposableLambda content = (ComposableLambda) context;
            composer.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, true, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            ComposableLambda nodeContent = LayoutHelper.materializerOf(background);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(ComposeNodeCompanion.setMeasurePolicy, boxPolicy, composer);
            RecompositionHelper.setNodeValue(ComposeNodeCompanion.setCompositionLocalMap, localMap, composer);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.startContent(composer, nodeContent, composer, zero, 2058660585);
            content.invoke(composer, zero);
            // These four ends close the groups opened above in reverse order. Their count and
            // order must match the starts, or the composer's group tree is left unbalanced.
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(false);
         }
         return unit;
      }
      default: {
         Composer composer = (Composer) rawComposer;
         ((Number) rawChanged).intValue();
         // Any branch outside 0 to 7 lands here and hands slotA, context and slotB to
         // LifecycleEffect.
         ButtonComposables.LifecycleEffect((androidx.lifecycle.y_2) slotA, (Function1) context, (Function0) slotB, composer, RecompositionHelper.updateChangedFlags(1));
         return unit;
      }
      }
   }
}
