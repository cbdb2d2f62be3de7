/*
 * Immutable record of one saved sail: identity, start time, raw and corrected fixes, correction
 * results, sync and raw-upload counters, and status flags. The main constructor stores 23 values
 * and also exposes five of them again under the names token, items, fallbackItems, title and
 * replayId. The masked constructor fills defaults for unsupplied arguments. copy builds a changed
 * instance that always keeps the id, so a session is updated by replacing it. equals and toString
 * use the 23 primary fields and leave out the five aliases. records and loadLatestRecord read
 * saved sails through ArmCoachScreen.
 */
package app.race2;

import oa.v_2;
import cb.i_2;

import java.util.List;

public final class LocalSession
{
    public final List fixes;
    public final long startedMs;

    public final String id;
    public final String name;

    public final String station;
    public final List correctedFixes;
    public final String corrSource;
    /**
     * Three-state result. null is the masked constructor's default and stays distinct from false,
     * and hashCode adds 0 for it.
     */
    public final Boolean ppkOk;
    public final String issues;
    public final boolean endedWithoutStop;
    public final String sessionId;
    public final boolean synced;
    public final String boatId;
    public final boolean corrected;
    /**
     * rawUploaded and rawTotal both default to 0 in the masked constructor, and neither
     * constructor relates one to the other.
     */
    public final int rawUploaded;
    /**
     * equals compares this with Double.compare, so two NaN shifts are equal while 0.0 and -0.0 are
     * not.
     */
    public final double meanShiftM;
    /**
     * Never null: the constructor rejects null, and the masked constructor defaults it to "". copy
     * takes no new value for it, so a copy can only keep the current code or clear it.
     */
    public final String pendingCode;
    /** pendingCode, the join code the sail waits to be sent with, as the join jobs read it. */
    public final String token;
    public final boolean rawPending;
    public final boolean inProgress;
    public final int droppedFixes;
    public final boolean rebuiltFromRaw;
    public final int sentFixes;
    public final int rawTotal;
    /** correctedFixes, fixes, name and sessionId under the names the sail screen's debrief and replay read. */
    public final List items;
    public final List fallbackItems;
    public final String title;
    public final String replayId;

    /**
     * The constructor rejects null for id, name, correctedFixes, sessionId, boatId, corrSource,
     * pendingCode and issues. station, fixes and ppkOk are stored unchecked and may be null here.
     */
    public LocalSession(String id, String name, long startedMs, String station, List fixes, List correctedFixes, boolean corrected, double meanShiftM, String sessionId, String boatId, String corrSource, String pendingCode, boolean synced, int sentFixes, int droppedFixes, int rawUploaded, int rawTotal, Boolean ppkOk, String issues, boolean inProgress, boolean rawPending, boolean endedWithoutStop, boolean rebuiltFromRaw) {
        i_2.checkNotNullParameter("id", id);
        i_2.checkNotNullParameter("name", name);
        i_2.checkNotNullParameter("correctedFixes", correctedFixes);
        i_2.checkNotNullParameter("sessionId", sessionId);
        i_2.checkNotNullParameter("boatId", boatId);
        i_2.checkNotNullParameter("corrSource", corrSource);
        i_2.checkNotNullParameter("pendingCode", pendingCode);
        i_2.checkNotNullParameter("issues", issues);
        this.id = id;
        this.name = name;
        this.startedMs = startedMs;
        this.station = station;
        this.fixes = fixes;
        this.correctedFixes = correctedFixes;
        this.corrected = corrected;
        this.meanShiftM = meanShiftM;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.corrSource = corrSource;
        this.pendingCode = pendingCode;
        this.token = pendingCode;
        this.synced = synced;
        this.sentFixes = sentFixes;
        this.droppedFixes = droppedFixes;
        this.rawUploaded = rawUploaded;
        this.rawTotal = rawTotal;
        this.ppkOk = ppkOk;
        this.issues = issues;
        this.inProgress = inProgress;
        this.rawPending = rawPending;
        this.endedWithoutStop = endedWithoutStop;
        this.rebuiltFromRaw = rebuiltFromRaw;
        // Each alias is the same reference as its source, not a copy. For example, items is the
        // very list object held in correctedFixes.
        this.items = correctedFixes;
        this.fallbackItems = fixes;
        this.title = name;
        this.replayId = sessionId;
    }

    // Each set bit in i5 replaces the matching argument with its default value.
    public LocalSession(String str, String str2, long j, String str3, List list, List list2, boolean z, double d, String str4, String str5, String str6, String str7, boolean z2, int i, int i2, int i3, int i4, Boolean bool, String str8, boolean z3, boolean z4, boolean z5, boolean z6, int i5) {
        // The first five arguments have no bit. The bits start at 32 for correctedFixes and double
        // for each later argument, up to 4194304 for rebuiltFromRaw. Example: i5 = 32 + 4096 =
        // 4128 replaces correctedFixes with v_2.INSTANCE and synced with false. Defaults are ""
        // for strings, 0 for numbers, false for flags and null for ppkOk, and the result then
        // passes the main constructor's checks.
        this(str, str2, j, str3, list, (i5 & 32) != 0 ? v_2.INSTANCE : list2, (i5 & 64) != 0 ? false : z, (i5 & 128) != 0 ? 0.0d : d, (i5 & 256) != 0 ? "" : str4, (i5 & 512) != 0 ? "" : str5, (i5 & 1024) != 0 ? "" : str6, (i5 & 2048) != 0 ? "" : str7, (i5 & 4096) != 0 ? false : z2, (i5 & 8192) != 0 ? 0 : i, (i5 & 16384) != 0 ? 0 : i2, (32768 & i5) != 0 ? 0 : i3, (65536 & i5) != 0 ? 0 : i4, (131072 & i5) != 0 ? null : bool, (262144 & i5) != 0 ? "" : str8, (524288 & i5) != 0 ? false : z3, (1048576 & i5) != 0 ? false : z4, (2097152 & i5) != 0 ? false : z5, (i5 & 4194304) != 0 ? false : z6);
    }

    // Each set bit in copyMask keeps the existing value instead of the argument; pendingCode is reset to "" otherwise.
    public static LocalSession copy(LocalSession localSession, String name, long startedMs, String station, List fixes, List correctedFixes, boolean corrected, double meanShiftM, String sessionId, String boatId, String corrSource, boolean synced, int sentFixes, int droppedFixes, int rawUploaded, int rawTotal, Boolean ppkOk, String issues, boolean inProgress, boolean rawPending, boolean endedWithoutStop, boolean rebuiltFromRaw, int copyMask) {
        // The id has no mask bit and bit 1 is never read, so every copy keeps the original id.
        // Example: copyMask 8388606, the sum of bits 2 to 4194304, keeps every field and yields an
        // equal copy. 8388606 − 4096 = 8384510 takes only synced from the arguments.
        String id2 = localSession.id;
        String name2 = (copyMask & 2) != 0 ? localSession.name : name;
        long startedMs2 = (copyMask & 4) != 0 ? localSession.startedMs : startedMs;
        String station2 = (copyMask & 8) != 0 ? localSession.station : station;
        List fixes2 = (copyMask & 16) != 0 ? localSession.fixes : fixes;
        List correctedFixes2 = (copyMask & 32) != 0 ? localSession.correctedFixes : correctedFixes;
        boolean corrected2 = (copyMask & 64) != 0 ? localSession.corrected : corrected;
        double meanShiftM2 = (copyMask & 128) != 0 ? localSession.meanShiftM : meanShiftM;
        String sessionId2 = (copyMask & 256) != 0 ? localSession.sessionId : sessionId;
        String boatId2 = (copyMask & 512) != 0 ? localSession.boatId : boatId;
        String corrSource2 = (copyMask & 1024) != 0 ? localSession.corrSource : corrSource;
        String pendingCode2 = (copyMask & 2048) != 0 ? localSession.pendingCode : "";
        boolean synced2 = (copyMask & 4096) != 0 ? localSession.synced : synced;
        int sentFixes2 = (copyMask & 8192) != 0 ? localSession.sentFixes : sentFixes;
        int droppedFixes2 = (copyMask & 16384) != 0 ? localSession.droppedFixes : droppedFixes;
        int rawUploaded2 = (32768 & copyMask) != 0 ? localSession.rawUploaded : rawUploaded;
        int rawTotal2 = (65536 & copyMask) != 0 ? localSession.rawTotal : rawTotal;
        Boolean ppkOk2 = (131072 & copyMask) != 0 ? localSession.ppkOk : ppkOk;
        String issues2 = (262144 & copyMask) != 0 ? localSession.issues : issues;
        boolean inProgress2 = (524288 & copyMask) != 0 ? localSession.inProgress : inProgress;
        boolean rawPending2 = (1048576 & copyMask) != 0 ? localSession.rawPending : rawPending;
        boolean endedWithoutStop2 = (2097152 & copyMask) != 0 ? localSession.endedWithoutStop : endedWithoutStop;
        boolean rebuiltFromRaw2 = (copyMask & 4194304) != 0 ? localSession.rebuiltFromRaw : rebuiltFromRaw;
        localSession.getClass();
        // The merged values go through the same checkNotNullParameter calls as the constructor's,
        // plus station and fixes, which the constructor leaves unchecked. A copy therefore needs
        // both to be non-null even when the original had null there.
        i_2.checkNotNullParameter("id", id2);
        i_2.checkNotNullParameter("name", name2);
        i_2.checkNotNullParameter("station", station2);
        i_2.checkNotNullParameter("fixes", fixes2);
        i_2.checkNotNullParameter("correctedFixes", correctedFixes2);
        i_2.checkNotNullParameter("sessionId", sessionId2);
        i_2.checkNotNullParameter("boatId", boatId2);
        i_2.checkNotNullParameter("corrSource", corrSource2);
        i_2.checkNotNullParameter("pendingCode", pendingCode2);
        i_2.checkNotNullParameter("issues", issues2);
        return new LocalSession(id2, name2, startedMs2, station2, fixes2, correctedFixes2, corrected2, meanShiftM2, sessionId2, boatId2, corrSource2, pendingCode2, synced2, sentFixes2, droppedFixes2, rawUploaded2, rawTotal2, ppkOk2, issues2, inProgress2, rawPending2, endedWithoutStop2, rebuiltFromRaw2);
    }

    /** copy under the name its compiled callers use: the same arguments and mask. */
    public static LocalSession copy$default(LocalSession localSession, String name, long startedMs, String station, List fixes, List correctedFixes, boolean corrected, double meanShiftM, String sessionId, String boatId, String corrSource, boolean synced, int sentFixes, int droppedFixes, int rawUploaded, int rawTotal, Boolean ppkOk, String issues, boolean inProgress, boolean rawPending, boolean endedWithoutStop, boolean rebuiltFromRaw, int copyMask) {
        return copy(localSession, name, startedMs, station, fixes, correctedFixes, corrected, meanShiftM, sessionId, boatId, corrSource, synced, sentFixes, droppedFixes, rawUploaded, rawTotal, ppkOk, issues, inProgress, rawPending, endedWithoutStop, rebuiltFromRaw, copyMask);
    }

    public final List getFixes() {
        return this.fixes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalSession)) {
            return false;
        }
        LocalSession localSession = (LocalSession) obj;
        // The alias fields are left out because they always hold the same references as the fields
        // they mirror.
        return i_2.areEqual(this.id, localSession.id) && i_2.areEqual(this.name, localSession.name) && this.startedMs == localSession.startedMs && i_2.areEqual(this.station, localSession.station) && i_2.areEqual(this.fixes, localSession.fixes) && i_2.areEqual(this.correctedFixes, localSession.correctedFixes) && this.corrected == localSession.corrected && Double.compare(this.meanShiftM, localSession.meanShiftM) == 0 && i_2.areEqual(this.sessionId, localSession.sessionId) && i_2.areEqual(this.boatId, localSession.boatId) && i_2.areEqual(this.corrSource, localSession.corrSource) && i_2.areEqual(this.pendingCode, localSession.pendingCode) && this.synced == localSession.synced && this.sentFixes == localSession.sentFixes && this.droppedFixes == localSession.droppedFixes && this.rawUploaded == localSession.rawUploaded && this.rawTotal == localSession.rawTotal && i_2.areEqual(this.ppkOk, localSession.ppkOk) && i_2.areEqual(this.issues, localSession.issues) && this.inProgress == localSession.inProgress && this.rawPending == localSession.rawPending && this.endedWithoutStop == localSession.endedWithoutStop && this.rebuiltFromRaw == localSession.rebuiltFromRaw;
    }

    @Override
    public final int hashCode() {
        // Each step passes the running hash, 31 and the next field to a helper, following the main
        // constructor's argument order. Only ppkOk is folded inline, and rebuiltFromRaw's
        // Boolean.hashCode is added last.
        int nameHash = org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.name);
        int correctedHash = android.support.v4.media.session.a_2.b(android.support.v4.media.session.StringHelpers.mixHash(android.support.v4.media.session.StringHelpers.mixHash(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.startedMs, nameHash, 31), 31, this.station), 31, this.fixes), 31, this.correctedFixes), 31, this.corrected);
        int syncedHash = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(this.meanShiftM, correctedHash, 31), 31, this.sessionId), 31, this.boatId), 31, this.corrSource), 31, this.pendingCode), 31, this.synced);
        int sentHash = org.maplibre.geojson.a_2.d(this.sentFixes, syncedHash, 31);
        int droppedHash = org.maplibre.geojson.a_2.d(this.droppedFixes, sentHash, 31);
        int uploadedHash = org.maplibre.geojson.a_2.d(this.rawUploaded, droppedHash, 31);
        int totalHash = org.maplibre.geojson.a_2.d(this.rawTotal, uploadedHash, 31);
        Boolean bool = this.ppkOk;
        int flagsHash = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e((totalHash + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.issues), 31, this.inProgress), 31, this.rawPending), 31, this.endedWithoutStop);
        return Boolean.hashCode(this.rebuiltFromRaw) + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalSession(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", startedMs=");
        sb.append(this.startedMs);
        sb.append(", station=");
        sb.append(this.station);
        sb.append(", fixes=");
        sb.append(this.fixes);
        sb.append(", correctedFixes=");
        sb.append(this.correctedFixes);
        sb.append(", corrected=");
        sb.append(this.corrected);
        sb.append(", meanShiftM=");
        sb.append(this.meanShiftM);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", boatId=");
        sb.append(this.boatId);
        sb.append(", corrSource=");
        sb.append(this.corrSource);
        sb.append(", pendingCode=");
        sb.append(this.pendingCode);
        sb.append(", synced=");
        sb.append(this.synced);
        sb.append(", sentFixes=");
        sb.append(this.sentFixes);
        sb.append(", droppedFixes=");
        sb.append(this.droppedFixes);
        sb.append(", rawUploaded=");
        sb.append(this.rawUploaded);
        sb.append(", rawTotal=");
        sb.append(this.rawTotal);
        sb.append(", ppkOk=");
        sb.append(this.ppkOk);
        sb.append(", issues=");
        sb.append(this.issues);
        sb.append(", inProgress=");
        sb.append(this.inProgress);
        sb.append(", rawPending=");
        sb.append(this.rawPending);
        sb.append(", endedWithoutStop=");
        sb.append(this.endedWithoutStop);
        sb.append(", rebuiltFromRaw=");
        sb.append(this.rebuiltFromRaw);
        sb.append(")");
        return sb.toString();
    }

    /** The saved sails, newest first. */
    @SuppressWarnings("unchecked")
    public static List<LocalSession> records(android.content.Context context) {
        // Each call reads again through ArmCoachScreen, and this class keeps no loaded result.
        return ArmCoachScreen.loadAllRecords(context);
    }

    /** The newest saved sail, or null. */
    public static LocalSession loadLatestRecord(android.content.Context context) {
        return ArmCoachScreen.loadLatestRecord(context);
    }
}
