/*
 * Reads timestamped records from a file through Nqs1Reader into a deque of rows and writes out the
 * payloads of rows at or after a given time.
 */
package app.race2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

import app.ui2.MapLayerLambda;
import kb.a_2;

public final class LogBuffer {
   public long position;
   public final ArrayDeque lines;
   public final Nqs1Reader file;

   public LogBuffer(File file) {
      this.file = new Nqs1Reader(file);
      this.lines = new ArrayDeque();
   }

   public final int appendSince(long fromMs, Appendable out) throws IOException {
      // The records are read first, with this buffer and fromMs given to the reader's callback;
      // only after that is the lines deque scanned.
      MapLayerLambda readRecords = new MapLayerLambda(this, fromMs, 3);
      this.file.readRecords(readRecords);

      int count = 0;
      Iterator iterator = this.lines.iterator();

      while (iterator.hasNext()) {
         Row2 row = (Row2) iterator.next();
         // A row is written only when its timestamp is at or after fromMs; the return value counts
         // only the rows written, not the rows in the deque.
         if (row.timestampMs >= fromMs) {
            out.append(new String(row.payload, a_2.DEFAULT));
            ++count;
         }
      }

      return count;
   }
}
