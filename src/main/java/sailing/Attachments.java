package sailing;

import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.race2.RaceApiClient;

/** Files attached to a boat of a session: the bytes go to the server under their name with a text. */
public final class Attachments {
    /** The content type the attachment bytes are sent with. */
    public static final String CONTENT_TYPE = "application/octet-stream";

    private Attachments() {
    }

    /**
     * Posts the bytes to POST /v1/sessions/{sid}/boats/{bid}/attachment?name=..&text=.. on the
     * server of the serverUrl setting, with the session's join token (RaceApiClient.uploadFile);
     * the server's answer, null when it refuses.
     */
    public static JSONObject upload(Context context, String text, String sessionId, String boatId, String name, byte[] bytes)
            throws IOException, JSONException {
        RaceApiClient client = new RaceApiClient(app.buoy.AppSettings.serverUrl(context));
        String path = "/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8") + "/attachment?name="
                + URLEncoder.encode(name, "UTF-8") + "&text=" + URLEncoder.encode(text != null ? text : "", "UTF-8");
        return client.uploadFile(path, CONTENT_TYPE, bytes);
    }
}
