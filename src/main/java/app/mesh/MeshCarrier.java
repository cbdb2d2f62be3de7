/*
 * Decides when this boat, which has no signal of its own, asks a nearby peer over a Wi-Fi Aware
 * discovery session to carry its bundles, and keeps the static state and counters for that
 * exchange. startCarry records the session and server, then passes a chain of gates: no request
 * outstanding, not paused, own carrier score zero, enough bytes or old enough bundles, and the
 * cooldown. It then sends carryMsg to the best peer with signal, or, when none has signal,
 * requestMsg to a peer without signal that has battery and something to take. It sets carrying and
 * posts an ActionTask to the main-looper handler 5 s later.
 */
package app.mesh;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PeerHandle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import app.audio.capture.Clamp;
import app.race2.Alarms;
import app.race2.AppLog;
import app.race2.BatteryMonitor;
import hb.e_2;
import kb.a_2;
import oa.m_2;

public abstract class MeshCarrier {

    /** Asks a peer with signal to carry our bundles. **/
    public static final byte[] carryMsg = "M?".getBytes(a_2.a);
    public static final byte[] ackMsg = "M!".getBytes(a_2.a);
    /** Asks a peer without signal to carry a copy. **/
    public static final byte[] requestMsg = "M+".getBytes(a_2.a);

    /**
     * Set just before a request is sent. startCarry returns at once while it is true, and a send
     * that throws clears it again.
     */
    public static volatile boolean carrying;
    public static volatile boolean paused;
    /**
     * Reference time for the cooldown: startCarry goes on only once now - nextCarryMs reaches
     * cooldownMs. It starts at 0, so the first call passes this gate.
     */
    public static volatile long nextCarryMs;
    /**
     * Starts at 60 s but is overwritten from the muleCooldownS setting on each startCarry call
     * that gets past the age gate.
     */
    public static volatile long cooldownMs = 60_000L;
    /**
     * Bound to the main looper, so the delayed ActionTask check-backs run on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static volatile long lastSentMs;
    public static volatile long lastAckMs;
    public static volatile PeerHandle pendingHandle;
    public static volatile long lastRecallMs = -1L;
    public static volatile long lastGoneMs = -1L;
    /**
     * Updated on every startCarry call, even one that returns at the first gate.
     */
    public static volatile String session = "", server = "";
    /** Boat asked to carry a copy while nobody had signal; null for an ordinary carry request. **/
    public static volatile String carrierPeer;
    /**
     * Time of the last copy request. The no-signal branch waits 300 000 ms between them.
     */
    public static volatile long lastCarryMs;
    /**
     * Message id for sendMessage, incremented on each send attempt even when the send throws. It
     * is a plain int, neither volatile nor atomic.
     */
    public static int nextMsgId = 1;

    /**
     * Per-peer entries handed on to CarryStore.selectForPeer. startCarry reads it only while
     * synchronized on the map itself.
     */
    public static final HashMap carriesByPeer = new HashMap<>();

    /**
     * Counts sends that returned without throwing.
     */
    public static final AtomicInteger sendCount = new AtomicInteger();
    public static final AtomicInteger receiveCount = new AtomicInteger();
    public static final AtomicInteger readyCount = new AtomicInteger();
    public static final AtomicLong bytesCarried = new AtomicLong();
    public static final AtomicInteger acceptCount = new AtomicInteger();
    public static final AtomicLong bytesDelivered = new AtomicLong();
    public static final AtomicInteger deliveredCount = new AtomicInteger();
    public static final AtomicInteger failedCount = new AtomicInteger();
    public static final AtomicInteger rejectCount = new AtomicInteger();
    public static final AtomicInteger timeoutCount = new AtomicInteger();
    public static volatile int lastBattPct = -1;
    public static volatile int lastUplinkScore = -1;
    public static volatile int lastOutboxKb = -1;
    public static final AtomicInteger recallCount = new AtomicInteger();
    public static final AtomicInteger conflictCount = new AtomicInteger();
    public static volatile int lastTries = -1;
    public static volatile int lastQueueSize = -1;

    // The direct link to a carrying peer (Wi-Fi Aware data path) and its probe, as MeshRelay.stop
    // resets them and the stats report reads them. -1 means not measured.

    /** The peer the data path is being set up with, or null. */
    public static volatile PeerHandle peerHandle;
    public static volatile boolean linked;
    public static volatile boolean handshaking;
    public static volatile long linkedSinceMs;
    public static volatile String currentPeer;
    public static volatile long currentPeerSinceMs;
    /** When the current link attempt started. */
    public static volatile long lastStartMs;
    /** Bundles last offered, by peer. */
    public static final HashMap lastOffered = new HashMap<>();
    /** Read (and not used further) by the data path callbacks. */
    public static final byte[] buffer = new byte[0];
    public static volatile int handshakeMs = -1;
    public static volatile int ndpMs = -1;
    public static volatile int transferMs = -1;
    public static volatile int probeMs = -1;
    public static volatile int probeLinkMs = -1;
    public static volatile long probeBps = -1L;
    public static volatile long probeRxBps = -1L;
    public static volatile int lastSignal = -1;
    public static volatile int lastLinkScore = -1;
    public static volatile int lastUplink = -1;
    public static volatile int lastPeerUplink = -1;
    public static volatile int lastPeerBatt = -1;
    public static volatile long lastDeliveryMs = -1L;
    public static final AtomicInteger tryCount = new AtomicInteger();
    public static final AtomicInteger handshakeCount = new AtomicInteger();
    public static final AtomicInteger txItems = new AtomicInteger();
    public static final AtomicLong txBytes = new AtomicLong();
    public static final AtomicInteger rxItems = new AtomicInteger();
    public static final AtomicLong rxBytes = new AtomicLong();
    public static final AtomicInteger receiptFailures = new AtomicInteger();
    public static final AtomicInteger ndpFailures = new AtomicInteger();
    public static final AtomicInteger copiedCount = new AtomicInteger();
    public static final AtomicInteger probeCount = new AtomicInteger();
    public static final AtomicInteger probeFailures = new AtomicInteger();
    public static final AtomicInteger mismatchCount = new AtomicInteger();
    public static final AtomicInteger noAnswerCount = new AtomicInteger();
    public static final AtomicInteger expiredCount = new AtomicInteger();
    public static final AtomicInteger busyCount = new AtomicInteger();
    /** Bytes received over the data path (RelayServer) and sent by the transfer task. */
    public static final AtomicLong lastTimeoutMs = new AtomicLong();
    public static final AtomicLong scanTimeMs = new AtomicLong();

    public static long getBytesCarried() {
        return bytesCarried.get();
    }

    public static int getReadyCount() {
        return readyCount.get();
    }

    /** Lets the next attempt happen 8 s from now. **/
    public static void scheduleNextCarry() {
        // Example with cooldownMs 90 000, called at t0: nextCarryMs = t0 - 82 000. At t0 + 5 000
        // the gap is 87 000, below 90 000, so startCarry returns; at t0 + 8 000 it reaches 90 000
        // and passes. The 8 s hold only if cooldownMs is unchanged when startCarry reloads it.
        nextCarryMs = System.currentTimeMillis() - cooldownMs + 8000;
    }

    /** Asks one relevant peer with signal to carry our bundles; when no peer has signal,
     *  asks one without signal to carry a copy. **/
    public static void startCarry(Context context, String session, String server) {

        // Stored before any gate, so the latest session and server are kept even when no request
        // goes out.
        MeshCarrier.session = session;
        MeshCarrier.server = server;

        if (MeshCarrier.carrying)
            return;

        if (MeshCarrier.paused)
            return;

        SharedPreferences settings = Alarms.prefs(context);
        // Only a boat without signal of its own asks others to carry.
        if (MeshRelay.carrierScore(context) > 0)
            return;

        // The total counts our outbox plus bundles already held for others in mesh-carry. mkdirs
        // makes sure the directory exists, and a null listing counts as 0 bytes.
        long outboxBytes = Outbox.INSTANCE.totalBytes(context);
        File carryDir = new File(context.getFilesDir(), "mesh-carry");
        carryDir.mkdirs();
        File[] carriedFiles = carryDir.listFiles(new DataFileFilter(0));
        long carriedBytes = carriedFiles == null ? 0L
                : Arrays.stream(carriedFiles).mapToLong(File::length).sum();
        long have = outboxBytes + carriedBytes;

        // Under 64 kB of bundles, only go on once our oldest bundle or the oldest
        // carried one is at least 10 minutes old.
        if (have < 65_536) {

            long now = System.currentTimeMillis();
            // ourAge is now minus the oldest lastModified among outbox files, floored at 0, so a
            // file dated in the future gives 0. An empty or null listing also leaves it at 0.
            File[] ours = Outbox.INSTANCE.outboxDir(context).listFiles(new DataFileFilter(5));
            long ourAge = 0L;
            if (ours != null && ours.length > 0)
                ourAge = Math.max(now - Arrays.stream(ours).mapToLong(File::lastModified).min().getAsLong(), 0L);

            long carriedNow = System.currentTimeMillis();
            Long oldestCarried = null;
            // Finds the oldest createdMs among carried bundles. carriedAge stays 0 when there are
            // none, or when the oldest is later than now.
            for (Object meta : CarryStore.loadCarried(CarryStore.carryDir(context), carriedNow)) {
                long created = ((BundleMeta) meta).createdMs;
                if (oldestCarried == null || oldestCarried > created)
                    oldestCarried = created;
            }
            long carriedAge = 0L;
            if (oldestCarried != null && carriedNow - oldestCarried >= 0L)
                carriedAge = carriedNow - oldestCarried;

            // Example: 40 kB in all, own oldest file 7 min old, oldest carried bundle 12 min old.
            // The max is 720 000 ms, at least 600 000, so the call goes on. At 65 536 bytes or
            // more, this whole check is skipped.
            if (Math.max(ourAge, carriedAge) < 600_000)
                return;

        }

        // The muleCooldownS setting, default 90, passes through Clamp.clamp with bounds 30 and
        // 600, then becomes milliseconds.
        cooldownMs = Clamp.clamp(settings.getInt("muleCooldownS", 90), 30, 600) * 1_000L;
        long now = System.currentTimeMillis();
        if (now - nextCarryMs < cooldownMs)
            return;

        // Peers heard within the last 45 000 ms that report an uplinkScore above 0, meaning they
        // have signal, and that MeshRelay counts as relevant.
        ArrayList<Peer> candidates = new ArrayList<>(MeshRelay.recentPeers(45_000)
                .stream().filter(it -> it.uplinkScore > 0 && MeshRelay.isRelevantPeer(it))
                .collect(Collectors.toList()));

        // Prefer a peer with at least 25 % battery, ranked by uplink score, then battery.
        Peer mule = candidates.stream().filter(it -> it.battPct >= 25).max(Comparator.comparing(it -> (it.uplinkScore * 1_000L + it.battPct)))
                .orElse(null);

        if (mule == null) {

            // Fallback over all candidates regardless of battery, so mule is null here only when
            // no candidate exists. Example with key uplinkScore*1000+battPct: B with score 1 at 80
            // % (key 1 080) wins above, because A with score 2 at 20 % fails the 25 % filter. With
            // B absent, A (key 2 020) wins here. The score outweighs battery as long as battPct is
            // below 1 000.
            mule = candidates.stream().max(Comparator.comparing(it -> it.uplinkScore * 1_000L + it.battPct))
                    .orElse(null);

            // Nobody has signal: at most every 5 minutes, ask a peer without signal and
            // with at least 30 % battery to carry a copy of something it can take.
            if (mule == null) {

                // Gates: own BatteryMonitor.batteryLevel at least 30, at least 5 min since
                // lastCarryMs, and the meshCarry setting on, default true.
                if (BatteryMonitor.batteryLevel < 30
                        || now - lastCarryMs < 300_000
                        || !Alarms.prefs(context).getBoolean("meshCarry", true))
                    return;

                List stored = Outbox.INSTANCE.load(context);
                // Entries are taken from carriesByPeer while holding its lock, and the selection
                // below then works on refused without the lock.
                LinkedHashMap refused = new LinkedHashMap<>();
                synchronized (carriesByPeer) {
                    for (Object item : carriesByPeer.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        refused.put(entry.getKey(), m_2.copyOf((Iterable) entry.getValue()));
                    }
                }

                ArrayList<Peer> armed = new ArrayList<>(MeshRelay.recentPeers(45_000).stream()
                        .filter(it -> MeshRelay.isRelevantPeer(it) && it.uplinkScore == 0)
                        .collect(Collectors.toList()));

                // Keyed by boat; if a boat appears twice in armed, the later entry's battery wins.
                LinkedHashMap<String, Integer> battByBoat = new LinkedHashMap<>();
                for (Peer it : armed)
                    battByBoat.put(it.boat, it.battPct);

                // Picks the boat with the highest battery, at least 30, for which
                // CarryStore.selectForPeer finds something in stored. No such boat ends the call.
                String waiter = battByBoat.entrySet().stream()
                        .filter(entry -> entry.getValue() >= 30 && !CarryStore
                                .selectForPeer(stored, refused, entry.getKey()).isEmpty())
                        .max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);

                if (waiter == null)
                    return;

                // waiter is a key built from armed, so a match exists and the throw is not
                // reached. With duplicate boats, this takes the first entry's handle.
                Peer j = armed.stream().filter(it -> it.boat.equals(waiter))
                        .findFirst().orElseThrow(() -> new NoSuchElementException(
                                "Collection contains no element matching the predicate."));
                DiscoverySession sess = MeshRelay.subscribeSession;
                if (sess == null)
                    return;

                // State is set before sending: carrying blocks further calls, and lastCarryMs
                // starts the 5 min wait even if the send throws.
                lastCarryMs = now;
                nextCarryMs = Clamp.random(new e_2(0, 5_000, 1)) + now;
                carrying = true;
                carrierPeer = j.boat;
                AppLog.debug("mule", "nobody has signal: asking " + j.boat + " to carry a copy");

                try {

                    sess.sendMessage(j.handle, nextMsgId++, requestMsg);
                    sendCount.incrementAndGet();
                    lastSentMs = now;

                } catch (Throwable e) {

                    // A send that throws clears carrying but does not call scheduleNextCarry here,
                    // and the check-back below is still posted.
                    carrying = false;

                }

                // Posts ActionTask(3) for the copy request on the main-looper handler, 5 s from
                // now.
                handler.postDelayed(new ActionTask(3), 5_000);
                return;

            }

        }

        // Reached with mule set. Without a subscribe session, nothing is sent and no state
        // changes.
        DiscoverySession sess = MeshRelay.subscribeSession;
        if (sess == null)
            return;

        // Moves nextCarryMs to now plus a Clamp.random offset, so the next request waits a full
        // cooldown counted from there.
        nextCarryMs = Clamp.random(new e_2(0, 5_000, 1)) + now;
        carrying = true;
        carrierPeer = null;
        // have / 1024 is integer division: 70 000 bytes logs as 68 kB.
        AppLog.debug("mule", "asking " + mule.boat + " to carry " + (have / 1024) + " kB");

        try {

            sess.sendMessage(mule.handle, nextMsgId++, carryMsg);
            sendCount.incrementAndGet();
            lastSentMs = now;

        } catch (Throwable e) {

            carrying = false;
            // Rewinds nextCarryMs so another attempt can happen 8 s later instead of after a full
            // cooldown.
            scheduleNextCarry();

        }

        // Check back on the request after 5 s.
        handler.postDelayed(new ActionTask(2), 5_000);

    }

}
