/*
 * Joins a race session on behalf of one boat as a suspendable task. It reads the session code held
 * in sessionRef, gets a location fix through CoachJoinScreen.fetchLocationFix using the warmup,
 * and sends the boat name, club name, fix values and device identifiers to
 * RaceApiClient.joinSession. Callers go through j, which builds a fresh instance for the given
 * completion with q and then runs s. s returns whatever joinSession returns, and every kind value
 * leads to the same steps.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppHelpers;
import app.join.CoachJoinScreen;
import app.race2.ClubPrefs;
import app.race2.DeviceIdentity;
import app.race2.GpsWarmup;
import app.race2.Hints;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;

public final class BoatUploadCoroutine extends ta.i_2 implements bb.e_2 {
   /**
    * Only zero versus non-zero matters: q rebuilds a kind-0 task as kind 0 and any other value as
    * kind 1, and each branch of j and s does the same work.
    */
   public final int kind;
   public final RaceApiClient api;
   public final cb.t_2 sessionRef;
   public final Context context;
   public final String boat;
   public final GpsWarmup warmup;

   public BoatUploadCoroutine(RaceApiClient api, cb.t_2 sessionRef, Context context, String boat, GpsWarmup warmup, ra.d_2 continuation, int kind) {
      // Arity 2 matches j, which takes the coroutine scope and the completion.
      super(2, continuation);
      this.kind = kind;
      this.api = api;
      this.sessionRef = sessionRef;
      this.context = context;
      this.boat = boat;
      this.warmup = warmup;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      int kind = this.kind;
      lb.a0_2 coroutineScope = (lb.a0_2) scope;
      ra.d_2 completion = (ra.d_2) continuation;
      switch (kind) {
      case 0:
         // The instance that runs is the copy made by q, not this one, so this object only holds
         // the captured arguments for that copy.
         return ((BoatUploadCoroutine) this.q(coroutineScope, completion)).s(na.q_2.a);
      default:
         return ((BoatUploadCoroutine) this.q(coroutineScope, completion)).s(na.q_2.a);
      }
   }

   @Override
   public final ra.d_2 q(Object value, ra.d_2 continuation) {
      switch (this.kind) {
      case 0:
         {
            GpsWarmup warmup = this.warmup;
            return new BoatUploadCoroutine(this.api, this.sessionRef, this.context, this.boat, warmup, continuation, 0);
         }
      default:
         {
            GpsWarmup warmup = this.warmup;
            return new BoatUploadCoroutine(this.api, this.sessionRef, this.context, this.boat, warmup, continuation, 1);
         }
      }
   }

   @Override
   public final Object s(Object result) {
      int kind = this.kind;
      Double noValue = null;
      GpsWarmup warmup = this.warmup;
      Context context = this.context;
      cb.t_2 sessionRef = this.sessionRef;
      RaceApiClient api = this.api;
      switch (kind) {
      case 0:
         {
            sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpers.throwOnFailure(result);
            // The code is read from sessionRef.H when s runs, not when the task is built, so a
            // value stored there after construction is the one sent.
            String code = (String) sessionRef.H;
            na.i_2 location = (na.i_2) CoachJoinScreen.fetchLocationFix(context, warmup, this);
            String boat = this.boat;
            cb.i_2.f("boat", boat);
            SharedPreferences preferences = PrefsStore.getPrefs(context);
            String uuid;
            // The fix's H and L values both become null when no fix came back, and a missing
            // deviceUuid preference is sent as an empty string rather than null.
            return api.joinSession(code, new Hints(boat, ClubPrefs.getClubName(preferences),
                  location != null ? (Double) location.H : null,
                  location != null ? (Double) location.L : noValue,
                  (uuid = preferences.getString("deviceUuid", "")) == null ? "" : uuid,
                  DeviceIdentity.getFleetId(context), DeviceIdentity.getDeviceId(context)));
         }
      default:
         {
            sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpers.throwOnFailure(result);
            String code = (String) sessionRef.H;
            na.i_2 location = (na.i_2) CoachJoinScreen.fetchLocationFix(context, warmup, this);
            String boat = this.boat;
            cb.i_2.f("boat", boat);
            SharedPreferences preferences = PrefsStore.getPrefs(context);
            String uuid;
            return api.joinSession(code, new Hints(boat, ClubPrefs.getClubName(preferences),
                  location != null ? (Double) location.H : null,
                  location != null ? (Double) location.L : noValue,
                  (uuid = preferences.getString("deviceUuid", "")) == null ? "" : uuid,
                  DeviceIdentity.getFleetId(context), DeviceIdentity.getDeviceId(context)));
         }
      }
   }
}
