package kc;

import app.race2.RaceApiClient;
import app.race2.ResumableSessionOpener;
import app.race2.StagedFile;
import app.race2.UploadStats;

import org.json.JSONObject;

/**
 * The app's resumable upload of a staged PPK log: opens the server's upload session, PUTs the gz
 * bytes in chunks at ?offset= (the server names its largest chunk), reporting the bytes sent to
 * progress and each confirmed offset with the upload id to onConfirmed (BoatRemover: kept in the
 * staged file's state), and completes the session.
 * The client comes from clientFactory (an OkHttp client factory such as ActionTask.httpClientUpload).
 */
public final class n_2 {
    /** The chunk size when the server names none. */
    public static final int DEFAULT_CHUNK = 1 << 20;

    public final ResumableSessionOpener opener;
    public final bb.a_2 clientFactory;
    public final bb.f_2 onConfirmed;
    public final UploadStats progress;
    public final int options;

    public n_2(ResumableSessionOpener opener, bb.a_2 clientFactory, bb.f_2 onConfirmed, UploadStats progress,
            int options) {
        this.opener = opener;
        this.clientFactory = clientFactory;
        this.onConfirmed = onConfirmed;
        this.progress = progress;
        this.options = options;
    }

    /** Uploads file with the request metadata; the server's answer to the completed upload. */
    public final JSONObject d(StagedFile file, JSONObject request) {
        try {
            JSONObject session = opener.open(request);
            String uploadId = session.getString("upload_id");
            long offset = Math.max(session.optLong("offset", 0L), 0L);
            int chunkMax = session.optInt("chunk_max", DEFAULT_CHUNK);
            RaceApiClient client = opener.client;
            s_2 http = (s_2) clientFactory.b();
            while (true) {
                byte[] chunk = read(file, offset, chunkMax);
                if (chunk.length == 0) {
                    break;
                }
                a0.o_2 builder = new a0.o_2(6);
                builder.L(client.baseUrl + "/v1/ppk/uploads/" + uploadId + "?offset=" + offset);
                if (RaceApiClient.bearerToken.length() > 0) {
                    builder.j("Authorization", "Bearer " + RaceApiClient.bearerToken);
                }
                builder.B("PUT", new w_2(android.support.v4.media.session.b_2.F("application/octet-stream"), chunk.length, chunk));
                try (Response response = http.b(builder.n()).f()) {
                    String text = response.V != null ? response.V.j() : "{}";
                    if (!response.e()) {
                        if (progress != null) {
                            progress.recordHttpStatus(response.Q, text);
                        }
                        throw new java.io.IOException("HTTP " + response.Q + ": " + text);
                    }
                    offset = new JSONObject(text).optLong("offset", offset + chunk.length);
                }
                onConfirmed.i(Long.valueOf(offset), Long.valueOf(file.gzBytes), uploadId);
                if (progress != null) {
                    progress.recordRate(offset, file.rawBytes);
                }
            }
            return opener.complete(uploadId);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** Up to max bytes of the staged gz file from offset; an empty array at its end. */
    private static byte[] read(StagedFile file, long offset, int max) throws java.io.IOException {
        try (java.io.RandomAccessFile in = new java.io.RandomAccessFile(file.gzFile, "r")) {
            long left = in.length() - offset;
            if (left <= 0) {
                return new byte[0];
            }
            byte[] chunk = new byte[(int) Math.min(left, max)];
            in.seek(offset);
            in.readFully(chunk);
            return chunk;
        }
    }

    /** d under the name the sensor upload calls it. */
    public final JSONObject upload(StagedFile file, JSONObject request) {
        return d(file, request);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
