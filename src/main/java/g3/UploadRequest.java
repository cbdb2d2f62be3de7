package g3;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import app.race2.ChunkReply;
import app.race2.RecordingUploader;
import app.race2.UploadQueue;
import clips.ClipRef;

/**
 * The film upload client RaceUploader.uploadVideo works through (it sits in RaceUploader's
 * serverUrl field): the clip it sends (context and content uri, so it also serves ClipSource),
 * the clip's name, and how it authenticates. Items with a cmdId use the session token and fleet
 * id with an empty user token; other items use the user token and leave both empty.
 * Paths are the session's clips: POST /v1/sessions/{sid}/clips, PUT .../{uid}?offset=N,
 * POST .../{uid}/sidecar, POST .../{uid}/complete.
 */
public final class UploadRequest extends ClipRef {
    public final String name;
    public final String userToken;
    public final String sessionToken;
    public final String fleetId;
    public final kc.MediaType mediaType = android.support.v4.media.session.b_2.F("application/json");

    public UploadRequest(Context context, String name, String userToken, Uri uri, String sessionToken, String fleetId) {
        super(context, uri);
        this.name = name;
        this.userToken = userToken;
        this.sessionToken = sessionToken;
        this.fleetId = fleetId;
    }

    /** The clips address of a session with path appended ("" opens the upload). */
    public final String sessionUrl(String sessionId, String path) {
        return UploadQueue.serverUrl(this.context) + "/v1/sessions/" + sessionId + "/clips" + path;
    }

    /**
     * Sends the request with this upload's headers. The reply carries the code, the body when it
     * is a JSON object, the body's "error" (or "HTTP code") on failure and Retry-After in seconds;
     * an IOException gives a reply with its message only.
     */
    public final ChunkReply execute(a0.o_2 builder) {
        if (userToken != null && userToken.length() > 0) {
            builder.header("Authorization", "Bearer " + userToken);
        }
        if (sessionToken != null && sessionToken.length() > 0) {
            builder.header("X-Join-Token", sessionToken);
        }
        if (fleetId != null && fleetId.length() > 0) {
            builder.header("X-Fleet-Id", fleetId);
        }
        try (kc.Response response = RecordingUploader.sharedAuthClient().b(builder.build()).f()) {
            kc.ResponseBody body = response.V;
            String text = body != null ? body.j() : "";
            JSONObject json = null;
            if (text.trim().startsWith("{")) {
                try {
                    json = new JSONObject(text);
                } catch (Exception e) {
                    json = null;
                }
            }
            String failure = null;
            if (!response.e()) {
                String error = json != null ? json.optString("error", "") : "";
                failure = error.length() > 0 ? error : "HTTP " + response.Q;
            }
            String retryAfter = kc.Response.c("Retry-After", response);
            long retryAfterS = 0L;
            if (retryAfter != null) {
                try {
                    retryAfterS = Long.parseLong(retryAfter.trim());
                } catch (NumberFormatException e) {
                    retryAfterS = 0L;
                }
            }
            return new ChunkReply(response.Q, json, failure, retryAfterS);
        } catch (java.io.IOException e) {
            String message = e.getMessage();
            return new ChunkReply(message == null ? e.getClass().getSimpleName() : message);
        }
    }
}
