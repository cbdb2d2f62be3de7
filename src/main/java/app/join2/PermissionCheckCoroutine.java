/*
 * Runs one of six permission checks as a suspend block, with caseId picking which state to read
 * and which request to make. j builds a new instance through q with the given continuation and
 * then runs s with unit on that copy, not on the receiver. In s every case first calls a.a_2.R on
 * the result. Each then reads state and either starts location or GNSS work or asks for permission
 * through launcher. No case returns the suspended marker it reads; each returns unit.
 */
package app.join2;

import android.content.Context;

import java.util.List;

import app.join.CoachJoinScreen;
import app.ui2.CoachScreensKt;
import app.ui2.LocationPermissionRequester;
import app.camera.PermissionRequest;
import app.race2.LocationState;
import app.race2.GnssReadinessTracker;
import app.race2.ExperimentScreenKtKt;
import app.capture2.CaptureDashboardKt;

/**
 * The three reference fields are set at construction and copied unchanged into each instance q
 * makes.
 */
public final class PermissionCheckCoroutine extends ta.i_2 implements bb.e_2 {
    /**
     * The four-argument constructor sets 5; any value outside 0 to 4 reaches the default case.
     */
    public final int caseId;
    public final Context context;
    /**
     * Cases 2, 3 and 4 unbox getValue to Boolean, so a null value throws NullPointerException
     * there and a non-Boolean fails the cast.
     */
    public final z1.r0_2 state;
    /**
     * Passed into each permission request along with a case-specific code.
     */
    public final e.j launcher;

    public PermissionCheckCoroutine(Context context, z1.r0_2 state, e.j launcher, ra.d_2 completion, int id) {
        // 2 is the arity of j, and completion is the continuation this block resumes.
        super(2, completion);
        this.caseId = id;
        this.context = context;
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final Object j(Object scopeArg, Object contArg) {
        lb.a0_2 scope = (lb.a0_2) scopeArg;
        ra.d_2 continuation = (ra.d_2) contArg;
        int id = this.caseId;
        switch (id) {
            case 0: {
                // q gives a fresh instance, and s runs on it with unit as the result; the other
                // cases repeat this.
                PermissionCheckCoroutine created = (PermissionCheckCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                created.s(unit);
                return unit;
            }
            case 1: {
                PermissionCheckCoroutine created = (PermissionCheckCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                created.s(unit);
                return unit;
            }
            case 2: {
                PermissionCheckCoroutine created = (PermissionCheckCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                created.s(unit);
                return unit;
            }
            case 3: {
                PermissionCheckCoroutine created = (PermissionCheckCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                created.s(unit);
                return unit;
            }
            case 4: {
                PermissionCheckCoroutine created = (PermissionCheckCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                created.s(unit);
                return unit;
            }
            default: {
                PermissionCheckCoroutine created = (PermissionCheckCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                created.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final ra.d_2 q(Object scopeArg, ra.d_2 completion) {
        // Copies context, state and launcher and keeps caseId; cases 0 to 4 use the five-argument
        // constructor.
        switch (this.caseId) {
            case 0: {
                e.j launcher = this.launcher;
                return new PermissionCheckCoroutine(this.context, this.state, launcher, completion, 0);
            }
            case 1: {
                e.j launcher = this.launcher;
                return new PermissionCheckCoroutine(this.context, this.state, launcher, completion, 1);
            }
            case 2: {
                e.j launcher = this.launcher;
                return new PermissionCheckCoroutine(this.context, this.state, launcher, completion, 2);
            }
            case 3: {
                e.j launcher = this.launcher;
                return new PermissionCheckCoroutine(this.context, this.state, launcher, completion, 3);
            }
            case 4: {
                e.j launcher = this.launcher;
                return new PermissionCheckCoroutine(this.context, this.state, launcher, completion, 4);
            }
            default: {
                Context context = this.context;
                e.j launcher = this.launcher;
                // The four-argument constructor takes state before context and fixes caseId at 5.
                return new PermissionCheckCoroutine(this.state, context, launcher, completion);
            }
        }
    }

    @Override
    public final Object s(Object result) {
        int id = this.caseId;
        na.q_2 unit = na.q_2.a;
        e.j launcher = this.launcher;
        Context context = this.context;
        z1.r0_2 state = this.state;
        switch (id) {
            case 0: {
                sa.CoroutineSingletons access = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Called with the incoming result before any state is read, as in every case.
                a.a_2.R(result);
                // Requests permission with code 1 only when readFlag is false; otherwise the case
                // does nothing.
                if (!CoachJoinScreen.readFlag(state)) {
                    ob.q0_2 permissionScope = LocationPermissionRequester.permissionScope;
                    LocationPermissionRequester.requestLocation(context, new PermissionRequest(launcher, 1));
                }
                return unit;
            }
            case 1: {
                sa.CoroutineSingletons access = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // Same shape as case 0, with code 2 and a different reader for state.
                if (!android.support.v4.media.session.b_2.m(state)) {
                    ob.q0_2 permissionScope = LocationPermissionRequester.permissionScope;
                    LocationPermissionRequester.requestLocation(context, new PermissionRequest(launcher, 2));
                }
                return unit;
            }
            case 2: {
                sa.CoroutineSingletons access = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                int noFlags = CoachScreensKt.NoFlags;
                // A true state starts LocationState; false requests permission with code 6. Case 4
                // repeats this with code 9.
                if (((Boolean) state.getValue())) {
                    LocationState.start(context);
                } else {
                    ob.q0_2 permissionScope = LocationPermissionRequester.permissionScope;
                    LocationPermissionRequester.requestLocation(context, new PermissionRequest(launcher, 6));
                }
                return unit;
            }
            case 3: {
                sa.CoroutineSingletons access = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                if (!((Boolean) state.getValue())) {
                    ob.q0_2 permissionScope = LocationPermissionRequester.permissionScope;
                    LocationPermissionRequester.requestLocation(context, new PermissionRequest(launcher, 8));
                } else {
                    z1.y0_2 activeState = GnssReadinessTracker.activeState;
                    // With state true, measurement starts with 15 only when there is no result yet
                    // and none is active, so repeated runs do not restart it.
                    if (GnssReadinessTracker.getResultState() == null && !GnssReadinessTracker.isActive()) {
                        GnssReadinessTracker.startMeasurement(context, 15);
                    }
                }
                return unit;
            }
            case 4: {
                sa.CoroutineSingletons access = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                List experimentSteps = ExperimentScreenKtKt.experimentSteps;
                if (((Boolean) state.getValue())) {
                    LocationState.start(context);
                } else {
                    ob.q0_2 permissionScope = LocationPermissionRequester.permissionScope;
                    LocationPermissionRequester.requestLocation(context, new PermissionRequest(launcher, 9));
                }
                return unit;
            }
            default: {
                sa.CoroutineSingletons access = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // Case 5 requests through CaptureDashboardKt with launcher, not
                // LocationPermissionRequester, when readBoolean is false.
                if (!CaptureDashboardKt.readBoolean(state)) {
                    CaptureDashboardKt.requestLocationPermissions(context, launcher);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the default-branch instance; caseId is always 5 here.
     */
    public PermissionCheckCoroutine(z1.r0_2 state, Context context, e.j launcher, ra.d_2 completion) {
        super(2, completion);
        this.caseId = 5;
        this.state = state;
        this.context = context;
        this.launcher = launcher;
    }

}
