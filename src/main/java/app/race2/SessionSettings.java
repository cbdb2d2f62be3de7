/*
 * Carries an immutable snapshot of session settings as 27 constructor-set fields, plus two mutable
 * join fields, sessionId and code. equals, hashCode and toString all walk the 27 fields in
 * declaration order. The two join fields take no part in them. Collections are stored as the
 * references passed in. Six of them must be non-null because hashCode uses them without null
 * checks, while the other reference fields may be null.
 */
package app.race2;

import android.support.v4.media.session.ComposeStub;
import cb.i_2;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionSettings {
    public final String dataMode;
    public final ShoreMessage message;
    public final String sessionStatus;
    public final boolean armed;
    /**
     * armedAtMs and goAtMs are boxed Longs that may be null, and a null one adds 0 to the hash.
     */
    public final Long armedAtMs;
    public final Long goAtMs;
    /**
     * serverNowMs takes part in equals, so two snapshots that differ only in server time compare
     * unequal.
     */
    public final long serverNowMs;
    /**
     * version and retryMs also take part in equals and hashCode, so any change to them makes a
     * distinct value.
     */
    public final long version;
    public final boolean photos;
    public final Integer photosIntervalS;
    public final boolean heatOverride;
    public final boolean hideInstruments;
    /**
     * gateEnds, boatModes, marks, endRuns, vidCmds and distress are the six collections that
     * hashCode calls without a null check, and the constructor checks each one first.
     */
    public final Map gateEnds;
    /**
     * Nothing here ties hasRace to race: race may be null while hasRace is true, and the reverse
     * is also possible.
     */
    public final boolean hasRace;
    public final Race race;
    public final Stamp2 clock;
    public final long retryMs;
    public final Map boatModes;
    public final Set marks;
    public final String audienceKey;
    public final String audienceLabel;
    public final String stopReason;
    public final Integer stopReasonMin;
    public final Map endRuns;
    public final Map vidCmds;
    /**
     * hasDistress is likewise independent of whether the distress list is empty.
     */
    public final boolean hasDistress;
    public final List distress;
    /**
     * The session these settings belong to and its join code, for the join step that reads them
     * from a state (UploadCoroutine); null until the holder of the settings sets them.
     */
    public String sessionId;
    /**
     * Like sessionId, code is not final and is left out of equals, hashCode and toString. Settings
     * that differ only in these two fields compare equal and hash the same.
     */
    public String code;

    /**
     * Parameters come in the same order as the field declarations. Mixing up two adjacent Long or
     * boolean arguments would not be caught, since they share a type.
     */
    public SessionSettings(String dataMode, ShoreMessage message, String sessionStatus, boolean armed, Long armedAtMs, Long goAtMs, long serverNowMs, long version, boolean photos, Integer photosIntervalS, boolean heatOverride, boolean hideInstruments, Map gateEnds, boolean hasRace, Race race, Stamp2 clock, long retryMs, Map boatModes, Set marks, String audienceKey, String audienceLabel, String stopReason, Integer stopReasonMin, Map endRuns, Map vidCmds, boolean hasDistress, List distress) {
        // Only the six collections are checked, in order from gateEnds to distress. The remaining
        // references are stored as given, null included.
        i_2.f("gateEnds", gateEnds);
        i_2.f("boatModes", boatModes);
        i_2.f("marks", marks);
        i_2.f("endRuns", endRuns);
        i_2.f("vidCmds", vidCmds);
        i_2.f("distress", distress);
        this.dataMode = dataMode;
        this.message = message;
        this.sessionStatus = sessionStatus;
        this.armed = armed;
        this.armedAtMs = armedAtMs;
        this.goAtMs = goAtMs;
        this.serverNowMs = serverNowMs;
        this.version = version;
        this.photos = photos;
        this.photosIntervalS = photosIntervalS;
        this.heatOverride = heatOverride;
        this.hideInstruments = hideInstruments;
        this.gateEnds = gateEnds;
        this.hasRace = hasRace;
        this.race = race;
        this.clock = clock;
        this.retryMs = retryMs;
        this.boatModes = boatModes;
        this.marks = marks;
        this.audienceKey = audienceKey;
        this.audienceLabel = audienceLabel;
        this.stopReason = stopReason;
        this.stopReasonMin = stopReasonMin;
        this.endRuns = endRuns;
        this.vidCmds = vidCmds;
        this.hasDistress = hasDistress;
        this.distress = distress;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. Primitives use != and references go through i_2.b.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionSettings)) {
            return false;
        }
        final SessionSettings sessionSettings = (SessionSettings)o;
        if (!i_2.b(this.dataMode, sessionSettings.dataMode)) {
            return false;
        }
        if (!i_2.b(this.message, sessionSettings.message)) {
            return false;
        }
        if (!i_2.b(this.sessionStatus, sessionSettings.sessionStatus)) {
            return false;
        }
        if (this.armed != sessionSettings.armed) {
            return false;
        }
        if (!i_2.b(this.armedAtMs, sessionSettings.armedAtMs)) {
            return false;
        }
        if (!i_2.b(this.goAtMs, sessionSettings.goAtMs)) {
            return false;
        }
        if (this.serverNowMs != sessionSettings.serverNowMs) {
            return false;
        }
        if (this.version != sessionSettings.version) {
            return false;
        }
        if (this.photos != sessionSettings.photos) {
            return false;
        }
        if (!i_2.b(this.photosIntervalS, sessionSettings.photosIntervalS)) {
            return false;
        }
        if (this.heatOverride != sessionSettings.heatOverride) {
            return false;
        }
        if (this.hideInstruments != sessionSettings.hideInstruments) {
            return false;
        }
        if (!i_2.b(this.gateEnds, sessionSettings.gateEnds)) {
            return false;
        }
        if (this.hasRace != sessionSettings.hasRace) {
            return false;
        }
        if (!i_2.b(this.race, sessionSettings.race)) {
            return false;
        }
        if (!i_2.b(this.clock, sessionSettings.clock)) {
            return false;
        }
        if (this.retryMs != sessionSettings.retryMs) {
            return false;
        }
        if (!i_2.b(this.boatModes, sessionSettings.boatModes)) {
            return false;
        }
        if (!i_2.b(this.marks, sessionSettings.marks)) {
            return false;
        }
        if (!i_2.b(this.audienceKey, sessionSettings.audienceKey)) {
            return false;
        }
        if (!i_2.b(this.audienceLabel, sessionSettings.audienceLabel)) {
            return false;
        }
        if (!i_2.b(this.stopReason, sessionSettings.stopReason)) {
            return false;
        }
        if (!i_2.b(this.stopReasonMin, sessionSettings.stopReasonMin)) {
            return false;
        }
        if (!i_2.b(this.endRuns, sessionSettings.endRuns)) {
            return false;
        }
        if (!i_2.b(this.vidCmds, sessionSettings.vidCmds)) {
            return false;
        }
        if (this.hasDistress != sessionSettings.hasDistress) {
            return false;
        }
        // distress is compared last, and if it matches, every one of the 27 fields has matched.
        return i_2.b(this.distress, sessionSettings.distress);
    }

    /**
     * Builds a 31-based polynomial hash over the 27 fields, in the order equals uses, and it wraps
     * silently on int overflow. A null reference adds 0. Booleans and longs are folded in through
     * ComposeStub.b and ComposeStub.c with 31 as the multiplier argument.
     */
    @Override
    public final int hashCode() {
        final int fallback = 0;
        final String dataMode = this.dataMode;
        // Example: dataMode "a" hashes to 97, and 97*31 gives 3007. A null message then leaves
        // (3007+0)*31 = 93217.
        final int hashCode = ((dataMode == null) ? 0 : dataMode.hashCode()) * 31;
        final ShoreMessage message = this.message;
        final int hashCode2 = (hashCode + ((message == null) ? 0 : message.hashCode())) * 31;
        final String sessionStatus = this.sessionStatus;
        final int b = ComposeStub.b((hashCode2 + ((sessionStatus == null) ? 0 : sessionStatus.hashCode())) * 31, 31, this.armed);
        final Long armedAtMs = this.armedAtMs;
        final int hashCodeArmedAt = (b + ((armedAtMs == null) ? 0 : armedAtMs.hashCode())) * 31;
        final Long goAtMs = this.goAtMs;
        final int hashCodeGoAt = (hashCodeArmedAt + ((goAtMs == null) ? 0 : goAtMs.hashCode())) * 31;
        final int c = ComposeStub.c(this.serverNowMs, hashCodeGoAt, 31);
        final int b2 = ComposeStub.b(ComposeStub.c(this.version, c, 31), 31, this.photos);
        final Integer photosIntervalS = this.photosIntervalS;
        final int b3 = ComposeStub.b(ComposeStub.b((b2 + ((photosIntervalS == null) ? 0 : photosIntervalS.hashCode())) * 31, 31, this.heatOverride), 31, this.hideInstruments);
        // gateEnds is hashed directly, so a null map would throw here.
        final int b4 = ComposeStub.b((this.gateEnds.hashCode() + b3) * 31, 31, this.hasRace);
        final Race race = this.race;
        final int hashCode3 = (b4 + ((race == null) ? 0 : race.hashCode())) * 31;
        final Stamp2 clock = this.clock;
        final int c2 = ComposeStub.c(this.retryMs, (hashCode3 + ((clock == null) ? 0 : clock.hashCode())) * 31, 31);
        final Map boatModes = this.boatModes;
        final int hashCode4 = (boatModes.hashCode() + c2) * 31;
        final Set marks = this.marks;
        final int hashCode5 = (marks.hashCode() + hashCode4) * 31;
        final String audienceKey = this.audienceKey;
        final int hashCode6 = (hashCode5 + ((audienceKey == null) ? 0 : audienceKey.hashCode())) * 31;
        final String audienceLabel = this.audienceLabel;
        final int hashCode7 = (hashCode6 + ((audienceLabel == null) ? 0 : audienceLabel.hashCode())) * 31;
        final String stopReason = this.stopReason;
        final int hashCode8 = (hashCode7 + ((stopReason == null) ? 0 : stopReason.hashCode())) * 31;
        final Integer stopReasonMin = this.stopReasonMin;
        // fallback is 0, the same value the other null cases use, so a null stopReasonMin hashes
        // like the other nulls.
        final int hashCode9 = (hashCode8 + ((stopReasonMin != null) ? stopReasonMin.hashCode() : fallback)) * 31;
        final Map endRuns = this.endRuns;
        final int hashCode10 = (endRuns.hashCode() + hashCode9) * 31;
        final Map vidCmds = this.vidCmds;
        final int b5 = ComposeStub.b((vidCmds.hashCode() + hashCode10) * 31, 31, this.hasDistress);
        // distress is added without a final multiply by 31, as the last term of the chain.
        return this.distress.hashCode() + b5;
    }

    /**
     * Prints the 27 fields as name=value pairs in declaration order inside "SessionSettings(...)",
     * and sessionId and code are not shown.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SessionSettings(dataMode=");
        sb.append(this.dataMode);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", sessionStatus=");
        sb.append(this.sessionStatus);
        sb.append(", armed=");
        sb.append(this.armed);
        sb.append(", armedAtMs=");
        sb.append(this.armedAtMs);
        sb.append(", goAtMs=");
        sb.append(this.goAtMs);
        sb.append(", serverNowMs=");
        sb.append(this.serverNowMs);
        // The version and photos labels are written through ComposeStub.A, with version's value
        // between them.
        ComposeStub.A(sb, ", version=", this.version, ", photos=");
        sb.append(this.photos);
        sb.append(", photosIntervalS=");
        sb.append(this.photosIntervalS);
        sb.append(", heatOverride=");
        sb.append(this.heatOverride);
        sb.append(", hideInstruments=");
        sb.append(this.hideInstruments);
        sb.append(", gateEnds=");
        sb.append(this.gateEnds);
        sb.append(", hasRace=");
        sb.append(this.hasRace);
        sb.append(", race=");
        sb.append(this.race);
        sb.append(", clock=");
        sb.append(this.clock);
        sb.append(", retryMs=");
        sb.append(this.retryMs);
        sb.append(", boatModes=");
        sb.append(this.boatModes);
        sb.append(", marks=");
        sb.append(this.marks);
        sb.append(", audienceKey=");
        sb.append(this.audienceKey);
        // The audienceLabel and stopReason labels and values are handed to
        // ComposeUtil.appendFourStrings in one call.
        ComposeUtil.appendFourStrings(sb, ", audienceLabel=", this.audienceLabel, ", stopReason=", this.stopReason);
        sb.append(", stopReasonMin=");
        sb.append(this.stopReasonMin);
        sb.append(", endRuns=");
        sb.append(this.endRuns);
        sb.append(", vidCmds=");
        sb.append(this.vidCmds);
        sb.append(", hasDistress=");
        sb.append(this.hasDistress);
        sb.append(", distress=");
        sb.append(this.distress);
        sb.append(")");
        return sb.toString();
    }
}
