/*
 * Reads the device's last known position and writes it into shared state holders. Calling j builds
 * a fresh copy through q and runs s on it at once, so each run is a one-shot read that finishes
 * inside the call. s does nothing unless enabledState holds true and a LocationManager is
 * available. It then asks the fused, gps and network providers in that order and keeps the newest
 * fix. It writes that fix's latitude and longitude as a pair into locationState, and seeds
 * accuracyState only while it is still null. Both caseIndex values follow the same steps and
 * differ only in how the provider list is built.
 */
package app.join2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class LocationFetcher extends ta.i_2 implements bb.e_2 {
    /**
     * Holds the object handed to q. It is assigned only on the copy q returns, never by the
     * constructor, so it stays null on an instance built directly.
     */
    public Object scope;
    /**
     * Selects the branch in j, q and s. q passes the same value to each copy it makes, so branch 0
     * and branch 1 keep their own path across copies.
     */
    public final int caseIndex;
    public final Context context;
    /**
     * Read as a Boolean at the start of s. False makes the run return unit without touching either
     * of the other states.
     */
    public final z1.r0_2 enabledState;
    /**
     * Receives an na.i_2 pair built with latitude first and longitude second, each boxed as a
     * Double.
     */
    public final z1.r0_2 locationState;
    /**
     * Holds a Double or null. s writes it only while it is null, so the first accuracy stored
     * stays until something else clears it.
     */
    public final z1.r0_2 accuracyState;

    /**
     * Stores the context and the three states as given. The same constructor serves both branches,
     * and i chooses which one s runs.
     */
    public LocationFetcher(Context context, z1.r0_2 state, z1.r0_2 mutableState, z1.r0_2 mutableState2, ra.d_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.context = context;
        this.enabledState = state;
        this.locationState = mutableState;
        this.accuracyState = mutableState2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.caseIndex;
        lb.a0_2 coroutineScope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (i) {
            case 0: {
                LocationFetcher locationFetcher = (LocationFetcher) q(coroutineScope, continuation);
                na.q_2 unit = na.q_2.a;
                locationFetcher.s(unit);
                return unit;
            }
            default: {
                LocationFetcher locationFetcher = (LocationFetcher) q(coroutineScope, continuation);
                na.q_2 unit = na.q_2.a;
                locationFetcher.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                LocationFetcher locationFetcher = new LocationFetcher(context, enabledState, locationState, accuracyState, continuation, 0);
                locationFetcher.scope = obj;
                return locationFetcher;
            default:
                LocationFetcher locationFetcher2 = new LocationFetcher(context, enabledState, locationState, accuracyState, continuation, 1);
                locationFetcher2.scope = obj;
                return locationFetcher2;
        }
    }

    @Override
    public final Object s(Object obj) {
        Object lastKnownLocation;
        int i = this.caseIndex;
        z1.r0_2 mutableState = accuracyState;
        z1.r0_2 mutableState2 = locationState;
        Context context = this.context;
        z1.z1_2 state = enabledState;
        na.q_2 unit = na.q_2.a;
        Object obj2 = null;
        switch (i) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                lb.a0_2 coroutineScope = (lb.a0_2) this.scope;
                if (((Boolean) state.getValue()).booleanValue()) {
                    Object systemService = context.getSystemService("location");
                    // getSystemService may return null or an object that is not a LocationManager.
                    // Either case ends the run without any change.
                    LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
                    if (locationManager != null) {
                        // The order fused, gps, network matters only for ties. The scan below
                        // replaces the kept fix only on a strictly newer time, so on equal times
                        // the earlier provider wins.
                        Iterable iterable = oa.m_2.V(new String[]{"fused", "gps", "network"});
                        // This try wraps the whole read, not each provider. A SecurityException
                        // reaching it ends the run, keeping whatever state writes were already
                        // made.
                        try {
                            ArrayList arrayList = new ArrayList();
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                try {
                                    // A provider that throws does not stop the loop. The throwable
                                    // goes through a.a_2.o, and a result that is an na.k_2 becomes
                                    // null, so that provider simply adds no fix.
                                    lastKnownLocation = locationManager.getLastKnownLocation((String) it.next());
                                } catch (Throwable th) {
                                    lastKnownLocation = a.a_2.o(th);
                                }
                                if (lastKnownLocation instanceof na.k_2) {
                                    lastKnownLocation = null;
                                }
                                Location location = (Location) lastKnownLocation;
                                if (location != null) {
                                    arrayList.add(location);
                                }
                            }
                            // Keeps the most recent fix among the providers.
                            Iterator it2 = arrayList.iterator();
                            // With an empty list, obj2 stays null. With one fix, that fix is kept
                            // without reading its time. Otherwise each later fix replaces the kept
                            // one when its getTime is larger.
                            if (it2.hasNext()) {
                                obj2 = it2.next();
                                if (it2.hasNext()) {
                                    long time = ((Location) obj2).getTime();
                                    do {
                                        Object next = it2.next();
                                        long time2 = ((Location) next).getTime();
                                        // Worked case: fused at time 1000, gps at 1500 and network
                                        // at 1500 gives gps. Network does not replace it, because
                                        // 1500 < 1500 is false.
                                        if (time < time2) {
                                            obj2 = next;
                                            time = time2;
                                        }
                                    } while (it2.hasNext());
                                }
                            }
                            Location location2 = (Location) obj2;
                            if (location2 != null) {
                                mutableState2.setValue(new na.i_2(new Double(location2.getLatitude()), new Double(location2.getLongitude())));
                                // Accuracy is seeded once: if accuracyState already holds a value,
                                // a new fix updates only the position. Example: a reported
                                // accuracy of 12.5 stores 12.5, while an accuracy of 0, or none at
                                // all, stores 30.0.
                                if (((Double) mutableState.getValue()) == null) {
                                    // Falls back to 30 when the fix reports no usable accuracy.
                                    mutableState.setValue(new Double((location2.hasAccuracy() && location2.getAccuracy() > 0.0f) ? location2.getAccuracy() : 30.0d));
                                }
                            }
                        } catch (SecurityException e) {
                        }
                    }
                }
                return unit;
            default:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                lb.a0_2 coroutineScope2 = (lb.a0_2) this.scope;
                if (((Boolean) state.getValue()).booleanValue()) {
                    Object systemService2 = context.getSystemService("location");
                    LocationManager locationManager2 = systemService2 instanceof LocationManager ? (LocationManager) systemService2 : null;
                    if (locationManager2 != null) {
                        // Builds the same three providers in the same order through eb.a_2.s and
                        // eb.a_2.j, then walks them with a list iterator. The rest of this branch
                        // matches branch 0.
                        pa.b_2 providers = eb.a_2.s();
                        providers.add("fused");
                        providers.add("gps");
                        providers.add("network");
                        pa.b_2 providerList = eb.a_2.j(providers);
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            ListIterator listIterator = providerList.listIterator(0);
                            while (((g3.q_2) listIterator).hasNext()) {
                                String str = (String) ((g3.q_2) listIterator).next();
                                try {
                                    lastKnownLocation = locationManager2.getLastKnownLocation(str);
                                } catch (Throwable th2) {
                                    lastKnownLocation = a.a_2.o(th2);
                                }
                                if (lastKnownLocation instanceof na.k_2) {
                                    lastKnownLocation = null;
                                }
                                Location location3 = (Location) lastKnownLocation;
                                if (location3 != null) {
                                    arrayList2.add(location3);
                                }
                            }
                            Iterator it3 = arrayList2.iterator();
                            if (it3.hasNext()) {
                                obj2 = it3.next();
                                if (it3.hasNext()) {
                                    long time3 = ((Location) obj2).getTime();
                                    do {
                                        Object next2 = it3.next();
                                        long time4 = ((Location) next2).getTime();
                                        if (time3 < time4) {
                                            obj2 = next2;
                                            time3 = time4;
                                        }
                                    } while (it3.hasNext());
                                }
                            }
                            Location location4 = (Location) obj2;
                            if (location4 != null) {
                                mutableState2.setValue(new na.i_2(new Double(location4.getLatitude()), new Double(location4.getLongitude())));
                                // Unlike branch 0, this branch returns right after seeding
                                // accuracy or after the position write. The result is the same
                                // unit value either way.
                                if (((Double) mutableState.getValue()) == null) {
                                    mutableState.setValue(new Double((location4.hasAccuracy() && location4.getAccuracy() > 0.0f) ? location4.getAccuracy() : 30.0d));
                                    return unit;
                                }
                            }
                            return unit;
                        } catch (SecurityException e2) {
                        }
                    }
                }
                return unit;
        }
    }
}
