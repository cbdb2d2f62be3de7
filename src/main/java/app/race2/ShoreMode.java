/*
 * On-shore mode state. onShoreFlow holds the current flag and starts false; enable and disable
 * write the flag to preferences under "onShore", update the flow and clear the in-memory origin.
 * While the mode is on, onLocation records the first fix as the origin, in memory and in
 * preferences as floats, and turns the mode off once a later fix is more than 300 m from it.
 * onShoreStateFlow, onShore and enabled all refer to onShoreFlow.
 */
package app.race2;

import android.content.Context;
import cb.i_2;
import ob.q0_2;
import ob.StateFlows;

public final class ShoreMode {
   public static final q0_2 onShoreFlow;
   /**
    * originLat and originLon are set together by onLocation and cleared together by enable and
    * disable; null means no origin has been recorded yet.
    */
   public static volatile Double originLat;
   public static volatile Double originLon;
   public static final q0_2 onShoreStateFlow;

   public static boolean isOnShore() {
      return (Boolean) onShoreFlow.getValue();
   }

   /** isOnShore under the name the mesh beacon calls it. */
   public static boolean isOn() {
      return isOnShore();
   }

   public static void enable(Context ctx) {
      i_2.checkNotNullParameter("ctx", ctx);
      // Clearing the origin makes the next fix become the new reference point; the origin keys in
      // preferences are not touched here.
      originLat = null;
      originLon = null;
      PrefsStore.prefs(ctx).edit().putBoolean("onShore", true).apply();
      onShoreFlow.updateState(null, Boolean.TRUE);
      AppLog.info("shore", new StringBuilder("on-shore mode ON").append(" (no fix yet)").toString());
   }

   public static void disable(Context ctx, String reason) {
      i_2.checkNotNullParameter("ctx", ctx);
      i_2.checkNotNullParameter("reason", reason);
      originLat = null;
      originLon = null;
      // Unlike enable, this also removes the stored origin keys, so a saved origin does not
      // outlive the mode.
      PrefsStore.prefs(ctx).edit().putBoolean("onShore", false).remove("onShoreOriginLat").remove("onShoreOriginLon").apply();
      onShoreFlow.updateState(null, Boolean.FALSE);
      AppLog.info("shore", "on-shore mode OFF (" + reason + ")");
   }

   public static void onLocation(Context ctx, double lat, double lon) {
      i_2.checkNotNullParameter("ctx", ctx);
      // Fixes are ignored while the mode is off, so no origin is recorded then.
      if (isOnShore()) {
         Double savedLat = originLat;
         Double savedLon = originLon;
         if (savedLat != null && savedLon != null) {
            double savedLat2 = savedLat;
            // 111320 m per degree of latitude
            double dist = Math.hypot((lat - savedLat2) * 111320.0,
                  org.maplibre.geojson.a_2.a(savedLat2, (lon - savedLon) * 111320.0));
            if (dist > 300.0) {
               int meters = (int) dist;
               AppLog.info("shore", "on-shore mode auto-OFF — phone moved " + meters + " m from the beach spot");
               disable(ctx, "moved " + meters + " m");
            }
         } else {
            originLat = lat;
            originLon = lon;
            // The origin is stored as floats, so the copy in preferences is less precise than the
            // doubles held in memory.
            PrefsStore.prefs(ctx).edit().putFloat("onShoreOriginLat", (float) lat).putFloat("onShoreOriginLon", (float) lon).apply();
         }
      }
   }

   static {
      // The flow starts false and is not read back from preferences here, so the saved setting has
      // to be restored from outside.
      onShoreFlow = StateFlows.stateFlowOf(Boolean.FALSE);
      onShoreStateFlow = onShoreFlow;
   }

   /** onShoreFlow under the name MainActivity restores the saved setting into. */
   public static final q0_2 onShore = onShoreFlow;

   /** onShoreFlow under the name the shore switch reads. */
   public static final q0_2 enabled = onShoreFlow;
   /** isOnShore under the name the capture service reads (the context is not needed). */
   public static boolean isActive(Context ctx) {
      return isOnShore();
   }
}
