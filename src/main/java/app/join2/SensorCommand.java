/*
 * Defines thirteen shared command objects that differ only by kind, and b runs the action for that
 * kind. Kind 0 builds a live sensor snapshot from SailRecorder state and the fix tracker, adding
 * heel, signed pitch, speed, heading and a recomputed vmg. Other kinds share or clear logs through
 * SessionTracker and StatusTracker, switch SailRecorder logging on or off, post a pause through
 * CallbackSlot, or return fixed values.
 */
package app.join2;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Set;

import app.race2.PhoneOrientation;
import app.race2.Cal;
import app.race2.CallbackSlot;
import app.race2.SailRecorder;
import app.race2.StatusTracker;
import app.race2.StopAction;
import app.ui2.SessionTracker;

public final class SensorCommand extends cb.j implements bb.a_2 {
   public static final SensorCommand CLEAR_LOG;
   public static final SensorCommand CLEAR_LOG_RETRY;
   public static final SensorCommand DISABLE_LOGGING;
   public static final SensorCommand ENABLE_LOGGING;
   public static final SensorCommand FLAG_QUERY;
   public static final SensorCommand IDLE;
   public static final SensorCommand PAUSE_TIMER;
   public static final SensorCommand SHARE_LOG;
   public static final SensorCommand SHARE_LOG_RETRY;
   public static final SensorCommand SNAPSHOT;
   public static final SensorCommand STATE_QUERY;
   public static final SensorCommand UNKNOWN;
   public static final SensorCommand ZERO_QUERY;
   /**
    * Set from 0 to 12 by the static block; b switches on it, and 12 or any other unlisted value
    * takes the default branch.
    */
   public final int kind;

   static {
      SNAPSHOT = new SensorCommand(0, 0);
      IDLE = new SensorCommand(0, 1);
      SHARE_LOG = new SensorCommand(0, 2);
      CLEAR_LOG = new SensorCommand(0, 3);
      STATE_QUERY = new SensorCommand(0, 4);
      ZERO_QUERY = new SensorCommand(0, 5);
      FLAG_QUERY = new SensorCommand(0, 6);
      DISABLE_LOGGING = new SensorCommand(0, 7);
      ENABLE_LOGGING = new SensorCommand(0, 8);
      PAUSE_TIMER = new SensorCommand(0, 9);
      SHARE_LOG_RETRY = new SensorCommand(0, 10);
      CLEAR_LOG_RETRY = new SensorCommand(0, 11);
      UNKNOWN = new SensorCommand(0, 12);
   }

   public SensorCommand(int arity, int kind) {
      // Every constant passes arity 0, matching b, which takes no arguments.
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         case 0:
            {
               SailRecorder recorder = SailRecorder.INSTANCE;
               // snapshotTime is refreshed only while recording. The staleness check and the
               // heading lookup always use the current time.
               long currentTime = SystemClock.elapsedRealtime();
               if (SailRecorder.isRecording()) {
                  SailRecorder.snapshotTime = currentTime;
               }
               Set keys = SnapshotKeys.keys;
               // The snapshot is built as a new HashMap from these values, so the puts below do
               // not change values, which is still read for vmg.
               HashMap values = SailRecorder.currentValues();
               double heel = SailRecorder.heel;
               double pitch = SailRecorder.pitch;
               Cal cal = SailRecorder.cals[0];
               // Pitch sign depends on how the phone is mounted.
               double sign;
               // No calibration gives -1, a forced calibration gives +1, otherwise the dominant
               // axis decides: z largest (ties included) means FLAT, else y at least x means
               // UPRIGHT_PORTRAIT, else UPRIGHT_LANDSCAPE, and only landscape keeps +1. For
               // example x 0.3, y 9.6, z 1.2 gives portrait, so a pitch of 4 becomes -4.
               if (cal != null) {
                  if (!cal.forced) {
                     double x = cal.x;
                     double y = cal.y;
                     double z = cal.z;
                     double absX = Math.abs(x);
                     double absY = Math.abs(y);
                     double absZ = Math.abs(z);
                     if ((absZ >= absX && absZ >= absY ? PhoneOrientation.FLAT
                           : absY >= absX ? PhoneOrientation.UPRIGHT_PORTRAIT : PhoneOrientation.UPRIGHT_LANDSCAPE)
                           != PhoneOrientation.UPRIGHT_LANDSCAPE) {
                        sign = -1.0;
                     } else {
                        sign = 1.0;
                     }
                  } else {
                     sign = 1.0;
                  }
               } else {
                  sign = -1.0;
               }
               double signedPitch = sign * pitch;
               FixTracker tracker = SailRecorder.fixTracker;
               long now = currentTime;
               int stale;
               double speed;
               double heading;
               // Reading under the tracker's lock keeps lastFixTime, speed and heading from one
               // consistent state.
               synchronized (tracker) {
                  long lastFix = tracker.lastFixTime;
                  // A negative lastFixTime counts as no fix and is never stale; otherwise a fix
                  // older than 2000 ms is stale, e.g. lastFix 10000 and now 12500 differ by 2500,
                  // so stale is 1.
                  stale = lastFix >= 0L && now - lastFix > 2000L ? 1 : 0;
                  speed = tracker.speed;
                  heading = tracker.headingAt(now);
               }
               double windDirection = SailRecorder.windDirection;
               double missing = Double.NaN;
               Number nan = Double.NaN;
               HashMap snapshot = new HashMap<>(values);
               snapshot.put("heel", heel);
               snapshot.put("pitch", signedPitch);
               // A NaN from the tracker leaves any speed or heading entry copied from values in
               // place.
               if (!Double.isNaN(speed)) {
                  snapshot.put("speed", speed);
               }
               if (!Double.isNaN(heading)) {
                  snapshot.put("heading", heading);
               }
               // Reading back from the snapshot picks up either the tracker value or the copied
               // one, with NaN when neither exists.
               Number speedEntry = (Double) snapshot.get("speed");
               double speedValue = (speedEntry == null ? nan : speedEntry).doubleValue();
               Number headingEntry = (Double) snapshot.get("heading");
               double headingValue = (headingEntry != null ? headingEntry : nan).doubleValue();
               // vmg is replaced only when wind, speed and heading are all known and values
               // already holds a non-NaN vmg; it is never added when absent. Heading 45, wind 0
               // and speed 6 give cos 45° × 6 ≈ 4.24.
               if (!Double.isNaN(windDirection) && !Double.isNaN(speedValue) && !Double.isNaN(headingValue)) {
                  Double vmg = (Double) values.get("vmg");
                  if (!Double.isNaN(vmg != null ? vmg.doubleValue() : missing)) {
                     snapshot.put("vmg", Math.cos(Math.toRadians(headingValue - windDirection)) * speedValue);
                  }
               }
               // True only when the fix is stale and the tracker still has a speed; it is returned
               // alongside the snapshot.
               Boolean staleWithSpeed = stale != 0 && !Double.isNaN(speed);
               return new na.i_2(snapshot, staleWithSpeed);
            }
         case 1:
            return na.q_2.a;
         case 2:
            {
               String tag = SessionTracker.TAG;
               SailRecorder recorder = SailRecorder.INSTANCE;
               SessionTracker.share(SailRecorder.appContext);
               return na.q_2.a;
            }
         case 3:
            {
               ob.q0_2 state = StatusTracker.state;
               SailRecorder recorder = SailRecorder.INSTANCE;
               StatusTracker.clear(SailRecorder.appContext);
               return na.q_2.a;
            }
         case 4:
            return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
         case 5:
            return z1.o_2.J(0);
         case 6:
            return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
         case 7:
            SailRecorder.setLogging(false);
            return na.q_2.a;
         case 8:
            SailRecorder.setLogging(true);
            return na.q_2.a;
         case 9:
            {
               s4.i_2 handler = CallbackSlot.handler;
               // Passes ENABLE_LOGGING to CallbackSlot.post together with StopAction.PAUSE.
               CallbackSlot.post(StopAction.PAUSE, ENABLE_LOGGING);
               return na.q_2.a;
            }
         case 10:
            {
               // The retry kinds 10 and 11 run the same share and clear calls as kinds 2 and 3.
               String tag = SessionTracker.TAG;
               SailRecorder recorder = SailRecorder.INSTANCE;
               SessionTracker.share(SailRecorder.appContext);
               return na.q_2.a;
            }
         case 11:
            {
               ob.q0_2 state = StatusTracker.state;
               SailRecorder recorder = SailRecorder.INSTANCE;
               StatusTracker.clear(SailRecorder.appContext);
               return na.q_2.a;
            }
         default:
            return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
      }
   }
}
