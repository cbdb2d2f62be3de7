/*
 * Plays a one-time alert, a vibration pattern followed by the default sound from RingtoneManager,
 * for each new nonzero value published in alertStamp. remainingMillis reports how much of a
 * 10-second window after that value is left. The value is compared with the nowMs passed to
 * remainingMillis, and zero means no alert. lastAlertStamp records which stamp was already played,
 * so repeated playAlert calls for the same stamp do nothing.
 */
package app.race2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.core.AppHelpers;
import ob.q0_2;
import ob.StateFlows;
import cb.i_2;

public final class AlertHelper {
    public static volatile long lastAlertStamp;

    public static final q0_2 alertStamp = StateFlows.create(0L);

    public static final q0_2 alertStateRef = alertStamp;

    public static void playAlert(Context ctx) {
        i_2.f("ctx", ctx);
        long stamp = ((Number) alertStamp.getValue()).longValue();
        if (stamp == 0L) {
            return;
        } else if (stamp != lastAlertStamp) {
            // The stamp is recorded before the hardware is touched, so a failure below still
            // counts it as played and it is not retried.
            lastAlertStamp = stamp;

            try {
                Vibrator vibrator = null;
                int sdk = Build.VERSION.SDK_INT;
                // From API 31 the default vibrator comes through VibratorManager; earlier releases
                // get the Vibrator service directly. Either path may leave vibrator null, and then
                // vibration is skipped.
                if (sdk >= 31) {
                    Object managerService = ctx.getSystemService("vibrator_manager");
                    VibratorManager vm = null;
                    if (managerService instanceof VibratorManager) {
                        vm = (VibratorManager) managerService;
                    }

                    if (vm != null) {
                        vibrator = vm.getDefaultVibrator();
                    }
                } else {
                    Object vibratorService = ctx.getSystemService("vibrator");
                    if (vibratorService instanceof Vibrator) {
                        vibrator = (Vibrator) vibratorService;
                    }
                }

                if (vibrator != null) {
                    // The pattern is in milliseconds: no delay, 260 on, 140 off, 260 on. Repeat
                    // index -1 plays it once.
                    vibrator.vibrate(VibrationEffect.createWaveform(
                            new long[]{0L, 260L, 140L, 260L}, -1));
                }
            } catch (Throwable ex) {
                AppHelpers.wrapException(ex);
            }

            // Sound has its own try, so a vibration failure does not stop the sound, and a sound
            // failure does not undo the vibration.
            try {
                Ringtone ringtone = RingtoneManager.getRingtone(ctx,
                        RingtoneManager.getDefaultUri(2));
                if (ringtone != null) {
                    ringtone.setAudioAttributes(
                            (new AudioAttributes.Builder()).setUsage(4)
                                    .setContentType(4).build());
                    ringtone.play();
                }
            } catch (Throwable ex) {
                AppHelpers.wrapException(ex);
            }
        }
    }

    public static long remainingMillis(long nowMs) {
        long stamp = ((Number) alertStamp.getValue()).longValue();
        if (stamp == 0L) {
            return 0L;
        } else {
            // This is the time left in the window: stamp 1000 with nowMs 4000 gives 10000 - 3000 =
            // 7000. Once 10 seconds have passed the value drops to 0 or below, and a nowMs before
            // the stamp gives more than 10000; both cases return 0.
            long ratio = 10000L - (nowMs - stamp);
            return 1L <= ratio && ratio < 10001L ? ratio : 0L;
        }
    }
}
