package app.race2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Groups the recording files into the rows of the recordings list. */
public final class RecordingGrouping {
    private RecordingGrouping() {
    }

    /**
     * One RecordGroup a recording name, in the order the files list them: its files, its upload
     * report's time span and segments (the files' modification times when it has no report), and its
     * name from names (session names by id, SessionSummaries.summarize). "rec-" recordings are
     * sails (solo unless a non-solo name is known), any other recording a capture.
     */
    public static List groupRecordings(List files, Map reports, Map names) {
        LinkedHashMap<String, List> byRec = new LinkedHashMap<>();
        for (Object item : files) {
            FileIn file = (FileIn) item;
            String rec = UploadStatusKt.getRecordName(file.name);
            if (rec != null) {
                byRec.computeIfAbsent(rec, k -> new ArrayList()).add(file);
            }
        }
        ArrayList rows = new ArrayList(byRec.size());
        for (Map.Entry<String, List> entry : byRec.entrySet()) {
            String rec = entry.getKey();
            List recFiles = entry.getValue();
            Report report = (Report) reports.get(rec);
            long fromMs = Long.MAX_VALUE;
            long toMs = 0L;
            for (Object item : recFiles) {
                long mtime = ((FileIn) item).mtimeMs;
                fromMs = Math.min(fromMs, mtime);
                toMs = Math.max(toMs, mtime);
            }
            if (report != null) {
                fromMs = report.fromMs;
                toMs = report.toMs;
            }
            String name = (String) names.get(rec);
            SailMode kind = !SessionSummaries.isRecordingName(rec) ? SailMode.CAPTURE
                    : name == null || SessionSummaries.isSoloSail(name) ? SailMode.SAIL_SOLO : SailMode.SAIL_GROUP;
            List recs = report != null ? report.segs : new ArrayList();
            rows.add(new RecordGroup(rec, rec, kind, name, false, fromMs, toMs, recFiles, recs));
        }
        return rows;
    }
}
