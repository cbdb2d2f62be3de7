/*
 * Builds a fixed set of thirty composable content blocks as shared instances of one class, most of
 * them a single localized text or button and a few of them full column or row layouts. Each static
 * instance stores an index, and invoke switches on that index so one method body serves every
 * block. Invoke first checks the changed flags against the composer's skipping state and otherwise
 * emits nodes through the composer it is given, opening groups and nodes that must be closed in
 * the same branch. The larger layouts read string resources, theme colors and typography from the
 * composition, and the compatibility block also reads text held by GnssReadinessTracker. Every
 * branch returns the same shared unit value.
 */
package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture3.ButtonComposables;
import w1.j6_2;
import app.capture3.x3_2;
import w1.g6_2;
import w1.h6_2;
import app.dispatch.AppUtils;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import h3.l0_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import app.ui2.CoachScreensKt;
import coach.tack.app.R;
import t3.s_2;
import collections.ArrayUtils;
import foundation.BoxKt;
import k1.x0_2;
import bb.e_2;
import cb.j;
import na.q_2;
import bb.e_2;
import bb.a_2;
import z1.n_2;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.y0_2;
import z1.n1_2;
import o3.a0_2;
import l2.l_2;
import java.util.List;

/**
 * Stateless composable lambdas; the index passed at construction picks the content that is emitted.
 */
public final class ComposeSingletons extends j implements e_2 {
   /**
    * Each instance passes 2 as the arity and a distinct index from 0 to 29, so each switch branch
    * belongs to exactly one instance. The alias fields below point at these same objects, which
    * means they compare equal by identity. Java runs static initializers in textual order, so the
    * aliases must stay below the fields they copy or they would read null.
    */
   public static final ComposeSingletons coachNextButton = new ComposeSingletons(2, 0);
   public static final ComposeSingletons batteryOptTitle = new ComposeSingletons(2, 1);
   public static final ComposeSingletons batteryOptBody = new ComposeSingletons(2, 2);
   public static final ComposeSingletons coachHowToContent = new ComposeSingletons(2, 3);
   public static final ComposeSingletons coachEndTitle = new ComposeSingletons(2, 4);
   public static final ComposeSingletons coachEndBody = new ComposeSingletons(2, 5);
   public static final ComposeSingletons coachConnecting = new ComposeSingletons(2, 6);
   public static final ComposeSingletons emptyPlaceholder = new ComposeSingletons(2, 7);
   public static final ComposeSingletons coachSessionName = new ComposeSingletons(2, 8);
   public static final ComposeSingletons emptyPlaceholderAlt = new ComposeSingletons(2, 9);
   public static final ComposeSingletons compatRateContent = new ComposeSingletons(2, 10);
   public static final ComposeSingletons ropeRadiusTitle = new ComposeSingletons(2, 11);
   public static final ComposeSingletons confirmStopButton = new ComposeSingletons(2, 12);
   public static final ComposeSingletons keepRecordingButton = new ComposeSingletons(2, 13);
   public static final ComposeSingletons stopNotifTitle = new ComposeSingletons(2, 14);
   public static final ComposeSingletons stopNotifBody = new ComposeSingletons(2, 15);
   public static final ComposeSingletons meshReadyTitle = new ComposeSingletons(2, 16);
   public static final ComposeSingletons hotspotNameTitle = new ComposeSingletons(2, 17);
   public static final ComposeSingletons passwordTitle = new ComposeSingletons(2, 18);
   public static final ComposeSingletons joinWifiTitle = new ComposeSingletons(2, 19);
   public static final ComposeSingletons fleetLocalTitle = new ComposeSingletons(2, 20);
   public static final ComposeSingletons saverTitle = new ComposeSingletons(2, 21);
   public static final ComposeSingletons saverBody = new ComposeSingletons(2, 22);
   public static final ComposeSingletons joinStopOtherTitle = new ComposeSingletons(2, 23);
   public static final ComposeSingletons diagCardTitle = new ComposeSingletons(2, 24);
   public static final ComposeSingletons warningSymbol = new ComposeSingletons(2, 25);
   public static final ComposeSingletons pfHeaderFixNow = new ComposeSingletons(2, 26);
   public static final ComposeSingletons hornTestWarnTitle = new ComposeSingletons(2, 27);
   public static final ComposeSingletons hornTestWarnBody = new ComposeSingletons(2, 28);
   public static final ComposeSingletons homeSetTitle = new ComposeSingletons(2, 29);
   /*
    * The holders take the group's instances in index order: ComposableLambdas indices 0-2 (the
    * battery dialog's button, title and body), ComposableLambdas2 indices 3-8 (lambda1, 5 to 9).
    */
   public static final ComposeSingletons FOOTER = coachNextButton;
   public static final ComposeSingletons ROW = batteryOptTitle;
   public static final ComposeSingletons EMPTY = batteryOptBody;
   public static final ComposeSingletons LAMBDA_1 = coachHowToContent;
   public static final ComposeSingletons LAMBDA_5 = coachEndTitle;
   public static final ComposeSingletons LAMBDA_6 = coachEndBody;
   public static final ComposeSingletons LAMBDA_7 = coachConnecting;
   public static final ComposeSingletons LAMBDA_8 = emptyPlaceholder;
   public static final ComposeSingletons LAMBDA_9 = coachSessionName;
   /** The one instance ConfigHolder wraps: the one index no other holder takes (24, the diagnostics card title). */
   public static final ComposeSingletons INSTANCE = diagCardTitle;
   /**
    * Chooses the switch branch in invoke: 0 to 28 have their own cases, and 29 or any other value
    * falls through to the default branch.
    */
   public final int coachIndex;

   /**
    * The arity goes unchanged to the superclass, and every instance created in this class uses 2,
    * matching the two arguments invoke takes: the composer and the changed flags.
    */
   public ComposeSingletons(int arity, int index) {
      super(arity);
      this.coachIndex = index;
   }

   /**
    * The first argument is cast to the composer type and the second to Number; a different
    * argument type fails the cast with a ClassCastException before anything is emitted. The result
    * is always the shared unit instance, so callers get nothing from the return value beyond the
    * call finishing.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // The lambda may skip when the changed flags report nothing new and the composer is skipping.
      byte changedMask = 11;
      byte skipFlag = 2;
      // The one shared empty modifier is the base that every branch extends, so no branch inherits
      // modifiers from another.
      l_2 emptyModifier = l_2.INSTANCE;
      q_2 unit = q_2.INSTANCE;
      // Index 29 has no case of its own and reaches the default branch, as would any unexpected
      // index, including a negative one.
      switch(this.coachIndex) {
      case 0: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Passes ActionTask.clearSessionFlagAgain as the first argument and
            // ComposableLambdas.coachNextContent as the button's content, so the label comes from
            // that other lambda and not from this class.
            ButtonComposables.button(ActionTask.clearSessionFlagAgain, null, false, null, null, null, null, ComposableLambdas.coachNextContent, composer, 805306374, 510);
         }

         return unit;
      }
      case 1: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The text call leaves every optional argument at its default, so it shows the
            // batt_opt_title string with default color, size and style.
            g6_2.text(SurveyUi.getStringRes(R.string.batt_opt_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 2: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The body string takes one format argument, which getStringWithArgs places into the
            // batt_opt_body resource before the text is shown.
            g6_2.text(SurveyUi.getStringWithArgs(R.string.batt_opt_body, new Object[]{"regatta-tools.example"}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 3: {
         n_2 composer = (n_2)composerObject;
         // Unlike the other branches, this one keeps the changed value in a local because it also
         // builds a multi-node layout below.
         int changed = ((Number)changedObject).intValue();
         // The boxed zero is passed as the changed value into each content group, so those inner
         // calls never see changed flags from the caller.
         Integer zero = 0;
         if((changed & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(emptyModifier, 16);
            // Ten units of spacing go between the column's children, that is between the header
            // and each of the five step rows.
            k1.f_2 spacing = k1.i_2.spacedBy(10);
            // Every start call in this branch needs a matching end before the branch returns;
            // adding or removing one without its partner leaves the composer's group stack
            // unbalanced.
            composer.startReplaceableGroup(-483455358);
            i0_2 columnPolicy = BoxKt.columnMeasurePolicy(spacing, l2.b_2.start, composer);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the current local map are both read before the node exists
            // so they can be written into it through the setters below.
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            g3.i_2.Companion.getClass();
            a_2 factory = g3.i_2.constructorFactory;
            h2.b_2 content = LayoutHelper.materializerOf(columnModifier);
            composer.startReusableNode();
            // On first composition a new node is made from the factory, while on recomposition the
            // existing node is reused in place.
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerKt.set(g3.i_2.setMeasurePolicy, columnPolicy, composer);
            ComposerKt.set(g3.i_2.setLocalMap, localMap, composer);
            e_2 keyHashSetter = g3.i_2.setKeyHash;
            // The key hash is written only for a new node or when the remembered value no longer
            // equals it, which avoids rewriting an unchanged hash on every recomposition.
            if(composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, keyHashSetter);
            }

            // Runs the materialized column content under group key 2058660585; case 6 does the
            // same with an explicit invoke followed by a start call with that key.
            ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
            // The how-to header shows the short string with the long string passed alongside it,
            // drawn in the outline color with the theme title style copied with bold weight.
            CoachScreensKt.ExpandableText(SurveyUi.getStringRes(R.string.coach_howto_short, composer), SurveyUi.getStringRes(R.string.coach_howto_long, composer), null, TextDefaults.outlineColor(), a0_2.copy(((h6_2)composer.consume(j6_2.local)).title, 0L, 0L, s_2.bold, null, 0L, 0L, null, 16777211), composer, 0, 4);
            // Groups the loop's output, so recomposition treats the five step rows as one block.
            composer.startReplaceableGroup(-1575151396);
            // Each step is a triple of badge text, short resource id and long resource id; the
            // list always has five entries, so five rows are emitted in that order.
            for(na.o_2 step : ArrayUtils.listOf(new na.o_2[]{new na.o_2("1\ufe0f\u20e3", R.string.coach_step1_short, R.string.coach_step1_long), new na.o_2("2\ufe0f\u20e3", R.string.coach_step2_short, R.string.coach_step2_long), new na.o_2("3\ufe0f\u20e3", R.string.coach_step3_short, R.string.coach_step3_long), new na.o_2("4\ufe0f\u20e3", R.string.coach_step4_short, R.string.coach_step4_long), new na.o_2("5\ufe0f\u20e3", R.string.coach_step5_short, R.string.coach_step5_long)})) {
               String badge = (String)step.first;
               int shortRes = ((Number)step.second).intValue();
               int longRes = ((Number)step.third).intValue();
               // Each row repeats the column's node pattern with start arrangement and top
               // alignment, and takes no modifier beyond the empty one.
               composer.startReplaceableGroup(693286680);
               i0_2 rowPolicy = x0_2.rowMeasurePolicy(k1.i_2.start, l2.b_2.top, composer);
               composer.startReplaceableGroup(-1323940314);
               int rowKeyHash = composer.compoundKeyHash;
               b1_2 rowLocalMap = composer.currentCompositionLocalMap();
               g3.i_2.Companion.getClass();
               a_2 rowFactory = g3.i_2.constructorFactory;
               h2.b_2 rowContent = LayoutHelper.materializerOf(emptyModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(g3.i_2.setMeasurePolicy, rowPolicy, composer);
               ComposerKt.set(g3.i_2.setLocalMap, rowLocalMap, composer);
               e_2 rowKeyHashSetter = g3.i_2.setKeyHash;
               if(composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
               }

               ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
               // The badge is shown at the fixed size packInt(16), and the 3072 flag value is
               // passed along with that size argument.
               g6_2.text(badge, null, 0L, FilmUtils.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
               // An element built from 8 units sits between the badge and the step text.
               AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(emptyModifier, 8), composer);
               String stepShort = SurveyUi.getStringRes(shortRes, composer);
               String stepLong = SurveyUi.getStringRes(longRes, composer);
               // The weight is the constant 1.0, so this check passes and the exception is not
               // thrown for this value.
               if(!(1.0F > 0.0)) {
                  String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                  throw new IllegalArgumentException(message.toString());
               }

               // Because 1.0 is not above Float.MAX_VALUE, the weight element receives 1.0 with
               // fill set to true, so the step text takes the row's remaining width after the
               // badge and the 8-unit element, and it uses the theme body style.
               CoachScreensKt.ExpandableText(stepShort, stepLong, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0L, ((h6_2)composer.consume(j6_2.local)).body, composer, 0, 8);
               // Runs after each row so that the row's groups and node close before the next step
               // starts; the call after the loop plays the same role for the column.
               android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }

            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
         }

         return unit;
      }
      case 4: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.coach_end_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 5: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.coach_end_body, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 6: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            float size = 20;
            // The same value of 20 serves both as the row's modifier argument and as the indicator
            // size below, so changing it alters both together.
            l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(emptyModifier, size);
            // Centering vertically lines the indicator and the text up on the row's middle even
            // though their heights differ.
            l2.f_2 centerVertically = l2.b_2.centerVertically;
            composer.startReplaceableGroup(693286680);
            i0_2 rowPolicy = x0_2.rowMeasurePolicy(k1.i_2.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            g3.i_2.Companion.getClass();
            a_2 factory = g3.i_2.constructorFactory;
            h2.b_2 content = LayoutHelper.materializerOf(rowModifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerKt.set(g3.i_2.setMeasurePolicy, rowPolicy, composer);
            ComposerKt.set(g3.i_2.setLocalMap, localMap, composer);
            e_2 keyHashSetter = g3.i_2.setKeyHash;
            if(composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, keyHashSetter);
            }

            // The content is invoked directly here, and the group started next uses the same key
            // that the helper uses in cases 3 and 10.
            content.invoke(new n1_2(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            long progressColor = TextDefaults.textColor();
            // Draws a circular indicator of the shared size with the text color, passing 2 as its
            // third argument.
            x3_2.circular(androidx.compose.foundation.layout.d_2.m(emptyModifier, size), progressColor, 2, 0L, 0, composer, 390, 24);
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(emptyModifier, 12), composer);
            // The connecting message uses the error color and leaves its other options at their
            // defaults.
            g6_2.text(SurveyUi.getStringRes(R.string.coach_connecting, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
         }

         return unit;
      }
      case 7: {
         n_2 composer = (n_2)composerObject;
         // Neither path emits anything, so this instance always renders empty content; the skip
         // check only keeps the composer's skipping bookkeeping consistent.
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.coach_sess_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 9: {
         n_2 composer = (n_2)composerObject;
         // Same empty content as index 7, kept as a separate instance with its own index.
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The column modifier here starts from a fresh reference to the empty modifier and
            // takes 20 as its argument, where case 3 uses 16.
            float padding = 20;
            l_2 baseModifier = l_2.INSTANCE;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, padding);
            composer.startReplaceableGroup(-483455358);
            i0_2 columnPolicy = BoxKt.columnMeasurePolicy(k1.i_2.top, l2.b_2.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            g3.i_2.Companion.getClass();
            a_2 factory = g3.i_2.constructorFactory;
            h2.b_2 content = LayoutHelper.materializerOf(columnModifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerKt.set(g3.i_2.setMeasurePolicy, columnPolicy, composer);
            ComposerKt.set(g3.i_2.setLocalMap, localMap, composer);
            e_2 keyHashSetter = g3.i_2.setKeyHash;
            if(composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), keyHash)) {
               android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, keyHashSetter);
            }

            // Starts the column content the same way cases 3 and 6 do, with the same group key.
            org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
            String title = SurveyUi.getStringRes(R.string.compat_rate_title, composer);
            long titleColor = TextDefaults.outlineColor();
            s_2 bold = s_2.bold;
            CompositionLocal typographyLocal = j6_2.local;
            // The title combines the outline color, bold weight and the headline style, the
            // heaviest styling in this class.
            g6_2.text(title, null, titleColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2)composer.consume(typographyLocal)).headline, composer, 196608, 0, 65498);
            y0_2 activeState = GnssReadinessTracker.isActive;
            // Status text comes from GnssReadinessTracker at composition time, so the status line
            // shows whatever that text holds whenever this block composes.
            String status = (String)GnssReadinessTracker.statusText.getValue();
            long statusColor = TextDefaults.textColor();
            a0_2 statusStyle = ((h6_2)composer.consume(typographyLocal)).body;
            float topPadding = 4;
            // The status, hold and detail lines each take a top offset of 4 built from the base
            // modifier, which spaces them under the line above.
            g6_2.text(status, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0, 65528);
            String hold = SurveyUi.getStringRes(R.string.compat_rate_hold, composer);
            long holdColor = TextDefaults.errorColor();
            a0_2 holdStyle = ((h6_2)composer.consume(typographyLocal)).caption;
            g6_2.text(hold, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), holdColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, holdStyle, composer, 48, 0, 65528);
            // The conditional detail line sits in its own group, so it can appear or disappear on
            // recomposition without disturbing the nodes around it.
            composer.startReplaceableGroup(-398242578);
            y0_2 detailState = GnssReadinessTracker.detailText;
            // Example: an empty detail string has length 0, so nothing is emitted, while any
            // non-empty string is shown in the caption style with the surface content color.
            if(((String)detailState.getValue()).length() > 0) {
               String detail = (String)detailState.getValue();
               long detailColor = TextDefaults.onSurfaceColor();
               a0_2 detailStyle = ((h6_2)composer.consume(typographyLocal)).caption;
               g6_2.text(detail, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), detailColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0, 65528);
            }

            composer.endGroup(false);
            long progressColor = TextDefaults.textColor();
            // The progress modifier passes 1.0 to its first helper and 14 to the offset helper,
            // the same offset helper used above with 4.
            l2.o_2 progressModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
            // ActionTask.floatSetting is the first argument to the linear indicator, so whatever
            // that value holds when this composes decides what the bar shows.
            x3_2.linear(ActionTask.floatSetting, progressModifier, progressColor, 0L, composer, 54, 24);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
         }

         return unit;
      }
      case 11: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.exp_rope_radius, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 12: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The test tag lets UI tests find this button by the string
            // btn_confirm_stop_notification; clicking it passes ActionTask.ckLnReset as the
            // action, and ThemeTokens.confirmStopLabel supplies the label.
            ButtonComposables.button(ActionTask.ckLnReset, l0_2.testTag(emptyModifier, "btn_confirm_stop_notification"), false, null, null, null, null, ThemeTokens.confirmStopLabel, composer, 805306422, 508);
         }

         return unit;
      }
      case 13: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Paired with index 12 as the other choice in the same stop prompt, tagged
            // btn_keep_recording, using ActionTask.ckReset and ThemeTokens.keepRecordingLabel.
            ButtonComposables.button(ActionTask.ckReset, l0_2.testTag(emptyModifier, "btn_keep_recording"), false, null, null, null, null, ThemeTokens.keepRecordingLabel, composer, 805306422, 508);
         }

         return unit;
      }
      case 14: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_stop_notif_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 15: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Unlike the plain titles, the body text passes a modifier built by AppUtils.enabled
            // from state remembered in this composition; indices 22 and 28 use the same pattern.
            g6_2.text(SurveyUi.getStringRes(R.string.app_stop_notif_body, composer), AppUtils.enabled(emptyModifier, AppUtils.rememberDefaultState(composer)), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
         }

         return unit;
      }
      case 16: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_mesh_ready, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 17: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_hotspot_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 18: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_password, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 19: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_join_wifi, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 20: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_fleet_local, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 21: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_saver_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 22: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.app_saver_body, composer), AppUtils.enabled(emptyModifier, AppUtils.rememberDefaultState(composer)), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
         }

         return unit;
      }
      case 23: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.join_stop_other_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 24: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.diag_card_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
      case 25: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The symbol is a literal string and not a resource, shown at size packInt(32), twice
            // the size used for the step badges.
            g6_2.text("\u26a0\ufe0f", null, 0L, FilmUtils.packInt(32), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         }

         return unit;
      }
      case 26: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The header text uses the background color with semi-bold weight, and index 27
            // differs only in its string and its use of bold weight.
            g6_2.text(SurveyUi.getStringRes(R.string.pf_header_fix_now, composer), null, TextDefaults.backgroundColor(), 0L, s_2.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
         }

         return unit;
      }
      case 27: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.horn_test_warn_title, composer), null, TextDefaults.backgroundColor(), 0L, s_2.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
         }

         return unit;
      }
      case 28: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            g6_2.text(SurveyUi.getStringRes(R.string.horn_test_warn_body, composer), AppUtils.enabled(emptyModifier, AppUtils.rememberDefaultState(composer)), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
         }

         return unit;
      }
      default: {
         n_2 composer = (n_2)composerObject;
         if((((Number)changedObject).intValue() & changedMask) == skipFlag && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The default branch serves index 29 and shows the home_set text at size packInt(18);
            // if an index 30 were added without its own case, it would also show this text.
            g6_2.text(SurveyUi.getStringRes(R.string.home_set, composer), null, 0L, FilmUtils.packInt(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         }

         return unit;
      }
      }
   }
}
