/*
 * Location helpers. takeCached hands out a ConnectRequest held in cacheStore. lastKnownLocation
 * returns the newest last-known fix among the fused, gps and network providers, and recentLocation
 * builds on it by rejecting fixes older than a limit. The retryWithBackoff pair runs a block up to
 * three times, pausing longer after each IOException. The Kotlin-function overload only adapts its
 * block and delegates to the bb.c_2 overload.
 */
package app.race2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class LocationKt {
    public static final ob.q0_2 cacheStore = ob.g0_2.b(null);
    /**
     * cacheRef is the same object as cacheStore, not a copy, so anything stored through one is
     * seen through the other.
     */
    public static final ob.q0_2 cacheRef = LocationKt.cacheStore;

    /** Returns the cached value once and clears it; null when nothing is cached. */
    @Nullable
    public static final ConnectRequest takeCached() {
        ob.q0_2 store = cacheStore;
        ConnectRequest cached = (ConnectRequest) store.getValue();
        // When nothing is cached, the method returns at once and leaves the store untouched.
        if (cached == null) {
            return null;
        }
        store.j(null);
        return cached;
    }

    /** The newest fix from the fused, gps and network providers. */
    @Nullable
    public static final na.o_2 lastKnownLocation(@NonNull Context ctx) {
        cb.i_2.f("ctx", ctx);
        Object systemService = ctx.getSystemService("location");
        // A context that gives no LocationManager yields null rather than a failed cast.
        LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        if (locationManager == null) {
            return null;
        }
        try {
            Iterable providers = oa.m_2.V(new String[]{"fused", "gps", "network"});
            ArrayList list = new ArrayList();
            for (String provider : (Iterable<String>) providers) {
                Object result;
                // Each provider is queried on its own, so a provider that throws or has no fix is
                // skipped and the remaining ones are still checked.
                try {
                    result = locationManager.getLastKnownLocation(provider);
                } catch (Throwable error) {
                    result = a.a_2.o(error);
                }
                // A result of type na.k_2 is turned into null, so that provider adds nothing to
                // the list.
                if (result instanceof na.k_2) {
                    result = null;
                }
                Location location = (Location) result;
                if (location != null) {
                    list.add(location);
                }
            }
            Iterator it = list.iterator();
            Object newest;
            if (!it.hasNext()) {
                newest = null;
            } else {
                // Keeps the fix with the largest getTime. Only a strictly newer time replaces the
                // current pick, so on a tie the earlier provider in fused, gps, network order
                // wins. For example, times 100, 250 and 250 pick the gps fix.
                newest = it.next();
                if (it.hasNext()) {
                    long time = ((Location) newest).getTime();
                    do {
                        Object next = it.next();
                        long time2 = ((Location) next).getTime();
                        if (time < time2) {
                            newest = next;
                            time = time2;
                        }
                    } while (it.hasNext());
                }
            }
            Location location2 = (Location) newest;
            if (location2 == null) {
                return null;
            }
            // Passes latitude, longitude and fix time in that order. recentLocation reads them
            // back as H, L and M.
            return new na.o_2(location2.getLatitude(), location2.getLongitude(), location2.getTime());
        } catch (SecurityException e) {
            return null;
        }
    }

    /** A recent position. More than {@code maxAgeMs} old, the fix is treated as absent. */
    @Nullable
    public static final na.i_2 recentLocation(@NonNull Context ctx, long maxAgeMs) {
        cb.i_2.f("ctx", ctx);
        na.o_2 location = lastKnownLocation(ctx);
        // Age is the current time minus the fix time. With maxAgeMs 30000, a fix 45000 ms old
        // gives null and one 20000 ms old passes. A fix time in the future gives a negative age
        // and also passes.
        if (location != null && System.currentTimeMillis() - ((Number) location.M).longValue() <= maxAgeMs) {
            return new na.i_2(location.H, location.L);
        }
        return null;
    }

    /** retryWithBackoff for a Kotlin block: the attempt number in, its result out. */
    @SuppressWarnings("unchecked")
    public static <T> T retryWithBackoff(kotlin.jvm.functions.Function1<? super Integer, ? extends T> block) {
        // The adapter hands each attempt number to the Kotlin function unchanged and returns its
        // result as the loop's result.
        return (T) retryWithBackoff(new bb.c_2() {
            @Override
            public Object l(Object attempt) {
                return block.invoke((Integer) attempt);
            }
        });
    }

    /** Runs {@code block} with attempts 1 to 3, waiting longer after each IOException. */
    public static Object retryWithBackoff(bb.c_2 block) {
        try {
            IOException lastError = null;
            // Each attempt number from 1 to 3 runs at most once. A throwable other than
            // IOException leaves the loop at once through the outer catch.
            for (int attempt = 1; attempt <= 3; attempt++) {
                try {
                    // Lets the IOException catch below compile; the block may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    return block.l(Integer.valueOf(attempt));
                } catch (IOException error) {
                    lastError = error;
                    if (attempt < 3) {
                        // Waits 1 s after the first failure and 2 s after the second, about 3 s in
                        // total. No wait follows the third failure.
                        Thread.sleep(1000L * attempt);
                    }
                }
            }
            // This is reached only after three IOExceptions, so lastError holds the third one and
            // is not null.
            throw lastError;
        } catch (Throwable undeclared) {
            // Whatever was caught, including the final IOException or an InterruptedException from
            // the sleep, goes to the caller unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable be thrown as it is. The declared
        // RuntimeException result is never actually returned.
        throw (T) thrown;
    }
}
