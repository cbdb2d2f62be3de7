/*
 * Carries the locals of buildResendMessage across suspensions; s records the resumed value and
 * calls buildResendMessage again with null arguments and this object, so its state comes from the
 * fields.
 */
package lt.velroren.app.screens;

import android.content.Context;

import java.io.Serializable;

import ra.d_2;

import ta.c_2;

// Continuation state for `OnboardingScreenKt.buildResendMessage()`.
public final class SettingsContinuation extends c_2 {

  public String name, title;
  public Serializable payload;
  public Object result;
  public Context context;
  public int count, end, index, label, start;

  public SettingsContinuation(d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object s(Object result) {
    this.result = result;
    // Sets the top bit while keeping the lower bits, which makes label negative.
    label |= Integer.MIN_VALUE;
    return OnboardingScreenKt.buildResendMessage(null, null, null, null,
        this);
  }
}
