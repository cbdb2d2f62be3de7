/*
 * One coroutine class with two bodies, chosen by variant. Variant 0 seeds a coach position: when
 * enabled and nothing has been placed yet, it takes the newest last known fix from the gps,
 * network and passive providers. It writes that fix into the lat and lon states only if lat is
 * still unset. Variant 1 shows a long toast naming the session title and participant name. For
 * that variant $coachLat holds the SessionInfo and $coachLon the Participant. Each run first
 * copies the instance through q with the new continuation and then runs the copy's body.
 */
package lt.velroren.app.screens;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import coach.tack.app.R;

import core.Participant;
import core.SessionInfo;
import core.Strings;

import java.util.List;

public final class LocationToastCoroutine extends ta.i_2 implements bb.e_2 {
    // 0: seeds the coach position from the last known location; 1: shows the recording toast.
    public final int variant;
    public final boolean $coachIsNearby;
    public final Context $context;
    public final Object $coachLat;
    public final Object $coachLon;
    /**
     * Variant 0 keeps the placed-flag state here. Variant 1 stores the object passed to q here and
     * reads it back as the scope.
     */
    public Object L$0;

    public LocationToastCoroutine(Context context, boolean serverReceived, SessionInfo session, Participant participant, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.$context = context;
        this.$coachIsNearby = serverReceived;
        this.$coachLat = session;
        this.$coachLon = participant;
    }

    /**
     * The last three states are placed flag, latitude and longitude, in that order; latitude and
     * longitude hold Double values.
     */
    public LocationToastCoroutine(boolean z, Context context, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.$coachIsNearby = z;
        this.$context = context;
        this.L$0 = mutableState;
        this.$coachLat = mutableState2;
        this.$coachLon = mutableState3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.variant;
        lb.a0_2 scope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (i) {
            case 0: {
                // Variant 0 ignores the body's result and returns unit. Variant 1 returns whatever
                // s produces, an l_2 wrapper.
                LocationToastCoroutine coroutine = (LocationToastCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                coroutine.s(unit);
                return unit;
            }
            default:
                return ((LocationToastCoroutine) q(scope, continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.variant) {
            case 0: {
                z1.r0_2 placedState = (z1.r0_2) this.L$0;
                z1.r0_2 latState = (z1.r0_2) this.$coachLat;
                z1.r0_2 lonState = (z1.r0_2) this.$coachLon;
                return new LocationToastCoroutine(this.$coachIsNearby, this.$context, placedState, latState, lonState, continuation);
            }
            default: {
                SessionInfo session = (SessionInfo) this.$coachLat;
                Participant participant = (Participant) this.$coachLon;
                LocationToastCoroutine coroutine = new LocationToastCoroutine(this.$context, this.$coachIsNearby, session, participant, continuation);
                // Only variant 1 keeps obj; variant 0 drops it.
                coroutine.L$0 = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object s(Object $result) {
        int i = this.variant;
        Object result = na.q_2.a;
        Object coachLon = this.$coachLon;
        Object coachLat = this.$coachLat;
        boolean z = this.$coachIsNearby;
        Context context = this.$context;
        switch (i) {
            case 0: {
                z1.r0_2 latState = (z1.r0_2) coachLat;
                z1.z1_2 placedState = (z1.r0_2) this.L$0;
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                // A false flag, or a placed state that is already true, skips the lookup and
                // returns unit with the states untouched.
                if (z && !(Boolean) placedState.getValue()) {
                    Object systemService = context.getSystemService("location");
                    boolean isManager = systemService instanceof LocationManager;
                    Location best = null;
                    LocationManager manager;
                    if (isManager) {
                        manager = (LocationManager) systemService;
                    } else {
                        // A null or non-LocationManager system service leaves manager null, so no
                        // fix is read and nothing is written.
                        manager = null;
                    }
                    if (manager != null) {
                        // Keeps the newest last known fix across the providers.
                        for (String provider : oa.m_2.V(new String[]{"gps", "network", "passive"})) {
                            try {
                                Location loc = manager.getLastKnownLocation(provider);
                                if (loc != null) {
                                    // Example: a gps fix at time 100 and a network fix at 200 give
                                    // the network fix. With equal times the earlier provider in
                                    // the list order stays.
                                    if (best != null && loc.getTime() <= best.getTime()) {
                                        continue;
                                    }
                                    best = loc;
                                }
                            } catch (SecurityException | IllegalArgumentException e) {
                                // provider unavailable or not permitted
                            }
                        }
                    }
                    // placed is checked again after the lookup, and lat must still be null, so a
                    // position set in the meantime is not overwritten. lon is written only
                    // together with lat.
                    if (!(Boolean) placedState.getValue() && best != null && (Double) latState.getValue() == null) {
                        double latitude = best.getLatitude();
                        latState.setValue(new Double(latitude));
                        z1.r0_2 lonState = (z1.r0_2) coachLon;
                        double longitude = best.getLongitude();
                        lonState.setValue(new Double(longitude));
                    }
                }
                return result;
            }
            default: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                lb.a0_2 scope = (lb.a0_2) this.L$0;
                String title = ((SessionInfo) coachLat).title;
                String name = ((Participant) coachLon).name;
                try {
                    String text;
                    // true picks the server-received text and false the joined text; both take the
                    // title first, then the name.
                    if (z) {
                        Strings strings = Strings.INSTANCE;
                        text = Strings.format(R.string.rec_toast_server_received, title, name);
                    } else {
                        Strings strings = Strings.INSTANCE;
                        text = Strings.format(R.string.rec_toast_joined, title, name);
                    }
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                } catch (Throwable e) {
                    // A throw from formatting or showing the toast replaces the unit result with a
                    // failure value. Either way the result comes back wrapped in l_2.
                    result = a.a_2.o(e);
                }
                return new na.l_2(result);
            }
        }
    }
}
