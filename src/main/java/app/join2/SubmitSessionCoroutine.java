/*
 * Creates a new race or training session from the values of a set of Compose states: race mode,
 * finish mode, location, radius, boat field and comment. s reads all of them when it runs, turns
 * them into request fields, resolves the boat text to an id through BoatIds, and returns the
 * result of RaceApiClient.createSession. The coroutine path goes j, then q for a fresh copy, then
 * s; submit skips that and calls s directly.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.capture2.BoatIds;
import app.core.AppHelpers;
import app.race2.RaceApiClient;
import app.race2.Session;

public final class SubmitSessionCoroutine extends ta.i_2 implements bb.e_2 {
   public final Context context;

   public final z1.r0_2 raceMode;

   public final z1.r0_2 finishMode;

   public final z1.r0_2 location;

   public final z1.r0_2 radius;

   public final SharedPreferences preferences;

   public final z1.r0_2 boatField;

   public final String sessionName;

   public final RaceApiClient api;

   public final z1.r0_2 comment;

   public SubmitSessionCoroutine(RaceApiClient raceApiClient, String str, Context context, SharedPreferences sharedPreferences, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, ra.d_2 continuation) {
      super(2, continuation);
      this.api = raceApiClient;
      this.sessionName = str;
      this.context = context;
      this.preferences = sharedPreferences;
      this.raceMode = mutableState;
      this.finishMode = mutableState2;
      this.location = mutableState3;
      this.radius = mutableState4;
      this.boatField = mutableState5;
      this.comment = mutableState6;
   }

   /** Runs the request at once and gives the started session (the Kotlin join flow calls it inside its IO context). */
   public static Session submit(RaceApiClient api, String name, Context context, SharedPreferences prefs,
         androidx.compose.runtime.MutableState raceMode, androidx.compose.runtime.MutableState finishMode,
         androidx.compose.runtime.MutableState location, androidx.compose.runtime.MutableState radius,
         androidx.compose.runtime.MutableState boatField, androidx.compose.runtime.MutableState dataMode) {
      // The continuation is null because s is called directly rather than through j; the cast to
      // Session requires createSession to return one.
      return (Session) new SubmitSessionCoroutine(api, name, context, prefs, (z1.r0_2) raceMode, (z1.r0_2) finishMode,
            (z1.r0_2) location, (z1.r0_2) radius, (z1.r0_2) boatField, (z1.r0_2) dataMode, null).s(na.q_2.a);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((SubmitSessionCoroutine) this.q((lb.a0_2) scope, (ra.d_2) continuation)).s(na.q_2.a);
   }

   @Override
   public final ra.d_2 q(Object value, ra.d_2 continuation) {
      // Copies every captured argument into a new instance bound to the given continuation.
      Context context = this.context;
      z1.r0_2 boatField = this.boatField;
      z1.r0_2 comment = this.comment;
      return new SubmitSessionCoroutine(this.api, this.sessionName, context, this.preferences, this.raceMode, this.finishMode, this.location, this.radius, boatField, comment, continuation);
   }

   @Override
   public final Object s(Object result) {
      sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
      AppHelpers.throwOnFailure(result);
      String mode;
      // raceMode must hold a non-null Boolean; true sends "race", false "training".
      if (((Boolean) this.raceMode.getValue()).booleanValue()) {
         mode = "race";
      } else {
         mode = "training";
      }

      String finish = (String) this.finishMode.getValue();
      Double radiusValue = null;
      // The location state is read and null-checked separately for H and L, so a null location
      // sends null for both.
      na.i_2 point = (na.i_2) this.location.getValue();
      Double latitude;
      if (point != null) {
         latitude = (Double) point.H;
      } else {
         latitude = null;
      }

      point = (na.i_2) this.location.getValue();
      Double longitude;
      if (point != null) {
         longitude = (Double) point.L;
      } else {
         longitude = null;
      }

      // Radius is sent only when cb.i_2.b on finishMode and "radius" returns true; otherwise it
      // stays null. The float is widened, so 25.5f becomes 25.5.
      if (cb.i_2.b((String) this.finishMode.getValue(), "radius")) {
         radiusValue = (double) ((Number) this.radius.getValue()).floatValue();
      }

      // The raw text of the boat field, taken from a.H of its u3.u_2 value, is resolved to a boat
      // id with the context before sending.
      String boatText = ((u3.u_2) this.boatField.getValue()).a.H;
      String boatId = app.capture2.BoatIds.INSTANCE.resolveBoatId(this.context, boatText);
      SharedPreferences prefs = this.preferences;
      String storedUuid = prefs.getString("deviceUuid", "");
      String deviceUuid = storedUuid;
      // A null deviceUuid preference is sent as an empty string, never null.
      if (storedUuid == null) {
         deviceUuid = "";
      }

      RaceApiClient client = this.api;
      String name = this.sessionName;
      // The last state, named comment here and passed as dataMode by submit, is sent as the final
      // createSession argument.
      String commentValue = (String) this.comment.getValue();
      return client.createSession(name, mode, finish, latitude, longitude, radiusValue, boatId, deviceUuid, commentValue);
   }
}
