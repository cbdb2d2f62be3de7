package app.mesh;

import app.race2.SessionUploader;

/**
 * The send step of a queued outbox bundle, run with the session token the retry hands it: posts
 * the bundle's gzipped body to its path on the server and answers with the HTTP status (null when
 * no answer came).
 */
public final class UploadLambda extends cb.j implements bb.c_2 {
    public final String serverUrl;
    public final BundleMeta meta;
    public final byte[] body;
    public final int kind;

    public UploadLambda(String serverUrl, BundleMeta meta, byte[] body, int kind) {
        super(1);
        this.serverUrl = serverUrl;
        this.meta = meta;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object l(Object token) {
        return SessionUploader.postSessionRequest(this.serverUrl, this.meta.path, (String) token, true, this.body);
    }
}
