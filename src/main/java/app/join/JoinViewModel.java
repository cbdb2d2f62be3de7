package app.join;

import java.util.ArrayList;
import java.util.List;

import app.race2.JoinRequest;

/**
 * The coach's list of club join requests: the server it talks to, the scope its calls run in,
 * and the requests still waiting (a List of JoinRequest). decide answers one request
 * (POST /v1/club/join-requests/{id}/approve or /reject, on the IO dispatcher) and takes it off
 * the list.
 */
public final class JoinViewModel {
    public final lb.a0_2 scope;
    public final String apiBase;
    public final ob.q0_2 requests = ob.g0_2.b(new ArrayList());

    public JoinViewModel(lb.a0_2 scope, String apiBase) {
        this.scope = scope;
        this.apiBase = apiBase;
    }

    public final void decide(JoinRequest request, boolean approve) {
        ArrayList left = new ArrayList((List) this.requests.getValue());
        left.remove(request);
        this.requests.setValue(left);
        lb.d0_2.r(this.scope, lb.l0_2.b, null, new app.join2.JoinRequestAction(this.apiBase, request, approve, null), 2);
    }
}
