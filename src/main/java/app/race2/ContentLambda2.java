/*
 * Draws one of nine pieces of Compose UI, picked by the branch value fixed at construction. Each
 * constructor stores up to three captured values in slotA, slotB and context. invoke casts those
 * values to the types its branch needs. The pieces are a fix-or-continue button, a list of failed
 * checks with a time estimate, a horn test button, a tip card with a launch toggle, a speed tile,
 * a hosted Android view, a column and a coloured box around caller content, and a lifecycle
 * effect. Most branches skip their body when the change mask allows it, and every branch returns
 * the unit value.
 */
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
import w1.q0_2;
import app.capture3.Dimens;
import app.capture3.FieldDefaults;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import app.dispatch.AppUtils;
import app.join2.PreferenceActions;
import app.screens.compose.StopRequest;
import app.survey2.SurveyUi;
import h3.l0_2;
import app.ui2.CallbackTask;
import app.ui2.CoachScreensKt;
import app.ui2.MapLayerLambda;

import coach.tack.app.R;

import t3.s_2;

import bb.a_2;
import bb.c_2;
import lambdas.ComposableLambda;

import cb.j;

import layouts.BoxScope;
import k1.r_2;
import layouts.IntrinsicSize;
import k1.x0_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;

import bb.a_2;

import runtime.CompositionLocal;
import z1.b1_2;
import z1.r0_2;
import runtime.RecompositionHelper;
import z1.n1_2;
import z1.z1_2;

import o3.a0_2;

import l2.b_2;
import l2.o_2;
import l2.l_2;
import views.ViewState;

import java.util.Iterator;
import java.util.List;

/** Composable content lambdas; {@link #branch} selects the one that runs. */
public final class ContentLambda2 extends j implements bb.e_2 {
   /**
    * Chooses the case that invoke runs. 0 to 7 select the numbered cases, and any other value
    * falls to the default lifecycle effect. It is fixed at construction, so one instance always
    * draws the same piece.
    */
   public final int branch;
   /**
    * Third captured value. Despite its name it holds a Context only for branches 0 to 2. Branch 3
    * keeps a state here, branch 4 a label, branch 5 a ViewState, branches 6 and 7 content lambdas,
    * and the default a callback.
    */
   public final Object context;
   /**
    * First and second captured values, cast in invoke to whatever the chosen branch expects. A
    * branch paired with values of the wrong types fails there with a ClassCastException, not at
    * construction.
    */
   public final Object slotA;
   public final Object slotB;

   /**
    * Always builds branch 2, the horn test button. The context and the two states are handed on to
    * its ActionLambda.
    */
   public ContentLambda2(Context context, r0_2 firstState, r0_2 secondState) {
      super(2);
      this.branch = 2;
      this.context = context;
      this.slotA = firstState;
      this.slotB = secondState;
   }

   /**
    * Note the order: second goes to context and callback to slotB. The four-argument constructor
    * below instead puts its third value in context.
    */
   public ContentLambda2(Object first, Object second, a_2 callback, int flags, int branch) {
      super(2);
      this.branch = branch;
      this.slotA = first;
      this.context = second;
      this.slotB = callback;
   }

   /**
    * Stores the three values in the order slotA, slotB, context for the given branch.
    */
   public ContentLambda2(Object first, Object second, Object third, int branch) {
      super(2);
      this.branch = branch;
      this.slotA = first;
      this.slotB = second;
      this.context = third;
   }

   /**
    * Always builds branch 4, the speed tile, and keeps the label in context.
    */
   public ContentLambda2(Record record, MountUi mount, String label, int flags) {
      super(2);
      this.branch = 4;
      this.slotA = record;
      this.slotB = mount;
      this.context = label;
   }

   /**
    * Copies the fields into locals so each case reads them once. modifier is the empty modifier
    * the cases start from, and unit is the value every case returns, whether it drew or skipped.
    */
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      int branch = this.branch;
      l_2 modifier = l_2.instance;
      na.q_2 unit = na.q_2.instance;
      Object slotB = this.slotB;
      Object context = this.context;
      Object slotA = this.slotA;
      switch(branch) {
      case 0: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         List items = (List) slotA;
         // The change mask is ANDed with 0xb, and the previous output is kept only when that
         // leaves exactly 2 and the composer allows skipping. For example, masks 2 and 6 both give
         // 2 and may skip, while 3 gives 3 and always redraws.
         if ((changed & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The fix button is shown as soon as one check offers a fix.
            anyFix: {
               // A null or empty list falls straight through to the continue button. Otherwise the
               // loop stops at the first item whose fix is set, and reaching the end without one
               // also falls through.
               if (items != null && !items.isEmpty()) {
                  Iterator iterator = items.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break anyFix;
                     }
                  } while (((CheckItem) iterator.next()).fix == null);
                  // The two buttons use different group keys, so switching between fix and
                  // continue replaces the group instead of reusing the other button's slots.
                  composer.startReplaceGroup(-1479987103);
                  // The fix task receives the whole list and the context, not just the item that
                  // offered a fix. The test tag pf_gate_fix lets UI tests find the button.
                  ButtonComposables.Button(new CallbackTask(items, 27, (Context) context), l0_2.testTag(modifier, "pf_gate_fix"), false, null,
                        null, null, null, PreflightLambdas.fixContent, composer, 805306416, 508);
                  composer.endReplaceGroup(false);
                  // Returning here keeps the continue button out, so exactly one of the two
                  // buttons is drawn.
                  return unit;
               }
            }
            composer.startReplaceGroup(-1479979710);
            // With no fix on offer, the button runs the callback held in slotB.
            ButtonComposables.Button((a_2) slotB, null, false, null, null, null, null, PreflightLambdas.continueContent, composer, 805306368, 510);
            composer.endReplaceGroup(false);
         }
         return unit;
      }
      // Lists the failed checks: a heading, one row per item with its title, reason and optional
      // fix link, then a closing line with the time estimate. slotA holds the items, slotB the
      // estimate string, and context the Context used by the fix links.
      case 1: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         l2.e_2 centerHorizontally = b_2.centerHorizontally;
         Integer zero = 0;
         if ((changed & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The state from rememberDefaultState is folded into the column modifier. The column
            // spaces its children 14 apart and centres them horizontally.
            StopRequest scrollState = AppUtils.rememberDefaultState(composer);
            l_2 rowModifier = l_2.instance;
            o_2 columnModifier = AppUtils.enabled(rowModifier, scrollState);
            k1.f_2 spacing = k1.i_2.spacedBy(14);
            List items = (List) slotA;
            String estimate = (String) slotB;
            Context ctx = (Context) context;
            composer.startReplaceGroup(-483455358);
            i0_2 columnPolicy = k1.q_2.measurePolicy(spacing, centerHorizontally, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            a_2 factory = g3.i_2.constructor;
            ComposableLambda columnContent = LayoutHelper.materializerOf(columnModifier);
            // A fresh layout node is created only while the composer is inserting. On
            // recomposition the existing node is reused, and only its values are updated below.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(g3.i_2.setMeasurePolicy, columnPolicy, composer);
            RecompositionHelper.setNodeValue(g3.i_2.setCompositionLocalMap, localMap, composer);
            bb.e_2 setKeyHash = g3.i_2.setCompositeKeyHash;
            // The compound key hash is written only on first insertion or when the remembered one
            // differs, so unchanged recompositions skip the write.
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            // The modifier's materialized content is started before any child is emitted, so the
            // heading and rows land inside this column.
            ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
            g6_2.Text(SurveyUi.getStringRes(R.string.pf_figure8, composer), null, TextDefaults.getPrimary(), 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.typography)).bodyMedium, composer, 0, 0, 65530);
            composer.startReplaceGroup(645663218);
            // Each item gets its own row, built the same way as the column: measure policy, local
            // map, node, then key hash. The row centres its children vertically.
            for (CheckItem item : (List<CheckItem>) items) {
               i0_2 rowPolicy = org.maplibre.geojson.a_2.g(10, composer, 693286680, b_2.centerVertically, composer);
               composer.startReplaceGroup(-1323940314);
               int rowKeyHash = composer.compoundKeyHash;
               b1_2 rowLocalMap = composer.currentCompositionLocalMap();
               a_2 rowFactory = g3.i_2.constructor;
               ComposableLambda rowContent = LayoutHelper.materializerOf(rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }
               bb.e_2 setMeasurePolicy = g3.i_2.setMeasurePolicy;
               RecompositionHelper.setNodeValue(setMeasurePolicy, rowPolicy, composer);
               bb.e_2 setLocalMap = g3.i_2.setCompositionLocalMap;
               RecompositionHelper.setNodeValue(setLocalMap, rowLocalMap, composer);
               bb.e_2 setRowKeyHash = g3.i_2.setCompositeKeyHash;
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
               }
               ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
               // The weight is the constant 1.0, so this check passes and the clamp below keeps
               // 1.0. With fill set to true, the inner column takes all the width the row has left
               // after the link.
               if (!(1.0F > 0.0)) {
                  String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                  throw new IllegalArgumentException(message.toString());
               }
               LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                     ? Float.MAX_VALUE : 1.0F, true);
               // Inner column holding the title and reason. It reuses the row's node factory and
               // setters, which are the same constructor and property setters the outer column
               // used.
               composer.startReplaceGroup(-483455358);
               i0_2 textPolicy = k1.q_2.measurePolicy(k1.i_2.top, centerHorizontally, composer);
               composer.startReplaceGroup(-1323940314);
               int textKeyHash = composer.compoundKeyHash;
               b1_2 textLocalMap = composer.currentCompositionLocalMap();
               ComposableLambda textContent = LayoutHelper.materializerOf(weight);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }
               RecompositionHelper.setNodeValue(setMeasurePolicy, textPolicy, composer);
               RecompositionHelper.setNodeValue(setLocalMap, textLocalMap, composer);
               if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), textKeyHash)) {
                  android.support.v4.media.session.a_2.y(textKeyHash, composer, textKeyHash, setRowKeyHash);
               }
               ComposeUtil.startContent(composer, textContent, composer, zero, 2058660585);
               String title = item.title;
               long primary = TextDefaults.getPrimary();
               CompositionLocal typography = j6_2.typography;
               a0_2 bodyMedium = ((h6_2) composer.consume(typography)).bodyMedium;
               // Titles are set in SemiBold over the primary colour, while the reason beneath uses
               // the smaller label style.
               g6_2.Text(title, null, primary, 0L, s_2.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer,
                     196608, 0, 65498);
               // The status text is chosen by the item's code through a string resource and
               // drawn in the error colour.
               PfReasons labels = PfReasons.INSTANCE;
               g6_2.Text(SurveyUi.getStringRes(PfReasons.reasonResId(item.code), composer), null, TextDefaults.getError(), 0L, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, ((h6_2) composer.consume(typography)).labelSmall, composer, 0, 0, 65530);
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
               c_2 fix = item.fix;
               String fixLabel = item.fixLabel;
               composer.startReplaceGroup(-922580240);
               // The link is shown only when both the fix and its label are set. The replace group
               // is opened either way, so a link appearing or vanishing changes only that group.
               if (fix != null && fixLabel != null) {
                  // ContextCallback pairs the item's fix with the Context captured for this
                  // branch.
                  CoachScreensKt.LinkButton(fixLabel, rowModifier, new ContextCallback(fix, ctx, 2), composer, 48, 0);
               }
               android.support.v4.media.session.a_2.C(composer, false, false, true, false);
               composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(645686090);
            // With an empty list the estimate line is left out, and the column shows only the
            // heading. Otherwise the estimate string from slotB fills the format argument of
            // pf_fixing_takes.
            if (!items.isEmpty()) {
               g6_2.Text(SurveyUi.getFormattedStringRes(R.string.pf_fixing_takes, new Object[]{estimate}, composer), null, TextDefaults.getError(), 0L, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.typography)).bodySmall, composer,
                     0, 0, 65530);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endReplaceGroup(false);
         }
         return unit;
      }
      // Draws a single button tagged horn_test_go. Pressing it runs an ActionLambda built from the
      // context and the values in slotA and slotB.
      case 2: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         if ((((Number) rawChanged).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ButtonComposables.Button(new ActionLambda((Context) context, (r0_2) slotA, (z1_2) slotB, 5), l0_2.testTag(modifier, "horn_test_go"),
                  false, null, null, null, null, HornTestLambdas.goContent, composer, 805306416, 508);
         }
         return unit;
      }
      // Tip card: a heading, the tip's body, a see-all line in the error colour, then a row with a
      // checkbox and a label for showing tips at launch. slotA holds the tip, slotB the
      // preferences, and context the state of that setting.
      case 3: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         Integer zero = 0;
         if ((changed & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            k1.f_2 spacing = k1.i_2.spacedBy(14);
            AppTip tip = (AppTip) slotA;
            SharedPreferences preferences = (SharedPreferences) slotB;
            r0_2 showOnLaunch = (r0_2) context;
            composer.startReplaceGroup(-483455358);
            i0_2 columnPolicy = k1.q_2.measurePolicy(spacing, b_2.centerHorizontally, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            a_2 factory = g3.i_2.constructor;
            ComposableLambda columnContent = LayoutHelper.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            bb.e_2 setMeasurePolicy = g3.i_2.setMeasurePolicy;
            RecompositionHelper.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            bb.e_2 setLocalMap = g3.i_2.setCompositionLocalMap;
            RecompositionHelper.setNodeValue(setLocalMap, localMap, composer);
            bb.e_2 setKeyHash = g3.i_2.setCompositeKeyHash;
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
            // The heading uses the text colour and the title style, and the body below is coloured
            // primary so it stands out from the heading.
            String heading = SurveyUi.getStringRes(R.string.tip_did_you_know, composer);
            long textColor = TextDefaults.getText();
            CompositionLocal typography = j6_2.typography;
            g6_2.Text(heading, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((h6_2) composer.consume(typography)).titleMedium, composer, 0, 0, 65530);
            g6_2.Text(tip.getBody(composer), null, TextDefaults.getPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((h6_2) composer.consume(typography)).bodyMedium, composer, 0, 0, 65530);
            g6_2.Text(SurveyUi.getStringRes(R.string.tip_see_all, composer), null, TextDefaults.getError(), 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, ((h6_2) composer.consume(typography)).bodySmall, composer, 0, 0, 65530);
            l2.f_2 centerVertically = b_2.centerVertically;
            // The row's modifier carries a PreferenceActions handler over the same preferences and
            // state as the checkbox, plus the test tag tips_launch_toggle.
            o_2 toggleModifier = l0_2.testTag(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(modifier,
                  1.0F), false, null, null, new PreferenceActions(preferences, showOnLaunch, 21), 7), "tips_launch_toggle");
            composer.startReplaceGroup(693286680);
            // The row lays out from the start, centres the checkbox and label vertically, and is
            // created with the column's node factory.
            i0_2 rowPolicy = x0_2.measurePolicy(k1.i_2.start, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            b1_2 rowLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda rowContent = LayoutHelper.materializerOf(toggleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(setMeasurePolicy, rowPolicy, composer);
            RecompositionHelper.setNodeValue(setLocalMap, rowLocalMap, composer);
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), rowKeyHash)) {
               android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
            // The checkbox shows the state value and has its own change handler, PreferenceWriter 0,
            // working on the same preferences and state.
            q0_2.Checkbox((Boolean) showOnLaunch.getValue(), new PreferenceWriter(preferences, showOnLaunch, 0), null, false,
                  ButtonComposables.checkboxColors(TextDefaults.getText(), TextDefaults.getError(), composer), null, composer, 0, 44);
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(modifier, 4), composer);
            g6_2.Text(SurveyUi.getStringRes(R.string.tip_show_on_launch, composer), null, TextDefaults.getError(), 0L, null, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(typography)).labelSmall, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
         }
         return unit;
      }
      case 4: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         ((Number) rawChanged).intValue();
         // Delegates to speedTile with the record, mount and label from the four-argument
         // constructor. It passes flags from updateChangedFlags(9) and has no skip test of its
         // own.
         CaptureDashboardKt.speedTile((Record) slotA, (MountUi) slotB, (String) context, composer, RecompositionHelper.updateChangedFlags(9));
         return unit;
      }
      case 5: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         ((Number) rawChanged).intValue();
         // Hosts the View from slotA with the ViewState from context and the callback from slotB,
         // using flags from updateChangedFlags(1).
         ButtonComposables.AndroidViewHost((View) slotA, (ViewState) context, (a_2) slotB, composer, RecompositionHelper.updateChangedFlags(1));
         return unit;
      }
      // Column around caller content: slotA is the caller's modifier, slotB a state folded into
      // it, and context the content lambda. The skip test masks with 3 rather than 0xb, so a mask
      // of 10 may skip here (10 & 3 is 2) but never above (10 & 0xb is 10).
      case 6: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         if ((((Number) rawChanged).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The caller's modifier is extended with FieldDefaults.minHeight and IntrinsicSize.Max
            // before the state from slotB is applied.
            o_2 columnModifier = AppUtils.enabled(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k((o_2) slotA,
                  0.0F, FieldDefaults.minHeight, 1), IntrinsicSize.Max), (StopRequest) slotB);
            ComposableLambda content = (ComposableLambda) context;
            composer.startReplaceGroup(-483455358);
            i0_2 columnPolicy = k1.q_2.measurePolicy(k1.i_2.top, b_2.centerHorizontally, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            a_2 factory = g3.i_2.constructor;
            ComposableLambda nodeContent = LayoutHelper.materializerOf(columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(g3.i_2.setMeasurePolicy, columnPolicy, composer);
            RecompositionHelper.setNodeValue(g3.i_2.setCompositionLocalMap, localMap, composer);
            bb.e_2 setKeyHash = g3.i_2.setCompositeKeyHash;
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, nodeContent, new n1_2(composer), composer, 2058660585);
            // The content lambda receives r_2.INSTANCE as its first argument and the flags 6.
            content.invoke(r_2.INSTANCE, composer, 6);
            composer.endReplaceGroup(false);
            android.support.v4.media.session.a_2.B(composer, true, false, false);
         }
         return unit;
      }
      // Box tagged with the layout id Container. Its background is drawn by a MapLayerLambda from
      // the colour read out of the state in slotA and the BoxScope in slotB. The content lambda
      // from context is then drawn inside with zero flags.
      case 7: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         int changed = ((Number) rawChanged).intValue();
         Integer zero = 0;
         if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            o_2 container = LayoutIdKt.layoutId(modifier, "Container");
            long color = ((r2.q_2) ((r0_2) slotA).getValue()).value;
            BoxScope scope = (BoxScope) slotB;
            float spacing = Dimens.spacing;
            o_2 background = androidx.compose.ui.draw.a_2.c(container, new MapLayerLambda(color, scope, 6));
            ComposableLambda content = (ComposableLambda) context;
            composer.startReplaceGroup(733328855);
            // Box children align to the top start.
            i0_2 boxPolicy = k1.n_2.measurePolicy(b_2.topStart, true, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            a_2 factory = g3.i_2.constructor;
            ComposableLambda nodeContent = LayoutHelper.materializerOf(background);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RecompositionHelper.setNodeValue(g3.i_2.setMeasurePolicy, boxPolicy, composer);
            RecompositionHelper.setNodeValue(g3.i_2.setCompositionLocalMap, localMap, composer);
            bb.e_2 setKeyHash = g3.i_2.setCompositeKeyHash;
            if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, nodeContent, composer, zero, 2058660585);
            content.invoke(composer, zero);
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(false);
         }
         return unit;
      }
      default: {
         z1.n_2 composer = (z1.n_2) rawComposer;
         ((Number) rawChanged).intValue();
         // Default case: a lifecycle effect for the androidx.lifecycle value in slotA, with the
         // callbacks from context and slotB, using flags from updateChangedFlags(1).
         ButtonComposables.LifecycleEffect((androidx.lifecycle.y_2) slotA, (c_2) context, (a_2) slotB, composer, RecompositionHelper.updateChangedFlags(1));
         return unit;
      }
      }
   }
}
