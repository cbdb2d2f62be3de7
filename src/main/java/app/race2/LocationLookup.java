package app.race2;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import cb.Lambda;
import cb.ObjectRef;

import bb.Function0;

import na.Unit;

/**
 * Deferred action that stores a list made from items into state, then calls requestRate with all
 * captured values.
 */
public final class LocationLookup extends Lambda implements Function0 {
    public final ArrayList entries;
    public final ObjectRef state;
    public final Context appContext;
    public final cb.o_2 callback;
    public final Context context;
    public final ArrayList items;
    public final ObjectRef lookupResult;
    public final int lookupMode;
    public final List names;
    public final LocationManager locationManager;
    public final long timeoutMs;

    public LocationLookup(ObjectRef state, ArrayList items, List names, Context context, long timeoutMs, ArrayList entries, cb.o_2 callback, ObjectRef lookupResult, int lookupMode, LocationManager locationManager, Context appContext) {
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
        List list = oa.m_2.M0(items);
        ObjectRef state = this.state;
        // state is assigned before requestRate runs, so that call reads the list just built; items
        // itself is also passed along.
        state.element = list;
        Context appContext = this.appContext;
        GnssReadinessTracker.requestRate(this.names, this.context, this.timeoutMs, state, this.entries, this.callback, this.lookupResult, this.lookupMode, items, this.locationManager, appContext, 0);
        return Unit.INSTANCE;
    }
}
