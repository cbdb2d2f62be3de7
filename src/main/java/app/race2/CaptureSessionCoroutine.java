package app.race2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.capture2.BatteryState;
import app.capture2.CaptureReading;
import app.capture2.Record;
import app.capture2.WeatherSnapshot;
import app.capture2.WifiSignal;

/**
 * Loads the readings of one recorded capture session (files/runs/<id>.jsonl, one record a line,
 * as the run log writes them) into readingsState, for the history screen's LaunchedEffect. Blank
 * and unreadable lines are skipped; a missing file gives an empty list.
 */
public final class CaptureSessionCoroutine extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final app.sessions.Session session;
    public final z1.r0_2 readingsState;

    public CaptureSessionCoroutine(Context context, app.sessions.Session session, z1.r0_2 readingsState, ra.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.session = session;
        this.readingsState = readingsState;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new CaptureSessionCoroutine(this.context, this.session, this.readingsState, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        try {
            return ((CaptureSessionCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        } catch (Exception e) {
            throw CaptureSessionCoroutine.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final Object s(Object result) throws Exception {
        a.a_2.R(result);
        ArrayList readings = new ArrayList();
        // The run's records (TaskCoroutine 1 reads them).
        for (Object record : (List) new app.capture2.TaskCoroutine(this.context, this.session, null, 1).invokeSuspend(na.q_2.a)) {
            readings.add(toReading((Record) record));
        }
        this.readingsState.setValue(readings);
        return na.q_2.a;
    }

    /** Rethrows a checked exception from s unchanged (the coroutine body may throw IOException). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** One stored record as the history screens read it. */
    public static CaptureReading toReading(Record r) {
        BatteryState battery = r.battery != null ? new BatteryState(r.battery.pct) : null;
        WeatherSnapshot weather = r.weather != null ? new WeatherSnapshot(r.weather.wt, r.weather.wind) : null;
        WifiSignal wifi = r.network != null ? new WifiSignal(r.network.wifiLevel) : null;
        return new CaptureReading(r.tUtcMs, r.lat, r.lon, r.rawLat, r.rawLon, r.accM, r.sog, r.cog, r.heel, r.pitch, r.baroHpa,
                r.sats, r.adrValid, r.dualFreq, r.ppkQ, r.arduino, battery, weather, wifi, r);
    }

    /** The stored records the readings were read from. */
    public static List records(List readings) {
        ArrayList records = new ArrayList();
        for (Object reading : readings) {
            records.add(((CaptureReading) reading).record);
        }
        return records;
    }
}
