/*
 * Zero-argument callback that captures everything one GNSS readiness pass needs. When invoked, it
 * turns the collected items into a list, stores that list in the shared state holder, and calls
 * GnssReadinessTracker.walkRates with the captured values. The state holder is a t_2 that other
 * code can read after this call.
 */
package app.race2;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import cb.j;
import cb.t_2;

import bb.a_2;

import na.q_2;

public final class LocationLookup extends j implements a_2 {
    public final ArrayList entries;
    public final t_2 state;
    public final Context appContext;
    public final cb.o_2 callback;
    public final Context context;
    public final ArrayList items;
    public final t_2 lookupResult;
    public final int lookupMode;
    public final List names;
    public final LocationManager locationManager;
    public final long timeoutMs;

    public LocationLookup(t_2 state, ArrayList items, List names, Context context, long timeoutMs, ArrayList entries, cb.o_2 callback, t_2 lookupResult, int lookupMode, LocationManager locationManager, Context appContext) {
        super(0);
        this.state = state;
        this.items = items;
        this.names = names;
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.entries = entries;
        this.callback = callback;
        this.lookupResult = lookupResult;
        this.lookupMode = lookupMode;
        this.locationManager = locationManager;
        this.appContext = appContext;
    }

    @Override
    public final Object invoke() {
        ArrayList items = this.items;
        // oa.m_2.M0 builds the list from items.
        List list = oa.m_2.M0(items);
        t_2 state = this.state;
        // state is assigned before walkRates runs, so that call reads the list just built; items
        // itself is also passed along.
        state.element = list;
        Context appContext = this.appContext;
        // walkRates takes its arguments in an order that differs from this class's constructor,
        // and always gets a final argument of 0 from here.
        GnssReadinessTracker.walkRates(this.names, this.context, this.timeoutMs, state, this.entries, this.callback, this.lookupResult, this.lookupMode, items, this.locationManager, appContext, 0);
        return q_2.INSTANCE;
    }
}
