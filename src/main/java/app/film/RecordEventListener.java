/*
 * Receives the camera recording's events and moves FilmSession through them. The first event type
 * records the start time, starts the countdown, switches the UI to RECORDING and replaces the
 * timer job. The second feeds status timestamps into t0Estimate. The third ends the clip: it logs
 * the numbers and releases the camera, then launches a CoachSyncJob to save the clip or shows the
 * nothing-to-save error. equals and hashCode go by the object a() builds from FilmSession and the
 * onEvent name.
 */
package app.film;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import app.race2.AppLog;
import app.race2.CaptureCoroutine;
import app.race2.CoachSyncJob;
import app.race2.SessionBuffer;
import coach.tack.app.R;

import timing.FilmStartEstimate;

public final class RecordEventListener implements q4.a_2, cb.e_2 {
   @Override
   public final na.c_2 a() {
      return new cb.g_2(1, FilmSession.INSTANCE, FilmSession.class, "onEvent", "onEvent(Landroidx/camera/video/VideoRecordEvent;)V", 0, 0);
   }

   @Override
   public final void accept(Object o) {
      p0.e1_2 event = (p0.e1_2) o;
      FilmSession session = FilmSession.INSTANCE;
      qb.e_2 scope = FilmSession.scope;
      ob.q0_2 mutableState = FilmSession.mutableState;
      // The time is taken once on arrival, so each branch stamps the event with the same
      // nanosecond clock that t0Estimate uses.
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      if (event instanceof p0.c1_2) {
         FilmStartEstimate t0Estimate = FilmSession.t0Estimate;
         // Only the first such event is kept, so a repeated one cannot move the start time.
         if (t0Estimate.startedEventNanos == null) {
            t0Estimate.startedEventNanos = elapsedRealtimeNanos;
         }

         AskTimeout countdown = FilmSession.countdown;
         countdown.startedAt = SystemClock.elapsedRealtime();
         // The limit is reset to baseDurationMs as the countdown starts from now.
         countdown.durationMs = countdown.baseDurationMs;
         mutableState.k(null, UiState.copy$default((UiState) mutableState.getValue(), RecordPhase.RECORDING, 0, 0.0F, 0, false, 510));
         lb.m1_2 timerJob = FilmSession.timerJob;
         if (timerJob != null) {
            timerJob.e(null);
         }

         FilmSession.timerJob = lb.d0_2.r(scope, null, null, new app.race2.CaptureCoroutine(2, null, 10), 3);
         return;
      } else if (event instanceof p0.d1_2) {
         FilmSession.t0Estimate.update(elapsedRealtimeNanos, ((p0.d1_2) event).b.a);
         return;
      } else if (event instanceof p0.z0_2) {
         p0.z0_2 finalizeEvent = (p0.z0_2) event;
         p0.m_2 stats = finalizeEvent.b;
         Context activity = FilmSession.activity;
         // The application context is taken before activity is cleared below, and it is what the
         // save job receives.
         Context context = activity != null ? activity.getApplicationContext() : null;
         Job job = FilmSession.job;
         int error = finalizeEvent.d;
         long durationNanos = stats.a;
         FilmStartEstimate t0Estimate = FilmSession.t0Estimate;
         // Falls back to the first status timestamp when no estimate exists.
         Long second = t0Estimate.earliestStartNanos;
         // When there is no estimate, the start-event time is used; if neither exists, nothing is
         // saved.
         Long startNanos = second == null ? t0Estimate.startedEventNanos : second;
         Uri uri = finalizeEvent.c.a;
         // Errors 5 and 8, an empty uri or no recorded time leave nothing to save.
         boolean saveable = error != 8 && error != 5 && !uri.equals(Uri.EMPTY) && durationNanos > 0L;
         SessionBuffer logBuffer = AppLog.buffer;
         Throwable cause = finalizeEvent.e;
         String message;
         if (cause == null || (message = cause.getMessage()) == null) {
            message = "-";
         }

         // For example, 2500000000 ns gives 2500 ms, and a size of 3145728 gives 3072 kB.
         long durationMs = durationNanos / 1000000;
         long sizeKb = stats.b / 1024;
         int statusCount = FilmSession.t0Estimate.count;
         String stopReason = FilmSession.stopReason;
         AppLog.info("film", "finalized: error " + error + " (" + message + "), " + durationMs + " ms, " + sizeKb + " kB, t0 from " + statusCount + " status events, stop: " + stopReason);
         // releaseCamera runs while activity is still set, because it uses activity for GPS and
         // orientation.
         FilmSession.releaseCamera();
         FilmSession.activity = null;
         FilmSession.job = null;
         CaptureSettingsKeys capinfo = FilmSession.capinfo;
         // capinfo is taken out of the session: the save job receives it, and otherwise it is
         // released below.
         FilmSession.capinfo = null;
         if (saveable && context != null && job != null && startNanos != null) {
            UiState saving = new UiState(RecordPhase.SAVING, 0, 0, 0, null, 0, 0, 510);
            mutableState.k(null, saving);
            lb.d0_2.r(scope, null, null, new CoachSyncJob(capinfo, context, job, uri, startNanos, durationNanos, null, 3), 3);
            return;
         } else {
            if (capinfo != null) {
               capinfo.release();
            }

            // This failure state is published for every unsaved case, including a missing context,
            // job or start time.
            UiState failed = new UiState(null, 0, 0, R.string.film_err_nothing, null, 0, 0, 479);
            mutableState.k(null, failed);
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      // Any object of both interface types is compared by its a() result, not by identity.
      if (o instanceof q4.a_2 && o instanceof cb.e_2) {
         return this.a().equals(((cb.e_2) o).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
