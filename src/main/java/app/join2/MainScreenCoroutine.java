/*
 * Runs a join action when invoked. It clears the screen route, calls PrefsStore.prepare with the
 * context, and then hands nearly all captured states and services to CoachJoinScreen. The mode
 * string decides the path: two exact values go to startSailJoin, differing only in the final
 * boolean, and every other value goes to chooseJoinRoute. The object keeps no state of its own
 * beyond the values it captured at construction.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.join.CoachJoinScreen;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.PrefsStore;
import app.race2.ResourceStrings;
import app.race2.RaceApiClient;
import bb.a_2;
import cb.i_2;
import cb.j;
import lb.a0_2;
import na.q_2;
import z1.r0_2;

/**
 * The fields are final and set once. The r0_2 fields are state holders whose references are passed
 * on to the callee, not snapshots of their values.
 */
public final class MainScreenCoroutine extends j implements a_2 {
    public final Context $context;
    public final String $selectedMode;
    public final boolean $readOnly;
    public final r0_2 $screenRoute;
    public final SharedPreferences $prefs;
    public final a0_2 $store;
    public final r0_2 $accountId;
    public final r0_2 $inviteInput;
    public final r0_2 $route;
    public final r0_2 $inviteRaceType;
    public final r0_2 $pendingArtifactTarget;
    public final RaceApiClient $sailApi;
    public final GpsWarmup $gpsWarmup;
    public final r0_2 $session;
    public final ResourceStrings $resources$inlined;
    public final a_2 $onSuccess;
    public final a_2 $onFailure;
    public final r0_2 $inviteName;
    public final r0_2 $candidate;
    public final String $accessToken;
    public final Drill $api;
    public final r0_2 $baseUrl;
    public final r0_2 $token;
    public final r0_2 $inviteBusy;
    public final r0_2 $pendingArtifactLabel;
    public final r0_2 $inviteIsRaceInput;
    public final r0_2 $autoStart;
    public final r0_2 $inviteCode;
    public final r0_2 $ready;

    public MainScreenCoroutine(Context context, String selectedMode, boolean readOnly, r0_2 screenRoute, SharedPreferences prefs, a0_2 store, r0_2 accountId, r0_2 inviteInput, r0_2 route, r0_2 inviteRaceType, r0_2 pendingArtifactTarget, RaceApiClient sailApi, GpsWarmup gpsWarmup, r0_2 session, ResourceStrings resources, a_2 onSuccess, a_2 onFailure, r0_2 inviteName, r0_2 candidate, String accessToken, Drill api, r0_2 baseUrl, r0_2 token, r0_2 inviteBusy, r0_2 pendingArtifactLabel, r0_2 inviteIsRaceInput, r0_2 autoStart, r0_2 inviteCode, r0_2 ready) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.$context = context;
        this.$selectedMode = selectedMode;
        this.$readOnly = readOnly;
        this.$screenRoute = screenRoute;
        this.$prefs = prefs;
        this.$store = store;
        this.$accountId = accountId;
        this.$inviteInput = inviteInput;
        this.$route = route;
        this.$inviteRaceType = inviteRaceType;
        this.$pendingArtifactTarget = pendingArtifactTarget;
        this.$sailApi = sailApi;
        this.$gpsWarmup = gpsWarmup;
        this.$session = session;
        this.$resources$inlined = resources;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
        this.$inviteName = inviteName;
        this.$candidate = candidate;
        this.$accessToken = accessToken;
        this.$api = api;
        this.$baseUrl = baseUrl;
        this.$token = token;
        this.$inviteBusy = inviteBusy;
        this.$pendingArtifactLabel = pendingArtifactLabel;
        this.$inviteIsRaceInput = inviteIsRaceInput;
        this.$autoStart = autoStart;
        this.$inviteCode = inviteCode;
        this.$ready = ready;
    }

    @Override // bb.Function0
    public final Object invoke() {
        r0_2 screenRouteState = $screenRoute;
        // The route is cleared before either join path starts, and before PrefsStore.prepare runs.
        screenRouteState.setValue(null);
        // What records now is stopped before either branch; both branches are handed $prefs.
        PrefsStore.prepare($context);
        String selectedMode = $selectedMode;
        // This is an exact match on the first sail mode string. A mode with any other text,
        // including that same text followed by "+", fails this test.
        boolean equal = i_2.b(selectedMode, "\u26f5");
        r0_2 autoStartState = this.$autoStart;
        r0_2 raceInputState = this.$inviteIsRaceInput;
        GpsWarmup gpsWarmup = this.$gpsWarmup;
        r0_2 raceTypeState = $inviteRaceType;
        r0_2 accountIdState = $accountId;
        // Both sail modes go to the sail join; the "+" mode passes true as the last flag.
        if (equal) {
            // $ready is passed only to the sail paths, while $readOnly and $selectedMode go only
            // to chooseJoinRoute.
            r0_2 readyState = this.$ready;
            CoachJoinScreen.startSailJoin($context, $prefs, $onSuccess, $onFailure, $accessToken, $store, $api, gpsWarmup, $resources$inlined, $sailApi, accountIdState, $inviteInput, $route, raceTypeState, $pendingArtifactTarget, $session, $inviteName, $candidate, $baseUrl, $token, $inviteBusy, $pendingArtifactLabel, raceInputState, autoStartState, screenRouteState, $inviteCode, readyState, false);
        } else if (i_2.b(selectedMode, "\u26f5+")) {
            r0_2 readyState = this.$ready;
            // Same call as the branch above, except that the last argument is true.
            CoachJoinScreen.startSailJoin($context, $prefs, $onSuccess, $onFailure, $accessToken, $store, $api, gpsWarmup, $resources$inlined, $sailApi, accountIdState, $inviteInput, $route, raceTypeState, $pendingArtifactTarget, $session, $inviteName, $candidate, $baseUrl, $token, $inviteBusy, $pendingArtifactLabel, raceInputState, autoStartState, screenRouteState, $inviteCode, readyState, true);
        } else {
            // The invite code is read once here and passed as a plain String, whereas the sail
            // paths get the $inviteCode holder itself.
            String inviteCode = (String) $inviteCode.getValue();
            CoachJoinScreen.chooseJoinRoute($context, $prefs, $resources$inlined, $store, accountIdState, $onSuccess, $onFailure, $inviteInput, $inviteName, $candidate, raceTypeState, $pendingArtifactTarget, $accessToken, $api, $sailApi, gpsWarmup, $baseUrl, $token, $inviteBusy, $selectedMode, $readOnly, inviteCode);
        }
        // Returns the unit value whichever path ran.
        return q_2.INSTANCE;
    }
}
