package app.join2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.race2.AppLog;
import app.race2.JoinRequest;
import app.race2.RaceApiClient;

/**
 * The coach's answer to a request to join the club: approve or reject it on the server
 * (POST /v1/club/join-requests/{id}/approve|reject), then take it off the shown list. A failed
 * call leaves the request listed.
 */
public final class JoinRequestTask extends ta.i_2 implements bb.e_2 {
    public final String apiBase;
    public final JoinRequest request;
    public final boolean approve;
    public final z1.r0_2 requests;
    public int label;

    public JoinRequestTask(String apiBase, JoinRequest request, boolean approve, z1.r0_2 requests, ra.d_2 completion) {
        super(2, completion);
        this.apiBase = apiBase;
        this.request = request;
        this.approve = approve;
        this.requests = requests;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((JoinRequestTask) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new JoinRequestTask(this.apiBase, this.request, this.approve, this.requests, completion);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        try {
            String path = "/v1/club/join-requests/" + URLEncoder.encode(this.request.id, "UTF-8") + "/"
                    + (this.approve ? "approve" : "reject");
            new RaceApiClient(this.apiBase).postJson(path, new JSONObject());
        } catch (Throwable t) {
            AppLog.warn("club", "join request " + this.request.id + " not answered: " + t.getMessage());
            return na.q_2.a;
        }
        Object shown = this.requests.getValue();
        if (shown instanceof List) {
            List next = new ArrayList((List) shown);
            next.remove(this.request);
            this.requests.setValue(next);
        }
        return na.q_2.a;
    }
}
