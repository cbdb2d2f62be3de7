/*
 * Renders one of two account-code UIs, and which one depends on the constructor used: the one
 * taking SharedPreferences second sets variant 0, and the one taking the repository second sets
 * variant 1. Each branch of j builds a layout node, emits its children and then closes its groups.
 * Variant 0 builds a row of buttons that act on the two shared states. Variant 1 builds a column
 * with a label, a text field bound to codeState and a submit button. Both variants pass the same
 * repository, token, preferences and context into AccountActionLambda.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.TextDefaults;
import lb.a0_2;
import app.survey2.SurveyUi;

import coach.tack.app.R;

import lt.velroren.app.screens.ScreenLambdas;

/** Composable lambda: account code row (variant 0) or account code form (variant 1). */
public final class AccountCodeLambda extends cb.j implements bb.e_2 {
  /**
   * Holds 0 or 1, fixed by the constructor; j sends any value other than 0 down the form branch.
   */
  public final int variant;
  /**
   * Variant 0 reads this as a Double and variant 1 reads it as a String, so the state passed in
   * must hold the matching type or the cast in j throws ClassCastException.
   */
  public final z1.r0_2 codeState;
  public final a0_2 repository;
  public final z1.r0_2 onCodeChanged;
  public final String token;
  public final SharedPreferences preferences;
  public final Context context;

  /**
   * Variant 0 constructor. Both constructors take the same six types in a different order, so the
   * argument order alone chooses the variant.
   */
  public AccountCodeLambda(z1.r0_2 codeState, SharedPreferences preferences, a0_2 repository, Context context, String token, z1.r0_2 onCodeChanged) {
    super(2);
    this.variant = 0;
    this.codeState = codeState;
    this.preferences = preferences;
    this.repository = repository;
    this.context = context;
    this.token = token;
    this.onCodeChanged = onCodeChanged;
  }

  @Override
  public final Object j(Object p1, Object p2) {
    switch (variant) {
      case 0: {
        z1.n_2 composer = (z1.n_2) p1;
        // The skip test works on p2 masked with 11. For p2 = 2 the result is 2, so if composer.E()
        // is also true only composer.R() runs; for p2 = 3 the result is 3 and the row is built.
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
          composer.R();
        } else {
          composer.W(693286680);
          e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, l2.b_2.X, composer);
          composer.W(-1323940314);
          int _compositeKeyHash = composer.P;
          z1.b1_2 _currentCompositionLocalMap = composer.o();
          g3.j.I.getClass();
          g3.n_2 constructor = g3.i_2.b;
          l2.l_2 modifier = l2.l_2.a;
          h2.b_2 lambda = e3.a1_2.h(modifier);
          composer.Z();
          // composer.O chooses between composer.n with the node constructor and composer.l0;
          // variant 1 repeats the same pattern.
          if (composer.O) {
            composer.n(constructor);
          } else {
            composer.l0();
          }
          z1.o_2.T(g3.i_2.e, rowMeasurePolicy, composer);
          z1.o_2.T(g3.i_2.d, _currentCompositionLocalMap, composer);
          g3.h_2 setCompositeKeyHash = g3.i_2.f;
          // The key-hash setter runs when composer.O is true or when composer.M() differs from the
          // hash read earlier from composer.P.
          if (composer.O || !cb.i_2.b(composer.M(), _compositeKeyHash)) {
            android.support.v4.media.session.a_2.y(_compositeKeyHash, composer, _compositeKeyHash, setCompositeKeyHash);
          }
          org.maplibre.geojson.a_2.z(0, lambda, new z1.n1_2(composer), composer, 2058660585);
          composer.W(-1628018660);
          z1.r0_2 state = codeState;
          Double value = (Double) state.getValue();
          z1.r0_2 changedState = onCodeChanged;
          // The clear button appears only while codeState holds a non-null Double, and its action
          // receives both states along with the repository, token, preferences and context.
          if (value != null) {
            w1.l1_2.n(new AccountActionLambda(preferences, repository, state, context, token, changedState), h3.l0_2.t(modifier, "bow_clear"), false, null, null, null, null, ActionStyles.secondaryStyle, composer, 805306416, 508);
          }
          // A new FlagSetter2 for changedState is built only when the slot value equals z1.k_2.a;
          // on every later pass the stored object is reused.
          Object _rememberedValue = android.support.v4.media.session.a_2.g(-1628011162, composer, false);
          if (_rememberedValue == z1.k_2.a) {
            _rememberedValue = new FlagSetter2(changedState, 5);
            composer.i0(_rememberedValue);
          }
          bb.a_2 action = (bb.a_2) _rememberedValue;
          composer.s(false);
          // This second button is drawn whether or not codeState is null.
          w1.l1_2.n(action, null, false, null, null, null, null, ActionStyles.tertiaryStyle, composer, 805306374, 510);
          android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
      }
      default: {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
          composer.R();
        } else {
          // Variant 1: the column's modifier gets 16 through
          // androidx.compose.foundation.layout.a_2.i.
          float _padding = 16;
          l2.l_2 companion = l2.l_2.a;
          l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, _padding);
          composer.W(-483455358);
          e3.i0_2 columnMeasurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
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
          z1.o_2.T(g3.i_2.e, columnMeasurePolicy, composer);
          z1.o_2.T(g3.i_2.d, _currentCompositionLocalMap, composer);
          g3.h_2 setCompositeKeyHash = g3.i_2.f;
          if (composer.O || !cb.i_2.b(composer.M(), _compositeKeyHash)) {
            android.support.v4.media.session.a_2.y(_compositeKeyHash, composer, _compositeKeyHash, setCompositeKeyHash);
          }
          org.maplibre.geojson.a_2.z(0, lambda, new z1.n1_2(composer), composer, 2058660585);
          w1.g6_2.b(SurveyUi.getStringRes(R.string.scr_acct_code_label, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).o, composer, 0, 0, 65530);
          z1.r0_2 verificationCode = codeState;
          // The text field shows this snapshot of the code, while the button further down reads
          // codeState again for its enabled flag.
          String value = (String) verificationCode.getValue();
          composer.W(-863151316);
          Object _rememberedValue = composer.M();
          if (_rememberedValue == z1.k_2.a) {
            // Uses the same z1.k_2.a check as variant 0, so one StateSetterLambda writing to
            // codeState is built and then reused.
            _rememberedValue = new StateSetterLambda(verificationCode, 3);
            composer.i0(_rememberedValue);
          }
          bb.c_2 onValueChange = (bb.c_2) _rememberedValue;
          composer.s(false);
          w1.m3_2.a(value, onValueChange, androidx.compose.foundation.layout.d_2.e(companion, 1.0F), false, false, null, null, ScreenLambdas.lambdaOne, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 8257400);
          // The button fills the width. It is enabled when kb.j.w0 on the current code is false,
          // and its action is an AccountActionLambda built with the variant 1 argument order.
          CoachScreensKt.OutlinedButton(org.maplibre.geojson.a_2.r(companion, 8, composer, R.string.scr_acct_code_btn, composer), androidx.compose.foundation.layout.d_2.e(companion, 1.0F), !kb.j.w0((String) verificationCode.getValue()), new AccountActionLambda(repository, onCodeChanged, token, verificationCode, preferences, context), composer, 48, 0);
          android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
      }
    }
  }

  /**
   * Variant 1 constructor; the variant 0 constructor explains how the argument order selects it.
   */
  public AccountCodeLambda(z1.r0_2 codeState, a0_2 repository, z1.r0_2 onCodeChanged, String token, SharedPreferences preferences, Context context) {
    super(2);
    this.variant = 1;
    this.codeState = codeState;
    this.repository = repository;
    this.onCodeChanged = onCodeChanged;
    this.token = token;
    this.preferences = preferences;
    this.context = context;
  }
}
