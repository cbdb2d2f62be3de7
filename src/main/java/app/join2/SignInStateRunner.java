/*
 * Supplies a two-argument callback that, unless its skip test passes, calls w1.l1_2.n with a new
 * MainScreenCoroutine built from every value this object holds. The constructor only stores its
 * arguments, and j does all the work on each invocation. j casts its first argument to z1.n_2 and
 * reads its second as an int bitmask. When the mask test holds and E() on the first argument
 * returns true, it calls R() instead and builds nothing.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;

/**
 * Every field is passed, unchanged, into the MainScreenCoroutine constructor in j. None is read or
 * changed anywhere else in this class.
 */
public final class SignInStateRunner extends cb.j implements bb.e_2 {
    public final z1.r0_2 stateD;
    public final z1.r0_2 stateH;
    public final z1.r0_2 stateI;
    public final z1.r0_2 stateR;
    public final z1.r0_2 stateS;
    public final z1.r0_2 stateT;
    public final z1.r0_2 stateW;
    public final z1.r0_2 stateX;
    public final z1.r0_2 stateY;
    public final z1.r0_2 stateZ;
    public final z1.r0_2 stateA;
    public final z1.r0_2 stateL;
    public final z1.r0_2 stateM;
    public final z1.r0_2 stateN;
    public final z1.r0_2 stateO;
    public final z1.r0_2 stateP;
    public final z1.r0_2 stateQ;
    public final GpsWarmup sessionManager;
    public final RaceApiClient tokenStore;
    public final SharedPreferences preferences;
    public final Drill apiClient;
    public final Context context;
    public final String accountId;
    public final ResourceStrings config;
    public final String name;
    public final boolean enabled;
    public final lb.a0_2 repository;
    public final bb.a_2 actionF;
    public final bb.a_2 actionG;
    /**
     * Parameter order here matches the argument order of the MainScreenCoroutine call in j
     * exactly, so adding a field at the same position in both keeps the two easy to check against
     * each other.
     */
    public SignInStateRunner(final Context context, final String name, final boolean enabled, final z1.r0_2 stateW, final SharedPreferences preferences, final lb.a0_2 repository, final z1.r0_2 stateX, final z1.r0_2 stateY, final z1.r0_2 stateL, final z1.r0_2 stateM, final z1.r0_2 stateN, final RaceApiClient tokenStore, final GpsWarmup sessionManager, final z1.r0_2 stateO, final ResourceStrings config, final bb.a_2 actionF, final bb.a_2 actionG, final z1.r0_2 stateP, final z1.r0_2 stateZ, final String accountId, final Drill apiClient, final z1.r0_2 stateQ, final z1.r0_2 stateR, final z1.r0_2 stateS, final z1.r0_2 stateT, final z1.r0_2 stateD, final z1.r0_2 stateH, final z1.r0_2 stateI, final z1.r0_2 stateA) {
        super(2);
        this.context = context;
        this.name = name;
        this.enabled = enabled;
        this.stateW = stateW;
        this.preferences = preferences;
        this.repository = repository;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.tokenStore = tokenStore;
        this.sessionManager = sessionManager;
        this.stateO = stateO;
        this.config = config;
        this.actionF = actionF;
        this.actionG = actionG;
        this.stateP = stateP;
        this.stateZ = stateZ;
        this.accountId = accountId;
        this.apiClient = apiClient;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateD = stateD;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateA = stateA;
    }

    /**
     * The second argument is masked with 0xB (binary 1011) and must equal 2 before E() is even
     * consulted. For example, 6 (0110) masks to 0010, which is 2, so E() decides. 3 (0011) masks
     * to 3, so the construction path always runs. A non-Number second argument throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object j(final Object o, final Object o2) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (((((Number)o2).intValue() & 0xB) == 0x2 && ((z1.n_2)o).E())) {
            ((z1.n_2)o).R();
        } else {
            // Copies each field into a local of the same name and type; the values reaching
            // MainScreenCoroutine are exactly those given to this object's constructor.
            final Context context = this.context;
            final String name = this.name;
            final boolean enabled = this.enabled;
            final z1.r0_2 stateW = this.stateW;
            final SharedPreferences preferences = this.preferences;
            final lb.a0_2 repository = this.repository;
            final z1.r0_2 stateX = this.stateX;
            final z1.r0_2 stateY = this.stateY;
            final z1.r0_2 stateL = this.stateL;
            final z1.r0_2 stateM = this.stateM;
            final z1.r0_2 stateN = this.stateN;
            final RaceApiClient tokenStore = this.tokenStore;
            final GpsWarmup sessionManager = this.sessionManager;
            final z1.r0_2 stateO = this.stateO;
            final ResourceStrings config = this.config;
            final bb.a_2 actionF = this.actionF;
            final bb.a_2 actionG = this.actionG;
            final z1.r0_2 stateP = this.stateP;
            final z1.r0_2 stateZ = this.stateZ;
            final String accountId = this.accountId;
            final Drill apiClient = this.apiClient;
            final z1.r0_2 stateQ = this.stateQ;
            final z1.r0_2 stateR = this.stateR;
            final z1.r0_2 stateS = this.stateS;
            final z1.r0_2 stateT = this.stateT;
            final z1.r0_2 stateD = this.stateD;
            final z1.r0_2 stateH = this.stateH;
            final z1.r0_2 stateI = this.stateI;
            final z1.r0_2 stateA = this.stateA;
            // A fresh MainScreenCoroutine is created on every call that reaches this line. The
            // first argument o is passed back as the ninth argument, together with the fixed
            // values 805306368 and 510 and SessionComposables.stopOtherYesLambda.
            w1.l1_2.n(new app.join2.MainScreenCoroutine(context, name, enabled, stateW, preferences, repository, stateX, stateY, stateL, stateM, stateN, tokenStore, sessionManager, stateO, config, actionF, actionG, stateP, stateZ, accountId, apiClient, stateQ, stateR, stateS, stateT, stateD, stateH, stateI, stateA), null, false, null, null, null, null, SessionComposables.stopOtherYesLambda, (z1.n_2)o, 805306368, 510);
        }
        // Both the skipped and the constructing path return the same value, so callers cannot tell
        // from the result which one ran.
        return na.q_2.a;
    }
}
