/*
 * Copies a GpsWarmup snapshot into two shared states unless skipUpdate is set. Its accuracyM goes
 * into latitudeState as a Double, and its lat and lon go into coordinateState as one na.i_2 pair.
 * Calling j builds a copy through q and runs s on it at once, so the copy completes within the
 * call. Both caseIndex values run identical steps.
 */
package app.join2;

import app.race2.GpsWarmup;

public final class LocationSyncJob extends ta.i_2 implements bb.e_2 {
    public final int caseIndex;
    /**
     * When true, s skips every write and just returns unit.
     */
    public final boolean skipUpdate;
    public final GpsWarmup locationData;
    /**
     * Receives the accuracyM value, not a latitude. It is set only when accuracyM is non-null.
     */
    public final z1.r0_2 latitudeState;
    public final z1.r0_2 coordinateState;

    public LocationSyncJob(boolean z, GpsWarmup gpsWarmup, z1.r0_2 mutableState, z1.r0_2 mutableState2, ra.d_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.skipUpdate = z;
        this.locationData = gpsWarmup;
        this.latitudeState = mutableState;
        this.coordinateState = mutableState2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.caseIndex;
        lb.a0_2 coroutineScope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (i) {
            case 0: {
                LocationSyncJob locationSyncJob = (LocationSyncJob) q(coroutineScope, continuation);
                na.q_2 unit = na.q_2.a;
                locationSyncJob.s(unit);
                return unit;
            }
            default: {
                LocationSyncJob locationSyncJob = (LocationSyncJob) q(coroutineScope, continuation);
                na.q_2 unit = na.q_2.a;
                locationSyncJob.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        int i = this.caseIndex;
        // Makes a copy with the same fields and caseIndex, bound to the new continuation. Unlike
        // LocationFetcher.q, it does not store obj.
        return new LocationSyncJob(skipUpdate, locationData, latitudeState, coordinateState, continuation, i);
    }

    @Override
    public final Object s(Object obj) {
        int i = this.caseIndex;
        z1.r0_2 mutableState = coordinateState;
        z1.r0_2 mutableState2 = latitudeState;
        boolean z = skipUpdate;
        GpsWarmup gpsWarmup = locationData;
        na.q_2 unit = na.q_2.a;
        switch (i) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                if (!z) {
                    Number number = gpsWarmup.accuracyM;
                    if (number != null) {
                        mutableState2.setValue(new Double(number.doubleValue()));
                    }
                    Double d = gpsWarmup.lat;
                    // The pair is written only when both lat and lon are non-null. For example,
                    // lat 50.1 with lon null leaves coordinateState unchanged, while a non-null
                    // accuracyM is still stored. Each value is checked on its own, so one write
                    // can happen without the other.
                    if (d != null) {
                        Double d2 = gpsWarmup.lon;
                        if (d2 != null) {
                            mutableState.setValue(new na.i_2(d, d2));
                        }
                    }
                }
                return unit;
            default:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                if (!z) {
                    Number number2 = gpsWarmup.accuracyM;
                    if (number2 != null) {
                        mutableState2.setValue(new Double(number2.doubleValue()));
                    }
                    Double d3 = gpsWarmup.lat;
                    if (d3 != null) {
                        Double d4 = gpsWarmup.lon;
                        if (d4 != null) {
                            mutableState.setValue(new na.i_2(d3, d4));
                        }
                    }
                }
                return unit;
        }
    }
}
