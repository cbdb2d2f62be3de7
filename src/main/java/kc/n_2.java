package kc;

import app.race2.ChunkReply;
import app.race2.RaceApiClient;
import app.race2.RaceClient;
import app.race2.StagedFile;
import app.race2.StagedFileBody;
import app.race2.UploadStats;

import org.json.JSONObject;

/**
 * The app's resumable upload of a staged log: opens the server's upload session, PUTs the gz
 * file in chunks at ?offset= (the server names its largest chunk) through the upload's RaceClient,
 * each chunk streamed from the file (StagedFileBody) under the client's stall watchdog, reporting
 * the bytes sent to progress and each confirmed offset with the upload id to onConfirmed (UploadConfirmRecorder: kept in the
 * staged file's state), and completes the session.
 * clientFactory is the client the callers hand in (ActionTask.httpClientUpload); the chunks go
 * through RaceClient's own client.
 */
public final class n_2 {
    /** The chunk size when the server names none. */
    public static final int DEFAULT_CHUNK = 1 << 20;
    /** How long a chunk may go without a byte acknowledged before its call is cancelled. */
    public static final long STALL_MS = 45_000L;

    public final RaceClient opener;
    public final bb.a_2 clientFactory;
    public final bb.f_2 onConfirmed;
    public final UploadStats progress;
    public final int options;

    public n_2(RaceClient opener, bb.a_2 clientFactory, bb.f_2 onConfirmed, UploadStats progress,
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
            RaceApiClient client = opener.session;
            JSONObject session = client.postJson("/v1/ppk/uploads", request);
            String uploadId = session.getString("upload_id");
            long offset = Math.max(session.optLong("offset", 0L), 0L);
            int chunkMax = session.optInt("chunk_max", DEFAULT_CHUNK);
            long size = file.gzFile.length();
            while (offset < size) {
                int length = (int) Math.min(chunkMax, size - offset);
                a0.o_2 builder = new a0.o_2(6);
                builder.L(client.baseUrl + "/v1/ppk/uploads/" + uploadId + "?offset=" + offset);
                if (RaceApiClient.bearerToken.length() > 0) {
                    builder.j("Authorization", "Bearer " + RaceApiClient.bearerToken);
                }
                opener.addJoinToken(builder);
                builder.B("PUT", new StagedFileBody(length, file.gzFile, offset, opener, progress));
                ChunkReply reply = opener.execute(builder.n(), STALL_MS);
                if (reply.code < 200 || reply.code >= 300) {
                    String error = reply.error != null ? reply.error : "HTTP " + reply.code;
                    if (progress != null) {
                        progress.recordHttpStatus(reply.code, error);
                    }
                    throw new java.io.IOException(error);
                }
                offset = reply.body != null ? reply.body.optLong("offset", offset + length) : offset + length;
                onConfirmed.i(Long.valueOf(offset), Long.valueOf(file.gzBytes), uploadId);
                if (progress != null) {
                    progress.recordRate(offset, file.rawBytes);
                }
            }
            return client.postJson("/v1/ppk/uploads/" + uploadId + "/complete", new JSONObject());
        } catch (Exception e) {
            throw sneakyThrow(e);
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
