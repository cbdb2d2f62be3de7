/*
 * Posts one queued bundle with a given token and yields the outcome, for SessionTokenStore to run.
 * Kind 0 builds the request itself and returns the HTTP status, or null on any failure. Any other
 * kind hands the meta's path, the token and the body to SessionUploader.postSessionRequest.
 */
package app.mesh;

import app.camera.pipeline.HttpRequest;
import app.race2.RaceApiClient;
import app.race2.SessionUploader;
import bb.c_2;
import cb.i_2;
import cb.j;
import kc.MediaType;
import kc.Request;
import kc.w_2;
import kc.Response;
import lc.b_2;
import ob.q0_2;

public final class StopRequest extends j implements c_2 {
    /**
     * kind chooses the branch in invoke; Outbox.send always uses 0.
     */
    public final int kind;
    public final String serverUrl;
    public final BundleMeta meta;
    public final byte[] body;

    public StopRequest(String str, BundleMeta bundleMeta, byte[] bArr, int i) {
        super(1);
        this.kind = i;
        this.serverUrl = str;
        this.meta = bundleMeta;
        this.body = bArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                i_2.f("tok", str);
                Outbox outbox = Outbox.INSTANCE;
                String str2 = this.serverUrl;
                BundleMeta bundleMeta = this.meta;
                byte[] bArr = this.body;
                Integer code = null;
                Response response;
                try {
                    HttpRequest httpRequest = new HttpRequest(6);
                    // The address is serverUrl passed through kb.j.U0 with '/', followed directly
                    // by the meta's path.
                    httpRequest.L(kb.j.U0(str2, '/') + bundleMeta.path);
                    MediaType mediaType = Outbox.jsonMedia;
                    int length = bArr.length;
                    b_2.c(bArr.length, 0, length);
                    httpRequest.B("POST", new w_2(mediaType, length, bArr));
                    httpRequest.A("Content-Encoding", "gzip");
                    // The pair X-Join-Token/token is passed only for a non-empty token, so ""
                    // posts the body without that header.
                    if (str.length() > 0) httpRequest.A("X-Join-Token", str);
                    int i = RaceApiClient.requestCounter;
                    int build = RaceApiClient.requestCounter;
                    Number valueOf = build;
                    // X-App-Build carries RaceApiClient.requestCounter only when that value is
                    // above zero.
                    if (build <= 0) valueOf = null;
                    if (valueOf != null) httpRequest.A("X-App-Build", String.valueOf(valueOf.intValue()));
                    Request request = httpRequest.n();
                    response = Outbox.client.b(request).f();
                } catch (Exception e) {
                    return code;
                }
                Integer status;
                try {
                    status = response.Q;
                } catch (Throwable th) {
                    try {
                        z.c_2.h(response, th);
                        throw th;
                    } catch (Exception e) {
                        return code;
                    }
                }
                try {
                    response.close();
                    // The status becomes the result only after close succeeds; otherwise null is
                    // returned.
                    code = status;
                } catch (Exception e) {
                    // a failed close counts as no answer
                }
                return code;
            default:
                String str3 = (String) obj;
                i_2.f("t", str3);
                q0_2 doubleFormatter = SessionUploader.pendingCount;
                return SessionUploader.postSessionRequest(this.serverUrl, this.meta.path, str3, true, this.body);
        }
    }
}
