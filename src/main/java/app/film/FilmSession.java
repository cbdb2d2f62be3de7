/*
 * Runs one video clip at a time through shared static state. start binds the camera and sets the
 * UI state to STARTING; the recording events handled in RecordEventListener move it on and start
 * the timer job. stop either closes the recording or, while the clip is still starting, tears
 * everything down at once. mutableState is where the phase and countdown are published, and state
 * is the same object. releaseCamera undoes the timer, camera use cases, lifecycle observer, GPS
 * updates and orientation, and it must run while activity is still set.
 */
package app.film;

import android.app.Activity;
import android.os.SystemClock;

import app.race2.AppLog;
import app.race2.AppStateObserver;
import app.race2.SessionBuffer;

import java.util.ArrayList;
import java.util.Arrays;

import timing.FilmStartEstimate;

public final class FilmSession {
   public static z.z0_2 outputHolder;
   public static androidx.lifecycle.w_2 lifecycleOwner;
   /**
    * This is the orientation that releaseCamera restores and then clears; null means nothing is
    * restored.
    */
   public static Integer savedOrientation;
   public static Activity activity;
   public static p0.s0_2 videoCapture;
   public static app.audio.capture.a1_2 videoInput;
   public static p0.j0_2 recording;
   public static o0.e_2 cameraProvider;
   public static CaptureSettingsKeys capinfo;
   /** The clip's rotation in degrees (display rotation x 90) and the save waiting for the clip to end. */
   public static volatile int rotationDegrees;
   public static ClipUploader pendingSave;
   /**
    * The timer coroutine is replaced on each start event; releaseCamera calls e(null) on it and
    * clears the field.
    */
   public static lb.u1 timerJob;
   public static volatile int generation;
   public static final FilmSession INSTANCE = new FilmSession();
   public static final qb.e_2 scope;
   public static final ob.q0_2 mutableState;
   public static final ob.q0_2 state;
   /**
    * durationMs is the clip limit. startedAt is set by the first start event, and until then
    * updateCountdown counts no time as passed.
    */
   public static AskTimeout countdown;
   public static Job job;
   public static FilmStartEstimate t0Estimate;
   /**
    * This is the reason for the last stop, logged by the finalize handler; if a clip ends without
    * stop, it keeps its previous value.
    */
   public static String stopReason = "";
   public static final AppStateObserver lifecycleObserver;
   /** Hands the phone's GPS fixes to LocationTracker while a clip records (its time pairs and places). */
   public static final android.location.LocationListener locationListener = LocationTracker::onLocation;

   /**
    * Starts a clip of job for at most seconds: the clip's rotation sensors and places are gathered
    * for its sidecar (capinfo, pendingSave, LocationTracker) and the camera is bound to owner's
    * lifecycle once the camera provider is ready (CaptureTask 5), which starts the recording.
    */
   public static void start(Activity activity, androidx.lifecycle.w_2 owner, Job job, int seconds) {
      // A call in any phase but IDLE is ignored, so only one clip runs at a time.
      if (((UiState) mutableState.getValue()).phase != RecordPhase.IDLE) {
         return;
      }
      FilmSession.activity = activity;
      FilmSession.job = job;
      // The limit in milliseconds; for example, 30 seconds gives 30000.
      countdown = new AskTimeout(seconds * 1000L, 0);
      ClipUploader clip = new ClipUploader();
      android.hardware.SensorManager sensors = (android.hardware.SensorManager) activity.getSystemService("sensor");
      app.capture2.VisionSensorListener rotation = new app.capture2.VisionSensorListener(5, clip);
      // With no sensor service, or no sensor of either type, the clip records without those
      // readings.
      if (sensors != null) {
         for (int type : new int[] {11, 15}) {
            android.hardware.Sensor sensor = sensors.getDefaultSensor(type);
            if (sensor != null) {
               sensors.registerListener(rotation, sensor, 1);
            }
         }
      }
      // capinfo now holds the sensor registration; its release() is called by stop or by the
      // finalize handler, unless the save job takes it.
      capinfo = new CaptureSettingsKeys(clip, sensors, rotation);
      pendingSave = clip;
      LocationTracker.uploader = clip;
      // A RuntimeException here, such as Android's SecurityException without location permission,
      // is only logged, so the clip still records without places.
      try {
         ((android.location.LocationManager) activity.getSystemService("location")).requestLocationUpdates("gps", 1000L, 0.0F,
                 locationListener, android.os.Looper.getMainLooper());
      } catch (RuntimeException e) {
         AppLog.warn("film", "no GPS for the clip: " + e.getMessage());
      }
      // The owner is kept so releaseCamera can detach lifecycleObserver from the same lifecycle.
      lifecycleOwner = owner;
      owner.h().a(lifecycleObserver);
      // STARTING is published before the camera binds, so a stop in the meantime takes the
      // early-release path.
      mutableState.k(null, new UiState(RecordPhase.STARTING, 0, 0, 0, null, 0, 0, 510));
      concurrent.ListenableTask provider = l6.r_2.D(activity);
      provider.a(new app.capture.CaptureTask(provider, activity, activity, owner, 5), i4.g_2.a(activity));
   }

   /** One timer tick: updateCountdown. */
   public static void tick() {
      updateCountdown();
   }

   public static void updateCountdown() {
      // This uses the same elapsedRealtime clock that stamps countdown.startedAt, so wall-clock
      // changes do not move the countdown.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      ob.q0_2 mutableState = FilmSession.mutableState;
      UiState value = (UiState) mutableState.getValue();
      AskTimeout countdown = FilmSession.countdown;
      long duration = countdown.durationMs;
      Number startedAt = countdown.startedAt;
      long elapsed = 0L;
      long passed;
      // Before the start event, or if the clock reads earlier than startedAt, no time counts as
      // passed.
      if (startedAt == null || (passed = elapsedRealtime - startedAt.longValue()) < 0L) {
         passed = 0L;
      }

      // Remaining time, rounded up to whole seconds.
      int remainingSeconds = (int) ((z.c_2.m(duration - passed, 0L, countdown.durationMs) + 999L) / 1000L);
      AskTimeout current = FilmSession.countdown;
      Number currentStart = current.startedAt;
      float remainingFraction;
      // Before recording starts the fraction is full (1.0); after that it is the share of
      // durationMs left, for example 17500 / 30000 ≈ 0.58.
      if (currentStart == null) {
         remainingFraction = 1.0F;
      } else {
         long currentDuration = current.durationMs;
         if (currentStart != null) {
            long sinceStart = elapsedRealtime - currentStart.longValue();
            if (sinceStart >= 0L) {
               elapsed = sinceStart;
            }
         }

         remainingFraction = (float) z.c_2.m(currentDuration - elapsed, 0L, current.durationMs) / current.durationMs;
      }

      AskTimeout latest = FilmSession.countdown;
      long latestDuration = latest.durationMs;
      // The update also carries the limit in whole seconds and whether it is still below
      // maxDurationMs.
      UiState updated = UiState.copy$default(value, null, remainingSeconds, remainingFraction, (int) (latestDuration / 1000L), latestDuration < latest.maxDurationMs, 481);
      mutableState.k(null, updated);
   }

   public static void stop(String reason) {
      p0.j0_2 recording = FilmSession.recording;
      // With no recording yet, only the STARTING phase has anything to undo; in every other phase
      // the call does nothing.
      if (recording == null) {
         ob.q0_2 mutableState = FilmSession.mutableState;
         if (((UiState) mutableState.getValue()).phase == RecordPhase.STARTING) {
            stopReason = reason;
            releaseCamera();
            // This is cleared only after releaseCamera, which still reads activity.
            activity = null;
            job = null;
            CaptureSettingsKeys capinfo = FilmSession.capinfo;
            if (capinfo != null) {
               capinfo.release();
            }

            FilmSession.capinfo = null;
            // The state returns to the same initial value the static block builds.
            UiState idle = new UiState(null, 0, 0, 0, null, 0, 0, 511);
            mutableState.k(null, idle);
         }

         return;
      } else {
         stopReason = reason;
         // The field is cleared before close, so a repeated stop finds no recording; cleanup and
         // the save then run in RecordEventListener's finalize branch.
         FilmSession.recording = null;

         try {
            recording.close();
         } catch (Throwable e) {
            a.a_2.o(e);
         }

         SessionBuffer logBuffer = AppLog.buffer;
         AppLog.info("film", "stop: ".concat(reason));
      }
   }

   public static void releaseCamera() {
      lb.m1_2 timer = timerJob;
      if (timer != null) {
         timer.e(null);
      }

      timerJob = null;

      try {
         o0.e_2 provider = cameraProvider;
         if (provider != null) {
            // videoInput and videoCapture are gathered for one provider call, made only when the
            // list is not empty.
            ArrayList list = oa.k_2.c0(new z.n1_2[]{videoInput, videoCapture});
            if (!list.isEmpty()) {
               z.n1_2[] useCases = (z.n1_2[]) list.toArray(new z.n1_2[0]);
               provider.f(Arrays.copyOf(useCases, useCases.length));
            }
         }
      } catch (Throwable e) {
         a.a_2.o(e);
      }

      // These are cleared after the try block, so a later start finds no old camera objects.
      videoInput = null;
      videoCapture = null;
      cameraProvider = null;
      recording = null;
      androidx.lifecycle.w_2 owner = lifecycleOwner;
      if (owner != null) {
         androidx.lifecycle.y_2 lifecycle = owner.h();
         if (lifecycle != null) {
            lifecycle.f(lifecycleObserver);
         }
      }

      lifecycleOwner = null;
      Activity host = FilmSession.activity;
      // GPS updates stop here, which needs activity; this is why stop and the finalize handler
      // clear activity only after this call.
      if (host != null) {
         ((android.location.LocationManager) host.getSystemService("location")).removeUpdates(locationListener);
      }
      Activity activity = FilmSession.activity;
      if (activity != null) {
         Number orientation = savedOrientation;
         if (orientation != null) {
            int intValue = orientation.intValue();

            try {
               activity.setRequestedOrientation(intValue);
            } catch (Throwable e) {
               a.a_2.o(e);
            }
         }
      }

      // The field is cleared so a later release restores nothing a second time.
      savedOrientation = null;
   }

   static {
      lb.v1_2 supervisor = lb.d0_2.c();
      sb.f_2 dispatcher = lb.l0_2.a;
      // This scope is shared by the timer and save jobs that RecordEventListener launches.
      scope = lb.d0_2.a(d0.k_2.E(supervisor, qb.n_2.a));
      mutableState = ob.g0_2.b(new UiState(null, 0, 0, 0, null, 0, 0, 511));
      // state is the same object as mutableState, exposed for reading.
      state = mutableState;
      // This is a zero-length placeholder until start sets the real limit.
      countdown = new AskTimeout(0L, 3);
      t0Estimate = new FilmStartEstimate(10, false);
      lifecycleObserver = new AppStateObserver(1);
   }

   /** releaseCamera under the name the camera binding calls after a failed start. */
   public static void release() {
      releaseCamera();
   }
}
