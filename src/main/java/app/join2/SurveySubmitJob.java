/*
 * Packs the many arguments of CoachJoinScreen.startJoinFlow and makes that call when b runs. The
 * first constructor (caseIndex 0) takes a state as payload and derives a boat-id flag. The second
 * (caseIndex 1) takes a Session and passes its joinCode as the code string, with the flag false.
 * The two constructors store their arguments into the fields in different orders, so b passes
 * fields to startJoinFlow in a different order per case. A field's name therefore does not fix
 * which argument slot it fills.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.capture2.BoatIds;
import app.join.CoachJoinScreen;
import app.race2.ResourceStrings;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.Session;

public final class SurveySubmitJob extends cb.j implements bb.a_2 {
    public final int caseIndex;
    public final Context context;
    public final z1.r0_2 settingsState;
    public final z1.r0_2 valueState;
    public final z1.r0_2 profileState;
    public final z1.r0_2 dataState;
    public final z1.r0_2 flagState;
    public final z1.r0_2 consentState;
    public final SharedPreferences prefs;
    public final ResourceStrings repository;
    public final lb.a0_2 scope;
    public final bb.a_2 onSuccess;
    public final bb.a_2 onFailure;
    public final z1.r0_2 regionState;
    public final z1.r0_2 langState;
    public final z1.r0_2 countryState;
    public final z1.r0_2 cityState;
    public final String endpoint;
    public final Drill client;
    public final RaceApiClient config;
    public final GpsWarmup locationData;
    public final z1.r0_2 errorState;
    public final z1.r0_2 loadingState;
    public final z1.r0_2 retryState;
    public final z1.r0_2 resultState;
    public final z1.r0_2 doneState;
    /**
     * Case 0 holds a state that is passed as the 25th argument of startJoinFlow. Case 1 holds the
     * Session whose joinCode becomes the code string.
     */
    public final Object payload;

    /**
     * Constructor for caseIndex 0. Its branch in b reads settingsState, valueState and
     * profileState before making the call.
     */
    public SurveySubmitJob(SharedPreferences sharedPreferences, z1.r0_2 mutableState, Context context, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, ResourceStrings apiClient, lb.a0_2 coroutineScope, z1.r0_2 mutableState5, bb.a_2 function0, bb.a_2 function02, z1.r0_2 mutableState6, z1.r0_2 mutableState7, z1.r0_2 mutableState8, z1.r0_2 mutableState9, z1.r0_2 mutableState10, String str, Drill drill, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, z1.r0_2 mutableState11, z1.r0_2 mutableState12, z1.r0_2 mutableState13, z1.r0_2 mutableState14, z1.r0_2 mutableState15, z1.r0_2 mutableState16) {
        super(0);
        this.caseIndex = 0;
        this.context = context;
        this.settingsState = mutableState;
        this.valueState = mutableState2;
        this.profileState = mutableState3;
        this.dataState = mutableState4;
        this.flagState = mutableState5;
        this.consentState = mutableState6;
        this.prefs = sharedPreferences;
        this.repository = apiClient;
        this.scope = coroutineScope;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.regionState = mutableState7;
        this.langState = mutableState8;
        this.countryState = mutableState9;
        this.cityState = mutableState10;
        this.endpoint = str;
        this.client = drill;
        this.config = raceApiClient;
        this.locationData = gpsWarmup;
        this.errorState = mutableState11;
        this.loadingState = mutableState12;
        this.retryState = mutableState13;
        this.resultState = mutableState14;
        this.doneState = mutableState15;
        this.payload = mutableState16;
    }

    @Override
    public final Object b() {
        int caseIndex = this.caseIndex;
        na.q_2 unit = na.q_2.a;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                z1.r0_2 payloadState = (z1.r0_2) payload;
                boolean z = false;
                // In case 0, the code string passed after the 25 leading arguments comes from
                // settingsState's current u3.u_2 value. It is read before the branch, so both
                // calls use it.
                String str = ((u3.u_2) settingsState.getValue()).a.H;
                z1.z1_2 valueState = this.valueState;
                // Only a non-null valueState can set the flag. The flag becomes the kb.j.b0 result
                // on that string and the boat id that BoatIds.resolveBoatId derives from
                // profileState's value. A null valueState makes the call with false.
                if (valueState.getValue() != null) {
                    String str2 = (String) valueState.getValue();
                    BoatIds boatIds = BoatIds.INSTANCE;
                    z1.r0_2 mutableState = profileState;
                    if (kb.j.b0(str2, BoatIds.resolveBoatId(context, ((u3.u_2) mutableState.getValue()).a.H))) {
                        z = true;
                    }
                    // The two calls are identical except for the flag argument.
                    CoachJoinScreen.startJoinFlow(context, dataState, flagState, consentState, prefs, repository, scope, mutableState, onSuccess, onFailure, valueState, regionState, langState, countryState, cityState, endpoint, client, config, locationData, errorState, loadingState, retryState, resultState, doneState, payloadState, str, z, null, 134217728);
                } else {
                    CoachJoinScreen.startJoinFlow(context, dataState, flagState, consentState, prefs, repository, scope, profileState, onSuccess, onFailure, valueState, regionState, langState, countryState, cityState, endpoint, client, config, locationData, errorState, loadingState, retryState, resultState, doneState, payloadState, str, false, null, 134217728);
                }
                return unit;
            default:
                // Case 1 casts the payload to Session; a payload of any other type fails here.
                String joinCode = ((Session) payload).joinCode;
                // Here settingsState, valueState and profileState fill slots 2 to 4, and dataState
                // fills slot 8, because the second constructor stored its arguments in that order.
                // The trailing int also differs from the one case 0 passes.
                CoachJoinScreen.startJoinFlow(context, settingsState, this.valueState, profileState, prefs, repository, scope, dataState, onSuccess, onFailure, flagState, consentState, regionState, langState, countryState, endpoint, client, config, locationData, cityState, errorState, loadingState, retryState, resultState, doneState, joinCode, false, null, 201326592);
                return unit;
        }
    }

    /**
     * Constructor for caseIndex 1. It assigns the states to fields in the order that case 1 in b
     * reads them back: for example, its fourth state lands in dataState and its tenth in
     * cityState.
     */
    public SurveySubmitJob(Session session, Context context, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, SharedPreferences sharedPreferences, ResourceStrings apiClient, lb.a0_2 coroutineScope, z1.r0_2 mutableState4, bb.a_2 function0, bb.a_2 function02, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, z1.r0_2 mutableState8, z1.r0_2 mutableState9, String str, Drill drill, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, z1.r0_2 mutableState10, z1.r0_2 mutableState11, z1.r0_2 mutableState12, z1.r0_2 mutableState13, z1.r0_2 mutableState14, z1.r0_2 mutableState15) {
        super(0);
        this.caseIndex = 1;
        this.payload = session;
        this.context = context;
        this.settingsState = mutableState;
        this.valueState = mutableState2;
        this.profileState = mutableState3;
        this.prefs = sharedPreferences;
        this.repository = apiClient;
        this.scope = coroutineScope;
        this.dataState = mutableState4;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.flagState = mutableState5;
        this.consentState = mutableState6;
        this.regionState = mutableState7;
        this.langState = mutableState8;
        this.countryState = mutableState9;
        this.endpoint = str;
        this.client = drill;
        this.config = raceApiClient;
        this.locationData = gpsWarmup;
        this.cityState = mutableState10;
        this.errorState = mutableState11;
        this.loadingState = mutableState12;
        this.retryState = mutableState13;
        this.resultState = mutableState14;
        this.doneState = mutableState15;
    }
}
