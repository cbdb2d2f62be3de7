/*
 * Starts a SensorSampler coroutine with this source and the sink on connect(), and cancels it on
 * clear(). readFloat turns JSON fields into finite floats or null. connect() leaves status
 * unchanged, and clear() resets it to cleared.
 */
package app.relay;

import java.util.Set;

import app.capture3.RecalcFetchWork;

import app.capture2.ClearedState;
import app.capture2.SensorDevice;
import app.capture2.SensorSampler;
import app.capture2.WaterBase;
import app.capture2.UserRole;

import app.ui.state.SwitchLambda;

import kc.s_2;

import lb.a0_2;
import lb.d0_2;
import lb.m1_2;
import lb.u1;

import lt.velroren.app.capture.CaptureService;

import org.json.JSONObject;

/**
 * Weather sensor polled on an hourly cadence.
 */
public final class WeatherSource implements SensorDevice {
    public u1 scopeJob;
    public final CaptureService service;

    /** Polling cadence in ms. */
    public final long pollIntervalMs;

    public final s_2 client;
    public final String id;
    public final Set roles;
    public final na.Lazy fetcher$delegate;
    /** The lazy location manager under the name the weather fetch reads. */
    public final na.Lazy fetcher;
    public volatile WaterBase status;

    public WeatherSource(CaptureService service) {
        s_2 client = new s_2();
        this.service = service;
        this.pollIntervalMs = 3600000L;
        this.client = client;
        this.id = "weather";
        this.roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
        // Wraps a RecalcFetchWork built with this source; the value is read through the delegate.
        this.fetcher$delegate = z2.c_2.D(new RecalcFetchWork(5, this));
        this.fetcher = this.fetcher$delegate;
        this.status = ClearedState.INSTANCE;
    }

    /** The forecast address: the host the "weatherUrl" setting (prefs file "nida") names, else the public one. */
    public final String forecastUrl() {
        String host = app.race2.PrefsStore.prefs(this.service).getString("weatherUrl", null);
        return (host == null || host.trim().isEmpty() ? "https://api.open-meteo.com" : host.trim()) + "/v1/forecast";
    }

    /** Returns the value under key as a finite float, or null if it is absent, null or not finite. */
    public static final Float readFloat(WeatherSource source, JSONObject object, String key) {
        // A missing key and an explicit JSON null both yield null.
        if (object.has(key) && !object.isNull(key)) {
            // optDouble returns NaN for a value that is not a number, so a string such as "abc"
            // ends up rejected below.
            float value = (float) object.optDouble(key);
            Float boxed = value;
            // Casting to float can overflow: 1e40 becomes infinite and yields null, while 12.5 is
            // returned as 12.5.
            if (!Float.isInfinite(value) && !Float.isNaN(value)) {
                return boxed;
            }
        }
        return null;
    }

    /** readFloat under the name the weather fetch calls it. */
    public static final Float readFiniteFloat(WeatherSource source, JSONObject object, String key) {
        return readFloat(source, object, key);
    }

    @Override
    public final void clear() {
        m1_2 job = this.scopeJob;
        if (job != null) {
            job.e(null);
        }
        // Nulling the handle lets a repeated clear() skip the cancel.
        this.scopeJob = null;
        this.status = ClearedState.INSTANCE;
    }

    @Override
    public final Set getSensors() {
        return this.roles;
    }

    @Override
    public final void connect(a0_2 scope, bb.c_2 sink) {
        this.scopeJob = d0_2.r(scope, null, null, new SensorSampler(this, (SwitchLambda) sink, null, 10), 3);
    }

    @Override
    public final WaterBase getStatus() {
        return this.status;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
