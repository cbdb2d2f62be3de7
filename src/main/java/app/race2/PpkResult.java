/*
 * Holds one PPK solve result in final fields. The main constructor rejects a null station, name,
 * track or solved before storing anything. It then assigns each argument to its own field and
 * copies those values into alias fields named for other readers, so an alias can never drift from
 * its source. equals, hashCode and toString work only on the 49 primary fields, in constructor
 * order. A second constructor reads two bit masks, swaps the selected arguments for zero, false,
 * null, an empty string or v_2.INSTANCE, and delegates to the first.
 */
package app.race2;

import oa.v_2;
import cb.i_2;
import java.util.ArrayList;
import java.util.List;

/** Result of a PPK run. */
public final class PpkResult {
    /**
     * Stored as given; nothing here ties it to error being null or to any count.
     */
    public final boolean ok;
    /**
     * Nullable and unchecked; message and getMessage return this same value.
     */
    public final String error;
    /** error under the name the upload queue reads it. */
    public final String message;
    /**
     * Cannot be null: the main constructor checks it, and neither mask has a bit that replaces it.
     */
    public final String station;
    /**
     * Also read as totalEpochs, total and getTotalCount; nothing checks it against fixed +
     * floatCount + single.
     */
    public final int epochs;
    /**
     * Also read as fixEpochs, cmCount and getSolvedCount.
     */
    public final int fixed;
    public final int floatCount;
    public final int single;
    /**
     * Boxed so that an absent position can be null; latitude mirrors it, and equals compares it
     * with i_2.areEqual rather than Double.compare.
     */
    public final Double lat;
    public final Double lon;
    /**
     * Also exposed as heightMedian.
     */
    public final Double height;
    /**
     * Copied to quality as is; no range is enforced.
     */
    public final int q;
    /**
     * Copied to satCount as is.
     */
    public final int n;
    /**
     * Feeds both sigma and accuracyM. It is compared with Double.compare, so NaN matches NaN and
     * 0.0 differs from -0.0.
     */
    public final double sdeM;
    /**
     * Non-null and returned by getJobId; bit 0x2000 of defaults replaces it with an empty string.
     */
    public final String name;
    /**
     * Plain flag with no alias; bit 0x4000 of defaults forces it false.
     */
    public final boolean processing;
    /**
     * Also read as candidateCmCount; bit 0x8000 of defaults zeroes it.
     */
    public final int rawFixed;
    /**
     * Non-null raw List. The caller's reference is stored, so later changes to that list change
     * this result's equals and hashCode.
     */
    public final List track;
    public final double phoneScatterM;
    /**
     * Has no alias; bit 0x40000 of defaults zeroes it.
     */
    public final double phoneMaxM;
    public final int phoneN;
    public final Double phoneLat;
    public final Double phoneLon;
    /**
     * Mirrored as baseRawScatter, just as ppkN is mirrored as ppkScatterCount and baseRawCount.
     */
    public final double ppkScatterM;
    public final int ppkN;
    public final double phoneFixScatterM;
    public final int phoneFixN;
    public final double phoneFixAccM;
    public final Double phoneFixLat;
    public final Double phoneFixLon;
    /**
     * Read under three more names: gated, heightCount and waveSamples.
     */
    public final int heightGated;
    public final double heightScatterBefore;
    public final double heightScatterAfter;
    /**
     * waveFiltered is taken from this flag; there is no separate argument for it.
     */
    public final boolean waveDetected;
    /**
     * No alias; bit 2 of defaults2 zeroes it.
     */
    public final double wavePeriodS;
    public final double waveOscM;
    public final double waveOscFilteredM;
    public final int waveRemovedPct;
    /**
     * Nullable; switchedBase mirrors it, and bit 0x20 of defaults2 forces null.
     */
    public final String fallback;
    public final boolean crossChecked;
    public final String crossStation;
    /**
     * crossAgree, crossDisagree and crossUnconfirmed have no alias fields and are read only under
     * these names.
     */
    public final int crossAgree;
    public final int crossDisagree;
    public final int crossUnconfirmed;
    /**
     * Nullable; sextantVerdict mirrors it, and bit 0x800 of defaults2 forces null.
     */
    public final String sxtVerdict;
    public final double sxtDhM;
    public final double sxtDvM;
    public final Double sxtHeight;
    /**
     * Nullable; lastFix mirrors it, and hashCode guards it against null.
     */
    public final LiveFix liveFix;
    /**
     * Non-null and checked like track; bit 0x10000 of defaults2 replaces it with v_2.INSTANCE.
     */
    public final List solved;
    /** The same values under the names the solve-result copy reads them. */
    public final int quality;
    public final int satCount;
    public final int phoneCount;
    public final int ppkScatterCount;
    public final int phoneFixCount;
    public final int gated;
    public final double scatterBeforeM;
    public final double scatterAfterM;
    public final double waveHeightM;
    public final double waveHeightFilteredM;
    public final String sextantVerdict;
    public final double sextantDhM;
    public final double sextantDvM;
    public final Double sextantHeight;
    public final LiveFix lastFix;
    /**
     * The same values under the names the survey screens read them: the epoch counts by class
     * (fixed = cm, float = dm, single = m; rawFixed = the cm candidates), sigma = sdeM, the base
     * switched to = fallback, the height gate (gated count, median height, spread after) and its
     * wave filter (amplitude = waveOscM, sigma before/after = the gate's scatter), the phone's raw
     * (phone) and fix (phone_fix) scatters, and the raw base scatter (ppk_scatter).
     */
    public final Double latitude;
    /**
     * longitude mirrors lon and, like latitude, stays null when lon is null.
     */
    public final Double longitude;
    public final int fixEpochs;
    public final int floatEpochs;
    public final int singleEpochs;
    public final int totalEpochs;
    public final int cmCount;
    public final int dmCount;
    public final int mCount;
    public final int total;
    public final int candidateCmCount;
    public final String switchedBase;
    public final double sigma;
    public final double accuracyM;
    public final int heightCount;
    public final Double heightMedian;
    public final double heightSpread;
    public final double waveAmplitude;
    public final boolean waveFiltered;
    public final int waveSamples;
    public final double waveSigmaBefore;
    public final double waveSigmaAfter;
    public final double phoneFixAccuracy;
    public final double phoneFixScatter;
    public final int phoneRawCount;
    public final Double phoneRawLat;
    public final Double phoneRawLon;
    public final double phoneRawScatter;
    public final int baseRawCount;
    public final double baseRawScatter;

    /** The job id the server gave the upload (name), as the Kotlin survey solve reads it. */
    public final String getJobId() {
        return name;
    }

    /** The error, as the Kotlin survey solve reads it. */
    public final String getMessage() {
        return error;
    }

    /** Fixed epochs, as the Kotlin survey solve reads it. */
    public final int getSolvedCount() {
        // Counts fixed epochs only: with fixed 40 and epochs 60 this returns 40, while
        // getTotalCount returns 60.
        return fixed;
    }

    /** All epochs, as the Kotlin survey solve reads it. */
    public final int getTotalCount() {
        return epochs;
    }

    /**
     * Runs the four null checks before any assignment, so a null among them throws with no field
     * set; every other argument is stored without validation.
     */
    public PpkResult(boolean ok, String error, String station, int epochs, int fixed,
                     int floatCount, int single, Double lat, Double lon, Double height,
                     int q, int n, double sdeM, String name,
                     boolean processing, int rawFixed, List track,
                     double phoneScatterM, double phoneMaxM, int phoneN,
                     Double phoneLat, Double phoneLon, double ppkScatterM, int ppkN,
                     double phoneFixScatterM, int phoneFixN, double phoneFixAccM,
                     Double phoneFixLat, Double phoneFixLon, int heightGated,
                     double heightScatterBefore, double heightScatterAfter,
                     boolean waveDetected, double wavePeriodS,
                     double waveOscM, double waveOscFilteredM, int waveRemovedPct,
                     String fallback, boolean crossChecked, String crossStation,
                     int crossAgree, int crossDisagree, int crossUnconfirmed,
                     String sxtVerdict, double sxtDhM, double sxtDvM, Double sxtHeight,
                     LiveFix liveFix, List solved) {
        i_2.checkParameterNotNull("station", station);
        i_2.checkParameterNotNull("name", name);
        i_2.checkParameterNotNull("track", track);
        i_2.checkParameterNotNull("solved", solved);
        this.ok = ok;
        this.error = error;
        this.message = error;
        this.station = station;
        this.epochs = epochs;
        this.fixed = fixed;
        this.floatCount = floatCount;
        this.single = single;
        this.lat = lat;
        this.lon = lon;
        this.height = height;
        this.q = q;
        this.n = n;
        this.sdeM = sdeM;
        this.name = name;
        this.processing = processing;
        this.rawFixed = rawFixed;
        // Stores the list reference itself, as is also done for solved below.
        this.track = track;
        this.phoneScatterM = phoneScatterM;
        this.phoneMaxM = phoneMaxM;
        this.phoneN = phoneN;
        this.phoneLat = phoneLat;
        this.phoneLon = phoneLon;
        this.ppkScatterM = ppkScatterM;
        this.ppkN = ppkN;
        this.phoneFixScatterM = phoneFixScatterM;
        this.phoneFixN = phoneFixN;
        this.phoneFixAccM = phoneFixAccM;
        this.phoneFixLat = phoneFixLat;
        this.phoneFixLon = phoneFixLon;
        this.heightGated = heightGated;
        this.heightScatterBefore = heightScatterBefore;
        this.heightScatterAfter = heightScatterAfter;
        this.waveDetected = waveDetected;
        this.wavePeriodS = wavePeriodS;
        this.waveOscM = waveOscM;
        this.waveOscFilteredM = waveOscFilteredM;
        this.waveRemovedPct = waveRemovedPct;
        this.fallback = fallback;
        this.crossChecked = crossChecked;
        this.crossStation = crossStation;
        this.crossAgree = crossAgree;
        this.crossDisagree = crossDisagree;
        this.crossUnconfirmed = crossUnconfirmed;
        this.sxtVerdict = sxtVerdict;
        this.sxtDhM = sxtDhM;
        this.sxtDvM = sxtDvM;
        this.sxtHeight = sxtHeight;
        this.liveFix = liveFix;
        this.solved = solved;
        // Each field from here on is derived, not passed in. For example, q = 3 gives quality = 3,
        // and fixed = 40 gives fixEpochs and cmCount of 40.
        this.quality = q;
        this.satCount = n;
        // phoneN feeds both phoneCount and phoneRawCount, so the two counts always agree.
        this.phoneCount = phoneN;
        this.ppkScatterCount = ppkN;
        // phoneFixN is mirrored as phoneFixCount; phoneFixLat and phoneFixLon get no alias.
        this.phoneFixCount = phoneFixN;
        this.gated = heightGated;
        this.scatterBeforeM = heightScatterBefore;
        this.scatterAfterM = heightScatterAfter;
        this.waveHeightM = waveOscM;
        this.waveHeightFilteredM = waveOscFilteredM;
        // The sextant aliases copy the sxt fields one to one: sxtDhM 1.5 becomes sextantDhM 1.5.
        this.sextantVerdict = sxtVerdict;
        this.sextantDhM = sxtDhM;
        this.sextantDvM = sxtDvM;
        this.sextantHeight = sxtHeight;
        // lastFix refers to the same LiveFix object as liveFix, or both are null.
        this.lastFix = liveFix;
        this.latitude = lat;
        this.longitude = lon;
        this.fixEpochs = fixed;
        this.floatEpochs = floatCount;
        this.singleEpochs = single;
        this.totalEpochs = epochs;
        // For fixed 40, floatCount 15 and single 5, cmCount, dmCount and mCount read 40, 15 and 5;
        // none of them is derived from epochs.
        this.cmCount = fixed;
        this.dmCount = floatCount;
        this.mCount = single;
        this.total = epochs;
        this.candidateCmCount = rawFixed;
        // switchedBase is null whenever fallback is null.
        this.switchedBase = fallback;
        this.sigma = sdeM;
        // sdeM fills sigma and accuracyM alike, so an sdeM of 0.02 reads as 0.02 under both names.
        this.accuracyM = sdeM;
        this.heightCount = heightGated;
        this.heightMedian = height;
        this.heightSpread = heightScatterAfter;
        this.waveAmplitude = waveOscM;
        // waveFiltered copies waveDetected and waveSamples copies heightGated, so heightGated =
        // 120 yields heightCount and waveSamples of 120.
        this.waveFiltered = waveDetected;
        this.waveSamples = heightGated;
        this.waveSigmaBefore = heightScatterBefore;
        this.waveSigmaAfter = heightScatterAfter;
        // phoneMaxM, wavePeriodS, waveRemovedPct, ok, processing and the cross fields get no alias
        // here.
        this.phoneFixAccuracy = phoneFixAccM;
        this.phoneFixScatter = phoneFixScatterM;
        this.phoneRawCount = phoneN;
        this.phoneRawLat = phoneLat;
        this.phoneRawLon = phoneLon;
        this.phoneRawScatter = phoneScatterM;
        this.baseRawCount = ppkN;
        this.baseRawScatter = ppkScatterM;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; the instanceof test then rejects null and other classes
        // before the cast.
        if (this == o) return true;
        if (!(o instanceof PpkResult)) return false;
        PpkResult other = (PpkResult) o;
        // Compares the 49 primary fields in declaration order and stops at the first mismatch. The
        // aliases are skipped because each is derived from a compared field.
        if (ok != other.ok) return false;
        // Strings, boxed values, lists and liveFix are compared through i_2.areEqual; int and
        // boolean fields are compared with !=.
        if (!i_2.areEqual(error, other.error)) return false;
        if (!i_2.areEqual(station, other.station)) return false;
        if (epochs != other.epochs) return false;
        if (fixed != other.fixed) return false;
        if (floatCount != other.floatCount) return false;
        if (single != other.single) return false;
        if (!i_2.areEqual(lat, other.lat)) return false;
        if (!i_2.areEqual(lon, other.lon)) return false;
        if (!i_2.areEqual(height, other.height)) return false;
        if (q != other.q) return false;
        if (n != other.n) return false;
        if (Double.compare(sdeM, other.sdeM) != 0) return false;
        if (!i_2.areEqual(name, other.name)) return false;
        if (processing != other.processing) return false;
        if (rawFixed != other.rawFixed) return false;
        if (!i_2.areEqual(track, other.track)) return false;
        if (Double.compare(phoneScatterM, other.phoneScatterM) != 0) return false;
        if (Double.compare(phoneMaxM, other.phoneMaxM) != 0) return false;
        if (phoneN != other.phoneN) return false;
        if (!i_2.areEqual(phoneLat, other.phoneLat)) return false;
        if (!i_2.areEqual(phoneLon, other.phoneLon)) return false;
        if (Double.compare(ppkScatterM, other.ppkScatterM) != 0) return false;
        if (ppkN != other.ppkN) return false;
        if (Double.compare(phoneFixScatterM, other.phoneFixScatterM) != 0) return false;
        if (phoneFixN != other.phoneFixN) return false;
        if (Double.compare(phoneFixAccM, other.phoneFixAccM) != 0) return false;
        if (!i_2.areEqual(phoneFixLat, other.phoneFixLat)) return false;
        if (!i_2.areEqual(phoneFixLon, other.phoneFixLon)) return false;
        if (heightGated != other.heightGated) return false;
        if (Double.compare(heightScatterBefore, other.heightScatterBefore) != 0) return false;
        if (Double.compare(heightScatterAfter, other.heightScatterAfter) != 0) return false;
        if (waveDetected != other.waveDetected) return false;
        if (Double.compare(wavePeriodS, other.wavePeriodS) != 0) return false;
        if (Double.compare(waveOscM, other.waveOscM) != 0) return false;
        if (Double.compare(waveOscFilteredM, other.waveOscFilteredM) != 0) return false;
        if (waveRemovedPct != other.waveRemovedPct) return false;
        if (!i_2.areEqual(fallback, other.fallback)) return false;
        if (crossChecked != other.crossChecked) return false;
        if (!i_2.areEqual(crossStation, other.crossStation)) return false;
        if (crossAgree != other.crossAgree) return false;
        if (crossDisagree != other.crossDisagree) return false;
        if (crossUnconfirmed != other.crossUnconfirmed) return false;
        if (!i_2.areEqual(sxtVerdict, other.sxtVerdict)) return false;
        if (Double.compare(sxtDhM, other.sxtDhM) != 0) return false;
        if (Double.compare(sxtDvM, other.sxtDvM) != 0) return false;
        if (!i_2.areEqual(sxtHeight, other.sxtHeight)) return false;
        if (!i_2.areEqual(liveFix, other.liveFix)) return false;
        // Reaching here means all 49 fields matched.
        if (!i_2.areEqual(solved, other.solved)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with ok times 31 and folds in the same 49 fields that equals compares, in the
        // same order, multiplying by 31 between them.
        int result = Boolean.hashCode(ok) * 31;
        // error is guarded against null inline, while station goes straight to the helper because
        // the constructor never lets it be null.
        result = org.maplibre.geojson.a_2.e((result + (error == null ? 0 : error.hashCode())) * 31, 31, station);
        result = org.maplibre.geojson.a_2.d(epochs, result, 31);
        result = org.maplibre.geojson.a_2.d(fixed, result, 31);
        result = org.maplibre.geojson.a_2.d(floatCount, result, 31);
        result = org.maplibre.geojson.a_2.d(single, result, 31);
        // A null boxed value adds 0; station, name, track and solved need no guard since the
        // constructor rejects null for them.
        result = (result + (lat == null ? 0 : lat.hashCode())) * 31;
        result = (result + (lon == null ? 0 : lon.hashCode())) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.d(q, result, 31);
        result = org.maplibre.geojson.a_2.d(n, result, 31);
        result = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(
                org.maplibre.geojson.a_2.c(sdeM, result, 31), 31, name), 31, processing);
        // track is passed to ComposeUtil.hashList without a null guard, which the constructor's
        // check permits.
        result = ComposeUtil.hashList(org.maplibre.geojson.a_2.d(rawFixed, result, 31), 31, track);
        result = org.maplibre.geojson.a_2.c(phoneScatterM, result, 31);
        result = org.maplibre.geojson.a_2.c(phoneMaxM, result, 31);
        result = org.maplibre.geojson.a_2.d(phoneN, result, 31);
        result = (result + (phoneLat == null ? 0 : phoneLat.hashCode())) * 31;
        result = (result + (phoneLon == null ? 0 : phoneLon.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.c(ppkScatterM, result, 31);
        result = org.maplibre.geojson.a_2.d(ppkN, result, 31);
        result = org.maplibre.geojson.a_2.c(phoneFixScatterM, result, 31);
        result = org.maplibre.geojson.a_2.d(phoneFixN, result, 31);
        result = org.maplibre.geojson.a_2.c(phoneFixAccM, result, 31);
        result = (result + (phoneFixLat == null ? 0 : phoneFixLat.hashCode())) * 31;
        result = (result + (phoneFixLon == null ? 0 : phoneFixLon.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.d(heightGated, result, 31);
        result = org.maplibre.geojson.a_2.c(heightScatterBefore, result, 31);
        result = android.support.v4.media.session.a_2.b(
                org.maplibre.geojson.a_2.c(heightScatterAfter, result, 31), 31, waveDetected);
        result = org.maplibre.geojson.a_2.c(wavePeriodS, result, 31);
        result = org.maplibre.geojson.a_2.c(waveOscM, result, 31);
        result = org.maplibre.geojson.a_2.c(waveOscFilteredM, result, 31);
        result = org.maplibre.geojson.a_2.d(waveRemovedPct, result, 31);
        // fallback may be null and then adds 0 before crossChecked is folded in.
        result = android.support.v4.media.session.a_2.b(
                (result + (fallback == null ? 0 : fallback.hashCode())) * 31, 31, crossChecked);
        result = (result + (crossStation == null ? 0 : crossStation.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.d(crossAgree, result, 31);
        result = org.maplibre.geojson.a_2.d(crossDisagree, result, 31);
        result = org.maplibre.geojson.a_2.d(crossUnconfirmed, result, 31);
        result = (result + (sxtVerdict == null ? 0 : sxtVerdict.hashCode())) * 31;
        result = org.maplibre.geojson.a_2.c(sxtDhM, result, 31);
        result = org.maplibre.geojson.a_2.c(sxtDvM, result, 31);
        result = (result + (sxtHeight == null ? 0 : sxtHeight.hashCode())) * 31;
        result = (result + (liveFix != null ? liveFix.hashCode() : 0)) * 31;
        // solved is added last with no further multiply, closing the chain; the constructor rules
        // out a null here.
        return solved.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints label=value pairs for the primary fields only, with floatCount labelled float=.
        // message and the aliases do not appear, and directly appended nulls print as null.
        StringBuilder builder = new StringBuilder("PpkResult(ok=");
        builder.append(ok);
        builder.append(", error=");
        builder.append(error);
        builder.append(", station=");
        builder.append(station);
        builder.append(", epochs=");
        builder.append(epochs);
        builder.append(", fixed=");
        ComposeUtil.appendInts(builder, fixed, ", float=", floatCount, ", single=");
        builder.append(single);
        builder.append(", lat=");
        builder.append(lat);
        builder.append(", lon=");
        builder.append(lon);
        builder.append(", height=");
        builder.append(height);
        builder.append(", q=");
        ComposeUtil.appendInts(builder, q, ", n=", n, ", sdeM=");
        builder.append(sdeM);
        builder.append(", name=");
        builder.append(name);
        builder.append(", processing=");
        builder.append(processing);
        builder.append(", rawFixed=");
        builder.append(rawFixed);
        builder.append(", track=");
        builder.append(track);
        builder.append(", phoneScatterM=");
        builder.append(phoneScatterM);
        ComposeUtil.appendDouble(builder, ", phoneMaxM=", phoneMaxM, ", phoneN=");
        builder.append(phoneN);
        builder.append(", phoneLat=");
        builder.append(phoneLat);
        builder.append(", phoneLon=");
        builder.append(phoneLon);
        builder.append(", ppkScatterM=");
        builder.append(ppkScatterM);
        builder.append(", ppkN=");
        builder.append(ppkN);
        builder.append(", phoneFixScatterM=");
        builder.append(phoneFixScatterM);
        builder.append(", phoneFixN=");
        builder.append(phoneFixN);
        ComposeUtil.appendDouble(builder, ", phoneFixAccM=", phoneFixAccM, ", phoneFixLat=");
        builder.append(phoneFixLat);
        builder.append(", phoneFixLon=");
        builder.append(phoneFixLon);
        builder.append(", heightGated=");
        builder.append(heightGated);
        builder.append(", heightScatterBefore=");
        builder.append(heightScatterBefore);
        ComposeUtil.appendDouble(builder, ", heightScatterAfter=", heightScatterAfter, ", waveDetected=");
        builder.append(waveDetected);
        builder.append(", wavePeriodS=");
        builder.append(wavePeriodS);
        ComposeUtil.appendDouble(builder, ", waveOscM=", waveOscM, ", waveOscFilteredM=");
        builder.append(waveOscFilteredM);
        builder.append(", waveRemovedPct=");
        builder.append(waveRemovedPct);
        builder.append(", fallback=");
        builder.append(fallback);
        builder.append(", crossChecked=");
        builder.append(crossChecked);
        builder.append(", crossStation=");
        builder.append(crossStation);
        builder.append(", crossAgree=");
        builder.append(crossAgree);
        builder.append(", crossDisagree=");
        builder.append(crossDisagree);
        builder.append(", crossUnconfirmed=");
        builder.append(crossUnconfirmed);
        builder.append(", sxtVerdict=");
        builder.append(sxtVerdict);
        builder.append(", sxtDhM=");
        builder.append(sxtDhM);
        ComposeUtil.appendDouble(builder, ", sxtDvM=", sxtDvM, ", sxtHeight=");
        return org.maplibre.geojson.a_2.q(builder.append(sxtHeight).append(", liveFix=").append(liveFix)
                .append(", solved="), solved, ")");
    }

    /** Applies the defaults selected by the bits of {@code defaults} and {@code defaults2}. */
    public PpkResult(boolean ok, String error, String station, int epochs, int fixed,
                     int floatCount, int single, Double lat, Double lon, Double height,
                     int q, int n, double sdeM, String name,
                     boolean processing, int rawFixed, ArrayList track,
                     double phoneScatterM, double phoneMaxM, int phoneN,
                     Double phoneLat, Double phoneLon, double ppkScatterM, int ppkN,
                     double phoneFixScatterM, int phoneFixN, double phoneFixAccM,
                     Double phoneFixLat, Double phoneFixLon, int heightGated,
                     double heightScatterBefore, double heightScatterAfter,
                     boolean waveDetected, double wavePeriodS,
                     double waveOscM, double waveOscFilteredM, int waveRemovedPct,
                     String fallback, boolean crossChecked, String crossStation,
                     int crossAgree, int crossDisagree, int crossUnconfirmed,
                     String sxtVerdict, double sxtDhM, double sxtDvM, Double sxtHeight,
                     LiveFix liveFix, List solved, int defaults, int defaults2) {
        // Bit i of defaults stands for parameter i counted from 0 (name is parameter 13, so
        // 0x2000). Bit i of defaults2 stands for parameter 32 + i, up to solved at 0x10000. A set
        // bit replaces the argument with 0, 0.0, false, null, an empty string or v_2.INSTANCE
        // according to its type. The first thirteen parameters have no bit. For example, defaults
        // = 0x2000 | 0x10000 passes name as an empty string and track as v_2.INSTANCE, ignoring
        // the caller's values. 0x80000000 is the sign bit of an int and still isolates exactly
        // that bit.
        this(ok, error, station, epochs, fixed, floatCount, single, lat, lon, height, q, n, sdeM,
                (defaults & 0x2000) != 0 ? "" : name,
                (defaults & 0x4000) != 0 ? false : processing,
                (defaults & 0x8000) != 0 ? 0 : rawFixed,
                (defaults & 0x10000) != 0 ? v_2.INSTANCE : track,
                (0x20000 & defaults) != 0 ? 0.0 : phoneScatterM,
                (0x40000 & defaults) != 0 ? 0.0 : phoneMaxM,
                (0x80000 & defaults) != 0 ? 0 : phoneN,
                (0x100000 & defaults) != 0 ? null : phoneLat,
                (0x200000 & defaults) != 0 ? null : phoneLon,
                (0x400000 & defaults) != 0 ? 0.0 : ppkScatterM,
                (0x800000 & defaults) != 0 ? 0 : ppkN,
                (0x1000000 & defaults) != 0 ? 0.0 : phoneFixScatterM,
                (0x2000000 & defaults) != 0 ? 0 : phoneFixN,
                (0x4000000 & defaults) != 0 ? 0.0 : phoneFixAccM,
                (0x8000000 & defaults) != 0 ? null : phoneFixLat,
                (0x10000000 & defaults) != 0 ? null : phoneFixLon,
                (0x20000000 & defaults) != 0 ? 0 : heightGated,
                (0x40000000 & defaults) != 0 ? 0.0 : heightScatterBefore,
                (defaults & 0x80000000) != 0 ? 0.0 : heightScatterAfter,
                (defaults2 & 1) != 0 ? false : waveDetected,
                (defaults2 & 2) != 0 ? 0.0 : wavePeriodS,
                (defaults2 & 4) != 0 ? 0.0 : waveOscM,
                (defaults2 & 8) != 0 ? 0.0 : waveOscFilteredM,
                (defaults2 & 0x10) != 0 ? 0 : waveRemovedPct,
                (defaults2 & 0x20) != 0 ? null : fallback,
                (defaults2 & 0x40) != 0 ? false : crossChecked,
                (defaults2 & 0x80) != 0 ? null : crossStation,
                (defaults2 & 0x100) != 0 ? 0 : crossAgree,
                (defaults2 & 0x200) != 0 ? 0 : crossDisagree,
                (defaults2 & 0x400) != 0 ? 0 : crossUnconfirmed,
                (defaults2 & 0x800) != 0 ? null : sxtVerdict,
                (defaults2 & 0x1000) != 0 ? 0.0 : sxtDhM,
                (defaults2 & 0x2000) != 0 ? 0.0 : sxtDvM,
                (defaults2 & 0x4000) != 0 ? null : sxtHeight,
                (defaults2 & 0x8000) != 0 ? null : liveFix,
                (defaults2 & 0x10000) != 0 ? v_2.INSTANCE : solved);
    }
}
