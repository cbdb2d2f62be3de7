/*
 * Serves the relay's HTTP routes: /healthz returns the relay public key, POSTs on telemetry paths
 * go upstream as they arrive, and POSTs on /relay/v1 carry an encrypted inner request that is
 * opened, forwarded and answered sealed. Both POST routes first read an exact Content-Length body
 * and end in forward, which updates Relay's positions, ctx mapping and counters before returning
 * the upstream status and text.
 */
package app.capture;

import app.dispatch.RelayKeyStore;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.crypto.spec.SecretKeySpec;

public final class RelayServer extends la.l_2 {
    public final RelayKeyStore keyStore = new RelayKeyStore(3);

    public RelayServer(String serverUrl) {
        super();
        c = new la.d_2();
        this.serverUrl = serverUrl;
    }

    public final String serverUrl;

    @Override public final la.j e(la.e_2 session) {
        try {
            String uri = session.f != null ? session.f : "/";
            // Health is tested before the method, so any method on /healthz gets the key.
            boolean isHealth = uri.equals("/healthz");
            boolean isRelay = uri.equals("/relay/v1");
            if (session.g == la.f_2.POST && (isRelay || kb.j.h0(uri, "/v1/telemetry/", false))) {
                String clientIp = session.i.get("remote-addr");
                // Only POSTs on the two relay routes are counted as clients.
                if (clientIp != null) Relay.activeClients.add(clientIp);
            }

            if (isHealth) return la.l_2.c(la.i_2.OK, "application/json",
                    "{\"ok\":true,\"relay\":1,\"pub\":\"" + (String) keyStore.publicKeyB64 + "\"}");

            if (session.g != la.f_2.POST
                    || (!isRelay && !kb.j.h0(uri, "/v1/telemetry/", false)))
                return la.l_2.c(la.i_2.NOT_FOUND, "text/plain", "relay: unknown route");
            String clHeader = session.i.get("content-length");
            Integer parsedLen = clHeader != null ? kb.j.j0(clHeader) : null;
            int len = parsedLen != null ? parsedLen : 0;
            // A missing header becomes 0 and is refused, so a body without Content-Length never
            // reaches forward.
            if (len <= 0 || len > 8_388_608)
                return la.l_2.c(la.i_2.BAD_REQUEST, "text/plain", "relay: bad content-length");
            byte[] body = new byte[len];
            // The loop keeps reading until off reaches len; a negative read before that answers
            // 400.
            for (int off = 0; off < len; ) {
                int r = session.c.read(body, off, len - off);
                if (r < 0)
                    return la.l_2.c(la.i_2.BAD_REQUEST, "text/plain", "relay: truncated body");
                off += r;
            }

            if (!isRelay) {
                // Direct publish: forward the telemetry to the server as is.
                String ct = session.i.get("content-encoding");
                boolean gz = ct != null && kb.j.l0(ct, "gzip", false);
                na.i_2 r = forward(uri, session.k, session.i.get("x-join-token"), gz, body);
                int status = ((Number) r.H).intValue();
                // An upstream status that la.i_2.b cannot map is answered as INTERNAL_ERROR, with
                // the upstream text unchanged.
                return la.l_2.c(
                    la.i_2.b(status) != null
                        ? la.i_2.b(status) : la.i_2.INTERNAL_ERROR,
                    "application/json", (String) r.L);
            }

            // /relay/v1: open the envelope with the session keys of the client, forward the inner
            // request and seal the reply. A bad key or a bad envelope is a 400.
            String relayKey = session.i.get("x-relay-key");
            TrafficKeys sess = null;
            if (relayKey != null) {
                try {
                    sess = (TrafficKeys) keyStore.deriveKeys(relayKey);
                } catch (Throwable e) {
                    sess = null;
                }
            }
            RelayRequest inner = null;
            if (sess != null) {
                try {
                    inner = RelayCrypto.decodeEnvelope(sess, body);
                } catch (Throwable e) {
                    inner = null;
                }
            }
            // A missing key header, a failed key derivation and an unopenable envelope all give
            // this same 400.
            if (sess == null || inner == null)
                return la.l_2.c(la.i_2.BAD_REQUEST, "text/plain", "relay: bad envelope");
            String innerUri = kb.j.O0(inner.path, '?');
            na.i_2 r0;
            // Only an inner POST on a telemetry path is forwarded; anything else gets a 404 JSON
            // body, which is still sealed and sent under an outer 200.
            if (inner.method.equals("POST") && kb.j.h0(innerUri, "/v1/telemetry/",
                            false)) {
                String q = kb.j.L0(inner.path, '?', "");
                // An empty query is passed as null, so forward appends no '?'.
                r0 = forward(innerUri, q.length() == 0 ? null : q, (String) inner.headers.get("x-join-token"),
                        (inner.headers.get("content-encoding") != null) && kb.j.l0((String) inner.headers.get("content-encoding"), "gzip", false),
                        inner.body);
            } else {
                r0 = new na.i_2(404, "{\"ok\":false,\"error\":\"relay: unknown route\"}");
            }
            int out = ((Number) r0.H).intValue();
            String reply = (String) r0.L;
            byte[] bind = oa.k_2.V(0, 12 <= len ? 12 : len, body);
            byte[] repBytes = reply.getBytes(kb.a_2.a);
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DataOutputStream packedOut = new DataOutputStream(packed)) {
                // Plaintext layout, big-endian as DataOutputStream writes: 2-byte status, 4-byte
                // length, reply bytes; status 200 with a 2-byte reply packs to 8 bytes.
                packedOut.writeShort(out);
                packedOut.writeInt(repBytes.length);
                packedOut.write(repBytes);
            }
            SecretKeySpec k1 = sess.receiveKey;
            // bind was taken from body with bounds 0 and min(12, len), so a body shorter than 12
            // bytes uses its full length.
            byte[] ad = oa.k_2.l0(RelayCrypto.responseAssociatedData, bind);
            byte[] buf = packed.toByteArray();
            byte[] sealedReply = RelayCrypto.encrypt(k1, ad, buf);
            return new la.j(la.i_2.OK, "application/octet-stream", new ByteArrayInputStream(sealedReply), (long) sealedReply.length);
        } catch (Throwable t) {
            // Checked exceptions from any step above propagate unchanged, though e declares none.
            throw sneakyThrow(t);
        }
    }

    // Forwards one telemetry request to the coach server; ingest posts also update the local boat fixes.
    public final na.i_2 forward(String uri, String query, String joinToken, boolean gzip, byte[] body) {
        // Ingest runs before the upstream call, so local positions update even when the server is
        // unreachable.
        if (uri.equals("/v1/telemetry/ingest")) {
            try {
                Relay.ingest(body, gzip);
            } catch (Throwable e) {
                // A body the relay cannot read is still forwarded.
            }
        }

        a0.o_2 builder = new a0.o_2(6);
        String base = kb.j.U0(this.serverUrl, new char[]{'/'});
        String upstream = base + uri + (query != null && query.length() > 0 ? "?" + query : "");
        builder.L(upstream);
        lc.b_2.c(body.length, 0, body.length);
        // The body goes out as received under the JSON type, compressed or not; the
        // Content-Encoding header below marks which.
        builder.B("POST", (new kc.w_2(Relay.jsonType, body.length, body)));
        if (gzip) {
            builder.A("Content-Encoding", "gzip");
        }

        if (joinToken != null) {
            builder.A("X-Join-Token", joinToken);
        }

        kc.Request request = builder.n();
        try (kc.Response response = Relay.client.b(request).f()) {
            kc.ResponseBody responseBody = response.V;
            String text = responseBody != null ? responseBody.j() : "";
            // A 200 connect reply teaches the ctx-to-boat mapping; gzip here describes the request
            // body passed along.
            if (uri.equals("/v1/telemetry/connect") && response.Q == 200) {
                try {
                    Relay.rememberBoat(text, gzip, body);
                } catch (Throwable e) {
                    // A connect reply the relay cannot read does not fail the request.
                }
            }

            // Every upstream reply, 4xx and 5xx included, counts as forwarded.
            Relay.publishStatus(2);
            return new na.i_2(response.Q, text);
        } catch (Exception e) {
            // Any failure in the call or in reading the reply counts as a gateway error and
            // answers 503.
            Relay.publishStatus(1);
            return new na.i_2(503, "{\"ok\":false,\"error\":\"relay: server unreachable\"}");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
