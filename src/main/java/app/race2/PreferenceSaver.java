/*
 * One-argument callback with two behaviours picked by variant. The (preferences, context, key,
 * state) constructor gives variant 0, and the (key, preferences, context, state) one gives variant
 * 1. Variant 0 takes a Boolean, puts it in state, records it under "fleetRelay" and starts or
 * shuts down Relay. Variant 1 takes a u3.u_2, puts it in state and writes its text to preferences
 * under key, with an extra path for "boat_id". Both return na.q_2.a.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import app.capture.Relay;
import app.capture.RelayStatus;
import app.capture2.BoatIds;

public final class PreferenceSaver extends cb.j implements bb.c_2 {
    public final int variant;
    public final SharedPreferences preferences;
    public final Context context;
    public final String key;
    public final z1.r0_2 state;

    public PreferenceSaver(SharedPreferences preferences, Context context, String key, z1.r0_2 state) {
        super(1);
        this.variant = 0;
        this.preferences = preferences;
        this.context = context;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean value = (Boolean) obj;
                boolean enabled = value.booleanValue();
                this.state.setValue(value);
                org.maplibre.geojson.a_2.A(this.preferences, "fleetRelay", enabled);
                if (enabled) {
                    Relay relay = Relay.INSTANCE;
                    // In variant 0, key is passed to Relay.start and is not used as a preference
                    // name.
                    Relay.start(this.context, this.key);
                } else {
                    // Shutdown runs under the Relay.INSTANCE lock. The server and the hotspot
                    // reservation each sit in their own try, so a failure closing one still lets
                    // the other close, and both fields are nulled either way before a new
                    // RelayStatus goes into Relay.state.
                    synchronized (Relay.INSTANCE) {
                        try {
                            la.l_2 relayServer = Relay.server;
                            if (relayServer != null) {
                                relayServer.g();
                            }
                        } catch (Throwable e) {
                            a.a_2.o(e);
                        }
                        Relay.server = null;
                        try {
                            WifiManager.LocalOnlyHotspotReservation reservation = Relay.reservation;
                            if (reservation != null) {
                                reservation.close();
                            }
                        } catch (Throwable e) {
                            a.a_2.o(e);
                        }
                        Relay.reservation = null;
                        ob.q0_2 relayState = Relay.state;
                        RelayStatus status = new RelayStatus(null, 511);
                        relayState.getClass();
                        relayState.k(null, status);
                    }
                }
                return na.q_2.a;
            default:
                u3.u_2 fieldValue = (u3.u_2) obj;
                cb.i_2.f("it", fieldValue);
                o3.f_2 text = fieldValue.a;
                this.state.setValue(fieldValue);
                String key = this.key;
                // For "boat_id" the preference is written only when kb.j.w0(text.H) is false; any
                // other key is always written. The stored string is kb.j.S0(text.H).
                if (!key.equals("boat_id") || !kb.j.w0(text.H)) {
                    this.preferences.edit().putString(key, kb.j.S0(text.H).toString()).apply();
                }
                // saveBoatId gets the raw text.H even when the preference write above was skipped.
                if (key.equals("boat_id")) {
                    BoatIds boatIds = BoatIds.INSTANCE;
                    BoatIds.saveBoatId(this.context, text.H);
                }
                return na.q_2.a;
        }
    }

    public PreferenceSaver(String key, SharedPreferences preferences, Context context, z1.r0_2 state) {
        super(1);
        this.variant = 1;
        this.key = key;
        this.preferences = preferences;
        this.context = context;
        this.state = state;
    }
}
