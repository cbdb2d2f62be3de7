/*
 * Central logger: every level method ends up in the four-argument write, which timestamps the
 * message, adds it to an in-memory deque of recent lines, can mirror it to logcat and appends it
 * to a log file. The deque lives inside the shared buffer object and is guarded by locking on that
 * object, both when write adds to it and when recentLines copies it out. logcatEnabled and logFile
 * are read on every call, so changing them affects the next message. INSTANCE, Companion, tag,
 * sink and logger all refer to one companion object.
 */
package app.race2;

import app.core.AppHelpers;
import android.util.Log;
import cb.i_2;
import collections.Deque;
import oa.m_2;
import ya.c_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppLog {
   /**
    * Shared by write and recentLines; its own monitor is the lock for the line deque it holds.
    */
   public static final SessionBuffer buffer = new SessionBuffer(0);
   /** The log as an object, under each name callers use for it. */
   public static final AppLogCompanion INSTANCE = new AppLogCompanion();
   public static final AppLogCompanion Companion = INSTANCE, COMPANION = INSTANCE, companion = INSTANCE;
   public static final LogTag tag = INSTANCE;
   public static final LogSink sink = INSTANCE;
   public static final sailing.Logger logger = INSTANCE;
   /**
    * SimpleDateFormat keeps mutable state, so write formats only while holding a lock on this
    * object; Locale.US fixes the formatting rules whatever the device locale is.
    */
   public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
   /**
    * When false, write skips logcat but still fills the deque and the file.
    */
   public static volatile boolean logcatEnabled = true;
   /**
    * Null turns file output off; once set to a File, each new line is appended to it.
    */
   public static volatile File logFile;

   public static void info(String area, String msg) {
      i_2.checkNotNullParameter("area", area);
      i_2.checkNotNullParameter("msg", msg);
      write("I", area, msg, null);
   }

   public static void log(String area, String msg) {
      info(area, msg);
   }

   /** info under the name the horn's stop action logs with. */
   public static void write(String area, String msg) {
      info(area, msg);
   }

   public static void i(String area, String msg) {
      info(area, msg);
   }

   public static void notice(String area, String msg) {
      info(area, msg);
   }

   /** Logs an uncaught throwable, as error. */
   public static void memberMap(String area, String msg, Throwable t) {
      error(area, msg, t);
   }

   public static void debug(String area, String msg) {
      i_2.checkNotNullParameter("msg", msg);
      write("D", area, msg, null);
   }

   /** warn under the short name the capture heartbeat uses. */
   public static void w(String area, String msg) {
      warn(area, msg);
   }

   public static void warn(String area, String msg) {
      i_2.checkNotNullParameter("msg", msg);
      write("W", area, msg, null);
   }

   public static void e(String area, String msg) {
      error(area, msg);
   }

   public static void error(String area, String msg) {
      error(area, msg, null);
   }

   public static void error(String area, String msg, Throwable t) {
      i_2.checkNotNullParameter("area", area);
      i_2.checkNotNullParameter("msg", msg);
      write("E", area, msg, t);
   }

   public static void write(String level, String area, String msg, Throwable t) {
      // Cause text is added only when a throwable is given, built from ' :: ', its simple class
      // name and its message; without one it is empty, so the line ends at msg.
      String cause = t != null
            ? org.maplibre.geojson.a_2.n(" :: ", t.getClass().getSimpleName(), ": ", t.getMessage())
            : "";
      String stamp;
      synchronized (timestampFormat) {
         stamp = timestampFormat.format(new Date());
      }
      // A line takes the shape stamp, space, level, '/', area, ': ', message, cause; for example
      // level W, area gps and message no fix give '<stamp> W/gps: no fix'.
      String line = org.maplibre.geojson.a_2.p(new StringBuilder().append(stamp).append(" ").append(level).append("/")
            .append(area), ": ", msg, cause);
      synchronized (buffer) {
         i_2.checkNotNullParameter("line", line);
         // Keeps at most 500 lines in memory
         Deque lines;
         // Eviction starts at the head, so the oldest lines go first; the size check runs before
         // the add, so the deque holds at most 500 lines after the add.
         while (true) {
            lines = buffer.buffer;
            if (lines.size < 500) {
               break;
            }
            lines.removeFirst();
         }
         lines.addLast(line);
      }

      // Logcat always gets the tag Nida and 'area: msg', with no timestamp and no cause text; only
      // level E passes the throwable on, and every level other than D, E and W goes to Log.i.
      if (logcatEnabled) {
         try {
            switch (level) {
               case "D":
                  Log.d("Nida", area + ": " + msg);
                  break;
               case "E":
                  Log.e("Nida", area + ": " + msg, t);
                  break;
               case "W":
                  Log.w("Nida", area + ": " + msg);
                  break;
               default:
                  Log.i("Nida", area + ": " + msg);
                  break;
            }
         } catch (Throwable e) {
            AppHelpers.wrapException(e);
         }
      }

      // Read once into a local so the null check and the append use the same file even if logFile
      // changes in between; the append runs outside the buffer lock.
      File file = logFile;
      if (file != null) {
         try {
            c_2.appendText(file, line + "\n");
         } catch (Throwable e) {
            AppHelpers.wrapException(e);
         }
      }
   }

   public static String recentLines(int limit) {
      List lines;
      synchronized (buffer) {
         // The deque is copied to a list under the lock and then cut to its last limit entries, so
         // the joining below runs without holding the lock.
         lines = m_2.takeLast(m_2.toList(buffer.buffer), limit);
      }

      // Lines are joined by newlines, oldest first.
      return m_2.joinToString(lines, "\n", null, null, null, 62);
   }

   /** The last limit log lines, as recentLines. */
   public static String tail(int limit) {
      return recentLines(limit);
   }
}
