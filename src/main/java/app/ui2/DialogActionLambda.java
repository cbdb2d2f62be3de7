/*
 * Passes title, message and onConfirm to one of two row composables chosen by kind: 0 calls
 * UploadUtils.showSettingsEntry and any other value calls CaptureDashboardKt.settingsRow.
 */
package app.ui2;

import app.capture2.CaptureDashboardKt;

public final class DialogActionLambda extends cb.j implements bb.e_2 {
  public final int kind;
  public final String title;
  public final String message;
  public final bb.a_2 onConfirm;

  public DialogActionLambda(String title, String message, bb.a_2 onConfirm, int changedFlags, int mode) {
    super(2);
    this.kind = mode;
    this.title = title;
    this.message = message;
    this.onConfirm = onConfirm;
  }

  @Override
  public final Object j(Object p1, Object p2) {
    int mode = kind;
    z1.n_2 composer = (z1.n_2) p1;
    ((Number) p2).intValue();
    switch (mode) {
      case 0: {
        // The flags come from the constant 385 through z1.o_2.U, not from any constructor
        // argument; p2 is read and discarded.
        int _changed = z1.o_2.U(385);
        UploadUtils.showSettingsEntry(title, message, onConfirm, composer, _changed);
        return na.q_2.a;
      }
      default: {
        int _changed = z1.o_2.U(385);
        CaptureDashboardKt.settingsRow(title, message, onConfirm, composer, _changed);
        return na.q_2.a;
      }
    }
  }
}
