/*
 * A Runnable whose run branches on mode and reads its five Object slots as that branch's
 * arguments. Mode 0 hands a received frame to MeshRaceManager.onFrame and lowers
 * MeshRaceManager.sentCount once, whether the call returns or throws. Mode 1 connects to a Wi-Fi
 * Aware peer and streams due outbox and carried bundles, each as a length-prefixed header and body
 * answered by one reply byte. It may then time the link with a 256 KiB probe, sends a zero end
 * marker and updates MeshCarrier counters before clearing the carrying state. Any other mode
 * re-checks a capture key and passes a fresh result to a listener.
 */
package app.mesh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.aware.WifiAwareNetworkInfo;

import androidx.camera.core.impl.g2_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.w2_2;

import app.race2.BatteryMonitor;
import app.race2.AppLog;
import app.race2.PrefsStore;
import app.race2.SessionBuffer;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class MeshTransferTask implements Runnable {

    /**
     * Argument slots whose types depend on mode. Mode 0 uses context, frame bytes, session code,
     * boat and callback. Mode 1 uses context, network, Wi-Fi Aware info, network callback and
     * ConnectivityManager. Other modes use the capture objects cast in the default branch.
     */
    public final Object fifth;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    /**
     * Builds a mode-0 task. function1 is cast to cb.j here, so a callback of another type fails at
     * construction rather than inside run.
     */
    public MeshTransferTask(Context context, byte[] bArr, SessionCode sessionCode, String str, bb.c_2 function1) {
        this.mode = 0;
        this.first = context;
        this.second = bArr;
        this.third = sessionCode;
        this.fourth = str;
        this.fifth = (cb.j) function1;
    }

    /**
     * The caller picks the mode. run casts each slot to the types that mode expects, so a
     * mismatched argument fails with ClassCastException only when the task runs.
     */
    public MeshTransferTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                Context context = (Context) this.first;
                byte[] bArr = (byte[]) this.second;
                SessionCode sessionCode = (SessionCode) this.third;
                String str = (String) this.fourth;
                cb.j lambdaBase = (cb.j) this.fifth;
                cb.i_2.f("$boat", str);
                // Exceptions from onFrame are logged as warnings and go no further than run. The
                // finally lowers sentCount exactly once per run, on success or failure.
                try {
                    cb.i_2.c(context);
                    MeshRaceManager.INSTANCE.onFrame(context, bArr, sessionCode, str, (bb.c_2) lambdaBase);
                } catch (Exception e) {
                    SessionBuffer sessionBuffer = AppLog.buffer;
                    AppLog.warn("mesh", "order frame: " + e.getMessage());
                } finally {
                    MeshRaceManager.sentCount.decrementAndGet();
                }
            }
            case 1 -> {
                Context context2 = (Context) this.first;
                Network network = (Network) this.second;
                WifiAwareNetworkInfo wifiAwareNetworkInfo = (WifiAwareNetworkInfo) this.third;
                WifiAwareCallback wifiAwareCallback = (WifiAwareCallback) this.fourth;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.fifth;
                cb.i_2.f("$ctx", context2);
                byte[] bArr2 = MeshCarrier.carryMsg;
                Inet6Address peerIpv6Addr = wifiAwareNetworkInfo.getPeerIpv6Addr();
                // With no peer IPv6 address no transfer is tried, but the callback is still
                // unregistered and the carrying state reset below.
                if (peerIpv6Addr != null) {
                    // j holds the start time on every path by the time it is read, so lastUplink
                    // below is the duration of the whole exchange. i counts items the peer
                    // answered with 1 or 2.
                    long j = 0;
                    long currentTimeMillis = System.currentTimeMillis();
                    int i = 0;
                    try {
                        // Taking the socket from network's own factory binds it to the Wi-Fi Aware
                        // network rather than the default route.
                        Socket createSocket = network.getSocketFactory().createSocket();
                        try {
                            Socket socket = createSocket;
                            j = currentTimeMillis;
                            // Reads block for at most 20 s and the connect for at most 10 s. A
                            // timeout throws and lands in the outer catch, which ends the
                            // exchange.
                            socket.setSoTimeout(20000);
                            socket.connect(new InetSocketAddress(peerIpv6Addr, wifiAwareNetworkInfo.getPort()), 10000);
                            OutputStream outputStream = socket.getOutputStream();
                            BufferedOutputStream bufferedOutputStream = outputStream instanceof BufferedOutputStream
                                    ? (BufferedOutputStream) outputStream
                                    : new BufferedOutputStream(outputStream, 8192);
                            DataOutputStream dataOutputStream = new DataOutputStream(bufferedOutputStream);
                            DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
                            // A non-null carrierPeer switches selection to
                            // CarryStore.selectForPeer and makes reply 2 record that peer against
                            // the bundle.
                            String str2 = MeshCarrier.carrierPeer;
                            HashMap hashMap = MeshCarrier.carriesByPeer;
                            LinkedHashMap linkedHashMap;
                            // The shared map of bundle id to peer set is read entry by entry under
                            // its lock into a new map. Selection then works without holding the
                            // lock while other threads may change the shared map.
                            synchronized (hashMap) {
                                linkedHashMap = new LinkedHashMap(oa.a0_2.T(hashMap.size()));
                                Iterator it2 = ((Iterable) hashMap.entrySet()).iterator();
                                while (it2.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it2.next();
                                    linkedHashMap.put(entry.getKey(), oa.m_2.Q0((Iterable) entry.getValue()));
                                }
                            }
                            // Outbox bundles whose notBeforeMs is later than the start time are
                            // still waiting out a retry and are left for a later exchange.
                            Iterable loadAll = Outbox.load(context2);
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : loadAll) {
                                if (((BundleMeta) obj).notBeforeMs <= currentTimeMillis) {
                                    arrayList.add(obj);
                                }
                            }
                            List orderItems = str2 != null ? CarryStore.selectForPeer(arrayList, linkedHashMap, str2) : Outbox.orderItems(arrayList);
                            // Bundles held for others in the carry directory are added only when
                            // no carrier peer is set; they always follow the outbox items.
                            List loadCarried = str2 == null ? CarryStore.loadCarried(CarryStore.carryDir(context2), System.currentTimeMillis()) : oa.v_2.H;
                            List concat = oa.m_2.D0(orderItems, loadCarried);
                            int size = concat.size();
                            for (int i3 = 0; i3 < size; i3++) {
                                Object obj2 = concat.get(i3);
                                BundleMeta bundleMeta = (BundleMeta) obj2;
                                // Membership in orderItems tells this device's outbox items from
                                // carried ones. That decides where the body is read from and which
                                // store is cleaned after a reply.
                                boolean contains = orderItems.contains(bundleMeta);
                                byte[] bArr3 = null;
                                if (contains) {
                                    bArr3 = Outbox.readBody(context2, bundleMeta.id);
                                } else {
                                    String str3 = bundleMeta.id;
                                    cb.i_2.f("id", str3);
                                    // Carried bodies live at filesDir/mesh-carry/<id>.bin. A
                                    // missing file leaves the body null, and such an item is
                                    // skipped with nothing sent or counted.
                                    File file = new File(context2.getFilesDir(), "mesh-carry");
                                    file.mkdirs();
                                    File file2 = new File(file, str3.concat(".bin"));
                                    if (file2.exists()) {
                                        bArr3 = ya.c_2.R(file2);
                                    }
                                }
                                byte[] bArr4 = bArr3;
                                if (bArr4 != null) {
                                    // Each item is sent as an int byte count, the JSON header with
                                    // path and token, an int byte count, and the body. The flush
                                    // must come before blocking on the peer's reply byte, or the
                                    // buffered bytes might not leave.
                                    byte[] bytes = new JSONObject().put("path", bundleMeta.path).put("token", Outbox.sessionKey(bundleMeta, bArr4)).toString().getBytes(kb.a_2.a);
                                    cb.i_2.e("getBytes(...)", bytes);
                                    dataOutputStream.writeInt(bytes.length);
                                    dataOutputStream.write(bytes);
                                    dataOutputStream.writeInt(bArr4.length);
                                    dataOutputStream.write(bArr4);
                                    dataOutputStream.flush();
                                    byte readByte = dataInputStream.readByte();
                                    // Reply 1 means accepted, and the local copy is deleted. Reply
                                    // 2 counts as delivered but keeps the local copy, and records
                                    // the carrier peer when one is set. Any other byte counts a
                                    // mismatch and schedules an outbox retry.
                                    if (readByte != 1) {
                                        if (readByte == 2) {
                                            if (str2 != null) {
                                                HashMap hashMap2 = MeshCarrier.carriesByPeer;
                                                synchronized (hashMap2) {
                                                    String str4 = bundleMeta.id;
                                                    Object obj3 = hashMap2.get(str4);
                                                    if (obj3 == null) {
                                                        obj3 = new HashSet();
                                                        hashMap2.put(str4, obj3);
                                                    }
                                                    ((Set) obj3).add(str2);
                                                }
                                            }
                                            i++;
                                            MeshCarrier.busyCount.incrementAndGet();
                                        } else {
                                            MeshCarrier.mismatchCount.incrementAndGet();
                                            if (contains) {
                                                long currentTimeMillis2 = System.currentTimeMillis();
                                                // The next attempt is set for now plus
                                                // Outbox.backoff(60000, tries), and goneSinceMs is
                                                // carried over unchanged. Carried bundles get no
                                                // retry record and stay in the carry directory as
                                                // they are.
                                                Outbox.writeRetry(Outbox.outboxDir(context2), bundleMeta, new LaterEvent(Outbox.backoff(60000L, bundleMeta.tries) + currentTimeMillis2, bundleMeta.goneSinceMs));
                                            }
                                        }
                                        continue;
                                    }
                                    if (contains) {
                                        // Accepted items leave their store: outbox entries through
                                        // Outbox.remove, carried ones by deleting their file in
                                        // the carry directory.
                                        Outbox.remove(context2, bundleMeta.id);
                                    } else {
                                        String str5 = bundleMeta.id;
                                        cb.i_2.f("id", str5);
                                        CarryStore.deleteCarried(CarryStore.carryDir(context2), str5);
                                    }
                                    j = currentTimeMillis;
                                    i++;
                                    MeshCarrier.readyCount.incrementAndGet();
                                    // Adds the body length in bytes.
                                    MeshCarrier.scanTimeMs.addAndGet(bArr4.length);
                                }
                            }
                            j = currentTimeMillis;
                            // A failed link probe ends the exchange without the end marker.
                            boolean probeFailed = false;
                            // The probe runs only when the meshProbe preference is on (default
                            // true) and the battery level is at least 30.
                            if (PrefsStore.prefs(context2).getBoolean("meshProbe", true)) {
                                int i4 = BatteryMonitor.batteryLevel;
                                if (BatteryMonitor.batteryLevel >= 30) {
                                    Long l = null;
                                    try {
                                        // Sends a fixed int marker, the length 262144, and then
                                        // 256 KiB of zero bytes in 16 KiB writes. The milliseconds
                                        // from start until a reply byte of 1 are the round-trip
                                        // time. Any other reply, or an IOException, leaves l null.
                                        byte[] bArr5 = new byte[16384];
                                        long nanoTime = System.nanoTime();
                                        long j2 = 1000000;
                                        long j3 = nanoTime / j2;
                                        dataOutputStream.writeInt(-1347571522);
                                        dataOutputStream.writeInt(262144);
                                        int i6 = 262144;
                                        while (i6 > 0) {
                                            int min = Math.min(16384, i6);
                                            dataOutputStream.write(bArr5, 0, min);
                                            i6 -= min;
                                        }
                                        dataOutputStream.flush();
                                        if (dataInputStream.readByte() == 1) {
                                            l = Long.valueOf((System.nanoTime() / j2) - j3);
                                        }
                                    } catch (IOException unused) {
                                    }
                                    if (l != null) {
                                        MeshCarrier.deliveredCount.incrementAndGet();
                                        MeshCarrier.lastPeerBatt = (int) l.longValue();
                                        long longValue = l.longValue();
                                        // Throughput in bytes per second. For example, 512 ms
                                        // gives 262144000 / 512 = 512000, logged as 512000 / 1024
                                        // = 500 kB/s. A reading of 0 ms is treated as 1 ms so
                                        // there is no division by zero.
                                        MeshCarrier.lastDeliveryMs = longValue <= 0 ? 1000 * 262144 : (262144 * 1000) / longValue;
                                        // lastSignal and lastLinkScore are each floored at zero
                                        // and their sum is stored as lastPeerUplink, which the log
                                        // shows as the setup figure.
                                        int i7 = MeshCarrier.lastSignal;
                                        if (i7 < 0) {
                                            i7 = 0;
                                        }
                                        int i8 = MeshCarrier.lastLinkScore;
                                        if (i8 < 0) {
                                            i8 = 0;
                                        }
                                        MeshCarrier.lastPeerUplink = i7 + i8;
                                        SessionBuffer sessionBuffer2 = AppLog.buffer;
                                        long j4 = MeshCarrier.lastDeliveryMs;
                                        int i9 = MeshCarrier.lastPeerUplink;
                                        AppLog.debug("mule", "link probe: 256 kB in " + l + " ms = " + (j4 / 1024) + " kB/s (setup " + i9 + " ms)");
                                    } else {
                                        MeshCarrier.noAnswerCount.incrementAndGet();
                                        probeFailed = true;
                                    }
                                }
                            }
                            if (!probeFailed) {
                                // A header length of 0 is the end marker. It cannot be confused
                                // with a real item, because a serialized JSON header is never
                                // empty.
                                dataOutputStream.writeInt(0);
                                dataOutputStream.flush();
                            }
                        } catch (Throwable th) {
                            // The socket and the error go to z.c_2.h, and the error is rethrown.
                            // The catch below takes only Exception, so an Error still propagates
                            // out of run.
                            z.c_2.h(createSocket, th);
                            throw th;
                        }
                        createSocket.close();
                    } catch (Exception e2) {
                        j = currentTimeMillis;
                        SessionBuffer sessionBuffer3 = AppLog.buffer;
                        AppLog.debug("mule", "transfer ended: " + e2.getMessage());
                    }
                    // Elapsed ms since the start, logged with the number of items the peer
                    // answered with 1 or 2.
                    MeshCarrier.lastUplink = (int) (System.currentTimeMillis() - j);
                    SessionBuffer sessionBuffer4 = AppLog.buffer;
                    int i10 = MeshCarrier.lastUplink;
                    AppLog.debug("mule", android.support.v4.media.session.a_2.i(i, i10, "mule delivered ", " items via peer in ", " ms"));
                }
                // Runs after any transfer ending in an Exception, and also when there was no peer
                // address. A failure to unregister is passed to a.a_2.o, so the carrying flag and
                // peerHandle are still cleared.
                try {
                    connectivityManager.unregisterNetworkCallback(wifiAwareCallback);
                } catch (Throwable th) {
                    a.a_2.o(th);
                }
                byte[] bArr6 = MeshCarrier.carryMsg;
                MeshCarrier.carrying = false;
                MeshCarrier.peerHandle = null;
            }
            default -> {
                p0.s0_2 filmHost = (p0.s0_2) this.first;
                j0.q_2 filmSession = (j0.q_2) this.second;
                i0_2 captureKey = (i0_2) this.third;
                g2_2 configSource = (q0.a_2) this.fourth;
                w2_2 resultHolder = (w2_2) this.fifth;
                // Acts only if captureKey is still the same object filmHost.c() returns; otherwise
                // the task does nothing. requireNonNull stops the task before the listener call
                // and N() if configSource has no listener.
                if (captureKey == filmHost.c()) {
                    filmHost.t = filmSession.d(captureKey, true);
                    p0.y0_2 filmListener = (p0.y0_2) configSource.f(q0.a_2.L);
                    Objects.requireNonNull(filmListener);
                    filmListener.j(filmHost.t, resultHolder);
                    filmHost.N();
                }
            }
        }
    }
}
