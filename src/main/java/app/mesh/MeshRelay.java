/*
 * Runs a Wi-Fi Aware mesh that publishes this boat's state as a compact beacon and subscribes to
 * the same service to hear other boats. start attaches to Wi-Fi Aware and launches two MeshLoop
 * tasks, and publishAndSubscribe creates the publish and subscribe sessions. handleBeacon decodes
 * each heard beacon into the shared peers map, and fleet frames, whether embedded in beacons or
 * passed in directly, go through handleMeshFrame to OCS, SOS or race handling. relayTick decides
 * whether this boat has an uplink: without one it spools heard fixes for later upload, and with
 * one it may carry, forwarding offline boats' fixes and heartbeats to the server. All state lives
 * in static fields shared by main-handler callbacks and background tasks, and stop resets it only
 * for the role that holds the mesh.
 */
package app.mesh;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeConfig;
import android.net.wifi.aware.SubscribeDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import coach.tack.app.R;

import app.buoy.BackgroundTask;
import app.cache.ExpiringKeys;
import app.perm.MeshPermissions;
import app.race2.AppLog;
import app.race2.BatteryMonitor;
import app.race2.ContextUtil;
import app.race2.GossipFix;
import app.race2.LinkInfo;
import app.race2.LocalizedText;
import app.race2.ComposeUtil;
import app.race2.MeshBoat;
import app.race2.NetworkMonitor;
import app.race2.OcsReport;
import app.race2.OcsStore;
import app.race2.RaceApiClient;
import app.race2.ShoreMode;
import app.race2.Snapshot;
import app.race2.StartSignalController;
import app.race2.TelemetryCodec;
import app.race2.UplinkHealth;
import app.settings.MeshPrefs;
import app.distress.DistressAlert;
import app.distress.SosManager;
import app.tether.TetherLink;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wi-Fi Aware fleet mesh: beacons the own boat's state, tracks the peers it hears
 * and relays their telemetry and fleet frames.
 */
public final class MeshRelay {
    /**
     * Highest number of entries the peers map has held since the last fresh start; handleBeacon
     * raises it and statsJson reports it as pmax.
     */
    public static volatile int peakPeers;
    /**
     * Result of the latest shouldCarry check in relayTick. statusText reads this flag instead of
     * running a new check, and relayTick clears it whenever this boat has no uplink.
     */
    public static volatile boolean carrying;
    /**
     * Next write position in gapHistogram; it keeps counting past 64 and is taken modulo the array
     * length.
     */
    public static volatile int gapCursor;
    public static volatile boolean turnTaking;
    /**
     * Start of the turn-taking cycle, in wall-clock ms. start uses the current time when given
     * zero or less, and stop sets it to zero, which turns isLeaderTurn off.
     */
    public static volatile long phaseStartMs;
    /**
     * Guards onSessionLost so that at most one delayed resubscribe is queued at a time.
     */
    public static volatile boolean resubscribePending;
    /**
     * Time of the last immediate publish on the SystemClock.elapsedRealtime scale, not wall-clock
     * time, so throttlePublish is not disturbed by clock changes.
     */
    public static volatile long lastPublishMs;
    /**
     * Set once throttlePublish has posted a delayed publish, so later calls within the same second
     * do not post another.
     */
    public static volatile boolean publishScheduled;
    public static volatile boolean carryBlocked;
    /** Set while the recorder sees fixes arrive but none sent (send_fail). */
    public static volatile boolean throttled;
    /**
     * Role holding the mesh, empty while stopped. roleRank of an empty role is 0, so any role may
     * take over then.
     */
    public static volatile String activeRole = "";
    public static volatile boolean active;
    /**
     * The three session fields use null for "not created yet", which publishAndSubscribe and
     * statusText test; stop closes each one and sets it back to null.
     */
    public static volatile WifiAwareSession awareSession;
    public static volatile PublishDiscoverySession publishSession;
    public static volatile SubscribeDiscoverySession subscribeSession;
    public static qb.e_2 scope;
    public static Context appContext;
    /**
     * Sent as bit 1 of the beacon flags. While it is set, handleMeshFrame passes an empty fleet
     * code to race handling.
     */
    public static volatile boolean startedOffline;
    /** Set by the join screen's location effect once it has started the relay in the "listen" role. */
    public static volatile boolean listening;
    /**
     * Cleared by start, takeover and stop. While it is set, statusText shows a plain listening
     * count instead of the relay summary.
     */
    public static volatile boolean hearing;
    /**
     * Own position as buildBeacon reads it: index 0 latitude, 1 longitude, 2 accuracy in m, 3
     * speed in m/s, 4 course in degrees. Null means no fix.
     */
    public static volatile double[] fix;
    /**
     * Beacon sequence counter. buildBeacon writes only its low byte, so receivers see it wrap from
     * 255 to 0.
     */
    public static volatile int frameSeq;
    /**
     * Number of consecutive shouldCarry checks in which this boat was best placed; carrying starts
     * at 2.
     */
    public static volatile int carryStreak;
    public static volatile boolean stateReceiverRegistered;
    /**
     * Latest beacon per boat name. Each beacon replaces the boat's entry, and peers not heard for
     * two minutes are pruned. This boat's own beacons are never stored.
     */
    public static final ConcurrentHashMap<String, Peer> peers = new ConcurrentHashMap<>();
    /**
     * Own boat name. It is used to ignore our own beacons and alerts, and as the tie-break in
     * shouldCarry and isLeaderTurn.
     */
    public static String selfBoat = "";
    public static String sessionId = "";
    public static String serverUrl = "";
    public static String serverHost = "";
    /**
     * Fleet code. Peers with a different code are left out of relevance checks and their frames
     * are ignored. An empty code makes the beacons kind 1.
     */
    public static volatile String boatCode = "";
    public static volatile String boatName = "";
    /**
     * Back-off before the next re-attach. scheduleRetry doubles it up to 120000 ms, and start
     * resets it to 4000 ms.
     */
    public static volatile long retryDelayMs = 4000L;
    /**
     * Handler on the main looper. Wi-Fi Aware callbacks and every delayed task of the relay are
     * posted to it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger attachCount = new AtomicInteger();
    public static final AtomicInteger reattachCount = new AtomicInteger();
    public static final AtomicInteger publishCount = new AtomicInteger();
    public static final AtomicInteger receiveCount = new AtomicInteger();
    public static final AtomicInteger forwardedCount = new AtomicInteger();
    public static final AtomicInteger forwardFailedCount = new AtomicInteger();
    public static final AtomicInteger hornSentCount = new AtomicInteger();
    /**
     * Ring of the last 64 gaps between successive beacons of the same boat, in ms. Zero slots are
     * unused, and statsJson skips them.
     */
    public static final int[] gapHistogram = new int[64];
    /**
     * Id for the next sendMessage call; broadcastFrame increases it once per message.
     */
    public static volatile int messageId = 1073741824;
    public static final Set seenMessages = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Fixes heard while this boat has no uplink. relayTick queues them here, and relayTick and
     * stop drain them into the Outbox.
     */
    public static final HeardSpool heardSpool = new HeardSpool(0);
    /** Log tag of the mesh. */
    public static final String TAG = "mesh";

    /** Stops the mesh if the given role is the one holding it. */
    public static void stop(String role) {
        // Only the role that holds the mesh may stop it, so a call from any other role leaves the
        // running mesh untouched.
        if (!role.equals(activeRole)) {
            return;
        }
        activeRole = "";
        Context context = appContext;
        if (context != null) {
            // Fixes still waiting in the spool go to the Outbox before the state is reset. stop
            // never clears sessionId, so uploadBatch can still encode them.
            uploadBatch(context, heardSpool.drain());
        }
        active = false;
        resubscribePending = false;
        turnTaking = false;
        phaseStartMs = 0L;
        hearing = false;
        boatCode = "";
        boatName = "";
        startedOffline = false;
        // The scope that start created for the MeshLoop tasks is passed to lb.d0_2.e and then
        // dropped, so a later start creates a new one.
        qb.e_2 oldScope = scope;
        if (oldScope != null) {
            lb.d0_2.e(oldScope, null);
        }
        scope = null;
        // MeshCarrier link state and counters are zeroed so statsJson of the next run starts from
        // nothing. Timings go back to -1, which statsJson treats as not measured and omits.
        MeshCarrier.linked = false;
        MeshCarrier.handshaking = false;
        MeshCarrier.linkedSinceMs = 0L;
        MeshCarrier.currentPeer = null;
        MeshCarrier.currentPeerSinceMs = 0L;
        HashMap offered = MeshCarrier.lastOffered;
        synchronized (offered) {
            offered.clear();
        }
        MeshCarrier.tryCount.set(0);
        MeshCarrier.handshakeCount.set(0);
        MeshCarrier.txItems.set(0);
        MeshCarrier.txBytes.set(0L);
        MeshCarrier.rxItems.set(0);
        MeshCarrier.rxBytes.set(0L);
        MeshCarrier.receiptFailures.set(0);
        MeshCarrier.ndpFailures.set(0);
        MeshCarrier.deliveredCount.set(0);
        MeshCarrier.copiedCount.set(0);
        MeshCarrier.handshakeMs = -1;
        MeshCarrier.ndpMs = -1;
        MeshCarrier.transferMs = -1;
        MeshCarrier.probeCount.set(0);
        MeshCarrier.probeFailures.set(0);
        MeshCarrier.probeBps = -1L;
        MeshCarrier.probeMs = -1;
        MeshCarrier.probeLinkMs = -1;
        MeshCarrier.probeRxBps = -1L;
        // Each session is closed separately and any failure is ignored, so one failing close
        // cannot stop the rest of the teardown. The field is nulled either way, which lets
        // publishAndSubscribe create fresh sessions after a restart.
        try {
            DiscoverySession session = publishSession;
            if (session != null) {
                session.close();
            }
        } catch (Throwable ignored) {
        }
        publishSession = null;
        try {
            DiscoverySession session = subscribeSession;
            if (session != null) {
                session.close();
            }
        } catch (Throwable ignored) {
        }
        subscribeSession = null;
        try {
            WifiAwareSession session = awareSession;
            if (session != null) {
                session.close();
            }
        } catch (Throwable ignored) {
        }
        awareSession = null;
        // With peers, fix and carry streak forgotten, a restart must rebuild its view from new
        // beacons and two new carry checks.
        peers.clear();
        fix = null;
        carryStreak = 0;
        carryBlocked = false;
        seenMessages.clear();
    }

    /**
     * Does one relay step, and only while running and joined to a session. With a carrier score of
     * 0 it spools relevant peers' fixes for later upload. Otherwise it refreshes the carry
     * decision and, while carrying, posts heartbeats for fleetmates without an uplink and forwards
     * offline boats' fixes in one telemetry batch.
     */
    public static final void relayTick(Context context) throws IOException, JSONException {
        if (active && sessionId.length() != 0) {
            if (carrierScore(context) <= 0) {
                // No uplink of our own: spool what we heard for a later upload.
                HeardSpool spool = heardSpool;
                // Only peers heard in the last 30 s that have a position and belong to our fleet
                // (see isRelevantPeer) are spooled.
                ArrayList<Peer> recent = recentPeers(30000L);
                ArrayList<Peer> relevant = new ArrayList<>();
                for (Peer peer : recent) {
                    if (peer.hasFix && isRelevantPeer(peer)) {
                        relevant.add(peer);
                    }
                }
                ArrayList<GossipFix> fixes = new ArrayList<>(relevant.size());
                for (Peer peer : relevant) {
                    fixes.add(new GossipFix(peer.boat, peer.heardAtMs, peer.lat, peer.lon, peer.accM, peer.sogMps,
                            peer.cogDeg));
                }
                long now = System.currentTimeMillis();
                ArrayList batch;
                synchronized (spool) {
                    for (GossipFix gossip : fixes) {
                        // Each boat is queued at most once per 60 s. Example: a boat queued at t=0
                        // is skipped at t=45 s and queued again at t=60 s.
                        Number last = (Long) spool.lastQueuedMs.get(gossip.boat);
                        if (last == null) {
                            last = 0L;
                        }
                        if (now - last.longValue() >= 60000L) {
                            Long queuedAt = now;
                            spool.lastQueuedMs.put(gossip.boat, queuedAt);
                            // The first fix after an empty queue starts the age clock used by the
                            // flush rule below.
                            if (spool.pending.isEmpty()) {
                                spool.oldestQueuedMs = now;
                            }
                            spool.pending.add(gossip);
                        }
                    }
                    // The queue is drained once it holds 200 fixes or its oldest fix is 10 minutes
                    // old; otherwise batch stays null and uploadBatch does nothing. Example: with
                    // 37 fixes and the oldest queued 11 minutes ago, the age test fails, so all 37
                    // are drained and spooled.
                    batch = spool.pending.size() < 200
                            && (spool.pending.isEmpty() || now - spool.oldestQueuedMs < 600000L)
                            ? null : spool.drain();
                }
                uploadBatch(context, batch);
                // Without an uplink this boat never counts as carrying.
                carrying = false;
                return;
            }
            // shouldCarry runs here once per tick, so its two-in-a-row streak counts ticks.
            carrying = shouldCarry(context);
            if (carrying) {
                // Heartbeats need our own fleet code, because fleetmates are matched by code.
                if (boatCode.length() != 0) {
                    ArrayList<Peer> recent = recentPeers(30000L);
                    ArrayList<Peer> fleetmates = new ArrayList<>();
                    for (Peer peer : recent) {
                        // Fleetmates are recent peers with the same code, ignoring case, that have
                        // no uplink and report not being in a session. The server is told each one
                        // is alive, with its battery and source "mesh".
                        if (peer.uplinkScore == 0 && !peer.inSession && peer.code.equalsIgnoreCase(boatCode)) {
                            fleetmates.add(peer);
                        }
                    }
                    if (!fleetmates.isEmpty()) {
                        RaceApiClient api = new RaceApiClient(serverUrl);
                        for (Peer peer : fleetmates) {
                            try {
                                RaceApiClient.postBoatState$default(api, sessionId, peer.boat, "mesh", peer.battPct, 0, null,
                                        null, 1048544);
                            } catch (Throwable e) {
                                AppLog.warn("mesh", "mesh heartbeat for " + peer.boat + " failed: " + e.getMessage());
                            }
                        }
                    }
                }
                // The forwarded set differs from the heartbeat set: it is any relevant peer with
                // no uplink and a fix, including peers without a code.
                ArrayList<Peer> offline = offlineBoats();
                if (!offline.isEmpty()) {
                    ArrayList<GossipFix> fixes = new ArrayList<>(offline.size());
                    for (Peer peer : offline) {
                        fixes.add(new GossipFix(peer.boat, peer.heardAtMs, peer.lat, peer.lon, peer.accM, peer.sogMps,
                                peer.cogDeg));
                    }
                    byte[] body = TelemetryCodec.encodeBatch(sessionId, fixes);
                    // TelemetryCodec may name a host for the session. When it returns none, the
                    // host stored by start or updateSession is used.
                    String host = TelemetryCodec.hostForSession(sessionId);
                    String target = host.length() == 0 ? serverHost : host;
                    (Outbox.INSTANCE.post(serverUrl,
                            new BundleMeta("g", "/v1/telemetry/ingest", target, 0L, 0L, 0, 0L, 0L), body)
                            ? forwardedCount : forwardFailedCount).addAndGet(offline.size());
                    AppLog.info("mesh", "carrier forwarded " + offline.size() + " offline boats in one batch");
                }
            }
        }
    }

    /** Parses a peer's beacon and records the peer. */
    public static final void handleBeacon(PeerHandle handle, byte[] bytes, Integer distanceMm) {
        Beacon beacon;
        // A payload shorter than 23 bytes cannot hold the 22-byte fixed header plus at least one
        // byte of boat name, so it is dropped.
        if (bytes != null && bytes.length >= 23) {
            byte kind = bytes[0];
            // Kind 1 carries only the header and a raw boat name. Kind 2 adds flags, then boat,
            // code and name each as a length byte followed by its bytes, and optionally a frame.
            // Any other kind byte is ignored.
            if (kind == 1 || kind == 2) {
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.get();
                    // Seq and battery are read as unsigned bytes; the uplink score stays signed.
                    int seq = buffer.get() & 0xff;
                    int battPct = buffer.get() & 0xff;
                    byte uplinkScore = buffer.get();
                    // Position fields reverse buildBeacon's scaling: degrees times 1e6, accuracy
                    // in decimetres, speed in cm/s and course in whole degrees. Example: a
                    // latitude int of 47123456 reads as 47.123456.
                    double lat = buffer.getInt() / 1E06;
                    double lon = buffer.getInt() / 1E06;
                    double accM = buffer.getShort() / 10.0;
                    double sogMps = buffer.getShort() / 100.0;
                    double cogDeg = buffer.getShort();
                    int outboxKb = buffer.getInt();
                    if (kind == 1) {
                        // Kind 1 has no length prefix: every remaining byte belongs to the boat
                        // name.
                        byte[] boatBytes = new byte[buffer.remaining()];
                        buffer.get(boatBytes);
                        String boat = new String(boatBytes, StandardCharsets.UTF_8);
                        beacon = new Beacon(seq, battPct, uplinkScore, lat, lon, accM, sogMps, cogDeg, outboxKb, boat,
                                "", "", false, false, null);
                    } else {
                        byte flags = buffer.get();
                        String boat = PacketCodec.readString(buffer);
                        String code = PacketCodec.readString(buffer);
                        String name = PacketCodec.readString(buffer);
                        byte[] frame;
                        // A trailing frame is a length byte, read unsigned, followed by that many
                        // bytes. A length longer than what remains throws, and the catch below
                        // discards the whole beacon.
                        if (buffer.hasRemaining()) {
                            frame = new byte[buffer.get() & 0xff];
                            buffer.get(frame);
                        } else {
                            frame = null;
                        }
                        // Flag bit 0 means "in a session" and bit 1 "started offline", the same
                        // bits buildBeacon sets.
                        beacon = new Beacon(seq, battPct, uplinkScore, lat, lon, accM, sogMps, cogDeg, outboxKb, boat,
                                code, name, (flags & 1) != 0, (flags & 2) != 0, frame);
                    }
                    // A blank boat name cannot key the peers map, so such a beacon is discarded.
                    if (StringsKt.isBlank(beacon.boat)) {
                        beacon = null;
                    }
                } catch (Exception e) {
                    beacon = null;
                }
            } else {
                beacon = null;
            }
        } else {
            beacon = null;
        }
        Peer peer;
        if (beacon == null) {
            peer = null;
        } else {
            // The embedded frame is handled before the peer entry is updated, with a reply
            // function bound to this peer's handle.
            byte[] frame = beacon.frame;
            if (frame != null) {
                // Frames from another fleet are not handled.
                if (beacon.code.length() != 0 && boatCode.length() != 0 && !beacon.code.equalsIgnoreCase(boatCode)) {
                    frame = null;
                }
                if (frame != null) {
                    handleMeshFrame(frame, new SendReplyFunction(null, handle, 1));
                }
            }
            // A ranging distance does not come with every beacon. Without a new one, the boat's
            // last known distance is kept.
            Integer distance;
            if (distanceMm == null) {
                Peer previous = peers.get(beacon.boat);
                distance = previous != null ? previous.distanceMm : null;
            } else {
                distance = distanceMm;
            }
            long now = System.currentTimeMillis();
            // buildBeacon writes 0,0 when it has no fix, so zero on both axes is read as no
            // position.
            boolean hasFix = beacon.lat != 0.0 || beacon.lon != 0.0;
            peer = new Peer(beacon.boat, beacon.lat, beacon.lon, beacon.accM, beacon.sogMps, beacon.cogDeg,
                    beacon.battPct, beacon.uplinkScore, beacon.outboxKb, distance, now, handle, hasFix, beacon.code,
                    beacon.name, beacon.inSession, beacon.startedOffline);
        }
        // Our own beacon heard back is never counted or stored.
        if (peer != null && !peer.boat.equals(selfBoat)) {
            receiveCount.incrementAndGet();
            Peer previous = peers.get(peer.boat);
            if (previous != null) {
                // The gap between this beacon and the boat's previous one is recorded only from 1
                // ms to 10 minutes. Example: previous at 1000 and now 3500 puts 2500 in the next
                // ring slot.
                int gap = (int) (peer.heardAtMs - previous.heardAtMs);
                if (1 <= gap && gap < 600001) {
                    int[] gaps = gapHistogram;
                    gaps[gapCursor % gaps.length] = gap;
                    gapCursor++;
                }
            }
            peers.put(peer.boat, peer);
            // A boat in the running sail's code whose session started offline: the sail keeps that started event (as a
            // picked heard session's is kept), so its session check can register the session (MarkSyncRunner).
            app.race2.SailConfig sail = app.race2.SailRecorder.session;
            if (peer.startedOffline && app.race2.SailRecorder.startedEvent == null && sail != null && peer.code.equalsIgnoreCase(sail.code)) {
                app.race2.SailRecorder.startedEvent = new StartedEvent(System.currentTimeMillis(), 0L, peer.code, peer.sessionName, "training", "");
            }
            // The peak is taken before the prune below, so it can include peers that are about to
            // be removed.
            if (peers.size() > peakPeers) {
                peakPeers = peers.size();
            }
            // On every accepted beacon, peers not heard for 2 minutes are removed using a
            // predicate built from this cutoff; no separate timer does this here.
            long cutoff = System.currentTimeMillis() - 120000;
            peers.values().removeIf((new PeerPredicate(cutoff, 0))::isStale);
        }
    }

    /**
     * Asks the Wi-Fi Aware system service to attach, with callbacks on the main handler. A missing
     * or unavailable service returns without scheduling a retry; only a thrown exception starts
     * the back-off retry.
     */
    public static void attach(Context context) {
        Object service = context.getSystemService("wifiaware");
        WifiAwareManager manager;
        if (service instanceof WifiAwareManager) {
            manager = (WifiAwareManager) service;
        } else {
            manager = null;
        }
        if (manager == null || !manager.isAvailable()) {
            return;
        }
        try {
            manager.attach(new AwareAttachCallback(context), mainHandler);
        } catch (Exception e) {
            AppLog.info("mesh", "attach failed: " + e.getMessage());
            scheduleRetry(context);
        }
    }

    /** Pushes a fresh beacon into the running publish session. */
    public static void refreshPublish() {
        PublishDiscoverySession session = publishSession;
        if (session != null) {
            try {
                // The config repeats publishAndSubscribe's service name and ranging flag with a
                // newly built beacon. publishCount rises only when the update does not throw, and
                // errors are dropped silently.
                session.updatePublish(new PublishConfig.Builder().setServiceName("tackfleet")
                        .setServiceSpecificInfo(buildBeacon()).setRangingEnabled(true).build());
                publishCount.incrementAndGet();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Encodes the own boat's state (and a pending fleet frame, if it fits) into a beacon. */
    public static byte[] buildBeacon() {
        double[] ownFix;
        // In shore mode no position is advertised, so peers see hasFix false.
        if (ShoreMode.isOn()) {
            ownFix = null;
        } else {
            ownFix = fix;
        }
        Context context = appContext;
        // The score is 0 while no session is joined or before start has stored a context, so an
        // unjoined boat never looks like a relay.
        int score = sessionId.length() == 0 || context == null ? 0 : carrierScore(context);
        // Post-increment: the value sent is the counter before this call.
        int seq = frameSeq++;
        int battery = BatteryMonitor.batteryLevel;
        double lat = ownFix != null ? ownFix[0] : 0.0;
        double lon = ownFix != null ? ownFix[1] : 0.0;
        double accM = ownFix != null ? ownFix[2] : 99.0;
        double sogMps = ownFix != null ? ownFix[3] : 0.0;
        double cogDeg = ownFix != null ? ownFix[4] : 0.0;
        int outboxKb;
        if (context != null) {
            // The Outbox backlog is sent in whole KiB, rounded down.
            outboxKb = (int) (Outbox.pendingBytes(context) / 1024);
        } else {
            outboxKb = 0;
        }
        String boat = selfBoat;
        String code = boatCode;
        String name = boatName;
        // joined becomes bit 0 of the flags byte, and started-offline becomes bit 1.
        int joined = sessionId.length() > 0 ? 1 : 0;
        boolean offline = startedOffline;
        long now = app.race2.RaceController.getRaceNowMs();
        byte[] signal = FleetSignals.pendingFrame;
        // A frame advertised by broadcastFrame rides in the beacon only until pendingUntilMs.
        // After that the scheduled signal queues are used.
        if (signal != null && System.currentTimeMillis() >= FleetSignals.pendingUntilMs) {
            signal = null;
        }
        if (signal == null) {
            Snapshot schedule = (Snapshot) app.race2.RaceController.snapshotFlow.getValue();
            SignalFrame first = FleetSignals.nextSignal(now, schedule, FleetSignals.primaryQueue);
            SignalFrame second = FleetSignals.nextSignal(now, schedule, FleetSignals.secondaryQueue);
            // The flag flips on every beacon, so the two queues take turns. On a true turn the
            // secondary frame is used if there is one, otherwise the primary; on a false turn the
            // primary is used, falling back to the secondary. Both may be null.
            FleetSignals.alternate ^= true;
            if (FleetSignals.alternate ? second != null : first == null) {
                first = second;
            }
            if (first != null) {
                signal = first.bytes;
            } else {
                signal = null;
            }
        }
        // Byte limits passed to truncateToBytes are 48 for the boat, 12 for the code (trimmed and
        // upper-cased in the root locale) and 32 for the trimmed name. Code and name are sent only
        // in kind 2 beacons, which need a non-blank code.
        byte[] boatBytes = PacketCodec.truncateToBytes(48, boat);
        boolean noCode = StringsKt.isBlank(code);
        byte[] codeBytes;
        if (!noCode) {
            String upper = StringsKt.trim((CharSequence) code).toString().toUpperCase(Locale.ROOT);
            codeBytes = PacketCodec.truncateToBytes(12, upper);
        } else {
            codeBytes = new byte[0];
        }
        byte[] nameBytes;
        if (!noCode) {
            nameBytes = PacketCodec.truncateToBytes(32, StringsKt.trim((CharSequence) name).toString());
        } else {
            nameBytes = new byte[0];
        }
        // A kind 1 beacon has no slot for a frame, so without a code no signal is sent.
        if (signal == null || noCode) {
            signal = null;
        }
        // A beacon may carry at most 255 bytes: drop the name first, then the signal.
        if (signal != null) {
            // Size with a signal is 22 header bytes plus 1 signal length byte, plus the boat bytes
            // and, for kind 2, the flags byte, three length bytes, code and name. Example: boat
            // 10, code 5, name 20 and signal 200 give 262, over 255, so the name is dropped and
            // 242 remains, which fits.
            int length = boatBytes.length;
            if (!noCode) {
                length += 4;
                length = length + codeBytes.length + nameBytes.length;
            }
            length += 23;
            if (length + signal.length > 255) {
                nameBytes = new byte[0];
            }
        }
        // The same sum is recomputed with the name possibly emptied, and the signal is dropped
        // only if it still exceeds 255.
        if (signal != null) {
            int length = boatBytes.length;
            if (!noCode) {
                length += 4;
                length = length + codeBytes.length + nameBytes.length;
            }
            length += 23;
            if (length + signal.length > 255) {
                signal = null;
            }
        }
        int length = boatBytes.length;
        if (!noCode) {
            length += 4;
            length = length + codeBytes.length + nameBytes.length;
        }
        // 22 is the fixed header: kind, seq, battery and score at 1 byte each, latitude and
        // longitude at 4 each, accuracy, speed and course at 2 each, and outbox KiB at 4.
        length += 22;
        // The buffer is sized exactly, so array() returns the beacon with no spare bytes.
        ByteBuffer buffer = ByteBuffer.allocate(length + (signal != null ? signal.length + 1 : 0));
        buffer.put((byte) (!noCode ? 2 : 1));
        buffer.put((byte) (seq & 0xff));
        // Battery is clamped to 0–100 so it fits one byte and reads back correctly as unsigned.
        buffer.put((byte) Math.min(Math.max(battery, 0), 100));
        buffer.put((byte) score);
        // Scaling truncates toward zero. Example: 47.1234567 degrees is written as 47123456.
        buffer.putInt((int) (lat * 1E06));
        buffer.putInt((int) (lon * 1E06));
        // Accuracy, speed and course are clamped before narrowing to a short: at most 3200 m, 320
        // m/s and 360 degrees, and never negative. Example: the 99 m accuracy used without a fix
        // is written as 990.
        buffer.putShort((short) Math.min(Math.max((int) (10 * accM), 0), 32000));
        buffer.putShort((short) Math.min(Math.max((int) (100 * sogMps), 0), 32000));
        buffer.putShort((short) Math.min(Math.max((int) cogDeg, 0), 360));
        buffer.putInt(outboxKb);
        // After the header, kind 2 carries the flags, then a length byte plus bytes for boat, code
        // and name, and finally a length byte plus the frame when a signal fits.
        if (!noCode) {
            buffer.put((byte) (joined | (offline ? 2 : 0)));
            buffer.put((byte) boatBytes.length);
            buffer.put(boatBytes);
            buffer.put((byte) codeBytes.length);
            buffer.put(codeBytes);
            buffer.put((byte) nameBytes.length);
            buffer.put(nameBytes);
            if (signal != null) {
                buffer.put((byte) signal.length);
                buffer.put(signal);
            }
        } else {
            // Kind 1 ends with the raw boat bytes, which handleBeacon reads to the end of the
            // payload.
            buffer.put(boatBytes);
        }
        return buffer.array();
    }

    /** bestUplinkPeer over any list of peers (the relay a boat without uplink would use). */
    public static Peer findBestRelay(java.util.List<Peer> candidates) {
        // The argument is copied into an ArrayList so any List can be passed.
        return bestUplinkPeer(new ArrayList<>(candidates));
    }

    /**
     * Among candidates with a positive uplink score, returns the one a SortKeyComparator over
     * ComparatorByKind(1) puts first. A candidate replaces the current best only when the
     * comparator puts it strictly before, so on a tie the earlier one in the list wins. Returns
     * null when no candidate has an uplink.
     */
    public static Peer bestUplinkPeer(ArrayList<Peer> candidates) {
        ArrayList<Peer> uplinked = new ArrayList<>();
        for (Peer peer : candidates) {
            if (peer.uplinkScore > 0) {
                uplinked.add(peer);
            }
        }
        ComparatorByKind order = new ComparatorByKind(1);
        SortKeyComparator chain = new SortKeyComparator(0, order);
        Iterator<Peer> iterator = uplinked.iterator();
        Peer best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            while (iterator.hasNext()) {
                Peer next = iterator.next();
                if (chain.compare(best, next) > 0) {
                    best = next;
                }
            }
        }
        return best;
    }

    /** The peers heard within maxAgeMs while the relay runs; none while it is not active. */
    public static ArrayList<Peer> recentPeersIfReady(long maxAgeMs) {
        return active ? recentPeers(maxAgeMs) : new ArrayList<>();
    }

    /**
     * Copies the peers heard strictly less than maxAgeMs ago by wall-clock time; a peer heard
     * exactly maxAgeMs ago is left out. The result is a new list, so callers may filter it while
     * handleBeacon keeps updating the concurrent map.
     */
    public static ArrayList<Peer> recentPeers(long maxAgeMs) {
        long now = System.currentTimeMillis();
        ArrayList<Peer> recent = new ArrayList<>();
        for (Peer peer : peers.values()) {
            if (now - peer.heardAtMs < maxAgeMs) {
                recent.add(peer);
            }
        }
        return recent;
    }

    /** True once this boat has been the best-placed carrier for two checks in a row. */
    public static boolean shouldCarry(Context context) {
        // Carrying can be turned off with the "meshCarry" preference, which is on by default;
        // turning it off also resets the streak.
        if (!ContextUtil.prefs(context).getBoolean("meshCarry", true)) {
            carryStreak = 0;
            return false;
        }
        int score = carrierScore(context);
        // Without an uplink the streak restarts, so two new good checks are needed once the uplink
        // returns.
        if (score <= 0) {
            carryStreak = 0;
            return false;
        }
        // Competitors are relevant peers heard within 45 s, a wider window than the 30 s used for
        // forwarding.
        ArrayList<Peer> recent = recentPeers(45000L);
        ArrayList<Peer> relevant = new ArrayList<>();
        for (Peer peer : recent) {
            if (isRelevantPeer(peer)) {
                relevant.add(peer);
            }
        }
        int battery = Math.min(Math.max(BatteryMonitor.batteryLevel, 0), 100);
        ArrayList<Integer> batteries = new ArrayList<>(relevant.size());
        for (Peer peer : relevant) {
            batteries.add(Integer.valueOf(peer.battPct));
        }
        List<Integer> sorted = new ArrayList<>(batteries);
        sorted.add(battery);
        Collections.sort(sorted);
        // Median of the peers' batteries and our own, taking the upper middle for an even count.
        // Example: our 60 with peers at 80, 40 and 30 sorts to 30, 40, 60, 80; index 2 gives 60,
        // so the test below asks for at least 45.
        int median = sorted.get(sorted.size() / 2).intValue();
        boolean chargedUplinkNearby = false;
        for (Peer peer : relevant) {
            if (peer.uplinkScore > 0 && peer.battPct >= 25) {
                chargedUplinkNearby = true;
                break;
            }
        }
        median -= 15;
        // Battery matters only when another relevant peer has an uplink and at least 25%. Then we
        // need 25% or more and must be no more than 15 points under the median. With no such peer,
        // any battery level is accepted.
        boolean batteryOk = battery >= median && battery >= 25 || !chargedUplinkNearby;
        boolean outranked = false;
        for (Peer peer : relevant) {
            int other = peer.uplinkScore;
            // A peer with a higher score, or with the same score and a boat name that sorts before
            // ours, outranks us. This tie-break lets only one of several equal boats that hear
            // each other carry.
            if (other > score || other == score && peer.boat.compareTo(selfBoat) < 0) {
                outranked = true;
                break;
            }
        }
        if (!outranked && batteryOk) {
            carryStreak++;
        } else {
            carryStreak = 0;
        }
        // Returns true from the second good check in a row onward.
        return carryStreak >= 2;
    }

    /** With turn taking on, boats hand the uplink role back and forth in 10-minute phases. */
    public static boolean isLeaderTurn() {
        if (turnTaking && phaseStartMs != 0L) {
            long elapsed = System.currentTimeMillis() - phaseStartMs;
            int phase;
            // A start time in the future counts as phase 0.
            if (elapsed < 0L) {
                phase = 0;
            } else {
                // Phases last 10 minutes and repeat every 40. In phases 0 and 3 every boat gets
                // false. In phase 1 the first half of the sorted boat list gets true, and in phase
                // 2 the second half, which makes carrierScore return 0 for them. Example: 25
                // minutes after the start is phase 2.
                phase = (int) (elapsed / 600000L % 4);
            }
            String self = selfBoat;
            ArrayList<Peer> recent = recentPeers(45000L);
            ArrayList<String> boats = new ArrayList<>(recent.size());
            for (Peer peer : recent) {
                boats.add(peer.boat);
            }
            ArrayList<String> withSelf = new ArrayList<>(boats);
            withSelf.add(self);
            // Our own name is added to the boats heard within 45 s and duplicates are removed
            // before sorting, so boats that hear the same peers compute their place in the same
            // list.
            List<String> ordered = new ArrayList<>(new LinkedHashSet<>(withSelf));
            Collections.sort(ordered, new ComparatorByKind(4));
            // A boat that hears nobody never takes a turn off.
            if (ordered.size() >= 2) {
                // The first half is rounded up. Example: with 5 boats, indices 0 to 2 form the
                // first half and 3 and 4 the second.
                boolean firstHalf = ordered.indexOf(self) < (ordered.size() + 1) / 2;
                if (phase == 1) {
                    return firstHalf;
                }
                if (phase == 2 && !firstHalf) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Publishes at most once per second; later calls are folded into one delayed publish. */
    public static void throttlePublish() {
        if (active) {
            long now = SystemClock.elapsedRealtime();
            // Example: a publish 400 ms ago gives a wait of 600 ms, so one delayed ActionTask(0)
            // is posted; further calls in that window only see publishScheduled set.
            long wait = 1000L - (now - lastPublishMs);
            if (wait <= 0L) {
                lastPublishMs = now;
                // lastPublishMs moves forward even when no context exists yet, so that call still
                // counts toward the one-second limit.
                if (appContext != null) {
                    try {
                        refreshPublish();
                    } catch (Throwable ignored) {
                    }
                }
            } else if (!publishScheduled) {
                publishScheduled = true;
                mainHandler.postDelayed(new ActionTask(0), wait);
            }
        }
    }

    /** How well this boat can carry others' data to the server; 0 means it cannot. */
    public static int carrierScore(Context context) {
        // During its turn off (isLeaderTurn) a boat reports 0, whatever its link.
        if (!isLeaderTurn()) {
            if (!NetworkMonitor.hasInternet(context)) {
                // With no internet, a present tether link still makes this boat a weak carrier
                // with score 1; otherwise it cannot carry.
                if (TetherLink.current == null) {
                    return 0;
                }
            } else {
                LinkInfo link = ContextUtil.linkInfo(context);
                Integer wifiRssi = link.wifiRssi;
                int penalty = 2;
                int quality;
                // Link quality is 3 for Wi-Fi, 3 for 5G or LTE stronger than -105 dBm, 2 for
                // weaker 5G or LTE, and 1 for anything else. A missing cell reading counts as -120
                // dBm.
                if (wifiRssi == null) {
                    if ("5g".equals(link.cellType) || "lte".equals(link.cellType)) {
                        Integer dbm = link.cellDbm;
                        if ((dbm != null ? dbm.intValue() : -120) > -105) {
                            quality = 3;
                        } else {
                            quality = !"5g".equals(link.cellType) && !"lte".equals(link.cellType) ? 1 : 2;
                        }
                    } else {
                        quality = !"5g".equals(link.cellType) && !"lte".equals(link.cellType) ? 1 : 2;
                    }
                } else {
                    quality = 3;
                }
                // Penalty from recent upload failures: 2 after three or more in a row, and 1 after
                // one or two. With no failures, the penalty is 1 only when the measured latency is
                // 1200 to 100000 ms; an unknown latency gives none.
                int failStreak = UplinkHealth.failStreak;
                if (UplinkHealth.failStreak < 3) {
                    if (UplinkHealth.failStreak < 1) {
                        int latency;
                        if (UplinkHealth.latencyMs < 0.0) {
                            latency = -1;
                        } else {
                            latency = (int) UplinkHealth.latencyMs;
                        }
                        if (1200 > latency || latency >= 100001) {
                            penalty = 0;
                        } else {
                            penalty = 1;
                        }
                    } else {
                        penalty = 1;
                    }
                }
                // A carry block, or five failures in a row, turns carrying off entirely.
                if (carryBlocked || failStreak >= 5) {
                    return 0;
                }
                // The score is quality minus penalty, but never below 1 while internet is up.
                // Example: LTE at -110 dBm (quality 2) with three failures (penalty 2) gives 0, so
                // 1 is returned; Wi-Fi with 1500 ms latency gives 3 - 1 = 2.
                int score = quality - penalty;
                if (score >= 1) {
                    return score;
                }
            }
            return 1;
        }
        return 0;
    }

    /** Relevant peers with a fix but no uplink of their own. */
    public static ArrayList<Peer> offlineBoats() {
        // Uses the same 30 s window as the spooling branch of relayTick; a score of 0 in a peer's
        // beacon means that peer cannot carry.
        ArrayList<Peer> recent = recentPeers(30000L);
        ArrayList<Peer> offline = new ArrayList<>();
        for (Peer peer : recent) {
            if (peer.uplinkScore == 0 && peer.hasFix && isRelevantPeer(peer)) {
                offline.add(peer);
            }
        }
        return offline;
    }

    /** Handles a fleet frame heard over the mesh; returns true if it was a mesh frame. */
    public static boolean handleMeshFrame(byte[] frame, Function1 reply) {
        try {
            Context context = appContext;
            if (context != null) {
                String session = sessionId;
                // While the session was started offline, race handling gets an empty fleet code.
                SessionCode fleet = new SessionCode(session, startedOffline ? "" : boatCode);
                String self = selfBoat;
                // Accepted frames are those PacketCodec.isValidPacket recognizes, or any frame
                // whose first byte is -89; everything else returns false. The type byte at index 3
                // chooses OCS (79), SOS (68) or race handling.
                if (PacketCodec.isValidPacket(frame) || frame.length != 0 && frame[0] == -89) {
                    if (PacketCodec.isValidPacket(frame) && frame[3] == 79) {
                        OcsHeard ocs = null;
                        try {
                            // OCS frames must have version byte 1 and at most 255 bytes. After the
                            // 4-byte header come a 4-byte session tag, a status index, a mode
                            // index, two 8-byte times, latitude and longitude as degrees times
                            // 1e7, a distance in decimetres and the boat name.
                            if (PacketCodec.isValidPacket(frame) && frame[3] == 79 && frame[1] == 1 && frame.length <= 255) {
                                ByteBuffer buffer = ByteBuffer.wrap(frame, 4, frame.length - 4);
                                byte[] tag = new byte[4];
                                buffer.get(tag);
                                int statusIndex = buffer.get();
                                // Status and mode are signed bytes used as list indices. An
                                // unknown status drops the frame, and an unknown mode becomes
                                // "auto".
                                String status = statusIndex >= 0 && statusIndex < PacketCodec.checkNames.size()
                                        ? PacketCodec.checkNames.get(statusIndex) : null;
                                if (status != null) {
                                    int modeIndex = buffer.get();
                                    String mode = modeIndex >= 0 && modeIndex < PacketCodec.modeNames.size()
                                            ? PacketCodec.modeNames.get(modeIndex) : null;
                                    String modeOrAuto = mode == null ? "auto" : mode;
                                    long atMs = buffer.getLong();
                                    long startMs = buffer.getLong();
                                    double lat = buffer.getInt() / 1E07;
                                    double lon = buffer.getInt() / 1E07;
                                    short rawDistance = buffer.getShort();
                                    // -32768 marks a missing distance.
                                    Double distanceM = rawDistance == -32768 ? null : rawDistance / 10.0;
                                    String boat = PacketCodec.readString(buffer);
                                    // The boat name must be non-empty and the frame fully
                                    // consumed; trailing bytes make it invalid.
                                    if (boat.length() != 0 && !buffer.hasRemaining()) {
                                        // The report keeps the distance only for states other than
                                        // "cleared". The frame time is also stored as the OCS time
                                        // for "ocs" or as the cleared time for "cleared".
                                        ocs = new OcsHeard(tag, boat,
                                                new OcsReport(status, atMs, startMs, distanceM,
                                                        status.equals("cleared") ? null : distanceM, modeOrAuto,
                                                        status.equals("ocs") ? Long.valueOf(atMs) : null,
                                                        status.equals("cleared") ? Long.valueOf(atMs) : null),
                                                lat, lon);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            ocs = null;
                        }
                        // With no session joined, OCS frames are decoded but not stored.
                        if (ocs != null && !StringsKt.isBlank(session)) {
                            boolean foreign;
                            try {
                                // The frame's tag must equal the tag PacketCodec derives from our
                                // session id. Frames of another session are ignored, and so are
                                // frames whose tag cannot be computed.
                                foreign = !Arrays.equals(ocs.sidTag, PacketCodec.sidBytes(session));
                            } catch (Throwable e) {
                                foreign = true;
                            }
                            if (!foreign) {
                                HashMap heard = OcsStore.heard;
                                synchronized (heard) {
                                    OcsReport known = (OcsReport) heard.get(ocs.boat);
                                    if (known != null) {
                                        OcsReport incoming = ocs.report;
                                        // A report with the same gun time that is not newer than
                                        // the stored one is a duplicate, so true is returned
                                        // without logging.
                                        if (known.gunMs == incoming.gunMs && known.tMs >= incoming.tMs) {
                                            return true;
                                        }
                                    }
                                    // The store is capped by clearing all of it at 200 boats, not
                                    // by evicting a single entry.
                                    if (heard.size() >= 200) {
                                        heard.clear();
                                    }
                                    heard.put(ocs.boat, ocs.report);
                                }
                                OcsReport report = ocs.report;
                                AppLog.notice("ocs",
                                        "heard over the mesh: " + ocs.boat + " " + report.state + " at " + report.tMs);
                            }
                        }
                    } else if (PacketCodec.isValidPacket(frame) && frame[3] == 68) {
                        SosManager sos = SosManager.INSTANCE;
                        Context appCtx = context.getApplicationContext();
                        SosFrame alert = null;
                        try {
                            // SOS frames need version 1, at most 255 bytes and a hop count of 0 or
                            // 1 in byte 2, so an alert travels at most one relay from its source.
                            if (PacketCodec.isValidPacket(frame) && frame[3] == 68 && frame[1] == 1 && frame.length <= 255) {
                                byte hops = frame[2];
                                if (hops >= 0 && hops <= 1) {
                                    ByteBuffer buffer = ByteBuffer.wrap(frame, 4, frame.length - 4);
                                    byte[] tag = new byte[4];
                                    buffer.get(tag);
                                    long atMs = buffer.getLong();
                                    // Latitude and longitude use Integer.MIN_VALUE, and accuracy
                                    // uses -32768, to mean absent; these become null fields.
                                    int rawLat = buffer.getInt();
                                    int rawLon = buffer.getInt();
                                    short rawAcc = buffer.getShort();
                                    Double accM = rawAcc == -32768 ? null : rawAcc / 10.0;
                                    String id = PacketCodec.readString(buffer);
                                    String boat = PacketCodec.readString(buffer);
                                    if (id.length() != 0 && boat.length() != 0 && !buffer.hasRemaining()) {
                                        alert = new SosFrame(tag, id, boat, atMs,
                                                rawLat == Integer.MIN_VALUE ? null : Double.valueOf(rawLat / 1E07),
                                                rawLon == Integer.MIN_VALUE ? null : Double.valueOf(rawLon / 1E07),
                                                accM, hops);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            alert = null;
                        }
                        if (alert != null && !StringsKt.isBlank(session)) {
                            boolean foreign;
                            try {
                                foreign = !Arrays.equals(alert.sessionTag, PacketCodec.sidBytes(session));
                            } catch (Throwable e) {
                                foreign = true;
                            }
                            // Our own alerts heard back are ignored, as are alerts from other
                            // sessions.
                            if (!foreign && !alert.boat.equals(self)) {
                                long now = System.currentTimeMillis();
                                ExpiringKeys closed = SosManager.closed;
                                String id = alert.id;
                                boolean isClosed;
                                // An alert whose id was closed and has not yet expired from
                                // SosManager.closed is not reopened.
                                synchronized (closed) {
                                    closed.prune(now);
                                    isClosed = ((LinkedHashMap) closed.entries).containsKey(id);
                                }
                                if (!isClosed) {
                                    DistressAlert sosAlert = new DistressAlert(alert.id, alert.boat, alert.boat, "sos",
                                            "distress", "open", alert.atMs, "sos", alert.lat, alert.lon, alert.atMs,
                                            alert.accM, null, null, null, null, Collections.emptySet(), null, 131072);
                                    HashMap heard = SosManager.heard;
                                    boolean fresh;
                                    synchronized (heard) {
                                        Pair known = (Pair) heard.get(alert.id);
                                        // Only an alert newer than the one already held under the
                                        // same id is fresh. The map is emptied once it exceeds 32
                                        // entries.
                                        if (known != null && ((DistressAlert) known.getFirst()).tMs >= alert.atMs) {
                                            fresh = false;
                                        } else {
                                            if (heard.size() > 32) {
                                                heard.clear();
                                            }
                                            Long heardAt = now;
                                            heard.put(alert.id, new Pair(sosAlert, heardAt));
                                            fresh = true;
                                        }
                                    }
                                    if (fresh) {
                                        AppLog.notice("sos", "heard over the mesh: " + alert.boat + " " + alert.id
                                                + " (hops " + alert.hops + ")");
                                        Context uploadContext = appCtx.getApplicationContext();
                                        String server = serverUrl;
                                        // Uploading and relaying need a server address, but the
                                        // refresh and notify below still run without one.
                                        if (!StringsKt.isBlank(server)) {
                                            long postNow = System.currentTimeMillis();
                                            if (NetworkMonitor.hasInternet(uploadContext)) {
                                                HashMap posted = SosManager.lastPosted;
                                                boolean post;
                                                // Each alert id is posted at most once every 5 s.
                                                // The map of post times is emptied once it passes 64
                                                // entries.
                                                synchronized (posted) {
                                                    Long last = (Long) posted.get(alert.id);
                                                    if (last != null && postNow - last < 5000L) {
                                                        post = false;
                                                    } else {
                                                        Long postedAt = postNow;
                                                        posted.put(alert.id, postedAt);
                                                        if (posted.size() > 64) {
                                                            posted.clear();
                                                        }
                                                        post = true;
                                                    }
                                                }
                                                if (post) {
                                                    // The body holds the id, source "mesh", the alert
                                                    // time and this boat as the relay, plus position and
                                                    // accuracy when known.
                                                    JSONObject body = new JSONObject().put("id", alert.id)
                                                            .put("src", "mesh").put("t_ms", alert.atMs)
                                                            .put("via", self);
                                                    Double lat = alert.lat;
                                                    if (lat != null && alert.lon != null) {
                                                        body.put("lat", lat.doubleValue())
                                                                .put("lon", alert.lon.doubleValue());
                                                    }
                                                    Double acc = alert.accM;
                                                    if (acc != null) {
                                                        body.put("acc_m", acc.doubleValue());
                                                    }
                                                    // The post is handed to a BackgroundTask launched in
                                                    // SosManager.scope rather than made on this call.
                                                    lb.d0_2.r(SosManager.scope, lb.l0_2.b, null,
                                                            new BackgroundTask(4, uploadContext, alert.asHeard(), body, session,
                                                                    null), 2);
                                                }
                                            } else {
                                                // No internet here: pass the alert on one more hop.
                                                int hops = alert.hops;
                                                // Only an alert received with 0 hops is passed on,
                                                // rewritten to 1 hop. It goes to relevant peers
                                                // without an uplink and is not put into the beacon.
                                                // An alert received with 1 hop is not sent again.
                                                if (hops < 1) {
                                                    try {
                                                        broadcastFrame(PacketCodec.withSlot(frame, hops + 1), false,
                                                                false);
                                                    } catch (Throwable ignored) {
                                                    }
                                                }
                                            }
                                        }
                                        SosManager.refresh(appCtx);
                                        sos.notifyChanged(appCtx);
                                    }
                                }
                            }
                        }
                    } else {
                        // Other frames run on MeshRaceManager's executor. When sentCount already
                        // holds 32, the frame is dropped but still reported as handled.
                        AtomicInteger inFlight = MeshRaceManager.sentCount;
                        if (inFlight.get() < 32) {
                            inFlight.incrementAndGet();
                            Context appCtx = context.getApplicationContext();
                            MeshRaceManager.executor.execute(new MeshTransferTask(appCtx, frame, fleet, self, (bb.c_2) reply));
                            return true;
                        }
                    }
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Lists the boats heard within 45 s whose code matches, ignoring case, with heard time and
     * in-session flag. A blank code gives an empty list, so peers without a code are never
     * returned.
     */
    public static List<MeshBoat> boatsWithCode(String code) {
        if (StringsKt.isBlank(code)) {
            return Collections.emptyList();
        }
        ArrayList<Peer> recent = recentPeers(45000L);
        ArrayList<Peer> matching = new ArrayList<>();
        for (Peer peer : recent) {
            if (peer.code.equalsIgnoreCase(code)) {
                matching.add(peer);
            }
        }
        ArrayList<MeshBoat> boats = new ArrayList<>(matching.size());
        for (Peer peer : matching) {
            boats.add(new MeshBoat(peer.boat, peer.heardAtMs, peer.inSession));
        }
        return boats;
    }

    /** boatsWithCode under the name the peer counter of the live panel uses. */
    public static List<MeshBoat> peersForBoatCode(String code) {
        return boatsWithCode(code);
    }

    /** The higher a role ranks, the more right it has to take over the mesh. */
    public static int roleRank(String role) {
        // Example: while "listen" (1) holds the mesh, "tab" (2) can take it over, but "listen"
        // cannot take it from "sail" (3). An unknown role ranks 0, like the empty one.
        switch (role) {
            case "listen":
                return 1;
            case "tab":
                return 2;
            case "sail":
            case "capture":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Joins with commas one entry per peer heard within 60 s that has a ranged distance, ordered
     * by ComparatorByKind(3) and formatted by MeshLambdas.distanceEntry. Returns null instead of
     * an empty string when no peer has a distance.
     */
    public static String distanceSummary() {
        ArrayList<Peer> recent = recentPeers(60000L);
        ArrayList<Peer> ranged = new ArrayList<>();
        for (Peer peer : recent) {
            if (peer.distanceMm != null) {
                ranged.add(peer);
            }
        }
        List<Peer> sorted = new ArrayList<>(ranged);
        Collections.sort(sorted, new ComparatorByKind(3));
        StringBuilder joined = new StringBuilder();
        int count = 0;
        for (Peer peer : sorted) {
            if (++count > 1) {
                joined.append(",");
            }
            joined.append((CharSequence) MeshLambdas.distanceEntry.invoke(peer));
        }
        String summary = joined.toString();
        return summary.length() == 0 ? null : summary;
    }

    /** Peers without a code, or with our own code, count as fleet. */
    public static boolean isRelevantPeer(Peer peer) {
        // While we have no code ourselves, only peers without a code count, because a non-empty
        // code never equals an empty one.
        return peer.code.length() == 0 || peer.code.equalsIgnoreCase(boatCode);
    }

    /** Re-attaches after a back-off that doubles up to two minutes. */
    public static void scheduleRetry(Context context) {
        // After stop no retry is queued, which ends the retry chain.
        if (!active) {
            return;
        }
        reattachCount.incrementAndGet();
        // The current delay is used now and the doubled one kept for next time: 4 s, 8 s, 16 s, 32
        // s, 64 s, then 120 s for every later retry until start resets it.
        long delay = retryDelayMs;
        long doubled = retryDelayMs * 2;
        retryDelayMs = doubled > 120000L ? 120000L : doubled;
        mainHandler.postDelayed(new ContextTask(context, 0), delay);
    }

    /**
     * Logs the reason and, while running, queues one ActionTask(1) on the main handler 10 s later.
     * Further losses add nothing until resubscribePending is cleared.
     */
    public static void onSessionLost(String reason) {
        AppLog.info("mesh", "discovery session lost: " + reason);
        if (active && !resubscribePending) {
            resubscribePending = true;
            mainHandler.postDelayed(new ActionTask(1), 10000L);
        }
    }

    /** Sends a frame to every relevant peer; optionally also advertises it in the beacon for three seconds. */
    public static int broadcastFrame(byte[] frame, boolean includeUplinked, boolean advertise) {
        boolean running = active;
        int sent = 0;
        // While stopped, nothing is sent or advertised and 0 is returned.
        if (!running) {
            return 0;
        }
        DiscoverySession session = subscribeSession;
        if (session != null) {
            ArrayList<Peer> recent = recentPeers(45000L);
            ArrayList<Peer> targets = new ArrayList<>();
            for (Peer peer : recent) {
                // Targets are relevant peers heard within 45 s. With includeUplinked false, peers
                // that have an uplink are skipped.
                if (isRelevantPeer(peer) && (includeUplinked || peer.uplinkScore == 0)) {
                    targets.add(peer);
                }
            }
            for (Peer peer : targets) {
                try {
                    // Each message gets its own id. A failed send is skipped silently and not
                    // counted, so the result is the number of sends the session accepted.
                    session.sendMessage(peer.handle, messageId++, frame);
                    sent++;
                } catch (Throwable ignored) {
                }
            }
        }
        // An advertised frame also reaches peers that only hear beacons. buildBeacon includes it
        // for 3 s when it fits, and throttlePublish limits how fast the beacon is republished.
        if (advertise) {
            FleetSignals.pendingFrame = frame;
            FleetSignals.pendingUntilMs = System.currentTimeMillis() + 3000L;
            throttlePublish();
        }
        // hornSentCount counts every direct send, whatever the frame type.
        hornSentCount.addAndGet(sent);
        return sent;
    }

    /**
     * Applies new session details to a running relay. Bit 4 of defaults keeps the current
     * turn-taking setting, and bit 0x10 means no code. Nothing changes while stopped or for an
     * empty session id, and a blank name or code leaves the stored one in place.
     */
    public static void updateSession(int defaults, String session, String host, String name, String code,
            boolean rotate) {
        if ((defaults & 4) != 0) {
            rotate = turnTaking;
        }
        if ((defaults & 0x10) != 0) {
            code = "";
        }
        if (active && session.length() != 0) {
            sessionId = session;
            serverHost = host;
            turnTaking = rotate;
            if (!StringsKt.isBlank(name)) {
                boatName = name;
            }
            if (!StringsKt.isBlank(code)) {
                boatCode = code;
            }
        }
    }

    /**
     * Encodes a non-empty batch of fixes for the current session and spools it to the telemetry
     * ingest path on serverHost. A null or empty batch, or no session, does nothing, and an
     * encoding or spooling failure is only logged, so that batch is not spooled.
     */
    public static void uploadBatch(Context context, ArrayList batch) {
        if (batch != null && !batch.isEmpty() && sessionId.length() != 0) {
            try {
                Outbox.spool(context, "/v1/telemetry/ingest", serverHost, TelemetryCodec.encodeBatch(sessionId, batch));
            } catch (Throwable e) {
                ComposeUtil.logJoined("heard log not spooled: ", e.getMessage(), "mesh");
            }
        }
    }

    /**
     * Starts the mesh or hands it to a new role. Bits 0x20 to 0x400 of defaults replace the
     * matching arguments, from rotate to role, with false, 0, empty strings, false and "sail". It
     * does nothing when the "fleetMesh" preference is off, the device lacks Wi-Fi Aware, the mesh
     * permissions are missing, or the running role ranks higher than the requested one.
     */
    public static void start(Context context, String boat, String session, String server, String host, boolean rotate,
            long rotationStartMs, String code, String name, boolean offline, String role, int defaults) {
        if ((defaults & 0x20) != 0) {
            rotate = false;
        }
        if ((defaults & 0x40) != 0) {
            rotationStartMs = 0L;
        }
        if ((defaults & 0x80) != 0) {
            code = "";
        }
        if ((defaults & 0x100) != 0) {
            name = "";
        }
        if ((defaults & 0x200) != 0) {
            offline = false;
        }
        if ((defaults & 0x400) != 0) {
            role = "sail";
        }
        Context appCtx = context.getApplicationContext();
        Objects.requireNonNull(appCtx);
        SharedPreferences prefs = ContextUtil.prefs(appCtx);
        if (prefs.getBoolean("fleetMesh", true)) {
            if (appCtx.getPackageManager().hasSystemFeature("android.hardware.wifi.aware")
                    && MeshPermissions.granted(appCtx)) {
                MeshPrefs.migrate(prefs);
                // Equal rank also takes over, so a repeated start of the same role refreshes its
                // details.
                if (!active || roleRank(role) >= roleRank(activeRole)) {
                    if (active) {
                        // Already running: the new role just takes it over.
                        activeRole = role;
                        // Takeover keeps the Aware sessions, peers and counters and replaces only
                        // identity and session fields. appContext stays the one from the first
                        // start.
                        hearing = false;
                        selfBoat = boat;
                        sessionId = session;
                        serverUrl = server;
                        serverHost = host;
                        boatCode = code;
                        boatName = name;
                        startedOffline = offline;
                        turnTaking = rotate;
                        // With no rotation start given, the turn cycle begins now, in phase 0.
                        phaseStartMs = rotationStartMs <= 0L ? System.currentTimeMillis() : rotationStartMs;
                        AppLog.info("mesh", role + " has the mesh, for " + boat + " in "
                                + (session.length() == 0 ? "code " + code + " (pending)" : session));
                        return;
                    }
                    active = true;
                    activeRole = role;
                    turnTaking = rotate;
                    phaseStartMs = rotationStartMs <= 0L ? System.currentTimeMillis() : rotationStartMs;
                    appContext = appCtx;
                    selfBoat = boat;
                    sessionId = session;
                    serverUrl = server;
                    serverHost = host;
                    boatCode = code;
                    boatName = name;
                    startedOffline = offline;
                    hearing = false;
                    // A fresh start forgets peers and resets the counters and the gap ring, so
                    // statsJson reports only this run.
                    peers.clear();
                    carryStreak = 0;
                    retryDelayMs = 4000L;
                    attachCount.set(0);
                    reattachCount.set(0);
                    publishCount.set(0);
                    receiveCount.set(0);
                    forwardedCount.set(0);
                    forwardFailedCount.set(0);
                    peakPeers = 0;
                    carrying = false;
                    int[] gaps = gapHistogram;
                    Arrays.fill(gaps, 0, gaps.length, 0);
                    gapCursor = 0;
                    // The state receiver is registered once per process: stop never clears the
                    // flag, so later starts skip this. A failed registration is tried again on the
                    // next start.
                    if (!stateReceiverRegistered) {
                        try {
                            appCtx.registerReceiver(new AwareStateReceiver(0),
                                    new IntentFilter("android.net.wifi.aware.action.WIFI_AWARE_STATE_CHANGED"));
                            stateReceiverRegistered = true;
                        } catch (Exception ignored) {
                        }
                    }
                    attach(appCtx);
                    // The new scope is kept in scope so stop can pass it to lb.d0_2.e. Two
                    // MeshLoop tasks, variants 0 and 1, are launched in it with the preferences
                    // and application context.
                    qb.e_2 loopScope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.a));
                    scope = loopScope;
                    lb.d0_2.r(loopScope, null, null, new MeshLoop(prefs, appCtx, null, 0), 3);
                    lb.d0_2.r(loopScope, null, null, new MeshLoop(prefs, appCtx, null, 1), 3);
                    AppLog.info("mesh", "started for " + boat + " in " + session);
                }
            }
        }
    }

    /**
     * Creates whichever of the publish and subscribe sessions is missing on the given Wi-Fi Aware
     * session, both under the service name "tackfleet" so boats find each other. The publish
     * carries the current beacon and enables ranging. An exception from either call is passed to
     * onSessionLost.
     */
    public static void publishAndSubscribe(WifiAwareSession session) {
        if (publishSession == null) {
            try {
                session.publish(new PublishConfig.Builder().setServiceName("tackfleet")
                        .setServiceSpecificInfo(buildBeacon()).setRangingEnabled(true).build(),
                        new DiscoveryListener(0), mainHandler);
            } catch (Exception e) {
                onSessionLost("publish threw: " + e.getMessage());
            }
        }
        if (subscribeSession == null) {
            try {
                session.subscribe(new SubscribeConfig.Builder().setServiceName("tackfleet").build(),
                        new DiscoveryListener(1), mainHandler);
            } catch (Exception e) {
                onSessionLost("subscribe threw: " + e.getMessage());
            }
        }
    }

    /** Mesh and carrier counters; null while the mesh is off. */
    public static JSONObject statsJson(Context context) throws JSONException {
        if (!active) {
            return null;
        }
        int[] gaps = gapHistogram;
        // Only recorded gaps count; zero slots are unused ring entries.
        ArrayList<Integer> filled = new ArrayList<>();
        for (int gap : gaps) {
            if (gap > 0) {
                filled.add(Integer.valueOf(gap));
            }
        }
        List<Integer> sorted = new ArrayList<>(filled);
        Collections.sort(sorted);
        JSONObject stats = new JSONObject();
        stats.put("up", awareSession != null ? 1 : 0);
        stats.put("att", attachCount.get());
        stats.put("reatt", reattachCount.get());
        stats.put("btx", publishCount.get());
        stats.put("brx", receiveCount.get());
        stats.put("peers", recentPeers(45000L).size());
        stats.put("pmax", peakPeers);
        if (!sorted.isEmpty()) {
            // Percentiles are read by index into the sorted gaps. Example: 10 gaps put p50 at
            // index 5 and p90 at index 9; with a single gap, both are that gap.
            stats.put("gap_p50", sorted.get(sorted.size() / 2).intValue());
            stats.put("gap_p90", sorted.get(sorted.size() * 9 / 10).intValue());
        }
        stats.put("score", carrierScore(context));
        stats.put("carr", carrying ? 1 : 0);
        stats.put("fwd", forwardedCount.get());
        stats.put("fwd_f", forwardFailedCount.get());
        stats.put("horn_tx", hornSentCount.get());
        stats.put("horn_rx", FleetSignals.hornsHeard.get());
        stats.put("ord_rej", FleetSignals.ordersRejected.get());
        if (turnTaking) {
            long elapsed = System.currentTimeMillis() - phaseStartMs;
            // Uses the same phase formula as isLeaderTurn; toff is 1 while this boat is in its
            // turn off.
            stats.put("tphase", elapsed >= 0L ? (int) (elapsed / 600000L % 4) : 0);
            stats.put("toff", isLeaderTurn() ? 1 : 0);
        }
        stats.put("mule_try", MeshCarrier.tryCount.get());
        stats.put("mule_hs", MeshCarrier.handshakeCount.get());
        // Timings and probe values stay negative until measured and are reported only after that.
        if (MeshCarrier.handshakeMs >= 0) {
            stats.put("hs_ms", MeshCarrier.handshakeMs);
        }
        if (MeshCarrier.ndpMs >= 0) {
            stats.put("ndp_ms", MeshCarrier.ndpMs);
        }
        if (MeshCarrier.transferMs >= 0) {
            stats.put("xfer_ms", MeshCarrier.transferMs);
        }
        stats.put("tx_i", MeshCarrier.txItems.get());
        stats.put("tx_b", MeshCarrier.txBytes.get());
        stats.put("rx_i", MeshCarrier.rxItems.get());
        stats.put("rx_b", MeshCarrier.rxBytes.get());
        stats.put("copied", MeshCarrier.copiedCount.get());
        stats.put("rcpt_f", MeshCarrier.receiptFailures.get());
        stats.put("ndp_f", MeshCarrier.ndpFailures.get());
        stats.put("dl", MeshCarrier.deliveredCount.get());
        AtomicInteger probes = MeshCarrier.probeCount;
        if (probes.get() > 0 || MeshCarrier.probeFailures.get() > 0) {
            stats.put("probe_n", probes.get());
            stats.put("probe_f", MeshCarrier.probeFailures.get());
        }
        if (MeshCarrier.probeBps >= 0L) {
            stats.put("probe_bps", MeshCarrier.probeBps);
            stats.put("probe_ms", MeshCarrier.probeMs);
            // probe_b is reported as a fixed 262144 next to the measured rate.
            stats.put("probe_b", 262144);
        }
        if (MeshCarrier.probeLinkMs >= 0) {
            stats.put("probe_link_ms", MeshCarrier.probeLinkMs);
        }
        if (MeshCarrier.probeRxBps >= 0L) {
            stats.put("probe_rx_bps", MeshCarrier.probeRxBps);
        }
        return stats;
    }

    /** User-facing summary of what the mesh is doing. */
    public static String statusText(Context context) {
        boolean hasAware = context.getPackageManager().hasSystemFeature("android.hardware.wifi.aware");
        int carried = 0;
        // Checks run from the most basic lack to the finest state: no hardware, no permission,
        // stopped, Aware unavailable, not attached, not subscribed and not publishing. After those
        // comes the listening count, or the hearing and carrying summary.
        if (!hasAware) {
            return LocalizedText.get(context, R.string.cap_mesh_no_aware);
        }
        if (!MeshPermissions.granted(context)) {
            return LocalizedText.get(context, R.string.cap_mesh_no_perm);
        }
        if (!active) {
            return LocalizedText.get(context, R.string.cap_mesh_idle);
        }
        Object service = context.getSystemService("wifiaware");
        WifiAwareManager manager;
        if (service instanceof WifiAwareManager) {
            manager = (WifiAwareManager) service;
        } else {
            manager = null;
        }
        if (manager != null && manager.isAvailable()) {
            if (awareSession == null) {
                return LocalizedText.get(context, R.string.cap_mesh_attaching);
            }
            if (subscribeSession == null) {
                return LocalizedText.get(context, R.string.cap_mesh_not_listening);
            }
            if (publishSession == null) {
                return LocalizedText.get(context, R.string.cap_mesh_not_talking);
            }
            // In hearing mode the count covers all peers heard within 45 s, from any fleet.
            if (hearing) {
                return context.getResources().getQuantityString(R.plurals.cap_mesh_listening,
                        recentPeers(45000L).size(), Integer.valueOf(recentPeers(45000L).size()));
            }
            ArrayList<Peer> recent = recentPeers(45000L);
            ArrayList<Peer> relevant = new ArrayList<>();
            for (Peer peer : recent) {
                if (isRelevantPeer(peer)) {
                    relevant.add(peer);
                }
            }
            int withoutFix = 0;
            for (Peer peer : relevant) {
                if (!peer.hasFix) {
                    withoutFix++;
                }
            }
            int heard = relevant.size();
            // Without an uplink, the text names the best relay in reach and how many seconds ago
            // it was heard, never negative. With no uplinked peer, it says nobody can relay.
            if (carrierScore(context) <= 0) {
                Peer relay = bestUplinkPeer(relevant);
                if (relay != null) {
                    long ageS = (System.currentTimeMillis() - relay.heardAtMs) / 1000;
                    long age = ageS < 0L ? 0L : ageS;
                    return LocalizedText.get(context, R.string.cap_mesh_relayed, relay.boat, age);
                }
                return LocalizedText.get(context, R.string.cap_mesh_nobody);
            }
            // The carrying flag set by relayTick is read here, so a status refresh does not
            // count as a carry check.
            if (carrying) {
                carried = offlineBoats().size();
            }
            String carryPart = carried > 0
                    ? " \u00b7 " + context.getResources().getQuantityString(R.plurals.cap_mesh_carrying, carried,
                            Integer.valueOf(carried))
                    : "";
            String hearPart;
            // The hearing part includes the publish and receive counts, and it adds how many
            // relevant peers sent no position when there are any.
            if (heard > 0) {
                hearPart = withoutFix > 0
                        ? context.getResources().getQuantityString(R.plurals.cap_mesh_hears_nofix, heard,
                                Integer.valueOf(heard), Integer.valueOf(publishCount.get()),
                                Integer.valueOf(receiveCount.get()), Integer.valueOf(withoutFix))
                        : context.getResources().getQuantityString(R.plurals.cap_mesh_hears, heard,
                                Integer.valueOf(heard), Integer.valueOf(publishCount.get()),
                                Integer.valueOf(receiveCount.get()));
            } else {
                hearPart = LocalizedText.get(context, R.string.cap_mesh_hear_nobody, publishCount.get());
            }
            return hearPart + carryPart;
        }
        return LocalizedText.get(context, R.string.cap_mesh_aware_off);
    }

    /**
     * Throws any Throwable without a throws clause: T is inferred as RuntimeException at the call
     * site, and the unchecked cast is erased, so checked exceptions pass through unchanged. The
     * return type lets callers write throw rethrow(e), which never completes normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** broadcastFrame under the name the race code uses. */
    public static int sendFrame(byte[] frame, boolean includeUplinked, boolean advertise) {
        return broadcastFrame(frame, includeUplinked, advertise);
    }

    /** broadcastFrame under the name the SOS sender uses. */
    public static int broadcast(byte[] frame, boolean includeUplinked, boolean advertise) {
        return broadcastFrame(frame, includeUplinked, advertise);
    }
}
