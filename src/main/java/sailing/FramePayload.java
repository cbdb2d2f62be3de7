package sailing;

import org.json.JSONObject;

/** One live frame ready to send: its JSON body. */
public final class FramePayload {
    public final JSONObject body;

    public FramePayload(JSONObject body) {
        cb.i_2.f("body", body);
        this.body = body;
    }
}
