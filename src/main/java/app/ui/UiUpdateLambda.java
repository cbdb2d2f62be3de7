/*
 * Bundles up to six captured objects with a mode and, when invoked with no arguments, casts the
 * slots to the types that mode expects, runs its action and returns Unit. Modes 0, 1, 3 and 7
 * change the run summary, state holders, files or preferences in place; modes 2, 4, 5, 6 and 8
 * launch a coroutine with d0_2.r on the stored scope; any other mode starts capture. Three
 * constructors fill the slots in different argument orders, so the slot each value lands in
 * depends on the constructor used.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import coach.tack.app.R;

import app.join2.LiveSessionCoroutine;

import app.dispatch.PendingEntry;
import app.race2.RunMarker;

import app.survey3.SurveyUtils;

import app.race2.Ask;
import app.race2.NearbyClub;
import app.race2.GeoMark;
import app.race2.PrefsStore;
import app.race2.SailMode;
import app.race2.Session;
import app.race2.Stations;
import app.race2.ComposeUtil;

import app.capture2.CaptureUiState;

import app.ui2.RaceOfficerAction;
import app.ui2.UploadView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import lb.d0_2;

import qb.e_2;

import u3.u_2;

import z1.r0_2;

// Several screen actions share this class; the mode picks which one runs.
public final class UiUpdateLambda extends Lambda implements Function0 {
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   public UiUpdateLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mode) {
      super(0);
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke() {
      String missing = null;
      Unit unit = Unit.INSTANCE;
      switch (this.mode){
         case 0:{
            // Only a new saver or a new text counts as a change, with text compared by cb.i_2.b;
            // dispatch, extra and args are overwritten every time without counting.
            RunSummary summary=(RunSummary)this.first;
            RunMarker marker=(RunMarker)this.second;
            HttpClient saver=(HttpClient)this.third;
            String text=(String)this.fourth;
            Object[] args=(Object[])this.sixth;
            boolean changed=false;
            if(summary.saver!=saver){
               summary.saver=saver;
               changed=true;
            }
            if(!cb.i_2.b(summary.text,text)){
               summary.text=text;
               changed=true;
            }
            summary.dispatch=marker;
            summary.extra=this.fifth;
            summary.args=args;
            ClickAction pending=summary.pending;
            // A pending action is cancelled, cleared and followed by refresh only after a change;
            // for example the same saver with text "A" becoming "B" cancels it, while an identical
            // saver and text leave it in place. The cast throws ClassCastException if pending is
            // not a PendingEntry.
            if(pending!=null&&changed==true){
               ((PendingEntry)pending).cancel();
               summary.pending=null;
               summary.refresh();
            }
            return unit;
         }
         case 1:{
            r0_2 markState=(r0_2)this.third;
            Object[] lonArgs=new Object[1];
            Object[] latArgs=new Object[1];
            GeoMark mark=(GeoMark)this.first;
            // The mark's code goes both into the state in third and into preferences under
            // "surveyMark"; apply writes asynchronously.
            markState.setValue(mark.code);
            ((SharedPreferences)this.second).edit().putString("surveyMark", mark.code).apply();
            r0_2 latState=(r0_2)this.fourth;
            Locale locale=Locale.US;
            latArgs[0]=mark.lat;
            // Locale.US keeps a dot as the decimal separator on any device, and %.9f gives nine
            // decimals, so 54.6872 becomes "54.687200000".
            latState.setValue(String.format(locale, "%.9f", Arrays.copyOf(latArgs, 1)));
            r0_2 lonState=(r0_2)this.fifth;
            lonArgs[0]=mark.lon;
            lonState.setValue(String.format(locale, "%.9f", Arrays.copyOf(lonArgs, 1)));
            ((r0_2)this.sixth).setValue(Boolean.FALSE);
            return unit;
         }
         case 2:{
            CoroutineScope scope=(CoroutineScope)this.first;
            Context context=(Context)this.second;
            r0_2 firstState=(r0_2)this.third;
            r0_2 secondState=(r0_2)this.fifth;
            String value=(String)this.fourth;
            r0_2 thirdState=(r0_2)this.sixth;
            // Launches LiveSessionCoroutine with context, the string in fourth and the states in
            // third, fifth and sixth.
            d0_2.r(scope, null, null, new LiveSessionCoroutine(context, value, null, firstState, secondState, thirdState), 3);
            return unit;
         }
         case 3:{
            ((File)this.first).delete();
            SurveyUtils.reloadFiles((File)this.third, (r0_2)this.fourth);
            ((r0_2)this.fifth).setValue(null);
            r0_2 messageState=(r0_2)this.sixth;
            ComposeUtil.setString(R.string.survey_sv_deleted, (Context)this.second, "getString(...)", messageState);
            return unit;
         }
         case 4:{
            Object[] formatArgs=new Object[1];
            GeoMark ask=(GeoMark)this.first;
            List stations=Stations.stations;
            // The station nearest to the mark's coordinates serves as the format argument of the
            // status text and is also passed to the launched job.
            String station=(String)(formatArgs[0]=Stations.nearestStation(ask.lat, ask.lon));
            r0_2 statusState=(r0_2)this.fifth;
            Context context=(Context)this.second;
            String message=context.getString(R.string.survey_sv_fetching_base, formatArgs);
            cb.i_2.e("getString(...)", message);
            statusState.setValue(message);
            CoroutineScope scope=(CoroutineScope)this.third;
            String value=(String)this.fourth;
            // fifth serves twice: it first shows the fetching message and is then handed to the
            // job as progressState.
            r0_2 progressState=(r0_2)this.fifth;
            r0_2 resultState=(r0_2)this.sixth;
            d0_2.r(scope, null, null, new q0_2(value, context, ask, station, progressState, resultState, null, 4), 3);
            return unit;
         }
         // second is set to true and third is cleared before the launch, and second is then passed
         // on as busyState.
         case 5:{
            ((r0_2)this.second).setValue(Boolean.TRUE);
            ((r0_2)this.third).setValue(null);
            e_2 scope=(e_2)this.first;
            Context context=(Context)this.fifth;
            String value=(String)this.fourth;
            NearbyClub window=(NearbyClub)this.sixth;
            r0_2 busyState=(r0_2)this.second;
            d0_2.r(scope, null, null, new o0_2(context, value, window, busyState, null, 8), 3);
            return unit;
         }
         case 6:{
            e_2 scope=(e_2)this.first;
            Context context=(Context)this.second;
            String value=(String)this.fourth;
            UploadView view=(UploadView)this.third;
            r0_2 firstState=(r0_2)this.fifth;
            r0_2 secondState=(r0_2)this.sixth;
            d0_2.r(scope, null, null, new q0_2(context, value, view, firstState, secondState, null, 7), 3);
            return unit;
         }
         case 7:{
            // The three text fields are stored from the .a.H of the u_2 values held in second,
            // third and fourth.
            SharedPreferences.Editor editor=((SharedPreferences)this.first).edit()
                  .putString("fp_where", ((u_2)((r0_2)this.second).getValue()).a.H)
                  .putString("fp_who", ((u_2)((r0_2)this.third).getValue()).a.H)
                  .putString("fp_contact", ((u_2)((r0_2)this.fourth).getValue()).a.H);
            Double lat=(Double)((r0_2)this.fifth).getValue();
            SharedPreferences.Editor latEditor=editor.putString("fp_lat",
                  lat != null ? lat.toString() : null);
            Double lon=(Double)((r0_2)this.sixth).getValue();
            latEditor.putString("fp_lon", lon != null ? lon.toString() : missing).apply();
            return unit;
         }
         case 8:{
            ((r0_2)this.second).setValue(Boolean.TRUE);
            e_2 scope=(e_2)this.first;
            Context context=(Context)this.third;
            RunMarker marker=(RunMarker)this.fifth;
            String value=(String)this.fourth;
            r0_2 resultState=(r0_2)this.sixth;
            r0_2 busyState=(r0_2)this.second;
            d0_2.r(scope, null, null, new LiveSessionCoroutine(context, marker, value, resultState, busyState, null), 3);
            return unit;
         }
         default:{
            Context context=(Context)this.second;
            CaptureUiState state=(CaptureUiState)this.first;
            // The gate is asked only when capture is not already running. If another recording runs
            // (Ask), only the flag in fourth is raised: its dialog's confirm is SurveyActionTask 24.
            if(!state.running && PrefsStore.checkAccess(context, SailMode.CAPTURE, true, "science_start") instanceof Ask) {
               ((r0_2)this.fourth).setValue(Boolean.TRUE);
            } else {
               // When capture is not running, start runs, then mesh only if "fleetMesh" is true,
               // which is also the value when the key is absent; third runs both when capture was
               // already running and when it has just started.
               if(!state.running) {
                  Function0 start=(Function0)this.fifth;
                  Function0 mesh=(Function0)this.sixth;
                  start.invoke();
                  if(PrefsStore.sharedPrefs(context).getBoolean("fleetMesh", true)) {
                     mesh.invoke();
                  }
               }

               ((RaceOfficerAction)this.third).run();
            }

            return unit;
         }
      }
   }

   /**
    * Takes fifth before the String fourth, unlike the first constructor; callers must pass
    * arguments in this order.
    */
   public UiUpdateLambda(Object first, Object second, Object third, Object fifth, String fourth, Object sixth, int mode) {
      super(0);
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
      this.sixth = sixth;
   }

   /**
    * Always mode 6: value lands in fourth and view in third, matching the casts of that branch.
    */
   public UiUpdateLambda(e_2 scope, Context context, String value, UploadView view, r0_2 firstState, r0_2 secondState) {
      super(0);
      this.mode = 6;
      this.first = scope;
      this.second = context;
      this.fourth = value;
      this.third = view;
      this.fifth = firstState;
      this.sixth = secondState;
   }
}
