/*
 * Orders records, files and strings for sorting, with the ordering picked by the kind given at
 * construction. Each case takes one key from both arguments, such as a start time, a name or a
 * file name, and passes the pair to AppUtils.nullsFirstCompare. Cases that pass the second
 * argument first reverse that order.
 */
package app.race2;

import app.camera.consent.AppUtils;

import core.Cue;
import na.i_2;

import java.io.File;
import java.time.YearMonth;
import java.util.Comparator;

/** Comparators for several lists; {@link #kind} selects the ordering. */
public final class SortComparator2 implements Comparator {
   /**
    * 0 to 19 select the numbered cases; any other value compares Waypoint times with the arguments
    * swapped.
    */
   public final int kind;

   public SortComparator2(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         // Compares the YearMonth in the first part of each pair, with the arguments swapped so
         // the order is reversed. Cases 4, 8, 10, 12, 16 and the default swap them too.
         return AppUtils.nullsFirstCompare((YearMonth) ((i_2) second).first, (YearMonth) ((i_2) first).first);
      case 1:
         return AppUtils.nullsFirstCompare(((Summary) first).startedMs, ((Summary) second).startedMs);
      case 2:
         return AppUtils.nullsFirstCompare(((LocalFix) first).timestampMs, ((LocalFix) second).timestampMs);
      case 3:
         return AppUtils.nullsFirstCompare(((SessionPart) first).fromMs, ((SessionPart) second).fromMs);
      case 4:
         return AppUtils.nullsFirstCompare(((Sail2) second).minTime(), ((Sail2) first).minTime());
      case 5:
         return AppUtils.nullsFirstCompare(((FileInfo) first).name, ((FileInfo) second).name);
      case 6:
         return AppUtils.nullsFirstCompare(((RecordingSource) first).kind.ordinal(), ((RecordingSource) second).kind.ordinal());
      case 7:
         return AppUtils.nullsFirstCompare(((Episode) first).fromMs, ((Episode) second).fromMs);
      case 8:
         return AppUtils.nullsFirstCompare(((Cue) second).time, ((Cue) first).time);
      case 9:
         // Cases 9, 13, 18 and 19 all order files by name alone.
         return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
      case 10:
         return AppUtils.nullsFirstCompare(((RecordGroup) second).fromMs, ((RecordGroup) first).fromMs);
      case 11:
         return AppUtils.nullsFirstCompare(((FileIn) first).name, ((FileIn) second).name);
      case 12:
         return AppUtils.nullsFirstCompare(((Orphan) second).fromMs, ((Orphan) first).fromMs);
      case 13:
         return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
      case 14: {
         // Only whether each phase equals DONE is compared. Files in any other phase count as
         // equal among themselves and keep their relative order under a stable sort.
         UploadStatus phase = ((FileStatus) first).phase;
         UploadStatus done = UploadStatus.DONE;
         return AppUtils.nullsFirstCompare(phase == done, ((FileStatus) second).phase == done);
      }
      case 15:
         return AppUtils.nullsFirstCompare(((FoundFile) first).name, ((FoundFile) second).name);
      case 16:
         // The durations are parsed from the strings themselves, and the arguments are swapped,
         // which reverses the order.
         return AppUtils.nullsFirstCompare(RecordingUploader.parseDurationFromName((String) second), RecordingUploader.parseDurationFromName((String) first));
      case 17:
         return AppUtils.nullsFirstCompare(((SegmentInfo) first).name, ((SegmentInfo) second).name);
      case 18:
         return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
      case 19:
         return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
      default:
         return AppUtils.nullsFirstCompare(((Waypoint) second).time, ((Waypoint) first).time);
      }
   }
}
