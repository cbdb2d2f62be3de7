/*
 * Draws a card row with a title, a description and an optional button, in one of two ways chosen
 * by the constructor. The four-argument constructor sets variant 1, which lays the row out here.
 * The five-argument constructor sets variant 0, which only passes its fields to
 * UploadUtils.showLabeledCard. In variant 1 a weighted column holds the two texts, and when label
 * is non-null a spacing element and a button wired to onClick follow it in the row.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.buoy.ButtonContent;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import app.survey2.FilmUtils;

/** Composable lambda: card with title, description and an optional button. */
public final class LabeledCardLambda extends cb.j implements bb.e_2 {
  public final int variant;
  public final String label;
  /**
   * The constructor casts the bb.a_2 argument to cb.j to store it, so the callback must also
   * extend cb.j or construction throws ClassCastException; j casts it back to bb.a_2 wherever it
   * is used.
   */
  public final cb.j onClick;
  public final String title;
  public final String description;

  public LabeledCardLambda(String label, bb.a_2 onClick, String title, String description) {
    super(2);
    this.variant = 1;
    this.label = label;
    this.onClick = (cb.j) onClick;
    this.title = title;
    this.description = description;
  }

  @Override
  public final Object j(Object p1, Object p2) {
    int mode = variant;
    na.q_2 unit = na.q_2.a;
    switch (mode) {
      case 0: {
        z1.n_2 composer = (z1.n_2) p1;
        ((Number) p2).intValue();
        // The flags come from the constant 385 through z1.o_2.U, and p2 is read and then ignored.
        int p1_updateChangedFlags = z1.o_2.U(385);
        UploadUtils.showLabeledCard(label, title, description, (bb.a_2) onClick, composer, p1_updateChangedFlags);
        return unit;
      }
      default: {
        z1.n_2 composer = (z1.n_2) p1;
        int changedValue = ((Number) p2).intValue();
        Integer zero = 0;
        // This is the same skip test as elsewhere: a changedValue of 2 masks to 2, so only
        // composer.R() runs when composer.E() is true, while a value of 3 masks to 3 and the card
        // is drawn.
        if ((changedValue & 11) == 2 && composer.E()) {
          composer.R();
        } else {
          // The row's modifier gets 14 through a_2.i, and its children are the weighted column
          // followed, when label is set, by the spacing element and the button.
          float _padding = 14;
          l2.l_2 companion = l2.l_2.a;
          l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, _padding);
          l2.f_2 top = l2.b_2.Y;
          composer.W(693286680);
          e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, top, composer);
          composer.W(-1323940314);
          int _compositeKeyHash = composer.P;
          z1.b1_2 _currentCompositionLocalMap = composer.o();
          g3.j.I.getClass();
          g3.n_2 constructor = g3.i_2.b;
          h2.b_2 lambda = e3.a1_2.h(modifier);
          composer.Z();
          if (composer.O) {
            composer.n(constructor);
          } else {
            composer.l0();
          }
          g3.h_2 setMeasurePolicy = g3.i_2.e;
          z1.o_2.T(setMeasurePolicy, rowMeasurePolicy, composer);
          g3.h_2 setCompositionLocals = g3.i_2.d;
          z1.o_2.T(setCompositionLocals, _currentCompositionLocalMap, composer);
          g3.h_2 setCompositeKeyHash = g3.i_2.f;
          if (composer.O || !cb.i_2.b(composer.M(), _compositeKeyHash)) {
            android.support.v4.media.session.a_2.y(_compositeKeyHash, composer, _compositeKeyHash, setCompositeKeyHash);
          }
          // invokeContentGroup receives the row content lambda and zero, and zero is used again
          // later as the flags for the column content.
          ComposeUtil.invokeContentGroup(composer, lambda, composer, zero, 2058660585);
          float _weight = 1.0F;
          // The weight must be above zero or IllegalArgumentException is thrown; 1.0 passes, is
          // capped at Float.MAX_VALUE and goes to LayoutWeightElement with fill true, so the text
          // column takes the width the button leaves.
          if (!(1.0F > 0.0)) {
            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
          }
          LayoutWeightElement modifier2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : _weight, true);
          composer.W(-483455358);
          e3.i0_2 columnMeasurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
          composer.W(-1323940314);
          int _compositeKeyHash2 = composer.P;
          z1.b1_2 _currentCompositionLocalMap2 = composer.o();
          h2.b_2 columnContent = e3.a1_2.h(modifier2);
          composer.Z();
          // The column reuses the row's node constructor and setters; only its measure policy,
          // local map and key hash are new.
          if (composer.O) {
            composer.n(constructor);
          } else {
            composer.l0();
          }
          z1.o_2.T(setMeasurePolicy, columnMeasurePolicy, composer);
          z1.o_2.T(setCompositionLocals, _currentCompositionLocalMap2, composer);
          if (composer.O || !cb.i_2.b(composer.M(), _compositeKeyHash2)) {
            android.support.v4.media.session.a_2.y(_compositeKeyHash2, composer, _compositeKeyHash2, setCompositeKeyHash);
          }
          columnContent.i(new z1.n1_2(composer), composer, zero);
          composer.W(2058660585);
          long titleColor = TextDefaults.outlineColor();
          // The title uses FilmUtils.packInt(14) with the outline color, and the description below
          // uses packInt(12) with the error color.
          long titleSize = FilmUtils.packInt(14);
          t3.s_2 medium = t3.s_2.U;
          w1.g6_2.b(title, null, titleColor, titleSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
          long descriptionColor = TextDefaults.errorColor();
          long descriptionSize = FilmUtils.packInt(12);
          w1.g6_2.b(description, null, descriptionColor, descriptionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
          android.support.v4.media.session.a_2.C(composer, false, true, false, false);
          composer.W(1458091511);
          String buttonLabel = label;
          // When label is null neither the spacing element nor the button is emitted, so onClick
          // is not bound in that case.
          if (buttonLabel != null) {
            // t6.f_2.d receives companion passed through d_2.p with 10 and goes between the text
            // column and the button.
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(companion, 10), composer);
            k1.r0_2 buttonPadding = w1.f0_2.a;
            w1.e0_2 buttonColors = w1.f0_2.a(TextDefaults.onSurfaceColor(), 0L, composer, 14);
            // The button content is a ButtonContent built from label and 9, wrapped by h2.g_2.b
            // under a fixed group key.
            h2.b_2 buttonContent = h2.g_2.b(composer, 1170374577, new ButtonContent(buttonLabel, 9));
            w1.l1_2.a((bb.a_2) onClick, null, false, null, buttonColors, null, null, null, null, buttonContent, composer, 805306368, 494);
          }
          android.support.v4.media.session.a_2.C(composer, false, false, true, false);
          composer.s(false);
        }
        return unit;
      }
    }
  }

  /**
   * Variant 0 constructor; changedFlags is not stored, because j supplies its own flags.
   */
  public LabeledCardLambda(String label, String title, String description, bb.a_2 onClick, int changedFlags) {
    super(2);
    this.variant = 0;
    this.label = label;
    this.title = title;
    this.description = description;
    this.onClick = (cb.j) onClick;
  }
}
