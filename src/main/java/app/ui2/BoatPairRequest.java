package app.ui2;

import org.json.JSONObject;

import functions.Function1;
import jvm.Intrinsics;
import jvm.LambdaBase;
import app.race2.RaceApiClient;

/**
 * Builds one pairing request for a session and boat, chosen by mode. The function receives the
 * client and returns its sendRequest result.
 */
public final class BoatPairRequest extends LambdaBase implements Function1 {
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
            // Mode 0 removes the pairing with a bodyless DELETE. Any other mode POSTs an empty
            // JSON object to ask for a pair code.
            case 0: {
                RaceApiClient client = (RaceApiClient) obj;
                Intrinsics.f("it", client);
                Intrinsics.f("sessionId", this.sessionId);
                Intrinsics.f("boatId", this.boatId);
                return client.sendRequest("DELETE", "/v1/sessions/" + this.sessionId + "/boats/" + this.boatId + "/pair", null);
            }
            default: {
                RaceApiClient client = (RaceApiClient) obj;
                Intrinsics.f("it", client);
                Intrinsics.f("sessionId", this.sessionId);
                Intrinsics.f("boatId", this.boatId);
                return client.sendRequest("POST", "/v1/sessions/" + this.sessionId + "/boats/" + this.boatId + "/pair-code", new JSONObject());
            }
        }
    }
}
