package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.join.CoachJoinScreen;
import app.race2.CaptureApiClient;
import app.race2.GpsWarmup;
import app.race2.PrefsStore;
import app.race2.ResourceStrings;
import app.race2.SailHudApiClient;
import bb.Function0;
import cb.Intrinsics;
import cb.LambdaBase;
import lb.CoroutineScope;
import na.Unit;
import z1.MutableState;

/**
 * A no-argument callback that captures the join screen's state holders and starts the join flow
 * matching the selected mode.
 */
public final class MainScreenCoroutine extends LambdaBase implements Function0 {
    public final Context $context;
    public final String $selectedMode;
    public final boolean $readOnly;
    public final MutableState $screenRoute;
    public final SharedPreferences $prefs;
    public final CoroutineScope $store;
    public final MutableState $accountId;
    public final MutableState $inviteInput;
    public final MutableState $route;
    public final MutableState $inviteRaceType;
    public final MutableState $pendingArtifactTarget;
    public final SailHudApiClient $sailApi;
    public final GpsWarmup $gpsWarmup;
    public final MutableState $session;
    public final ResourceStrings $resources$inlined;
    public final Function0 $onSuccess;
    public final Function0 $onFailure;
    public final MutableState $inviteName;
    public final MutableState $candidate;
    public final String $accessToken;
    public final CaptureApiClient $api;
    public final MutableState $baseUrl;
    public final MutableState $token;
    public final MutableState $inviteBusy;
    public final MutableState $pendingArtifactLabel;
    public final MutableState $inviteIsRaceInput;
    public final MutableState $autoStart;
    public final MutableState $inviteCode;
    public final MutableState $ready;

    /**
     * Many parameters share the types MutableState and String, so swapping two arguments still
     * compiles and silently miswires state. Keep the order in step with the call sites.
     */
    public MainScreenCoroutine(Context context, String selectedMode, boolean readOnly, MutableState screenRoute, SharedPreferences prefs, CoroutineScope store, MutableState accountId, MutableState inviteInput, MutableState route, MutableState inviteRaceType, MutableState pendingArtifactTarget, SailHudApiClient sailApi, GpsWarmup gpsWarmup, MutableState session, ResourceStrings resources, Function0 onSuccess, Function0 onFailure, MutableState inviteName, MutableState candidate, String accessToken, CaptureApiClient api, MutableState baseUrl, MutableState token, MutableState inviteBusy, MutableState pendingArtifactLabel, MutableState inviteIsRaceInput, MutableState autoStart, MutableState inviteCode, MutableState ready) {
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
        MutableState screenRouteState = $screenRoute;
        // The screen route is cleared before either join starts, so the sail path receives an
        // already-cleared route.
        screenRouteState.setValue(null);
        // Preferences are prepared before either branch, and both branches are handed $prefs.
        PrefsStore.prepare($context);
        String selectedMode = $selectedMode;
        // The mode string must match exactly. The second sail mode is the same symbol followed by
        // "+", so extra characters send it to the general route.
        boolean equal = Intrinsics.b(selectedMode, "\u26f5");
        MutableState autoStartState = this.$autoStart;
        MutableState raceInputState = this.$inviteIsRaceInput;
        GpsWarmup gpsWarmup = this.$gpsWarmup;
        MutableState raceTypeState = $inviteRaceType;
        MutableState accountIdState = $accountId;
        // Both sail modes go to the sail join; the "+" mode passes true as the last flag.
        if (equal) {
            MutableState readyState = this.$ready;
            // Only the sail path receives $route, $session, $autoStart, $screenRoute and $ready.
            // $selectedMode and $readOnly are not passed to it.
            CoachJoinScreen.startSailJoin($context, $prefs, $onSuccess, $onFailure, $accessToken, $store, $api, gpsWarmup, $resources$inlined, $sailApi, accountIdState, $inviteInput, $route, raceTypeState, $pendingArtifactTarget, $session, $inviteName, $candidate, $baseUrl, $token, $inviteBusy, $pendingArtifactLabel, raceInputState, autoStartState, screenRouteState, $inviteCode, readyState, false);
        } else if (Intrinsics.b(selectedMode, "\u26f5+")) {
            MutableState readyState = this.$ready;
            CoachJoinScreen.startSailJoin($context, $prefs, $onSuccess, $onFailure, $accessToken, $store, $api, gpsWarmup, $resources$inlined, $sailApi, accountIdState, $inviteInput, $route, raceTypeState, $pendingArtifactTarget, $session, $inviteName, $candidate, $baseUrl, $token, $inviteBusy, $pendingArtifactLabel, raceInputState, autoStartState, screenRouteState, $inviteCode, readyState, true);
        } else {
            // The invite code is read when the callback runs, not when it is built, so the latest
            // entered value is used. It may be null.
            String inviteCode = (String) $inviteCode.getValue();
            // Every mode other than the two sail modes goes through here, together with
            // $selectedMode and $readOnly.
            CoachJoinScreen.chooseJoinRoute($context, $prefs, $resources$inlined, $store, accountIdState, $onSuccess, $onFailure, $inviteInput, $inviteName, $candidate, raceTypeState, $pendingArtifactTarget, $accessToken, $api, $sailApi, gpsWarmup, $baseUrl, $token, $inviteBusy, $selectedMode, $readOnly, inviteCode);
        }
        return Unit.INSTANCE;
    }
}
