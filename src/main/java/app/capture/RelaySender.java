package app.capture;

import http.HttpResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.net.SocketFactory;

import app.survey2.FilmUtils;

/**
 * The boat's side of the fleet relay (FilmUtils.sendRelayRequest): a request to a URL on the relay
 * host found by the probe (FilmUtils.relayHost, with the Handshake in FilmUtils.relayKeys) goes
 * sealed to the relay's /relay/v1 as the relay opens it (RelayCrypto.decodeEnvelope: version 1,
 * boat and capture ids, headers with ":method" and ":path", body), over the relay network's
 * sockets; the answer is the relay's opened reply (status, body bytes), or its plain status and
 * body when the relay refused the envelope. Throws when no relay is known or it cannot be reached.
 */
public final class RelaySender {
    private RelaySender() {
    }

    public static na.i_2 send(String url, String method, Map headers, byte[] body) throws Exception {
        String host = FilmUtils.relayHost;
        Handshake keys = (Handshake) FilmUtils.relayKeys;
        if (host == null || keys == null || !url.startsWith(host)) {
            throw new IOException("relay: no relay for " + url);
        }
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(plain)) {
            out.writeByte(1);
            out.writeUTF("");
            out.writeUTF("");
            out.writeShort(headers.size() + 2);
            out.writeUTF(":method");
            out.writeUTF(method);
            out.writeUTF(":path");
            out.writeUTF(url.substring(host.length()));
            for (Object o : headers.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                out.writeUTF(String.valueOf(e.getKey()));
                out.writeUTF(String.valueOf(e.getValue()));
            }
            out.writeInt(body.length);
            out.write(body);
        }
        byte[] envelope = RelayCrypto.encrypt(keys.keys.sendKey, RelayCrypto.REQUEST_AAD, plain.toByteArray());
        SocketFactory sockets = FilmUtils.relaySocketFactory != null ? FilmUtils.relaySocketFactory : SocketFactory.getDefault();
        HttpResult answer = RelayHttp.request(sockets, URI.create(host).getHost(), "POST", "/relay/v1",
                Collections.singletonMap("X-Relay-Key", keys.publicKey), envelope, 5000);
        if (answer.status != 200) {
            return new na.i_2(answer.status, answer.body);
        }
        // The reply is sealed with the request's nonce (its first 12 bytes) in the associated data.
        return RelayCrypto.decodeResponse(keys.keys, Arrays.copyOf(envelope, 12), (byte[]) answer.body);
    }
}
