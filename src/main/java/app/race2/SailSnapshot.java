/*
 * Immutable snapshot of one sail recording, held in 39 constructor fields: session identity,
 * timing, position and motion, fix and correction counters, status messages, GPS freeze, power
 * issues, late-join outcome and water readings. The main constructor also derives hasFix and fix
 * from lat and lon and sets levelEnabled to false. New states come from copy$default, which takes
 * each field either from an existing snapshot or from an argument according to two bit masks, and
 * which makes the result active unless told to keep the old value. equals, hashCode and toString
 * cover the 39 constructor fields but not the three derived ones.
 */
package app.race2;

import java.util.List;
import java.util.Map;

public final class SailSnapshot {
    /**
     * Read by both isActive and isRecording. copy$default has no argument for it and sets it to
     * true unless bit 1 of mask keeps the old value.
     */
    public final boolean active;
    public final boolean paused;
    /**
     * Must be non-null, since hashCode calls mode.hashCode() without a guard. groupId tests it
     * against CrewMode.GROUP.
     */
    public final CrewMode mode;
    public final String sessionId;
    public final String sessionName;
    public final String boatId;

    public final String code;
    /**
     * This Long and the later lastCrossingMs and gpsFrozenSinceMs are nullable. They are null in
     * the default snapshot, and each adds 0 to hashCode when null.
     */
    public final Long offlineStartedReceivedAtMs;
    public final long startMs;
    public final long elapsedMs;

    /**
     * The position and accuracy values are boxed so that null can stand for unknown. The motion
     * doubles below are primitives that default to 0.0.
     */
    public final Double lat;
    public final Double lon;
    public final Double accM;
    public final Double onDeviceSigmaM;
    /**
     * These six doubles are compared with Double.compare in equals, so NaN equals NaN but 0.0 and
     * -0.0 differ. For example, a snapshot with heel -0.0 is not equal to one with heel 0.0.
     */
    public final double sogKn;
    public final double cogDeg;
    public final double heel;
    public final double pitch;
    public final double distM;
    public final double maxKn;
    /**
     * The fix counters are independent ints, and nothing here ties sentFixes or droppedFixes to
     * fixCount.
     */
    public final int fixCount;
    public final int sentFixes;
    public final int droppedFixes;
    public final boolean sendFailing;
    public final int tackCount;

    public final boolean drillDone;

    public final Long lastCrossingMs;
    public final int correctedCount;
    public final int ppkCount;

    /**
     * Both message strings are "" rather than null in the default snapshot.
     */
    public final String livePpkMsg;
    public final String uploadMsg;

    public final Long gpsFrozenSinceMs;
    public final int gpsReleaseAttempts;
    public final List powerIssues;
    /**
     * May be null, as in the default snapshot, and hashCode then adds 0 for it.
     */
    public final LateJoinOutcome lateJoin;

    /**
     * The default snapshot fills water with oa.w_2.H, waterAtMs with 0 and waterStatus with
     * StateToken.INSTANCE.
     */
    public final Map water;
    public final long waterAtMs;
    public final Marker waterStatus;
    /**
     * Stored and compared, but unrelated to levelEnabled, which the constructor always sets to
     * false.
     */
    public final boolean levelMoved;

    /** Whether a position is known (lat and lon both set), and that position as (lat, lon); null without one. */
    public final boolean hasFix;
    public final na.i_2 fix;
    /** Whether the heel is levelled against a set zero; no snapshot field records it yet, so false. */
    public final boolean levelEnabled;

    /**
     * Builds an inactive, unpaused SOLO snapshot with empty strings, zero counters and doubles,
     * and null in every nullable field, so hasFix is false and fix is null. powerIssues, water and
     * waterStatus get oa.v_2.H, oa.w_2.H and StateToken.INSTANCE.
     */
    public SailSnapshot() {
        this(false, false, CrewMode.SOLO, "", "", "", "", null, 0L, 0L, null, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0, false, 0, false, null, 0, 0, "", "", null, 0, oa.v_2.H, null, oa.w_2.H, 0L, StateToken.INSTANCE, false);
    }

    /**
     * Stores each argument as given, then derives hasFix, fix and levelEnabled. The 39 arguments
     * are positional and many share a type, so swapping two doubles such as sogKn and cogDeg, or
     * two Strings such as sessionId and boatId, still compiles.
     */
    public SailSnapshot(boolean active, boolean paused, CrewMode mode, String sessionId, String sessionName, String boatId, String code, Long offlineStartedReceivedAtMs, long startMs, long elapsedMs, Double lat, Double lon, Double accM, Double onDeviceSigmaM, double sogKn, double cogDeg, double heel, double pitch, double distM, double maxKn, int fixCount, int sentFixes, int droppedFixes, boolean sendFailing, int tackCount, boolean drillDone, Long lastCrossingMs, int correctedCount, int ppkCount, String livePpkMsg, String uploadMsg, Long gpsFrozenSinceMs, int gpsReleaseAttempts, List powerIssues, LateJoinOutcome lateJoin, Map water, long waterAtMs, Marker waterStatus, boolean levelMoved) {
        cb.i_2.f("mode", mode);
        this.active = active;
        this.paused = paused;
        this.mode = mode;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.boatId = boatId;
        this.code = code;
        this.offlineStartedReceivedAtMs = offlineStartedReceivedAtMs;
        this.startMs = startMs;
        this.elapsedMs = elapsedMs;
        this.lat = lat;
        this.lon = lon;
        this.accM = accM;
        this.onDeviceSigmaM = onDeviceSigmaM;
        this.sogKn = sogKn;
        this.cogDeg = cogDeg;
        this.heel = heel;
        this.pitch = pitch;
        this.distM = distM;
        this.maxKn = maxKn;
        this.fixCount = fixCount;
        this.sentFixes = sentFixes;
        this.droppedFixes = droppedFixes;
        this.sendFailing = sendFailing;
        this.tackCount = tackCount;
        this.drillDone = drillDone;
        this.lastCrossingMs = lastCrossingMs;
        this.correctedCount = correctedCount;
        this.ppkCount = ppkCount;
        this.livePpkMsg = livePpkMsg;
        this.uploadMsg = uploadMsg;
        this.gpsFrozenSinceMs = gpsFrozenSinceMs;
        this.gpsReleaseAttempts = gpsReleaseAttempts;
        this.powerIssues = powerIssues;
        this.lateJoin = lateJoin;
        this.water = water;
        this.waterAtMs = waterAtMs;
        this.waterStatus = waterStatus;
        this.levelMoved = levelMoved;
        // Only lat and lon are checked. accM and onDeviceSigmaM may be set with no position while
        // hasFix stays false.
        this.hasFix = lat != null && lon != null;
        // Built only after hasFix is known, so fix is never made from a null coordinate.
        this.fix = this.hasFix ? new na.i_2(lat, lon) : null;
        this.levelEnabled = false;
    }

    /** copy$default under the name the save job calls: the same arguments and masks. */
    public static SailSnapshot copy(SailSnapshot snapshot, boolean paused, CrewMode mode, String sessionId, String sessionName, String boatId, String code, Long offlineStartedReceivedAtMs, long startMs, long elapsedMs, Double lat, Double lon, Double accM, Double onDeviceSigmaM, double sogKn, double cogDeg, double heel, double pitch, double distM, double maxKn, int fixCount, int sentFixes, int droppedFixes, boolean sendFailing, int tackCount, boolean drillDone, Long lastCrossingMs, int correctedCount, int ppkCount, String livePpkMsg, String uploadMsg, Long gpsFrozenSinceMs, int gpsReleaseAttempts, List powerIssues, LateJoinOutcome lateJoin, Map water, long waterAtMs, Marker waterStatus, boolean levelMoved, int mask, int mask2) {
        // Forwards every argument unchanged, so the mask bits mean the same here as in
        // copy$default.
        return copy$default(snapshot, paused, mode, sessionId, sessionName, boatId, code, offlineStartedReceivedAtMs, startMs, elapsedMs, lat, lon, accM, onDeviceSigmaM, sogKn, cogDeg, heel, pitch, distM, maxKn, fixCount, sentFixes, droppedFixes, sendFailing, tackCount, drillDone, lastCrossingMs, correctedCount, ppkCount, livePpkMsg, uploadMsg, gpsFrozenSinceMs, gpsReleaseAttempts, powerIssues, lateJoin, water, waterAtMs, waterStatus, levelMoved, mask, mask2);
    }

    // A set bit in mask or mask2 takes that field from the given snapshot instead of the argument
    public static SailSnapshot copy$default(SailSnapshot snapshot, boolean paused, CrewMode mode, String sessionId, String sessionName, String boatId, String code, Long offlineStartedReceivedAtMs, long startMs, long elapsedMs, Double lat, Double lon, Double accM, Double onDeviceSigmaM, double sogKn, double cogDeg, double heel, double pitch, double distM, double maxKn, int fixCount, int sentFixes, int droppedFixes, boolean sendFailing, int tackCount, boolean drillDone, Long lastCrossingMs, int correctedCount, int ppkCount, String livePpkMsg, String uploadMsg, Long gpsFrozenSinceMs, int gpsReleaseAttempts, List powerIssues, LateJoinOutcome lateJoin, Map water, long waterAtMs, Marker waterStatus, boolean levelMoved, int mask, int mask2) {
        // active has no argument of its own: it is kept from snapshot when bit 1 is set and is
        // true otherwise. So copy$default never turns an active snapshot into an inactive one.
        boolean active = (mask & 1) != 0 ? snapshot.active : true;
        paused = (mask & 2) != 0 ? snapshot.paused : paused;
        mode = (mask & 4) != 0 ? snapshot.mode : mode;
        // Worked example: mask 6 (2 + 4) with mask2 0 keeps paused and mode from snapshot, takes
        // sessionId and every other field from the arguments, and sets active to true.
        sessionId = (mask & 8) != 0 ? snapshot.sessionId : sessionId;
        sessionName = (mask & 16) != 0 ? snapshot.sessionName : sessionName;
        boatId = (mask & 32) != 0 ? snapshot.boatId : boatId;
        code = (mask & 64) != 0 ? snapshot.code : code;
        offlineStartedReceivedAtMs = (mask & 128) != 0 ? snapshot.offlineStartedReceivedAtMs : offlineStartedReceivedAtMs;
        startMs = (mask & 256) != 0 ? snapshot.startMs : startMs;
        elapsedMs = (mask & 512) != 0 ? snapshot.elapsedMs : elapsedMs;
        // lat and lon have separate bits, 1024 and 2048, so a copy can take lat from snapshot and
        // lon from the arguments. hasFix then depends on both results.
        lat = (mask & 1024) != 0 ? snapshot.lat : lat;
        lon = (mask & 2048) != 0 ? snapshot.lon : lon;
        accM = (mask & 4096) != 0 ? snapshot.accM : accM;
        onDeviceSigmaM = (mask & 8192) != 0 ? snapshot.onDeviceSigmaM : onDeviceSigmaM;
        // The bits follow constructor order, doubling from 1 for active. sogKn is the 15th field,
        // so it uses 16384.
        sogKn = (mask & 16384) != 0 ? snapshot.sogKn : sogKn;
        cogDeg = (32768 & mask) != 0 ? snapshot.cogDeg : cogDeg;
        heel = (65536 & mask) != 0 ? snapshot.heel : heel;
        pitch = (131072 & mask) != 0 ? snapshot.pitch : pitch;
        distM = (262144 & mask) != 0 ? snapshot.distM : distM;
        maxKn = (524288 & mask) != 0 ? snapshot.maxKn : maxKn;
        fixCount = (1048576 & mask) != 0 ? snapshot.fixCount : fixCount;
        sentFixes = (2097152 & mask) != 0 ? snapshot.sentFixes : sentFixes;
        droppedFixes = (4194304 & mask) != 0 ? snapshot.droppedFixes : droppedFixes;
        sendFailing = (8388608 & mask) != 0 ? snapshot.sendFailing : sendFailing;
        tackCount = (mask & 16777216) != 0 ? snapshot.tackCount : tackCount;
        drillDone = (mask & 33554432) != 0 ? snapshot.drillDone : drillDone;
        lastCrossingMs = (67108864 & mask) != 0 ? snapshot.lastCrossingMs : lastCrossingMs;
        correctedCount = (mask & 134217728) != 0 ? snapshot.correctedCount : correctedCount;
        ppkCount = (268435456 & mask) != 0 ? snapshot.ppkCount : ppkCount;
        livePpkMsg = (mask & 536870912) != 0 ? snapshot.livePpkMsg : livePpkMsg;
        uploadMsg = (mask & 1073741824) != 0 ? snapshot.uploadMsg : uploadMsg;
        // Integer.MIN_VALUE is the sign bit, the 32nd and last bit of mask, so gpsFrozenSinceMs is
        // the last field mask can reach. The remaining seven fields go to mask2.
        gpsFrozenSinceMs = (Integer.MIN_VALUE & mask) != 0 ? snapshot.gpsFrozenSinceMs : gpsFrozenSinceMs;
        // mask2 restarts at 1 for gpsReleaseAttempts and ends at 64 for levelMoved, and its higher
        // bits are not read.
        gpsReleaseAttempts = (mask2 & 1) != 0 ? snapshot.gpsReleaseAttempts : gpsReleaseAttempts;
        powerIssues = (mask2 & 2) != 0 ? snapshot.powerIssues : powerIssues;
        lateJoin = (mask2 & 4) != 0 ? snapshot.lateJoin : lateJoin;
        water = (mask2 & 8) != 0 ? snapshot.water : water;
        waterAtMs = (mask2 & 16) != 0 ? snapshot.waterAtMs : waterAtMs;
        waterStatus = (mask2 & 32) != 0 ? snapshot.waterStatus : waterStatus;
        levelMoved = (mask2 & 64) != 0 ? snapshot.levelMoved : levelMoved;
        // Throws NullPointerException for a null snapshot even when both masks are 0 and nothing
        // was read from it.
        snapshot.getClass();
        cb.i_2.f("mode", mode);
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("sessionName", sessionName);
        cb.i_2.f("boatId", boatId);
        cb.i_2.f("code", code);
        cb.i_2.f("livePpkMsg", livePpkMsg);
        cb.i_2.f("uploadMsg", uploadMsg);
        cb.i_2.f("powerIssues", powerIssues);
        cb.i_2.f("water", water);
        cb.i_2.f("waterStatus", waterStatus);
        // Going through the main constructor recomputes hasFix and fix from the chosen lat and lon
        // instead of carrying over the old ones.
        return new SailSnapshot(active, paused, mode, sessionId, sessionName, boatId, code, offlineStartedReceivedAtMs, startMs, elapsedMs, lat, lon, accM, onDeviceSigmaM, sogKn, cogDeg, heel, pitch, distM, maxKn, fixCount, sentFixes, droppedFixes, sendFailing, tackCount, drillDone, lastCrossingMs, correctedCount, ppkCount, livePpkMsg, uploadMsg, gpsFrozenSinceMs, gpsReleaseAttempts, powerIssues, lateJoin, water, waterAtMs, waterStatus, levelMoved);
    }

    public final Double getAccM() {
        return this.accM;
    }

    /** Whether a sail is being recorded (the snapshot is active). */
    public final boolean isRecording() {
        return this.active;
    }

    /** The group a group sail records in (its session), or "" for a solo sail. */
    public final String groupId() {
        // Also returns "" in GROUP mode when sessionId is null, and for every mode other than
        // GROUP.
        return this.mode == CrewMode.GROUP && this.sessionId != null ? this.sessionId : "";
    }

    /**
     * Returns the same field as getMode.
     */
    public final CrewMode crewMode() {
        return this.mode;
    }

    /**
     * Returns the same field as isRecording, so the two are interchangeable.
     */
    public final boolean isActive() {
        return this.active;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getCorrectedCount() {
        return this.correctedCount;
    }

    /**
     * Compares the 39 constructor fields one by one: primitives with != or Double.compare, and
     * reference fields through cb.i_2.b. hasFix, fix and levelEnabled are left out, because the
     * first two follow from lat and lon and the third is always false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SailSnapshot)) {
            return false;
        }
        SailSnapshot sailSnapshot = (SailSnapshot) obj;
        if (this.active != sailSnapshot.active || this.paused != sailSnapshot.paused || this.mode != sailSnapshot.mode || !cb.i_2.b(this.sessionId, sailSnapshot.sessionId) || !cb.i_2.b(this.sessionName, sailSnapshot.sessionName) || !cb.i_2.b(this.boatId, sailSnapshot.boatId) || !cb.i_2.b(this.code, sailSnapshot.code) || !cb.i_2.b(this.offlineStartedReceivedAtMs, sailSnapshot.offlineStartedReceivedAtMs) || this.startMs != sailSnapshot.startMs || this.elapsedMs != sailSnapshot.elapsedMs || !cb.i_2.b(this.lat, sailSnapshot.lat) || !cb.i_2.b(this.lon, sailSnapshot.lon) || !cb.i_2.b(this.accM, sailSnapshot.accM) || !cb.i_2.b(this.onDeviceSigmaM, sailSnapshot.onDeviceSigmaM) || Double.compare(this.sogKn, sailSnapshot.sogKn) != 0 || Double.compare(this.cogDeg, sailSnapshot.cogDeg) != 0 || Double.compare(this.heel, sailSnapshot.heel) != 0 || Double.compare(this.pitch, sailSnapshot.pitch) != 0 || Double.compare(this.distM, sailSnapshot.distM) != 0 || Double.compare(this.maxKn, sailSnapshot.maxKn) != 0 || this.fixCount != sailSnapshot.fixCount || this.sentFixes != sailSnapshot.sentFixes || this.droppedFixes != sailSnapshot.droppedFixes || this.sendFailing != sailSnapshot.sendFailing || this.tackCount != sailSnapshot.tackCount || this.drillDone != sailSnapshot.drillDone || !cb.i_2.b(this.lastCrossingMs, sailSnapshot.lastCrossingMs) || this.correctedCount != sailSnapshot.correctedCount || this.ppkCount != sailSnapshot.ppkCount || !cb.i_2.b(this.livePpkMsg, sailSnapshot.livePpkMsg) || !cb.i_2.b(this.uploadMsg, sailSnapshot.uploadMsg) || !cb.i_2.b(this.gpsFrozenSinceMs, sailSnapshot.gpsFrozenSinceMs) || this.gpsReleaseAttempts != sailSnapshot.gpsReleaseAttempts || !cb.i_2.b(this.powerIssues, sailSnapshot.powerIssues) || !cb.i_2.b(this.lateJoin, sailSnapshot.lateJoin) || !cb.i_2.b(this.water, sailSnapshot.water) || this.waterAtMs != sailSnapshot.waterAtMs || !cb.i_2.b(this.waterStatus, sailSnapshot.waterStatus) || this.levelMoved != sailSnapshot.levelMoved) {
            return false;
        }
        return true;
    }

    public final double getDistM() {
        return this.distM;
    }

    public final boolean isDrillDone() {
        return this.drillDone;
    }

    public final String getLivePpkMsg() {
        return this.livePpkMsg;
    }

    /**
     * Folds the 39 constructor fields in declaration order with 31 as the multiplier, adding
     * levelMoved last with no final multiply. The derived fields take no part, which matches
     * equals.
     */
    @Override
    public final int hashCode() {
        int result = android.support.v4.media.session.a_2.b(Boolean.hashCode(this.active) * 31, 31, this.paused);
        result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e((this.mode.hashCode() + result) * 31, 31, this.sessionId), 31, this.sessionName), 31, this.boatId), 31, this.code);
        result = (result + (this.offlineStartedReceivedAtMs == null ? 0 : this.offlineStartedReceivedAtMs.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.c(this.startMs, result, 31);
        result = android.support.v4.media.session.a_2.c(this.elapsedMs, result, 31);
        result = (result + (this.lat == null ? 0 : this.lat.hashCode())) * 31;
        result = (result + (this.lon == null ? 0 : this.lon.hashCode())) * 31;
        result = (result + (this.accM == null ? 0 : this.accM.hashCode())) * 31;
        result = (result + (this.onDeviceSigmaM == null ? 0 : this.onDeviceSigmaM.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.c(this.sogKn, result, 31);
        result = org.maplibre.geojson.a_2.c(this.cogDeg, result, 31);
        result = org.maplibre.geojson.a_2.c(this.heel, result, 31);
        result = org.maplibre.geojson.a_2.c(this.pitch, result, 31);
        result = org.maplibre.geojson.a_2.c(this.distM, result, 31);
        result = org.maplibre.geojson.a_2.c(this.maxKn, result, 31);
        result = org.maplibre.geojson.a_2.d(this.fixCount, result, 31);
        result = org.maplibre.geojson.a_2.d(this.sentFixes, result, 31);
        result = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.d(this.droppedFixes, result, 31), 31, this.sendFailing);
        result = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.d(this.tackCount, result, 31), 31, this.drillDone);
        result = (result + (this.lastCrossingMs == null ? 0 : this.lastCrossingMs.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.d(this.correctedCount, result, 31);
        result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(this.ppkCount, result, 31), 31, this.livePpkMsg), 31, this.uploadMsg);
        result = (result + (this.gpsFrozenSinceMs == null ? 0 : this.gpsFrozenSinceMs.hashCode())) * 31;
        result = ComposeUtil.hashList(org.maplibre.geojson.a_2.d(this.gpsReleaseAttempts, result, 31), 31, this.powerIssues);
        result = (result + (this.lateJoin != null ? this.lateJoin.hashCode() : 0)) * 31;
        // water and waterStatus are dereferenced without a null guard, unlike lateJoin on the line
        // before, so a snapshot with either one null throws here.
        result = (this.water.hashCode() + result) * 31;
        result = android.support.v4.media.session.a_2.c(this.waterAtMs, result, 31);
        result = (this.waterStatus.hashCode() + result) * 31;
        return Boolean.hashCode(this.levelMoved) + result;
    }

    public final double getMaxKn() {
        return this.maxKn;
    }

    public final double getSogKn() {
        return this.sogKn;
    }

    /**
     * Same value as crewMode().
     */
    public final CrewMode getMode() {
        return this.mode;
    }

    public final int getPpkCount() {
        return this.ppkCount;
    }

    public final int getSentFixes() {
        return this.sentFixes;
    }

    public final int getTackCount() {
        return this.tackCount;
    }

    public final String getUploadMsg() {
        return this.uploadMsg;
    }

    /**
     * Prints SailSnapshot(...) with a label for each of the 39 constructor fields in declaration
     * order. Some runs are appended through ComposeUtil and a_2 helpers instead of sb.append, and
     * hasFix, fix and levelEnabled are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SailSnapshot(active=");
        sb.append(this.active);
        sb.append(", paused=");
        sb.append(this.paused);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", sessionName=");
        ComposeUtil.appendStrings(sb, this.sessionName, ", boatId=", this.boatId, ", code=");
        sb.append(this.code);
        sb.append(", offlineStartedReceivedAtMs=");
        sb.append(this.offlineStartedReceivedAtMs);
        sb.append(", startMs=");
        sb.append(this.startMs);
        android.support.v4.media.session.a_2.A(sb, ", elapsedMs=", this.elapsedMs, ", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", accM=");
        sb.append(this.accM);
        sb.append(", onDeviceSigmaM=");
        sb.append(this.onDeviceSigmaM);
        sb.append(", sogKn=");
        sb.append(this.sogKn);
        ComposeUtil.appendDouble(sb, ", cogDeg=", this.cogDeg, ", heel=");
        sb.append(this.heel);
        ComposeUtil.appendDouble(sb, ", pitch=", this.pitch, ", distM=");
        sb.append(this.distM);
        ComposeUtil.appendDouble(sb, ", maxKn=", this.maxKn, ", fixCount=");
        ComposeUtil.appendInts(sb, this.fixCount, ", sentFixes=", this.sentFixes, ", droppedFixes=");
        sb.append(this.droppedFixes);
        sb.append(", sendFailing=");
        sb.append(this.sendFailing);
        sb.append(", tackCount=");
        sb.append(this.tackCount);
        sb.append(", drillDone=");
        sb.append(this.drillDone);
        sb.append(", lastCrossingMs=");
        sb.append(this.lastCrossingMs);
        sb.append(", correctedCount=");
        sb.append(this.correctedCount);
        sb.append(", ppkCount=");
        ComposeUtil.appendIntAndString(sb, this.ppkCount, ", livePpkMsg=", this.livePpkMsg, ", uploadMsg=");
        sb.append(this.uploadMsg);
        sb.append(", gpsFrozenSinceMs=");
        sb.append(this.gpsFrozenSinceMs);
        sb.append(", gpsReleaseAttempts=");
        sb.append(this.gpsReleaseAttempts);
        sb.append(", powerIssues=");
        sb.append(this.powerIssues);
        sb.append(", lateJoin=");
        sb.append(this.lateJoin);
        sb.append(", water=");
        sb.append(this.water);
        sb.append(", waterAtMs=");
        sb.append(this.waterAtMs);
        sb.append(", waterStatus=");
        sb.append(this.waterStatus);
        sb.append(", levelMoved=");
        sb.append(this.levelMoved);
        sb.append(")");
        return sb.toString();
    }
}
