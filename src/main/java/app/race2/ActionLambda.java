/*
 * Bundles small one-argument functions into one class: the integer id given at construction picks
 * which branch of invoke runs. Ids 0–18 each have one shared static instance, and three of them
 * also have alias fields. Several branches update the recorder's shared snapshot with a retried
 * compare-and-set, so each change is built from the latest value rather than a stale one. Other
 * branches are pure extractors and formatters, and one turns an app exit record into a log summary
 * with an optional trace excerpt.
 */
package app.race2;

import android.app.ApplicationExitInfo;

import app.core.ResultKt;
import bb.c_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import d.StreamUtils;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kb.a_2;
import na.k_2;
import na.q_2;
import ob.q0_2;
import app.capture2.ArduinoSample;
import app.capture2.SensorSample;
import app.capture4.ReadingSync;
import app.audio.capture.Clamp;

/**
 * Dispatches on id: ids 0–19 have their own cases and any other id runs the default sensor-sample
 * branch.
 */
public final class ActionLambda extends j implements c_2 {
    /**
     * One shared instance per id, holding no state beyond it; the first constructor argument goes
     * to the superclass and the second picks the branch.
     */
    public static final ActionLambda INSTANCE0 = new ActionLambda(1, 0);
    public static final ActionLambda INSTANCE1 = new ActionLambda(1, 1);
    public static final ActionLambda INSTANCE2 = new ActionLambda(1, 2);
    public static final ActionLambda INSTANCE3 = new ActionLambda(1, 3);
    public static final ActionLambda INSTANCE4 = new ActionLambda(1, 4);
    public static final ActionLambda INSTANCE5 = new ActionLambda(1, 5);
    public static final ActionLambda INSTANCE6 = new ActionLambda(1, 6);
    public static final ActionLambda INSTANCE7 = new ActionLambda(1, 7);
    public static final ActionLambda INSTANCE8 = new ActionLambda(1, 8);
    public static final ActionLambda INSTANCE9 = new ActionLambda(1, 9);
    public static final ActionLambda INSTANCE10 = new ActionLambda(1, 10);
    public static final ActionLambda INSTANCE11 = new ActionLambda(1, 11);
    public static final ActionLambda INSTANCE12 = new ActionLambda(1, 12);
    public static final ActionLambda INSTANCE13 = new ActionLambda(1, 13);
    public static final ActionLambda INSTANCE14 = new ActionLambda(1, 14);
    public static final ActionLambda INSTANCE15 = new ActionLambda(1, 15);
    public static final ActionLambda INSTANCE16 = new ActionLambda(1, 16);
    public static final ActionLambda INSTANCE17 = new ActionLambda(1, 17);
    public static final ActionLambda INSTANCE18 = new ActionLambda(1, 18);
    /** Id 14 (one byte as two hex digits) under the name the upload check uses. */
    public static final ActionLambda byteToHex = INSTANCE14;
    /** Id 5 (a status message into the recorder's state) under the name the upload manager uses. */
    public static final ActionLambda mapper5 = INSTANCE5;
    /** Id 13 (a paused or skipped upload goes back to the queue) under the name the upload queue uses. */
    public static final ActionLambda mapper13 = INSTANCE13;
    /**
     * Selects the branch of invoke and is fixed for the life of the instance.
     */
    public final int id;

    public ActionLambda(int i, int i1) {
        super(i);
        this.id = i1;
    }

    @Override // bb.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                LocalSession localSession = (LocalSession) obj;
                i_2.checkNotNullParameter("it", localSession);
                return localSession.fixes;
            case 1:
                LocalSession localSession2 = (LocalSession) obj;
                i_2.checkNotNullParameter("it", localSession2);
                return localSession2.correctedFixes;
            case 2:
                MemoryLevel memoryLevel = (MemoryLevel) obj;
                i_2.checkNotNullParameter("level", memoryLevel);
                StopRegistry stopRegistry = StopRegistry.INSTANCE;
                // Marks the low-storage condition active for any level other than OK, stamped with
                // the current wall-clock time.
                stopRegistry.track("low_storage", System.currentTimeMillis(), memoryLevel != MemoryLevel.OK);
                SyncCallbackHolder syncCallbackHolder = SailRecorder.uploader;
                // The uploader may be unset; it is signalled only when present.
                if (syncCallbackHolder != null) {
                    syncCallbackHolder.emitUnit();
                }
                return q_2.INSTANCE;
            case 3:
                long jLongValue = ((Number) obj).longValue();
                // The value is in milliseconds and is logged in whole seconds, truncated: 12500
                // becomes "12s".
                AppLog.warn("gps", "no GPS fix for " + (jLongValue / 1000) + "s");
                return q_2.INSTANCE;
            case 4:
                PpkResult ppkResult = (PpkResult) obj;
                i_2.checkNotNullParameter("res", ppkResult);
                SailRecorder his = SailRecorder.INSTANCE;
                List list = ppkResult.track;
                // The result's track is stored first; the snapshot then receives its point count
                // through list.size().
                SailRecorder.fixList = list;
                q0_2 doubleFormatter = SailRecorder.state;
                // Compare-and-set loop: read the snapshot, build a copy with the localized
                // fixed/float text and the track size, and retry if another writer changed the
                // state in between.
                while (true) {
                    Object value = doubleFormatter.getValue();
                    his = SailRecorder.INSTANCE;
                    String string = SailRecorder.getString(R.string.rec_ppk_live, ppkResult.fixed, Integer.valueOf(ppkResult.floatCount));
                    if (doubleFormatter.compareAndSet(value, SailSnapshot.copy$default((SailSnapshot) value, false, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0, false, 0, false, null, 0, list.size(), string, null, null, 0, null, null, null, 0L, null, false, -805306369, 127))) {
                        break;
                    }
                }
                return q_2.INSTANCE;
            case 5:
                String str = (String) obj;
                i_2.checkNotNullParameter("m", str);
                q0_2 doubleFormatter2 = SailRecorder.state;
                // Same retry loop, placing the status message into a copy of the latest snapshot.
                while (true) {
                    Object value2 = doubleFormatter2.getValue();
                    if (doubleFormatter2.compareAndSet(value2, SailSnapshot.copy$default((SailSnapshot) value2, false, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0, false, 0, false, null, 0, 0, null, str, null, 0, null, null, null, 0L, null, false, -1073741825, 127))) {
                        break;
                    }
                }
                return q_2.INSTANCE;
            case 6:
                Marker marker = (Marker) obj;
                i_2.checkNotNullParameter("st", marker);
                q0_2 doubleFormatter3 = SailRecorder.state;
                // Skips the write entirely when the water status already equals marker, so an
                // unchanged status produces no new snapshot.
                if (!marker.equals(((SailSnapshot) doubleFormatter3.getValue()).waterStatus)) {
                    while (true) {
                        Object value3 = doubleFormatter3.getValue();
                        if (doubleFormatter3.compareAndSet(value3, SailSnapshot.copy$default((SailSnapshot) value3, false, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0, false, 0, false, null, 0, 0, null, null, null, 0, null, null, null, 0L, marker, false, -1, 95))) {
                            break;
                        }
                    }
                }
                return q_2.INSTANCE;
            case 7:
                // Ids 7 and 8 only check that the map is non-null and do nothing else with it.
                i_2.checkNotNullParameter("it", (Map) obj);
                return q_2.INSTANCE;
            case 8:
                i_2.checkNotNullParameter("it", (Map) obj);
                return q_2.INSTANCE;
            case 9:
                // Ids 9 and 10 pull the modification time (boxed as a Long) and the name out of a
                // recorded hour.
                RecordedHour recordedHour = (RecordedHour) obj;
                i_2.checkNotNullParameter("it", recordedHour);
                return Long.valueOf(recordedHour.mtimeMs);
            case 10:
                RecordedHour recordedHour2 = (RecordedHour) obj;
                i_2.checkNotNullParameter("it", recordedHour2);
                return recordedHour2.name;
            case 11:
                FileIn fileIn = (FileIn) obj;
                i_2.checkNotNullParameter("it", fileIn);
                String recordStamp = UploadStatusKt.getRecordStamp(fileIn.name);
                // A name with no record stamp maps to "" instead of null, so this branch never
                // returns null.
                return recordStamp == null ? "" : recordStamp;
            case 12:
                FileIn fileIn2 = (FileIn) obj;
                i_2.checkNotNullParameter("it", fileIn2);
                return fileIn2.name;
            case 13:
                FileStatus fileStatus = (FileStatus) obj;
                i_2.checkNotNullParameter("s", fileStatus);
                // With uploads paused the file becomes WAITING with a hint to resume; otherwise it
                // is QUEUED again with a note that it goes last.
                return FileStatus.copy$default(fileStatus, 0L, UploadQueue.paused ? UploadStatus.WAITING : UploadStatus.QUEUED, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, UploadQueue.paused ? "paused — tap Resume uploads" : "skipped — goes last", 0L, 0L, 0, 0L, 59259);
            case 14:
                byte bByteValue = ((Number) obj).byteValue();
                // For a Byte, %02x prints the unsigned value as two lowercase digits: 10 gives
                // "0a" and -1 gives "ff". Ids 15, 16 and 18 do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(bByteValue)}, 1));
            case 15:
                byte bByteValue2 = ((Number) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(bByteValue2)}, 1));
            case 16:
                byte bByteValue3 = ((Number) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(bByteValue3)}, 1));
            case 17:
                File file = (File) obj;
                i_2.checkNotNullParameter("it", file);
                // Builds a name:size:modified-time fingerprint, e.g. "log.csv:2048:" followed by
                // the millisecond timestamp, so a change in size or time changes the string.
                return file.getName() + ":" + file.length() + ":" + file.lastModified();
            case 18:
                byte bByteValue4 = ((Number) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(bByteValue4)}, 1));
            case 19: {
                // Describes one app exit record: reason name, status, importance, time, memory
                // figures in kB and description, plus the start of the saved trace for ANR and
                // native-crash exits.
                ApplicationExitInfo info = (ApplicationExitInfo) obj;
                int reason = info.getReason();
                int status = info.getStatus();
                int importance = info.getImportance();
                long timestamp = info.getTimestamp();
                String description = info.getDescription();
                long rss = info.getRss();
                long pss = info.getPss();
                String reasonName;
                // Maps the platform's numbered exit reasons to their constant names; a code not
                // listed goes to the default branch with a "CODE_" label.
                switch (reason) {
                    case 0:
                        reasonName = "UNKNOWN";
                        break;
                    case 1:
                        reasonName = "EXIT_SELF";
                        break;
                    case 2:
                        reasonName = "SIGNAL";
                        break;
                    case 3:
                        reasonName = "LOW_MEMORY";
                        break;
                    case 4:
                        reasonName = "CRASH";
                        break;
                    case 5:
                        reasonName = "CRASH_NATIVE";
                        break;
                    case 6:
                        reasonName = "ANR";
                        break;
                    case 7:
                        reasonName = "INITIALIZATION_FAILURE";
                        break;
                    case 8:
                        reasonName = "PERMISSION_CHANGE";
                        break;
                    case 9:
                        reasonName = "EXCESSIVE_RESOURCE_USAGE";
                        break;
                    case 10:
                        reasonName = "USER_REQUESTED";
                        break;
                    case 11:
                        reasonName = "USER_STOPPED";
                        break;
                    case 12:
                        reasonName = "DEPENDENCY_DIED";
                        break;
                    case 13:
                        reasonName = "OTHER";
                        break;
                    case 14:
                        reasonName = "FREEZER";
                        break;
                    case 15:
                        reasonName = "PACKAGE_STATE_CHANGE";
                        break;
                    case 16:
                        reasonName = "PACKAGE_UPDATED";
                        break;
                    default:
                        reasonName = org.maplibre.geojson.a_2.l("CODE_", reason);
                        break;
                }
                // A null description is replaced by "" before use.
                String desc = kb.j.take(160, description != null ? description : "");
                StringBuilder sb2 = new StringBuilder("exit ");
                sb2.append(reasonName);
                sb2.append(" status=");
                sb2.append(status);
                sb2.append(" importance=");
                sb2.append(importance);
                sb2.append(" at=");
                sb2.append(timestamp);
                android.support.v4.media.session.a_2.A(sb2, " rss=", rss, "kB pss=");
                String summary = sb2.append(pss).append("kB desc='").append(desc).append("'").toString();
                int exitReason = info.getReason();
                // trace read result: null, the text, or a Failure
                Object traceResult = null;
                // Only ANR (6) and native-crash (5) exits read the attached trace; every other
                // reason leaves traceResult null, so the summary is returned alone.
                if (exitReason == 6) {
                    try {
                        InputStream traceInputStream = info.getTraceInputStream();
                        if (traceInputStream != null) {
                            // If reading throws, the stream is closed with the error attached and
                            // the error is rethrown to the outer catch, which records it via
                            // createFailure instead of propagating it.
                            try {
                                byte[] bs = StreamUtils.readTraceBytes(traceInputStream);
                                i_2.checkNotNullExpressionValue("readNBytes(...)", bs);
                                // ANR traces are decoded whole as UTF-8 text.
                                traceResult = new String(bs, a_2.UTF_8);
                            } catch (Throwable e1) {
                                Clamp.closeFinally(traceInputStream, e1);
                                throw e1;
                            }
                            // On success the stream is closed here, after reading.
                            traceInputStream.close();
                        }
                    } catch (Throwable e) {
                        traceResult = ResultKt.createFailure(e);
                    }
                } else if (exitReason == 5) {
                    try {
                        InputStream traceInputStream = info.getTraceInputStream();
                        if (traceInputStream != null) {
                            try {
                                byte[] bs = StreamUtils.readTombstoneBytes(traceInputStream);
                                i_2.checkNotNullExpressionValue("readNBytes(...)", bs);
                                // Tombstone bytes are not decoded whole; they are handed to
                                // TombstoneStrings.extract instead.
                                traceResult = TombstoneStrings.extract(bs);
                            } catch (Throwable e1) {
                                Clamp.closeFinally(traceInputStream, e1);
                                throw e1;
                            }
                            traceInputStream.close();
                        }
                    } catch (Throwable e) {
                        traceResult = ResultKt.createFailure(e);
                    }
                }
                // A k_2 result becomes null; otherwise the value is the text or null.
                String trace = traceResult instanceof k_2 ? null : (String) traceResult;
                // A blank or missing trace gives the summary alone; otherwise the trace follows
                // under a header naming its kind, e.g. "--- ANR trace (top) ---".
                return trace != null && !kb.j.isBlank(trace)
                        ? summary + "\n--- " + (info.getReason() == 6 ? "ANR trace" : "native tombstone strings")
                        + " (top) ---\n" + trace : summary;
            }
            default:
                SensorSample sample = (SensorSample) obj;
                i_2.checkNotNullParameter("s", sample);
                // Samples of other types pass through without any effect.
                if (sample instanceof ArduinoSample) {
                    ArduinoSample arduinoSample = (ArduinoSample) sample;
                    Map map = arduinoSample.values;
                    Map mapFilterSensorValues = ReadingSync.filterSensorValues(map);
                    // The callback fires only when filtering leaves values. It receives the
                    // filtered map, the raw map and the sample's UTC time.
                    if (!mapFilterSensorValues.isEmpty()) {
                        DialogButtons.updateMapState.invoke(mapFilterSensorValues, map, sample.getTUtcMs());
                    }
                }
                return q_2.INSTANCE;
        }
    }

    public ActionLambda(CompassProbe compassProbe) {
        // Ignores compassProbe; id 20 matches no case, so this instance runs the default
        // sensor-sample branch.
        this(1, 20);
    }
}
