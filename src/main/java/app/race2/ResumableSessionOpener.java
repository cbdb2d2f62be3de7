package app.race2;

import org.json.JSONObject;

/**
 * Opens the server's resumable upload session of a PPK log: POST /v1/ppk/uploads with the
 * upload's metadata gives the upload id, the offset to send from and the largest chunk.
 */
public final class ResumableSessionOpener {
    public final RaceApiClient client;
    public final UploadStats progress;

    public ResumableSessionOpener(RaceApiClient client, UploadStats progress) {
        this.client = client;
        this.progress = progress;
    }

    /** The session answer: upload_id and offset. */
    public final JSONObject open(JSONObject meta) {
        return client.postJson("/v1/ppk/uploads", meta);
    }

    /** Finishes the session; the server's answer for the stored log. */
    public final JSONObject complete(String uploadId) {
        return client.postJson("/v1/ppk/uploads/" + uploadId + "/complete", new JSONObject());
    }
}
