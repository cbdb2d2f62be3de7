/*
 * Passes null to AppState.nullableState.j and then calls stopMine.b() on the stored JoinRequest2,
 * in that order, for every variant. Variant 0 also passes a SuspendTask for the same request,
 * together with AppState.appScope, to lb.d0_2.r; any other variant stops after stopMine.b().
 */
package app.ui2;

import app.background.SuspendTask;
import app.race2.AppState;
import app.race2.JoinRequest2;

/** Clears the pending state and stops the join request; variant 0 also launches a follow-up task. */
public final class ClearSessionAction extends cb.j implements bb.a_2 {
  public final int variant;
  public final JoinRequest2 service;

  public ClearSessionAction(JoinRequest2 service, int variant) {
    super(0);
    this.variant = variant;
    this.service = service;
  }

  @Override
  public final Object b() {
    int mode = variant;
    na.q_2 unit = na.q_2.a;
    JoinRequest2 joinRequest = service;
    switch (mode) {
      case 0: {
        ob.q0_2 nullableState = AppState.nullableState;
        AppState.nullableState.j(null);
        joinRequest.stopMine.b();
        lb.d0_2.r(AppState.appScope, null, null, new SuspendTask(joinRequest, null, 9), 3);
        return unit;
      }
      default: {
        ob.q0_2 nullableState = AppState.nullableState;
        AppState.nullableState.j(null);
        joinRequest.stopMine.b();
        return unit;
      }
    }
  }
}
