/*
 * Saves one recording frame as a coroutine. It writes the frame bytes to their own file, then adds
 * a VisionFrame entry to that recording's stored list under VisionHelper.LOCK. The list is sorted,
 * cut to at most 500 entries when written, and the files of entries beyond that limit are deleted.
 * j runs the work once and always returns unit.
 */
package app.capture2;

import android.content.Context;
import app.core.AppHelpers;
import bb.e_2;
import cb.i_2;
import java.io.File;
import java.util.List;
import lb.a0_2;
import na.q_2;
import oa.m_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ya.c_2;

public final class SaveRecordingCoroutine extends ta.i_2 implements e_2 {
      public final PayloadSender sender;
      public final String name;
      public final byte[] data;
      public final VisionIdentity identity;
      public final long timestamp;
      public final String label;
      public final VisionTelemetry telemetry;
      public final Double reading;
      public final Double secondReading;

      /**
       * The data, identity and telemetry are stored as given; lat, lon and cog come from the
       * telemetry, and the two Double readings may be null.
       */
      public SaveRecordingCoroutine(PayloadSender payloadSender, String str, byte[] bArr, VisionIdentity visionIdentity, long j, String str2, VisionTelemetry visionTelemetry, Double d, Double d2, d_2 continuation) {
            super(2, continuation);
            this.sender = payloadSender;
            this.name = str;
            this.data = bArr;
            this.identity = visionIdentity;
            this.timestamp = j;
            this.label = str2;
            this.telemetry = visionTelemetry;
            this.reading = d;
            this.secondReading = d2;
        }

      /**
       * A new instance is made through q and run, and unit is returned whatever s returns.
       */
      @Override
      public final Object j(Object obj, Object obj2) {
            SaveRecordingCoroutine saveRecordingCoroutine = (SaveRecordingCoroutine) q((a0_2) obj, (d_2) obj2);
            q_2 unit = q_2.a;
            saveRecordingCoroutine.s(unit);
            return unit;
        }

      @Override
      public final d_2 q(Object obj, d_2 continuation) {
            return new SaveRecordingCoroutine(this.sender, this.name, this.data, this.identity, this.timestamp, this.label, this.telemetry, this.reading, this.secondReading, continuation);
        }

      @Override
      public final Object s(Object obj) {
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          AppHelpers.R(obj);
          Context context = this.sender.context;
          String name = this.name;
          i_2.f("name", name);
          // The frame file is written before the lock is taken, so it stays on disk even if
          // updating the list fails later.
          c_2.V(this.data, new File(VisionHelper.g(context), name));
          Context context2 = this.sender.context;
          String recordingId = this.identity.recordingId;
          // The new entry takes its time, file name and label from this coroutine, and both
          // trailing flags start as false.
          VisionFrame visionFrame = new VisionFrame(this.timestamp, this.name, this.label, this.telemetry.lat, this.telemetry.lon, this.reading, this.telemetry.cog, this.secondReading, false, false);
          i_2.f("recordingId", recordingId);
          Object lock = VisionHelper.LOCK;
          // The read, add, sort, write and trim steps all run under one lock, so two saves to the
          // same recording cannot overwrite each other's list.
          synchronized (lock) {
              // The stored list is loaded, the new frame is appended, and the result is sorted
              // with SortComparator(3) before the length is checked.
              List list = m_2.H0(m_2.E0(VisionHelper.p(context2, recordingId), visionFrame), new SortComparator(3));
              Object lock2 = lock;
              // Taking the same lock again is allowed, because Java monitors are reentrant for the
              // thread that already holds them.
              synchronized (lock2) {
                  try {
                      // When the list has more than 500 entries, only 500 are serialized. For
                      // example, 503 entries are cut to 500 on disk.
                      c_2.W(VisionHelper.o(context2, recordingId), VisionHelper.j(list.size() > 500 ? m_2.J0(list, 500) : list));
                  } catch (Throwable th3) {
                      // A failed write returns early, so no old frame files are deleted in that
                      // case.
                      AppHelpers.wrapException(th3);
                      return q_2.a;
                  }
              }
              // keep only the newest 500 frames and delete the files of the dropped ones
              if (list.size() > 500) {
                  // The loop deletes list.size() minus 500 files; for 503 entries, that is 3.
                  for (VisionFrame oldFrame : (List<VisionFrame>) m_2.I0(list, list.size() - 500)) {
                      // Each deletion is guarded on its own, so one failing file does not stop the
                      // rest.
                      try {
                          String oldName = oldFrame.file;
                          i_2.f("name", oldName);
                          // Deletion works under filesDir/vision, and mkdirs is called first so
                          // that the path exists before the file is opened.
                          File file = context2.getFilesDir();
                          File visionDir = new File(file, "vision");
                          visionDir.mkdirs();
                          new File(visionDir, oldName).delete();
                      } catch (Throwable th2) {
                          AppHelpers.wrapException(th2);
                      }
                  }
                  list = m_2.J0(list, 500);
              }
          }
          // Unit is returned whether or not any trimming happened.
          return q_2.a;
      }
  }
