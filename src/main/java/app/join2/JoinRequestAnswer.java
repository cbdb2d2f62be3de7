package app.join2;

import app.race2.JoinRequest;
import app.race2.RaceApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/** Sends the coach's answer to a club join request (POST /v1/club/join-requests/{id}/approve|reject). */
public final class JoinRequestAnswer {
    private JoinRequestAnswer() {
    }

    public static void update(String apiBase, JoinRequest request, boolean accept) throws UnsupportedEncodingException {
        String path = "/v1/club/join-requests/" + URLEncoder.encode(request.id, "UTF-8") + "/" + (accept ? "approve" : "reject");
        new RaceApiClient(apiBase).postJson(path, new JSONObject());
    }
}
