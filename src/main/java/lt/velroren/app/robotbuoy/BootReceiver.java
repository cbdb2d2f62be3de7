/*
 * Acts only on BOOT_COMPLETED. It first turns off the remote-arm state in the buoy prefs, stamped
 * with the current time. It then restarts RobotBuoyService as a foreground service, but only when
 * the link check passes and the stored linkOn flag is true.
 */
package lt.velroren.app.robotbuoy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.buoy.BuoyLink;

import app.race2.AppLog;
import app.race2.SessionBuffer;

import java.util.Objects;

/**
 * On boot: clears the remote-arm state and restarts the buoy service if the link was left on.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context c, Intent i) {
        String action = i.getAction();
        if (Objects.equals(action, "android.intent.action.BOOT_COMPLETED")) {
            SharedPreferences pre = BuoyLink.prefs(c);
            BuoyLink.setRemoteArmUntil(pre, false, System.currentTimeMillis());
            // linkOn defaults to false, so a missing preference leaves the service stopped.
            if (BuoyLink.isLinkActive(c) && pre.getBoolean("linkOn", false)) {
                try {
                    c.startForegroundService(new Intent(c, RobotBuoyService.class));
                    SessionBuffer sessionBuffer = AppLog.buffer;
                    AppLog.info("robotbuoy", "restarted after boot");
                } catch (Exception e) {
                    SessionBuffer sessionBuffer2 = AppLog.buffer;
                    AppLog.warn("robotbuoy", "boot start refused: " + e);
                }
            }
        }
    }
}
