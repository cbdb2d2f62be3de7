/*
 * Holds the locals of uploadRecording between resumptions; s stores the value it is resumed with
 * and re-enters uploadRecording with null arguments and this object, whose fields carry the state.
 */
package lt.velroren.app.screens;

import android.content.Context;

import java.io.File;

import ra.d_2;

import ta.c_2;

import z1.r0_2;

/** Continuation state for `OnboardingScreenKt.uploadRecording()`. */
public final class BytesReaderContinuation extends c_2 {

  public Object session, inner, outer, result;
  public File file;
  public byte[] bytes;
  public int offset, label;
  public Context context;
  public r0_2 primary, secondary;

  public BytesReaderContinuation(d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object s(Object result) {
    this.result = result;
    // The top bit of label is set while its lower bits are kept, so label becomes negative.
    label |= Integer.MIN_VALUE;
    return OnboardingScreenKt.uploadRecording(null, null, null, null, null, null,
        this);
  }
}
