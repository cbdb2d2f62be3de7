/*
 * Decides whether to ask for fine-location permission. It finds the hosting Activity, reads the
 * grant and rationale state, and then either publishes a request block to permissionScope or runs
 * the follow-up action at once. defaultScope and formatter hold the same object as
 * permissionScope, so all three names share one state.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import app.push.ActionLambda2;
import app.race2.PrefsStore;
import bb.a_2;
import cb.i_2;
import h4.e_2;
import i4.g_2;
import ob.g0_2;
import ob.q0_2;

public abstract class LocationPermissionRequester {
    public static final q0_2 permissionScope = g0_2.b(null);
    public static final q0_2 defaultScope = permissionScope;
    /** The same state, as the survey permission launcher reads it. */
    public static final q0_2 formatter = permissionScope;

    public static void requestLocation(Context ctx, a_2 onDone) {
        i_2.f("ctx", ctx);
        Activity activity = null;
        // Follows getBaseContext from wrapper to wrapper and keeps the first Activity; a chain
        // without one, such as an application context, leaves activity null.
        for (Context c = ctx; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                activity = (Activity) c;
                break;
            }
        }
        SharedPreferences sp = PrefsStore.getPreferences(ctx);
        boolean alreadyGranted = g_2.a(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean showRationale = activity != null && e_2.e(activity, "android.permission.ACCESS_FINE_LOCATION");
        ActionLambda2 afterRequest = new ActionLambda2(sp, onDone);
        if (activity != null) {
            boolean askedBefore = sp.getBoolean("loc_asked", false);
            // If already granted, or asked before with no rationale, the code falls through to
            // afterRequest.run() below.
            if (!alreadyGranted && (!askedBefore || showRationale)) {
                // Publish the pending request for whoever observes permissionScope.
                DispatchLambda requestBlock = new DispatchLambda(0, afterRequest);
                permissionScope.k(null, requestBlock);
                return;
            }
        }
        afterRequest.run();
    }
}
