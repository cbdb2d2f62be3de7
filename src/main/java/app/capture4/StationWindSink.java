/*
 * Data source with the id station.wind that takes periodic wind statistics from a shared
 * WindowAggregator and posts them through RaceApiClient.postStationReading. fetch asks the
 * aggregator for a snapshot under its lock and builds a JSONObject of extra fields. It returns
 * Pending when no snapshot is due, Sent on an accepted post and Failed otherwise, while process
 * always returns Sent.
 */
package app.capture4;

import org.json.JSONObject;

import app.buoy.PrefsReader;
import app.race2.RaceApiClient;
import app.survey2.FilmUtils;
import cb.i_2;
import ta.c_2;
import app.capture2.CaptureStatusProvider;
import app.capture2.DataSource;
import app.capture2.Sent;
import app.capture2.Failed;
import app.capture2.Pending;
import app.capture2.Record;
import app.capture2.Reading;
import app.capture2.WindowAggregator;

public final class StationWindSink implements DataSource {
    public final String boatId;
    public final CaptureStatusProvider owner;
    public final PrefsReader sink;

    public StationWindSink(CaptureStatusProvider owner, String str, PrefsReader reader, WindowAggregator sampler) {
        i_2.f("boatId", str);
        this.owner = owner;
        this.boatId = str;
        this.sink = reader;
        this.sampler = sampler;
    }

    public final WindowAggregator sampler;

    public final String getId() {
        return "station.wind";
    }

    public final Object process(kotlin.coroutines.Continuation continuation) {
        return Sent.INSTANCE;
    }

    public final Object fetch(Record record, kotlin.coroutines.Continuation continuation) {
        WindowAggregator windowAggregator = this.sampler;
        long j = record.tUtcMs;
        Object obj = null;
        // The due check, computeStats and the lastSnapshotMs update all run under the aggregator's
        // lock, so they happen as one step for every caller that shares the aggregator.
        synchronized (windowAggregator.lock) {
            if (windowAggregator.enabled) {
                // A record timed before windowStartMs uses a fixed gap of 2500 ms, and any other
                // record uses the gap from sourceD. Example: with lastSnapshotMs at 10000, a
                // record at 12000 before the window start gives 2000, which is under 2500, so the
                // result is Pending.
                boolean z = j < windowAggregator.windowStartMs;
                if (j - windowAggregator.lastSnapshotMs >= (z ? 2500L : ((Number) windowAggregator.sourceD.b()).longValue())) {
                    Reading computed = windowAggregator.computeStats(j, z);
                    if (computed != null) {
                        // lastSnapshotMs advances as soon as stats exist, before the post, so a
                        // failed post is not retried for that snapshot.
                        windowAggregator.lastSnapshotMs = j;
                        obj = computed;
                    }
                }
            }
        }
        if (obj == null) {
            return Pending.INSTANCE;
        }
        Reading stats = (Reading) obj;
        try {
            JSONObject jSONObject = new JSONObject();
            Number hdg = stats.hdgDeg;
            if (hdg != null) {
                // Angles are rounded to one decimal: 123.46 becomes 1234.6, Math.round gives 1235,
                // and dividing by 10.0 gives 123.5.
                jSONObject.put("hdg_deg", Math.round(hdg.doubleValue() * 10.0d) / 10.0d);
            }
            Number dirSd = stats.dirSdDeg;
            if (dirSd != null) {
                jSONObject.put("dir_sd_deg", Math.round(dirSd.doubleValue() * 10.0d) / 10.0d);
            }
            Number delta = stats.deltaDeg;
            if (delta != null) {
                jSONObject.put("delta_deg", Math.round(delta.doubleValue() * 10.0d) / 10.0d);
            }
            Number noOffset = stats.noOffsetDirDeg;
            if (noOffset != null) {
                // The counts n_nooffset and n_raw are written only when their matching direction
                // is present.
                jSONObject.put("dir_nooffset_deg", Math.round(noOffset.doubleValue() * 10.0d) / 10.0d).put("n_nooffset", stats.nNoOffset);
            }
            Number raw = stats.rawDirDeg;
            if (raw != null) {
                jSONObject.put("dir_raw_deg", Math.round(raw.doubleValue() * 10.0d) / 10.0d).put("n_raw", stats.nRaw);
            }
            jSONObject.put("decl_deg", Math.round(stats.declDeg * 10.0d) / 10.0d);
            double d = stats.biasDeg;
            // A bias of exactly 0.0 leaves compass_bias_deg out of the payload.
            if (d != 0.0d) {
                jSONObject.put("compass_bias_deg", Math.round(d * 10.0d) / 10.0d);
            }
            // Speed over ground keeps two decimals, so 3.456 is sent as 3.46.
            jSONObject.put("sog_mps", Math.round((stats.sogMps * 100.0d)) / 100.0d);
            jSONObject.put("n_dir", stats.nDir).put("n_spd", stats.nSpd).put("mode", stats.mode);
            RaceApiClient raceApiClient = new RaceApiClient((String) this.owner.invoke());
            String boatId = this.boatId;
            if (raceApiClient.postStationReading(boatId, FilmUtils.relayTag, (String) this.sink.b(), stats.tMs, stats.lat, stats.lon, stats.windMps, stats.windDirDeg, jSONObject)) {
                return Sent.INSTANCE;
            }
            return new Failed("station post rejected");
        } catch (Throwable th) {
            String message = th.getMessage();
            // Any throw, including a JSONException while building the payload, becomes Failed with
            // the exception's message or the simple name of its class.
            return new Failed(message == null ? th.getClass().getSimpleName() : message);
        }
    }
}
