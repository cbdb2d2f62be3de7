/*
 * Holds an AppHelpers launcher and a t_2 contract together in two final fields.
 */
package app.result;

import c0.t_2;

public final class ActivityLaunchPair {
    public final app.ui.host.AppHelpers launcher;
    public final t_2 contract;

    public ActivityLaunchPair(app.ui.host.AppHelpers launcher, t_2 contract) {
        this.launcher = launcher;
        this.contract = contract;
    }
}
