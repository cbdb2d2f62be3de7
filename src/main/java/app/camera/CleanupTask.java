/*
 * Runs one of five teardown routines, chosen by the caseIndex fixed at construction, each time a()
 * is called. Case 0 releases a RudderCamera subscriber, case 1 stops the mesh relay's listening,
 * case 2 unregisters the heading sensor listener, and case 3 restarts the GPS timeout. Any other
 * value clears the film session's output and input.
 */
package app.camera;

import android.hardware.SensorManager;
import android.os.Handler;

import app.film.FilmSession;
import app.mesh.ActionTask;
import app.mesh.MeshRelay;
import app.race2.LocationState;
import app.race2.SensorLogListener;
import app.race2.SensorState2;
import app.audio.capture.a1_2;
import z1.a0_2;

// Dispose callbacks, selected by caseIndex.
public final class CleanupTask implements a0_2 {
   /**
    * Values 0 to 3 select the matching branch. Any other value, negatives included, falls through
    * to the film-session branch.
    */
   public final int caseIndex;

   public CleanupTask(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final void a() {
      int caseIndex = this.caseIndex;
      if (caseIndex != 0) {
         if (caseIndex != 1) {
            if (caseIndex != 2) {
               if (caseIndex != 3) {
                  // The holder is cleared before the try block, so it ends up null even when the
                  // input call below throws.
                  FilmSession.outputHolder = null;

                  try {
                     a1_2 input = FilmSession.videoInput;
                     if (input != null) {
                        input.E(null);
                     }
                  } catch (Throwable e) {
                     // A throwable from E(null) is caught and passed to a.a_2.o, so it does not
                     // escape a().
                     a.a_2.o(e);
                  }
               } else if (LocationState.isGpsActive() && !(Boolean) LocationState.gnssActive.getValue()) {
                  // Case 3 acts only while GPS is active and GNSS is not. Removing the pending
                  // task before reposting it restarts the countdown instead of queuing a second
                  // run. The delay is 5 × 60 × 1000 = 300000 ms.
                  Handler handler = LocationState.mainHandler;
                  ActionTask timeoutTask = LocationState.timeoutTask;
                  handler.removeCallbacks(timeoutTask);
                  handler.postDelayed(timeoutTask, 5L * 60L * 1000L);
               }
            } else {
               // Exceptions from unregistering are swallowed, and the fields below are cleared
               // regardless.
               try {
                  SensorLogListener listener = SensorState2.sensorListener;
                  if (listener != null) {
                     SensorManager manager = SensorState2.sensorManager;
                     if (manager != null) {
                        manager.unregisterListener(listener);
                     }
                  }
               } catch (Exception e) {
               }

               SensorState2.sensorManager = null;
               SensorState2.sensorListener = null;
               SensorState2.headingState.setValue(null);
            }
         } else {
            // The "listen" stop happens only while the relay is both active and hearing. Otherwise
            // case 1 does nothing.
            if (MeshRelay.active && MeshRelay.hearing) {
               MeshRelay.stop("listen");
            }
         }
      } else {
         // The clamp absorbs an extra release: 0 − 1 = −1 is reset to 0.
         int count = RudderCamera.subscriberCount - 1;
         RudderCamera.subscriberCount = count;
         if (count < 0) {
            RudderCamera.subscriberCount = 0;
         }

         // A release made when the count is already 0 also reaches this call, because the clamped
         // count is still 0.
         if (RudderCamera.subscriberCount == 0) {
            RudderCamera.overlayFlow.j(null);
         }

         // This is posted on every case-0 call, whether or not the count reached zero.
         RudderCamera.mainHandler.post(new ActionTask(9));
      }
   }
}
