/*
 * Data source with the id station.water that turns the arduino map of a Record into a water
 * reading posted through ReadingSync.postWaterReading. It returns Sent, Failed or Pending.
 */
package app.capture4;

import java.util.AbstractMap;
import java.util.Map;

import app.buoy.PrefsReader;
import app.race2.RaceApiClient;
import app.survey2.FilmUtils;
import bb.a_2;
import cb.i_2;
import ta.c_2;
import app.capture2.CaptureStatusProvider;
import app.capture2.DataSource;
import app.capture2.Sent;
import app.capture2.Failed;
import app.capture2.Pending;
import app.capture2.Record;

/**
 * Posts water sensor readings, at most once per interval supplied by clock. flush does nothing and
 * always reports Sent.
 */
public final class StationWaterSink implements DataSource {
    /**
     * Record time of the last accepted post. It starts at 0, so the first record with sensors
     * passes the interval test unless the interval is Long.MAX_VALUE.
     */
    public long lastSentMs;
    public final String boatId;
    public final a_2 clock;
    public final CaptureStatusProvider owner;
    public final PrefsReader sink;

    public StationWaterSink(CaptureStatusProvider owner, String str, PrefsReader reader, CaptureStatusProvider clock) {
        i_2.f("boatId", str);
        this.owner = owner;
        this.boatId = str;
        this.sink = reader;
        this.clock = clock;
    }

    public final String getId() {
        return "station.water";
    }

    public final Object process(kotlin.coroutines.Continuation continuation) {
        return Sent.INSTANCE;
    }

    public final Object fetch(Record record, kotlin.coroutines.Continuation continuation) {
        Object idle = Pending.INSTANCE;
        Map sensors = record.arduino;
        if (sensors != null) {
            long longValue = ((Number) this.clock.b()).longValue();
            // A value of Long.MAX_VALUE from clock turns posting off. Example: with an interval of
            // 10000 and lastSentMs of 5000, a record at 14000 gives 9000 and stays Pending, while
            // one at 15000 gives 10000 and posts.
            if (longValue != Long.MAX_VALUE && record.tUtcMs - this.lastSentMs >= longValue) {
                AbstractMap<String, Double> filterSensorValues = ReadingSync.filterSensorValues(sensors);
                if (!filterSensorValues.isEmpty()) {
                    try {
                        if (ReadingSync.postWaterReading(new RaceApiClient((String) this.owner.invoke()), this.boatId, FilmUtils.relayTag, (String) this.sink.b(), record.tUtcMs, record.lat, record.lon, filterSensorValues)) {
                            // lastSentMs moves only when a post is accepted, so after a rejection
                            // or an exception the next record past the interval tries again.
                            this.lastSentMs = record.tUtcMs;
                            return Sent.INSTANCE;
                        }
                        return new Failed("station water post rejected");
                    } catch (Throwable th) {
                        String message = th.getMessage();
                        // An exception with no message is reported by the simple name of its
                        // class.
                        return new Failed(message == null ? th.getClass().getSimpleName() : message);
                    }
                }
            }
        }
        return idle;
    }
}
