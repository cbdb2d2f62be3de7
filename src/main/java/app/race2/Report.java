package app.race2;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import cb.i_2;

/** Ein Status-/Fortschrittsbericht des Geräts. */
public final class Report {

    public final long timestamp;
    @androidx.annotation.NonNull public final String recordingId;
    public final long fromMs;
    public final long toMs;
    public final boolean recording;
    @androidx.annotation.NonNull public final List<RecordEntry> segs;
    /** segs under the name the upload detail reads them: the recording's chunks (hours). */
    public final List<RecordEntry> chunks;
    public final int outboxN;
    public final long outboxBytes;
    @androidx.annotation.NonNull public final String net;
    public final int refusedCount;
    @androidx.annotation.NonNull public final List<ServerRecord> parts;
    /** The same values under the names the status builder reads them. */
    public final long nowMs;
    public final String rec;
    public final long startMs;
    public final long endMs;
    public final boolean live;
    public final List<RecordEntry> files;
    public final int outboxCount;

    public Report(long timestamp, String recordingId, long fromMs, long toMs,
                  boolean recording, List<RecordEntry> segs, int outboxN, long outboxBytes,
                  String net, int refusedCount, List<ServerRecord> parts) {
        this.timestamp = timestamp;
        this.recordingId = recordingId;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.recording = recording;
        this.segs = segs;
        this.outboxN = outboxN;
        this.outboxBytes = outboxBytes;
        this.net = net;
        this.refusedCount = refusedCount;
        this.parts = parts;
        this.nowMs = timestamp;
        this.rec = recordingId;
        this.startMs = fromMs;
        this.endMs = toMs;
        this.live = recording;
        this.files = segs;
        this.outboxCount = outboxN;
        this.chunks = segs;
    }

    /**
     * Optional keys are left out when empty or zero: q, e, net, refused and parts. A checked
     * JSONException goes out unwrapped through sneakyThrow.
     */
    public org.json.JSONObject toJson() {
        try {
            org.json.JSONObject o = new org.json.JSONObject();
            o.put("t", timestamp);
            o.put("rec", recordingId);
            o.put("from", fromMs);
            o.put("to", toMs);
            o.put("recording", recording);
            org.json.JSONArray ja = new org.json.JSONArray();
            for (RecordEntry s : (List<RecordEntry>) oa.m_2.J0(segs, 96)) {
                org.json.JSONObject j = new org.json.JSONObject();
                String name = s.name;
                UploadPhase status = s.status;
                long size = s.bytes;
                j.put("n", name);
                j.put("b", size);
                j.put("s", status.code());
                // gz and sent are written only for PART, so readers must not expect them for other
                // states.
                if (status == UploadPhase.PART) {
                    j.put("gz", s.gzipSize);
                    j.put("sent", s.gzipSent);
                }
                if (s.qText.length() > 0) j.put("q", s.qText);
                if (s.error.length() > 0) j.put("e", kb.j.Q0(120, s.error));
                ja.put(j);
            }
            o.put("segs", ja);
            org.json.JSONObject ob = new org.json.JSONObject()
                .put("n", outboxN).put("b", outboxBytes);
            // refused appears only when positive; a missing key means zero.
            if (refusedCount > 0) ob.put("refused", refusedCount);
            o.put("outbox", ob);
            if (net.length() > 0) o.put("net", net);
            if (!parts.isEmpty()) {
                org.json.JSONArray pj = new org.json.JSONArray();
                for (ServerRecord p : (List<ServerRecord>) oa.m_2.I0(parts, 16)) {
                    org.json.JSONObject j = new org.json.JSONObject();
                    ModuleKind k = p.kind;
                    UploadPhase status = p.status;
                    String name = p.name;
                    long size = p.bytes;
                    j.put("k", k.key());
                    j.put("n", name);
                    j.put("s", status.code());
                    j.put("b", size);
                    j.put("rows", p.rows);
                    // rows_sent is written only for PHOTOS parts; other kinds carry rows alone.
                    if (p.kind == ModuleKind.PHOTOS) j.put("rows_sent", p.rowsSent);
                    if (status == UploadPhase.PART) {
                        j.put("gz", p.gzipSize);
                        j.put("sent", p.gzipSent);
                    }
                    // Zeitraum nur, wenn bekannt (sonst 0).
                    if (p.fromMs > 0) j.put("from", p.fromMs);
                    if (p.toMs > 0) j.put("to", p.toMs);
                    if (p.qText.length() > 0) j.put("q", p.qText);
                    if (p.error.length() > 0) j.put("e", kb.j.Q0(120, p.error));
                    pj.put(j);
                }
                o.put("parts", pj);
            }
            return o;
        } catch (org.json.JSONException e) {
            // unverändert weiterwerfen
            throw sneakyThrow(e);
        }
    }

    /** Keine Segmente und keine Teile. */
    public final boolean isEmpty2() {
        // All parts are checked here, including kinds that are not tracked. The finish and byte
        // counts look only at tracked parts.
        return segs.isEmpty() && parts.isEmpty();
    }

    /** isEmpty2 under the name the survey screens call it. */
    public final boolean isEmpty() {
        return isEmpty2();
    }

    /** Keine laufende Aufnahme und alle Dateien beim Server angekommen. */
    public boolean isFinished() {
        // A running recording is never finished. Once it has stopped, empty segs and no tracked
        // parts count as finished, and untracked parts are ignored.
        if (!recording) {
            List<RecordEntry> ss = segs;
            int m = 0;
            for (int l = 0; l < ss.size(); l++) {
                if (ss.get(l).status != UploadPhase.OK) { m = 1; break; }
            }
            if (m == 0) {
                List<ServerRecord> ps = emptyParts();
                for (int p = 0; p < ps.size(); p++) {
                    if (ps.get(p).status != UploadPhase.OK) { m = 1; break; }
                }
                if (m == 0) return true;
            }
        }
        return false;
    }

    /** Die Teile, deren Art mitgezählt wird. */
    public final ArrayList<ServerRecord> emptyParts() {
        // Keeps only parts whose kind is tracked, in a new list on every call; callers may change
        // the result.
        Iterable<ServerRecord> it = parts;
        ArrayList<ServerRecord> dest = new ArrayList<>();
        for (ServerRecord p : it) {
            if (p.kind.isTracked()) dest.add(p);
        }
        return dest;
    }

    /** Noch nicht übertragene Bytes der nicht abgeschlossenen Segmente und Teile. */
    public final long remainingBytes() {
        long s = 0;
        for (RecordEntry x : segs) {
            // Only unfinished items count. For example, 1000 bytes with 400 transferred adds 600,
            // and OK items add nothing.
            if (x.status != UploadPhase.OK) s += x.bytes - x.transferredBytes();
        }
        long t = 0;
        for (ServerRecord p : emptyParts()) {
            if (p.status != UploadPhase.OK) t += p.bytes - p.transferredBytes();
        }
        return s + t;
    }

    public final long sentBytes() {
        long s = 0;
        // Unlike remainingBytes, this counts every segment including OK ones, but only tracked
        // parts.
        for (RecordEntry x : segs) s += x.transferredBytes();
        for (ServerRecord p : emptyParts()) s += p.transferredBytes();
        return s;
    }

    public final long totalBytes() {
        long s = 0;
        for (RecordEntry x : segs) s += x.bytes;
        for (ServerRecord p : emptyParts()) s += p.bytes;
        return s;
    }

    /** Fortschritt 0..100; 100 NUR bei wirklich 0 Restbytes. */
    public int percentDone() {
        long total = totalBytes();
        // With a zero total, 100 means there is nothing at all to upload. Items that exist but
        // have zero bytes give 0.
        if (total <= 0) return (segs.isEmpty() && emptyParts().isEmpty()) ? 100 : 0;
        // Integer division truncates, so 999 of 1000 bytes gives 99, and 100 needs sent to be at
        // least total.
        int p = z.c_2.l((int) (sentBytes() * 100 / total), 0, 100);
        // Bevor alles übertragen ist, höchstens 99 %.
        if (p == 100 && sentBytes() < total) return 99;
        return p;
    }

    /** Anzahl der Segmente im Zustand WAIT oder PART. */
    public int waitingSegmentCount() {
        int n = 0;
        // An empty list returns 0 before the loop.
        if (segs != null && segs.isEmpty()) return 0;
        for (RecordEntry s : segs) {
            if (s.status == UploadPhase.WAIT || s.status == UploadPhase.PART) {
                n = n + 1;
                // counter overflow: throw
                if (n < 0) {
                    oa.m_2.Z();
                    throw null;
                }
            }
        }
        return n;
    }

    /** Whether a segment carries an upload error. */
    public final boolean hasFailures() {
        for (RecordEntry x : segs) {
            if (x.error != null) return true;
        }
        return false;
    }

    /** isFinished under the name the upload detail calls it. */
    public final boolean isUploaded() {
        return isFinished();
    }

    /** doneSegmentCount under the name the upload detail calls it. */
    public final Integer uploadedChunkCount() {
        return doneSegmentCount();
    }

    /** sentBytes under the name the upload detail calls it. */
    public final long uploadedBytes() {
        return sentBytes();
    }

    /** Anzahl der Segmente im Zustand OK. */
    public int doneSegmentCount() {
        int n = 0;
        if (segs != null && segs.isEmpty()) return 0;
        for (RecordEntry s : segs) {
            if (s.status == UploadPhase.OK) {
                n = n + 1;
                // counter overflow: throw
                if (n < 0) {
                    oa.m_2.Z();
                    throw null;
                }
            }
        }
        return n;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Report)) return false;
        Report that = (Report) other;
        List<RecordEntry> thisParts = segs;
        List<RecordEntry> otherParts = that.segs;
        // Compares all eleven fields; hashCode combines the same fields in the same order, so
        // equal reports hash alike.
        if (!(timestamp == that.timestamp)) return false;
        if (!i_2.areEqual(recordingId, that.recordingId)) return false;
        if (!(fromMs == that.fromMs)) return false;
        if (!(toMs == that.toMs)) return false;
        if (!(recording == that.recording)) return false;
        if (!i_2.areEqual(thisParts, otherParts)) return false;
        if (!(outboxN == that.outboxN)) return false;
        if (!(outboxBytes == that.outboxBytes)) return false;
        if (!i_2.areEqual(net, that.net)) return false;
        if (!(refusedCount == that.refusedCount)) return false;
        if (!i_2.areEqual(parts, that.parts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        i = ((31 * i + Long.hashCode(timestamp)) * 31 + recordingId.hashCode()) * 31 + Long.hashCode(fromMs);
        i = ((i * 31 + Long.hashCode(toMs)) * 31 + Boolean.hashCode(recording)) * 31 + segs.hashCode();
        i = ((i * 31 + Integer.hashCode(outboxN)) * 31 + Long.hashCode(outboxBytes)) * 31 + net.hashCode();
        i = (i * 31 + Integer.hashCode(refusedCount)) * 31 + parts.hashCode();
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Report(t=").append(timestamp).append(", rec=").append(recordingId).append(", fromMs=").append(fromMs).append(", toMs=").append(toMs);
        sb.append(", recording=").append(recording).append(", segs=").append(segs);
        sb.append(", outboxN=").append(outboxN).append(", outboxBytes=").append(outboxBytes).append(", net=").append(net);
        // refusedCount is printed under the label refusedN.
        sb.append(", refusedN=").append(refusedCount).append(", parts=").append(parts).append(")");
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
