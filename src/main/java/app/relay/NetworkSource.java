/*
 * Marks itself ready on connect and starts a SensorSampler coroutine in the given scope with the
 * sink and this source. clear() cancels that coroutine and returns the status to cleared.
 */
package app.relay;

import java.util.Set;

import app.capture2.ClearedState;
import app.capture2.ReadyState;
import app.capture2.SensorDevice;
import app.capture2.SensorSampler;
import app.capture2.WaterBase;
import app.capture2.UserRole;

import app.ui.state.SwitchLambda;

import lb.a0_2;
import lb.d0_2;
import lb.m1_2;
import lb.u1;

import lt.velroren.app.capture.CaptureService;

public final class NetworkSource implements SensorDevice {
    public u1 scopeJob;
    public final CaptureService service;
    public final Set roles;
    public volatile WaterBase status;

    public NetworkSource(CaptureService service) {
        this.service = service;
        this.roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
        this.status = ClearedState.INSTANCE;
    }

    @Override
    public final void clear() {
        // The null check and reset let clear() run before connect() or twice without effect.
        m1_2 job = this.scopeJob;
        if (job != null) {
            job.e(null);
        }
        this.scopeJob = null;
        this.status = ClearedState.INSTANCE;
    }

    @Override
    public final Set getSensors() {
        return this.roles;
    }

    @Override
    public final void connect(a0_2 scope, bb.c_2 sink) {
        // Set before the coroutine starts and not tied to its outcome, so getStatus() reports
        // ready even if sampling later fails.
        this.status = ReadyState.INSTANCE;
        this.scopeJob = d0_2.r(scope, null, null, new SensorSampler((SwitchLambda) sink, this, null, 9), 3);
    }

    @Override
    public final WaterBase getStatus() {
        return this.status;
    }

    @Override
    public final String getId() {
        return "network";
    }
}
