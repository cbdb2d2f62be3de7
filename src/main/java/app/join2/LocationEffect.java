/*
 * Effect bodies that, depending on kind, start a listen-only mesh relay, feed location fixes into
 * a state holder, or feed GNSS status into it. invoke receives the effect scope as obj and always
 * returns an object for disposal: CleanupTask(1) for kind 0, and otherwise a LocationUnsubscriber
 * holding whatever listener was registered. Kinds other than 0 register only when permitted is
 * true, a LocationManager is available and the fine-location check passes.
 */
package app.join2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.AppHelpers;
import app.camera.CleanupTask;
import app.mesh.MeshRelay;

import cb.i_2;
import cb.j;
import cb.t_2;

import bb.c_2;

import i4.g_2;

import na.k_2;

import oa.m_2;

import app.race2.ArmCoachScreen;
import app.race2.DeviceIdentity;
import app.race2.FixListener;
import app.race2.GnssStatusListener;
import app.race2.GpsWarmup;
import app.race2.LocationUnsubscriber;

import u3.u_2;

import app.capture2.BoatIds;

import z1.b0_2;
import z1.r0_2;

public final class LocationEffect extends j implements c_2 {
    public final int kind;
    public final Context context;
    public final r0_2 locationState;
    /**
     * For kind 0 the relay starts only when this is false; for the other kinds it must be true for
     * any listener to be registered.
     */
    public final boolean permitted;

    public LocationEffect(int i, Context context, r0_2 mutableState, boolean z) {
        super(1);
        this.kind = i;
        this.context = context;
        this.permitted = z;
        this.locationState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationManager locationManager;
        switch (this.kind) {
            case 0: {
                i_2.checkNotNullParameter("$this$DisposableEffect", (b0_2) obj);
                if (!this.permitted) {
                    String activeSession = MeshRelay.sessionId;
                    Context context = this.context;
                    BoatIds boatIds = BoatIds.INSTANCE;
                    // The boat name is looked up from the text held in the state's current value.
                    String boatName = BoatIds.lookup(context, ((u_2) this.locationState.getValue()).a.text);
                    // Fall back to the device's own name when no boat name is configured
                    String boat = kb.j.isBlank(boatName) ? DeviceIdentity.deviceName(context) : boatName;
                    i_2.checkNotNullParameter("boat", boat);
                    // The active flag keeps a second composition from starting the relay again.
                    // listening is set only if start actually succeeded.
                    if (!MeshRelay.active) {
                        MeshRelay.start(context, boat, "", "", "", false, 0L, null, null, false, "listen", 992);
                        if (MeshRelay.active) {
                            MeshRelay.listening = true;
                        }
                    }
                }
                // The cleanup object is returned whether or not the relay was started.
                return new CleanupTask(1);
            }
            case 1: {
                b0_2 disposableEffectScope = (b0_2) obj;
                r0_2 mutableState = this.locationState;
                i_2.checkNotNullParameter("$this$DisposableEffect", disposableEffectScope);
                Context context = this.context;
                Object systemService = context.getSystemService("location");
                if (systemService instanceof LocationManager) {
                    locationManager = (LocationManager) systemService;
                } else {
                    locationManager = null;
                }
                t_2 listHolder = new t_2(0);
                // All three conditions are needed: permitted set, a LocationManager from the
                // "location" service, and g_2.check for ACCESS_FINE_LOCATION returning 0. If any
                // fails, listHolder keeps its initial value and nothing is registered.
                if (this.permitted && locationManager != null && g_2.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    try {
                        Iterable providers = m_2.listOf(new String[]{"fused", "gps", "network"});
                        ArrayList arrayList = new ArrayList();
                        for (String provider : (Iterable<String>) providers) {
                            Object lastKnownLocation;
                            try {
                                // A provider that throws is caught on its own, and a k_2 result is
                                // treated as null, so one failing provider does not stop the
                                // others.
                                lastKnownLocation = locationManager.getLastKnownLocation(provider);
                            } catch (Throwable e) {
                                lastKnownLocation = AppHelpers.createFailure(e);
                            }
                            if (lastKnownLocation instanceof k_2) {
                                lastKnownLocation = null;
                            }
                            Location location = (Location) lastKnownLocation;
                            if (location != null) {
                                arrayList.add(location);
                            }
                        }
                        // Pick the most recent fix among all providers
                        Object next = null;
                        // Strict less-than keeps the earlier provider when times are equal, so the
                        // order fused, gps, network breaks ties. For example, fused at 1000 and
                        // gps at 2000 picks gps, while both at 2000 picks fused.
                        Iterator it = arrayList.iterator();
                        if (it.hasNext()) {
                            next = it.next();
                            if (it.hasNext()) {
                                long time = ((Location) next).getTime();
                                do {
                                    Object next2 = it.next();
                                    long time2 = ((Location) next2).getTime();
                                    if (time < time2) {
                                        next = next2;
                                        time = time2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        Location location2 = (Location) next;
                        if (location2 != null) {
                            // The fix's accuracy seeds the warmup when present and positive; a fix
                            // without accuracy, or with 0, is given 30.0 instead.
                            mutableState.setValue(new GpsWarmup(location2.hasAccuracy() && location2.getAccuracy() > 0.0f
                                    ? (double) location2.getAccuracy() : 30.0d, location2.getLatitude(),
                                    location2.getLongitude()));
                        }
                    } catch (SecurityException unused) {
                    }
                    // The live listener is registered even when seeding hit a SecurityException or
                    // found no fix, and the registration result is kept in listHolder for the
                    // unsubscriber.
                    listHolder.value = ArmCoachScreen.registerLocationListener(locationManager, new FixListener(0, mutableState));
                }
                // This branch passes 0 to LocationUnsubscriber and the GNSS branch passes 1; both
                // hand over the manager, which may be null.
                return new LocationUnsubscriber(listHolder, disposableEffectScope, locationManager, 0);
            }
            default: {
                b0_2 disposableEffectScope2 = (b0_2) obj;
                i_2.checkNotNullParameter("$this$DisposableEffect", disposableEffectScope2);
                Context context2 = this.context;
                Object systemService2 = context2.getSystemService("location");
                if (systemService2 instanceof LocationManager) {
                    locationManager = (LocationManager) systemService2;
                } else {
                    locationManager = null;
                }
                t_2 listHolder2 = new t_2(0);
                if (this.permitted && locationManager != null && g_2.check(context2, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    GnssStatusListener gnssStatusListener = new GnssStatusListener(this.locationState);
                    try {
                        // Callbacks are delivered on the main looper. listHolder2 is set only
                        // after registration succeeds, so a thrown exception leaves it at its
                        // initial value and leaves the state untouched.
                        locationManager.registerGnssStatusCallback(gnssStatusListener, new Handler(Looper.getMainLooper()));
                        listHolder2.value = gnssStatusListener;
                    } catch (Exception unused2) {
                    }
                } else {
                    // Without permission, a manager or the fine-location grant, the state is
                    // cleared to null so no earlier status remains.
                    this.locationState.setValue(null);
                }
                return new LocationUnsubscriber(listHolder2, disposableEffectScope2, locationManager, 1);
            }
        }
    }

    public LocationEffect(boolean z, Context context, r0_2 mutableState) {
        super(1);
        // This constructor always builds kind 0, the mesh relay effect.
        this.kind = 0;
        this.permitted = z;
        this.context = context;
        this.locationState = mutableState;
    }
}
