/*
 * Builds a pairing request for one boat in one session and sends it through the RaceApiClient this
 * function is applied to. Mode 0 sends DELETE to the boat's pair path with no body. Every other
 * mode sends POST to its pair-code path with an empty JSON object.
 */
package app.ui2;

import org.json.JSONObject;

import bb.c_2;
import cb.i_2;
import cb.j;
import app.race2.RaceApiClient;

public final class BoatPairRequest extends j implements c_2 {
    /**
     * Chooses the HTTP call. Only 0 selects the DELETE branch, and any other value, including
     * negatives, selects the POST branch.
     */
    public final int mode;
    public final String sessionId;
    public final String boatId;

    public BoatPairRequest(String str, String str2, int i) {
        super(1);
        this.mode = i;
        this.sessionId = str;
        this.boatId = str2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                RaceApiClient client = (RaceApiClient) obj;
                i_2.f("it", client);
                i_2.f("sessionId", this.sessionId);
                i_2.f("boatId", this.boatId);
                // With sessionId "s1" and boatId "b2", the path is /v1/sessions/s1/boats/b2/pair.
                return client.sendRequest("DELETE", "/v1/sessions/" + this.sessionId + "/boats/" + this.boatId + "/pair", null);
            }
            default: {
                RaceApiClient client = (RaceApiClient) obj;
                i_2.f("it", client);
                i_2.f("sessionId", this.sessionId);
                i_2.f("boatId", this.boatId);
                return client.sendRequest("POST", "/v1/sessions/" + this.sessionId + "/boats/" + this.boatId + "/pair-code", new JSONObject());
            }
        }
    }
}
