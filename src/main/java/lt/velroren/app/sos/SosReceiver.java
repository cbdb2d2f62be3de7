/*
 * Dispatches on the intent's action: the cancel action calls SosManager.cancelCountdown, the SOS
 * action starts a countdown tagged "notification", and a null intent, a null action or any other
 * action does nothing.
 */
package lt.velroren.app.sos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.distress.SosManager;

/**
 * Entry point for `lt.velroren.app.action.SOS` and
 * `lt.velroren.app.action.SOS_CANCEL`.
 */
public final class SosReceiver extends BroadcastReceiver {
  @Override public final void onReceive(Context ctx, Intent intent) {
    String action = intent != null ? intent.getAction() : null;

    if (action == null) {
      return;
    }

    // A string switch compares with equals, so the action must match exactly, including case.
    switch (action) {
      case "lt.velroren.app.action.SOS_CANCEL": {
        SosManager.cancelCountdown(ctx);
        break;
      }
      case "lt.velroren.app.action.SOS": {
        SosManager.INSTANCE.startCountdown(ctx, "notification");
        return;
      }
    }
  }
}
