/*
 * Starts the coach join flow for a session the user picked, handling either a heard session or a
 * discovered session depending on the branch value each constructor fixes. Both paths write a new
 * value into uiState carrying the session's code. They then hand that code, with every state
 * holder and service this object captured, to CoachJoinScreen.startJoinFlow. A heard session that
 * started offline is first saved to the shared preferences as a training StartedEvent, so that
 * record is written before the join flow is entered.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.join.CoachJoinScreen;
import app.mesh.CarryStore;
import app.mesh.HeardSession;
import app.mesh.StartedEvent;
import app.race2.Drill;
import app.race2.DiscoveredSession;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;

public final class SignInResultHandler extends cb.j implements bb.c_2 {
    /**
     * Selects the path in l: 0 treats the argument as a HeardSession, and any other value treats
     * it as a DiscoveredSession. Being final, it cannot change after construction.
     */
    public final int branch;
    public final z1.r0_2 stateT;
    public final z1.r0_2 stateU;
    public final z1.r0_2 stateV;
    public final z1.r0_2 stateZ;
    public final bb.a_2 actionA;
    public final bb.a_2 actionB;
    public final z1.r0_2 stateC;
    public final z1.r0_2 stateD;
    public final z1.r0_2 stateE;
    public final z1.r0_2 stateF;
    public final z1.r0_2 stateG;
    public final RaceApiClient tokenStore;
    public final GpsWarmup sessionManager;
    public final z1.r0_2 stateL;
    public final z1.r0_2 stateM;
    public final z1.r0_2 stateN;
    public final z1.r0_2 stateO;
    public final z1.r0_2 stateP;
    public final z1.r0_2 stateQ;
    public final z1.r0_2 uiState;
    public final ResourceStrings config;
    public final lb.a0_2 repository;
    public final Context context;
    public final String accountId;
    public final SharedPreferences preferences;
    public final Drill apiClient;

    /**
     * Overload resolution picks this constructor when a z1.r0_2 comes first, and it fixes branch
     * to 1, the discovered-session path. It stores the same values as the other constructor, only
     * in a different parameter order.
     */
    public SignInResultHandler(final z1.r0_2 uiState, final Context context, final z1.r0_2 stateT, final z1.r0_2 stateU, final z1.r0_2 stateV, final SharedPreferences preferences, final ResourceStrings config, final lb.a0_2 repository, final z1.r0_2 stateZ, final bb.a_2 actionA, final bb.a_2 actionB, final z1.r0_2 stateC, final z1.r0_2 stateD, final z1.r0_2 stateE, final z1.r0_2 stateF, final z1.r0_2 stateG, final String accountId, final Drill apiClient, final RaceApiClient tokenStore, final GpsWarmup sessionManager, final z1.r0_2 stateL, final z1.r0_2 stateM, final z1.r0_2 stateN, final z1.r0_2 stateO, final z1.r0_2 stateP, final z1.r0_2 stateQ) {
        super(1);
        this.branch = 1;
        this.uiState = uiState;
        this.context = context;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.preferences = preferences;
        this.config = config;
        this.repository = repository;
        this.stateZ = stateZ;
        this.actionA = actionA;
        this.actionB = actionB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.accountId = accountId;
        this.apiClient = apiClient;
        this.tokenStore = tokenStore;
        this.sessionManager = sessionManager;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
    }

    /**
     * Chosen when a SharedPreferences comes first; it fixes branch to 0, the heard-session path.
     * Callers switch behaviour just by which argument they put first, so reordering these
     * parameters changes which path runs.
     */
    public SignInResultHandler(final SharedPreferences preferences, final z1.r0_2 uiState, final Context context, final z1.r0_2 stateT, final z1.r0_2 stateU, final z1.r0_2 stateV, final ResourceStrings config, final lb.a0_2 repository, final z1.r0_2 stateZ, final bb.a_2 actionA, final bb.a_2 actionB, final z1.r0_2 stateC, final z1.r0_2 stateD, final z1.r0_2 stateE, final z1.r0_2 stateF, final z1.r0_2 stateG, final String accountId, final Drill apiClient, final RaceApiClient tokenStore, final GpsWarmup sessionManager, final z1.r0_2 stateL, final z1.r0_2 stateM, final z1.r0_2 stateN, final z1.r0_2 stateO, final z1.r0_2 stateP, final z1.r0_2 stateQ) {
        super(1);
        this.branch = 0;
        this.preferences = preferences;
        this.uiState = uiState;
        this.context = context;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.config = config;
        this.repository = repository;
        this.stateZ = stateZ;
        this.actionA = actionA;
        this.actionB = actionB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.accountId = accountId;
        this.apiClient = apiClient;
        this.tokenStore = tokenStore;
        this.sessionManager = sessionManager;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
    }

    @Override
    public final Object l(final Object o) {
        switch (this.branch) {
            case 0: {
                final HeardSession heardSession = (HeardSession)o;
                cb.i_2.f("h", (Object)heardSession);
                final String name = heardSession.name;
                // Only sessions that started offline are saved here; otherwise preferences are
                // left untouched and the flow starts directly.
                if (heardSession.startedOffline) {
                    final String code = heardSession.code;
                    // The save time becomes the event's first field, followed by 0L, the session
                    // code, the name, the fixed label "training" and an empty last field.
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String s = "training";
                    CarryStore.saveSession(
                            this.preferences,
                            new StartedEvent(currentTimeMillis, 0L, code, name, s, ""));
                }
                // uiState is set before startJoinFlow runs, and it holds this session's code.
                this.uiState.setValue( new u3.u_2(6, 0L, heardSession.code));
                // Except for the last three arguments, this call passes the same fields in the
                // same order as the discovered-session call below. The heard path forwards the
                // session name and the value 67108864, where the other path sends null and
                // 201326592.
                CoachJoinScreen.startJoinFlow(this.context, this.stateT, this.stateU, this.stateV, this.preferences, this.config, this.repository, this.stateZ, this.actionA, this.actionB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.accountId, this.apiClient, this.tokenStore, this.sessionManager, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, heardSession.code, false, name, 67108864);
                return na.q_2.a;
            }
            default: {
                // The discovered path has no offline check and saves nothing to preferences; it
                // goes straight to the UI update and the join flow.
                final DiscoveredSession discoveredSession = (DiscoveredSession)o;
                cb.i_2.f("d", (Object)discoveredSession);
                // Uses joinCode where the heard path uses code, so uiState ends up holding
                // whichever identifier the chosen session carries.
                this.uiState.setValue( new u3.u_2(6, 0L, discoveredSession.joinCode));
                // The name argument is null here because this path forwards no session name,
                // unlike the heard-session branch.
                CoachJoinScreen.startJoinFlow( this.context,
                        this.stateT,
                        this.stateU,
                        this.stateV,
                        this.preferences,
                        this.config,
                        this.repository,
                        this.stateZ,
                        this.actionA,
                        this.actionB,
                        this.stateC,
                        this.stateD,
                        this.stateE,
                        this.stateF,
                        this.stateG,
                        this.accountId,
                        this.apiClient,
                        this.tokenStore,
                        this.sessionManager,
                        this.stateL,
                        this.stateM,
                        this.stateN,
                        this.stateO,
                        this.stateP,
                        this.stateQ,
                        discoveredSession.joinCode,
                        false,
                        null,
                        201326592);
                return na.q_2.a;
            }
        }
    }
}
