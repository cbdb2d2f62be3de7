/*
 * Serves one incoming carry connection. run accepts a single client on the given server socket,
 * then reads framed messages in a loop until a bad length, a failed probe or an exception ends it.
 * A data message is a length-prefixed JSON header holding path and an optional token, then a
 * length-prefixed body. The body is kept by CarryStore when local is true and offered to Outbox
 * otherwise, and a reply byte and MeshCarrier counters record the outcome. Once both sockets are
 * closed, the network callback is unregistered and MeshCarrier.paused is cleared, both on a normal
 * end and after an Exception.
 */
package app.mesh;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONObject;

import app.core.ResultKt;
import app.race2.AppLog;
import app.race2.AppLogCompanion;
import app.audio.capture.CloseUtils;

public final class RelayServer implements Runnable {
    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final boolean local;
    public final NetworkListener networkCallback;
    public final ServerSocket socket;

    public RelayServer(ServerSocket serverSocket, boolean local, Context context, ConnectivityManager connectivityManager, NetworkListener networkListener) {
        this.socket = serverSocket;
        this.local = local;
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkListener;
    }

    @Override
    public final void run() {
        try {
            ServerSocket serverSocket = this.socket;
            boolean local = this.local;
            Context context = this.context;
            ConnectivityManager connectivityManager = this.connectivityManager;
            NetworkListener networkListener = this.networkCallback;
            cb.i_2.f("$ctx", context);
            try {
                try {
                    // accept blocks until one peer connects, and only that one client is served
                    // before the server socket is closed.
                    final Socket client = serverSocket.accept();
                    try {
                        // The 20-second read timeout turns a stalled peer into a
                        // SocketTimeoutException, which ends the session through the Exception
                        // handler below.
                        client.setSoTimeout(20000);
                        InputStream inputStream = client.getInputStream();
                        cb.i_2.e("getInputStream(...)", inputStream);
                        // An 8 KB buffer keeps readInt and other small reads from going to the
                        // socket a few bytes at a time.
                        BufferedInputStream bufferedInputStream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                        DataInputStream dataInputStream = new DataInputStream(bufferedInputStream);
                        DataOutputStream dataOutputStream = new DataOutputStream(client.getOutputStream());
                        while (true) {
                            // -1347571522 marks a throughput probe; any other value is the length of a JSON header.
                            int header = dataInputStream.readInt();
                            if (header != -1347571522) {
                                // The header length must be 1 to 64000 bytes, which caps the
                                // allocation below. Zero, negative or larger values end the loop
                                // without a reply.
                                if (header <= 0 || header > 64000) {
                                    break;
                                }
                                byte[] headerBytes = new byte[header];
                                dataInputStream.readFully(headerBytes);
                                JSONObject meta = new JSONObject(new String(headerBytes, kb.a_2.a));
                                int bodyLength = dataInputStream.readInt();
                                // The body must be 1 to 16,000,000 bytes, so an empty body ends
                                // the session instead of being stored.
                                if (bodyLength <= 0 || bodyLength > 16000000) {
                                    break;
                                }
                                byte[] body = new byte[bodyLength];
                                dataInputStream.readFully(body);
                                // getString throws when path is absent, which ends the session,
                                // while a missing token becomes an empty string.
                                String path = meta.getString("path");
                                cb.i_2.e("getString(...)", path);
                                String token = meta.optString("token", "");
                                cb.i_2.e("optString(...)", token);
                                // When local is false, a BundleMeta tagged "mule" with this path
                                // and token and zeroed numeric fields is offered to
                                // Outbox.tryDeliver through MeshCarrier.server.
                                boolean stored = local ? CarryStore.storeCarried(context, path, token, body) : Outbox.INSTANCE.tryDeliver(MeshCarrier.server, new BundleMeta("mule", path, token, 0L, 0L, 0, 0L, 0L), body);
                                if (stored) {
                                    // On success timeoutCount grows by one and lastTimeoutMs grows
                                    // by the body length; two 500-byte bodies, for example, add
                                    // 1000.
                                    MeshCarrier.timeoutCount.incrementAndGet();
                                    MeshCarrier.lastTimeoutMs.addAndGet(bodyLength);
                                } else {
                                    MeshCarrier.mismatchCount.incrementAndGet();
                                }
                                // The reply is 0 when nothing was stored, 2 when the body was kept
                                // locally and 1 when Outbox took it. flush sends the byte before
                                // the next readInt blocks.
                                dataOutputStream.writeByte(!stored ? 0 : local ? 2 : 1);
                                dataOutputStream.flush();
                            } else {
                                // A probe is followed by its length, and that many bytes are then
                                // read and discarded in 16 KB chunks.
                                int probeLength = dataInputStream.readInt();
                                Long rate = null;
                                // Only 1 to 1,048,576 bytes are measured; any other length leaves
                                // rate null, which ends the session.
                                if (1 <= probeLength && probeLength < 1048577) {
                                    byte[] chunk = new byte[16384];
                                    long startMs = -1;
                                    int remaining = probeLength;
                                    boolean ended = false;
                                    while (remaining > 0) {
                                        int read = dataInputStream.read(chunk, 0, Math.min(16384, remaining));
                                        if (read < 0) {
                                            ended = true;
                                            break;
                                        }
                                        // Timing starts once the first chunk has arrived, so the
                                        // wait before the first byte is not counted.
                                        if (startMs < 0) {
                                            startMs = System.nanoTime() / 1000000;
                                        }
                                        remaining -= read;
                                    }
                                    // If the stream ends early, no acknowledgement is sent and
                                    // rate stays null.
                                    if (!ended) {
                                        long elapsedMs = (System.nanoTime() / 1000000) - startMs;
                                        dataOutputStream.writeByte(1);
                                        dataOutputStream.flush();
                                        // The rate is in bytes per second: 262144 bytes over 128
                                        // ms gives 262144000 / 128 = 2048000. An elapsed time of 0
                                        // is treated as 1 ms.
                                        rate = elapsedMs <= 0 ? probeLength * 1000L : (probeLength * 1000L) / elapsedMs;
                                    }
                                }
                                if (rate == null) {
                                    break;
                                }
                                // The measured rate goes to MeshCarrier.lastRecallMs, and the loop
                                // then waits for the next message.
                                MeshCarrier.lastRecallMs = rate;
                            }
                        }
                    } catch (Throwable th) {
                        // On any failure the client goes to CloseUtils.closeFinally with the
                        // throwable, and rethrowing it lets the outer handler deal with the server
                        // socket too.
                        CloseUtils.closeFinally(client, th);
                        throw th;
                    }
                    client.close();
                } catch (Throwable th) {
                    CloseUtils.closeFinally(serverSocket, th);
                    throw th;
                }
                serverSocket.close();
            } catch (Exception e) {
                AppLogCompanion appLog = AppLog.INSTANCE;
                // Any Exception, including end of stream, a read timeout or a JSON error, is only
                // logged here, so the cleanup below still runs.
                AppLog.debug("mule", "carry ended: " + e.getMessage());
            }
            try {
                // unregisterNetworkCallback throws IllegalArgumentException for a callback that is
                // not registered, so the throwable is passed to ResultKt.wrapException instead of
                // escaping.
                connectivityManager.unregisterNetworkCallback(networkListener);
            } catch (Throwable e2) {
                ResultKt.wrapException(e2);
            }
            // paused is cleared last, after the session and the unregister attempt.
            MeshCarrier.paused = false;
        } catch (Throwable th) {
            // Errors and other throwables that are not an Exception skip the cleanup above and are
            // rethrown without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
