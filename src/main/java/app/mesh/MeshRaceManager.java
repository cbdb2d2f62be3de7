/*
 * Signs race state, individual recall lists, horn signals and SOS closes with an officer grant,
 * hands them to MeshRelay, and sorts incoming mesh frames into actions. signAndSend packs a race
 * into a binary payload and encrypts it through PacketCodec.encryptPacket with the grant manager's
 * signer. It keeps the result in latestSigned and any companion recall frame in pendingSigned.
 * onFrame classifies each received frame under the FrameProcessor lock and applies the result only
 * after releasing it: it replays frames that were waiting for a grant, queues and relays horns,
 * replaces the local race, records recall hashes, closes SOS alerts, asks peers for missing grants
 * or logs refusals. The static fields are shared by all these paths, and latestSigned,
 * pendingSigned and hashes are always replaced with new values rather than edited.
 */
package app.mesh;

import android.content.Context;
import android.net.wifi.aware.DiscoverySession;

import app.audio.capture.Clamp;
import app.distress.DistressAlert;
import app.distress.Phase;
import app.distress.SosManager;
import app.distress.SosState;
import app.horn.HornSignal;
import app.horn.RaceHorn;
import app.race2.AppLog;
import app.race2.PrefsStore;
import app.race2.Race;
import app.race2.RaceController;
import app.race2.Signal;
import app.race2.Recall;
import app.race2.RecallRules;
import app.race2.Snapshot;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeshRaceManager {

    /**
     * Single shared instance; onFrame replays waiting frames through it, and getConnection locks
     * on it.
     */
    public static final MeshRaceManager INSTANCE = new MeshRaceManager();

    /** Latest signed race revision and how many phones it went to. */
    public static final ob.q0_2 eventSink = ob.g0_2.b(null);

    /**
     * Same object as eventSink under a second name, so a Told pushed through eventSink reaches
     * readers of either name or of getSink.
     */
    public static final ob.q0_2 sink = eventSink;

    public static ob.q0_2 getSink() {
        return sink;
    }

    public static final qb.e_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.a));

    /**
     * Single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(new DaemonThreadFactory(0));

    public static final AtomicInteger sentCount = new AtomicInteger();

    public static volatile long lastTime;

    public static volatile byte[] cachedBytes;

    public static volatile boolean enabled;

    /**
     * While true, requestRaceSign starts no new sign job; requestRaceSign sets it with
     * compareAndSet, so only one caller wins.
     */
    public static final AtomicBoolean signing = new AtomicBoolean(false);

    /**
     * Built once by getConnection and read without a lock; volatile makes the fully built
     * processor visible to other threads.
     */
    public static volatile FrameProcessor connection;

    /** The race frame this phone signed or took from the mesh last. */
    public static volatile SignedFrame latestSigned;

    /** The individual recall frame that goes with the current race, if any. */
    public static volatile SignedFrame pendingSigned;

    /**
     * Incremented for every Rejected result, whether or not a warning is logged.
     */
    public static final AtomicInteger refusedCount = new AtomicInteger();

    /**
     * Counts horn, race state and SOS close frames; recall frames are not counted.
     */
    public static final AtomicInteger receivedCount = new AtomicInteger();

    /** Hashes of the boats named in the last recall frame. */
    public static volatile List hashes = oa.v_2.H;

    /** When a grant was last handed out, by key id. */
    public static final HashMap seenFrames = new HashMap<>();

    /** When a refusal was last logged, by reason. */
    public static final HashMap refusalTimes = new HashMap<>();

    /**
     * Minimum gap per key id between grant requests sent from the NeedGrant branch of onFrame.
     */
    private static final long GRANT_COOLDOWN = 15_000L;

    /**
     * Minimum gap per rejection reason between two refusal warnings in the log.
     */
    private static final long LOG_COOLDOWN_MS = 10_000L;

    /** signAndSend under the name the race sync calls. */
    public static final void signRace(Race race, OfficerGrant grant) {
        signAndSend(race, grant);
    }

    /**
     * Returns without sending when the race state is not in PacketCodec.STATES or when encryption
     * yields null. Race frame layout: rev and stamp (8 bytes each), state index, code and flags,
     * then each present mark as 8 bytes, then for a recall a mode byte, its time and a boat count.
     * The flag bits tell a reader which optional blocks follow.
     */
    public static final void signAndSend(Race race, OfficerGrant grant) {
        Long fourthMark = race.fourthMark;
        Long thirdMark = race.thirdMark;
        Long secondMark = race.secondMark;
        Long firstMark = race.firstMark;
        String state = race.state;
        // indexOf gives -1 for an unknown state; that becomes null and leaves no payload.
        int stateIndex = PacketCodec.STATES.indexOf(state);
        Integer stateCode = stateIndex;
        if (stateIndex < 0) {
            stateCode = null;
        }
        byte[] payload;
        if (stateCode != null) {
            int stateByte = stateCode;
            Recall recall = race.recall;
            // One bit for each optional field that is present, 32 for a provisional race.
            int presence = (firstMark != null ? 1 : 0) | (secondMark != null ? 2 : 0) | (thirdMark != null ? 4 : 0)
                    | (fourthMark != null ? 8 : 0) | (recall != null ? 16 : 0) | (race.provisional ? 32 : 0);
            List events = race.events;
            int gunFlag = 0;
            // Flag 64 depends on the event history of a started race.
            if ("started".equals(state)) {
                // Walks back from the end to the newest event not in PASSIVE_EVENTS; nextIndex
                // after previous() is that event's own index. lastReal stays -1 when the list is
                // empty or every event is passive.
                ListIterator iterator = events.listIterator(events.size());
                int lastReal = -1;
                while (iterator.hasPrevious()) {
                    Signal event = (Signal) iterator.previous();
                    if (!RecallRules.PASSIVE_EVENTS.contains(event.type)) {
                        lastReal = iterator.nextIndex();
                        break;
                    }
                }
                boolean hasGun = false;
                for (Object tail : oa.m_2.l0(events, lastReal + 1)) {
                    if (((Signal) tail).type.equals("gun")) {
                        hasGun = true;
                        break;
                    }
                }
                // Flag 64 is set only when a gun was found and the event at lastReal is neither
                // start_now nor mesh_state.
                if (hasGun) {
                    Signal before = (Signal) oa.m_2.r0(events, lastReal);
                    String beforeType = before != null ? before.type : null;
                    if (!"start_now".equals(beforeType) && !"mesh_state".equals(beforeType)) {
                        gunFlag = 64;
                    }
                }
            }
            // With a first mark, a recall and a provisional race, presence is 1|16|32 = 49; if a
            // started race also earns the gun flag, flags becomes 113.
            int flags = gunFlag | presence;
            // 61 bytes is the largest payload: 19 fixed bytes, four marks at 8 bytes (32) and a
            // 10-byte recall block.
            ByteBuffer buffer = ByteBuffer.allocate(61);
            buffer.putLong(race.rev).putLong(race.stamp).put((byte) stateByte).put((byte) race.code).put((byte) flags);
            // Marks are written first to fourth and nulls are skipped, matching presence bits 1,
            // 2, 4 and 8.
            Iterator iterator = oa.m_2.V(new Long[]{firstMark, secondMark, thirdMark, fourthMark}).iterator();
            while (iterator.hasNext()) {
                Long mark = (Long) iterator.next();
                if (mark != null) {
                    buffer.putLong(mark.longValue());
                }
            }
            if (recall != null) {
                // Mode byte 1 means general; any other mode is written as 2.
                buffer.put((byte) (recall.mode.equals("general") ? 1 : 2)).putLong(recall.time);
                int size = recall.boats.size();
                // A recall with 60 boats writes 55 here.
                buffer.put((byte) (size > 55 ? 55 : size));
            }
            // Only the bytes written are kept, e.g. 19 for a race with no marks and no recall.
            payload = Arrays.copyOf(buffer.array(), buffer.position());
        } else {
            payload = null;
        }
        if (payload == null) {
            return;
        }
        byte[] signed = PacketCodec.encryptPacket((byte) 83, grant, 2, payload, MeshCrypto.ORDER_TAG,
                OfficerGrantManager.INSTANCE::sign);
        if (signed == null) {
            return;
        }
        // Stored before sending, so requestRaceSign sees this rev as signed and queues no second
        // job for it.
        latestSigned = new SignedFrame(signed, race.rev, grant, race.provisional);
        Recall recall = race.recall;
        List boats;
        if (recall != null) {
            // Only an individual recall with at least one boat gets its own frame; a general or
            // empty recall leaves pendingSigned null.
            if (!recall.mode.equals("individual") || recall.boats.isEmpty()) {
                recall = null;
            }
            boats = recall != null ? recall.boats : null;
        } else {
            boats = null;
        }
        SignedFrame recallFrame;
        if (boats != null) {
            List capped = oa.m_2.I0(boats, 55);
            // Layout: rev (8 bytes), a count byte, then one hash per boat. The buffer reserves 3
            // bytes per hash plus 9 for the header, so a longer hash would make put throw
            // BufferOverflowException.
            ByteBuffer buffer = ByteBuffer.allocate(capped.size() * 3 + 9).putLong(race.rev).put((byte) capped.size());
            for (String boat : (List<String>) capped) {
                buffer.put(PacketCodec.boatHash(boat));
            }
            byte[] recallBytes = buffer.array();
            byte[] signedRecall = PacketCodec.encryptPacket((byte) 82, grant, 2, recallBytes, MeshCrypto.ORDER_TAG,
                    OfficerGrantManager.INSTANCE::sign);
            recallFrame = signedRecall != null ? new SignedFrame(signedRecall, race.rev, grant, false) : null;
        } else {
            recallFrame = null;
        }
        // Set even when null, so a recall frame from an earlier rev is not sent alongside this
        // one.
        pendingSigned = recallFrame;
        // The race frame goes out before its recall frame; sent counts only the phones reached by
        // the race frame, and that count goes into Told and the log.
        int sent = MeshRelay.sendFrame(signed, true, false);
        SignedFrame pending = pendingSigned;
        if (pending != null) {
            MeshRelay.sendFrame(pending.frame, true, false);
        }
        MeshRelay.throttlePublish();
        eventSink.k(null, new Told(race.rev, sent));
        AppLog.info("mesh", "race rev " + race.rev + " (" + race.state + ") signed, sent to " + sent + " phones");
    }

    /**
     * Returns snapshot only while its grant is unexpired at nowMs, its session id matches snap's
     * ignoring case, and its rev equals the current race rev. Otherwise it returns null, e.g. a
     * frame signed at rev 7 is dropped once the race is at rev 8.
     */
    public static final SignedFrame validSigned(long nowMs, Snapshot snap, SignedFrame snapshot) {
        if (snapshot == null) {
            return null;
        }
        return (snapshot.grant.isExpiredAt(nowMs)
                || !snapshot.grant.sid.equalsIgnoreCase(snap != null ? snap.sid : null)
                || snap == null
                || snapshot.rev != snap.race.rev) ? null : snapshot;
    }

    /**
     * Lazily builds the shared FrameProcessor with double-checked locking on this object, passing
     * the application context rather than the caller's.
     */
    public final FrameProcessor getConnection(Context context) {
        FrameProcessor it = connection;
        if (it != null) {
            return it;
        }
        synchronized (this) {
            FrameProcessor instance = connection;
            if (instance == null) {
                instance = new FrameProcessor(new UiActionTask(context.getApplicationContext(), 0));
                connection = instance;
            }
            return instance;
        }
    }

    /**
     * Shares this phone's grant for sid: it may queue a distress upload, then stores the grant in
     * the processor, sends the grant record to recent peers and asks for the active race to be
     * signed. It stops right after the upload step when no grant is found for sid.
     */
    public final void broadcast(Context context, String sid, String serverUrl) {
        if (!kb.j.w0(serverUrl) && !kb.j.w0(sid)) {
            lb.d0_2.r(scope, lb.l0_2.b, null, new DistressUploadJob(context, serverUrl, sid, null, 0), 2);
        }
        OfficerGrant b = OfficerGrantManager.INSTANCE.findGrant(context, sid);
        if (b == null) {
            return;
        }
        getConnection(context).storeGrant(b);
        // Only fill in the relay's boat code when it has none yet.
        String label = b.label;
        if (MeshRelay.active && kb.j.w0(MeshRelay.boatCode) && !kb.j.w0(label)) {
            MeshRelay.boatCode = label;
        }
        byte[] recordBytes = PacketCodec.buildRecordBytes(b);
        DiscoverySession subscriber = MeshRelay.subscribeSession;
        if (subscriber != null) {
            // Candidates are peers heard in the last 45 s that are relevant and not yet in
            // seenMessages. Peers that accepted the record are added to seenMessages, so later
            // calls skip them, while a failed send leaves the peer eligible.
            List peers = MeshRelay.recentPeers(45000L);
            ArrayList<Peer> quorum = new ArrayList<>();
            Iterator it = peers.iterator();
            while (it.hasNext()) {
                Peer p = (Peer) it.next();
                if (MeshRelay.isRelevantPeer(p) && !MeshRelay.seenMessages.contains(p.id)) {
                    quorum.add(p);
                }
            }
            for (Peer p2 : (List<Peer>) oa.m_2.I0(quorum, 3)) {
                boolean sent;
                try {
                    // messageId advances on every attempt, including one that throws.
                    subscriber.sendMessage(p2.handle, MeshRelay.messageId++, recordBytes);
                    sent = true;
                } catch (Throwable e) {
                    sent = false;
                }
                if (sent) {
                    MeshRelay.seenMessages.add(p2.id);
                }
            }
        }
        requestRaceSign(context);
    }

    /**
     * Classification runs under the processor lock, and the follow-up work runs after the lock is
     * released, so race updates, horns and SOS handling do not hold it. sendReply gets frames
     * meant only for the sender: a grant request or a grant record.
     */
    public final void onFrame(Context context, byte[] frame, SessionCode transport, String meBoatId, bb.c_2 sendReply) {
        FrameProcessor conn = getConnection(context);
        DistressViewModelInit sosRefresh = new DistressViewModelInit(context, meBoatId);
        Object processed;
        synchronized (conn) {
            // A leading -89 marks an unsigned frame; byte 3 carries the frame type.
            if (frame.length != 0 && frame[0] == -89) {
                processed = new Rejected(RejectReason.UNSIGNED);
            } else if (!PacketCodec.isValidPacket(frame)) {
                processed = new Rejected(RejectReason.MALFORMED);
            } else if (frame[3] == 71) {
                processed = conn.processGrantRequest(frame, transport);
            } else if (frame[3] == 81) {
                // A request for a grant by its key id: answer with the grant when it is known and still valid.
                byte[] keyId;
                // Only a frame of exactly 12 bytes carries a key id; any other length is refused
                // as malformed.
                if (PacketCodec.isValidPacket(frame) && frame[3] == 81 && frame.length == 12) {
                    keyId = oa.k_2.V(4, frame.length, frame);
                } else {
                    keyId = null;
                }
                if (keyId != null) {
                    OfficerGrant known;
                    // Java monitors are reentrant, so locking conn again while it is already held
                    // does not block.
                    synchronized (conn) {
                        known = conn.grants.get(MeshCrypto.toHex(keyId));
                    }
                    // An expired grant is treated like an unknown one, and the request is ignored
                    // without a reply.
                    if (known != null && known.isExpiredAt(RaceController.now())) {
                        known = null;
                    }
                    processed = known != null ? new Answer(PacketCodec.buildRecordBytes(known)) : Ignored.INSTANCE;
                } else {
                    processed = new Rejected(RejectReason.MALFORMED);
                }
            } else if (frame[3] == 67) {
                processed = conn.processFrame(frame, transport);
            } else {
                processed = conn.processReply(frame, transport, sosRefresh);
            }
        }

        // Frames held back until this grant arrived are run through onFrame again, now outside the
        // lock.
        if (processed instanceof GrantOk) {
            Iterator it = ((GrantOk) processed).waiting.iterator();
            while (it.hasNext()) {
                INSTANCE.onFrame(context, (byte[]) it.next(), transport, meBoatId, sendReply);
            }
        } else if (processed instanceof Horn) {
            receivedCount.incrementAndGet();
            RaceHorn raceHorn = RaceHorn.INSTANCE;
            Horn hornResult = (Horn) processed;
            HornSignal signal = hornResult.signal;
            boolean fresh;
            // Without a race clock the signal is not queued, but fresh is true, so the relay step
            // below still runs.
            if (!RaceController.INSTANCE.hasClock(context)) {
                StringBuilder sb = new StringBuilder();
                AppLog.info("horn", sb.append("drop ").append(signal.id).append(": this phone has never had the race clock, so it can't time a signal").toString());
                fresh = true;
            } else {
                fresh = RaceHorn.enqueue(raceHorn.getOrCreate(context), signal, "mesh", meBoatId,
                        PrefsStore.prefs(context).getBoolean("hornOn", true));
            }
            if (fresh) {
                int slot = hornResult.slot;
                // slot is the hop budget: a frame arriving with slot 2 is re-sent with 1, and one
                // arriving with 0 is not re-sent. A horn with no target is sent with the last flag
                // true, as in sendMessage.
                if (slot > 0) {
                    MeshRelay.sendFrame(PacketCodec.withHops(frame, slot - 1), false, hornResult.signal.target == null);
                }
            }
        } else if (processed instanceof RaceState) {
            receivedCount.incrementAndGet();
            RaceState raceState = (RaceState) processed;
            // A frame that is not to be taken still becomes latestSigned, but the local race,
            // pendingSigned and publishing are left untouched.
            if (!raceState.take) {
                latestSigned = new SignedFrame(frame, raceState.race.rev, raceState.grant, raceState.race.provisional);
                return;
            }
            RaceController controller = RaceController.INSTANCE;
            String s = raceState.grant.sid;
            Race race = raceState.race;
            // When shouldReplace says no, nothing here changes, not even latestSigned.
            boolean go = RecallRules.shouldReplace(controller.getRace(context, s, meBoatId), race);
            if (go) {
                controller.updateRace(context, s, meBoatId, race, null, true);
                StringBuilder sb2 = new StringBuilder();
                AppLog.info("race", sb2.append("rev ").append(race.rev).append(" (").append(race.state).append(") from the mesh").toString());
                latestSigned = new SignedFrame(frame, raceState.race.rev, raceState.grant, raceState.race.provisional);
                SignedFrame pendingSnapshot = pendingSigned;
                // A recall frame is kept only for the same rev, e.g. a pending frame for rev 5
                // survives a race at rev 5 but is dropped for rev 6.
                pendingSigned = pendingSnapshot != null && pendingSnapshot.rev == raceState.race.rev ? pendingSnapshot : null;
                forwardBoat(context, meBoatId);
                MeshRelay.throttlePublish();
            }
        } else if (processed instanceof app.mesh.Recall) {
            app.mesh.Recall msg = (app.mesh.Recall) processed;
            // The received hashes replace the previous list, and forwardBoat then checks whether
            // this phone's boat is named.
            pendingSigned = new SignedFrame(frame, msg.rev, msg.grant, false);
            hashes = msg.hashes;
            forwardBoat(context, meBoatId);
            MeshRelay.throttlePublish();
        } else if (processed instanceof DistressClosed) {
            receivedCount.incrementAndGet();
            SosManager sosManager = SosManager.INSTANCE;
            DistressClosed closed = (DistressClosed) processed;
            String grantSid = closed.grant.sid;
            DistressClose close = closed.close;
            Context appContext = context.getApplicationContext();
            // Acts only when the session test against the grant's session passes and closeDedup
            // reports this close as new, so a repeated close is logged and applied at most once.
            if (kb.j.w0(SosManager.sessionId) || kb.j.b0(SosManager.sessionId, grantSid)) {
                if (SosManager.closeDedup.markNew(System.currentTimeMillis(), close.sosId, close.closedBy)) {
                    String closedBy = close.closedBy;
                    AppLog.warn("sos", "close of " + close.sosId + " heard over the mesh (by "
                            + (kb.j.w0(closedBy) ? "?" : closedBy) + ")");
                    HashMap alerts = SosManager.heard;
                    synchronized (alerts) {
                        kotlin.Pair entry = (kotlin.Pair) alerts.get(close.sosId);
                        if (entry != null) {
                            DistressAlert alert = (DistressAlert) entry.getFirst();
                            long since = ((Number) entry.getSecond()).longValue();
                            // Keeps the first-heard time and swaps in a copy of the alert carrying
                            // closedBy; an SOS id never heard is not added.
                            alerts.put(close.sosId, new kotlin.Pair(DistressAlert.copy(alert, close.closedBy, 516063), since));
                        }
                    }
                    if (((SosState) SosManager.stateFlow.getValue()).phase == Phase.ACTIVE) {
                        SosManager.showClosed(appContext, close.sosId, close.closedBy);
                    }
                    SosManager.refreshNotification(appContext);
                    sosManager.publish(appContext);
                }
            }
            // Relaying runs even for a duplicate close, with the hop slot lowered by one as for
            // horns.
            int slot2 = closed.hops;
            if (slot2 > 0) {
                MeshRelay.sendFrame(PacketCodec.withHops(frame, slot2 - 1), false, false);
            }
        } else if (processed instanceof NeedGrant) {
            NeedGrant need = (NeedGrant) processed;
            String hex = MeshCrypto.toHex(need.keyId);
            long now = System.currentTimeMillis();
            boolean go2;
            synchronized (seenFrames) {
                // The whole map is dropped at 64 entries to bound its size, which also resets the
                // cooldown for every key id.
                if (seenFrames.size() >= 64) {
                    seenFrames.clear();
                }
                Long lastSent = (Long) seenFrames.get(hex);
                // With the 15 s cooldown, requests at 0 ms and 15 000 ms go out, but one at 10 000
                // ms does not.
                go2 = lastSent == null || now - lastSent.longValue() >= GRANT_COOLDOWN;
                if (go2) {
                    seenFrames.put(hex, now);
                }
            }
            if (go2) {
                // The request is the fixed four-byte header followed by the missing key id, so its
                // type byte at index 3 is 81, the type the branch above answers.
                sendReply.l(oa.k_2.l0(new byte[]{-88, 1, 0, 81}, need.keyId));
            }
        } else if (processed instanceof Answer) {
            sendReply.l(((Answer) processed).frame);
        } else if (processed instanceof Rejected) {
            // The running total in the warning also includes refusals whose warnings were
            // suppressed.
            RejectReason reason = ((Rejected) processed).reason;
            refusedCount.incrementAndGet();
            long now2 = System.currentTimeMillis();
            Long lastLog;
            synchronized (refusalTimes) {
                lastLog = (Long) refusalTimes.get(reason.name());
            }
            if (lastLog == null || now2 - lastLog.longValue() >= LOG_COOLDOWN_MS) {
                synchronized (refusalTimes) {
                    refusalTimes.put(reason.name(), Long.valueOf(now2));
                }
                int count = refusedCount.get();
                StringBuilder sb3 = new StringBuilder();
                AppLog.warn("mesh", sb3.append("order refused, phone stays on its last orders: ").append(reason).append(" (").append(count).append(" so far)").toString());
            }
        }
    }

    /**
     * Starts a background sign of the active race unless one of these holds: there is no snapshot;
     * there is no grant for its session; rev is 0 or less; latestSigned already holds this rev
     * with the same provisional flag; or signing is already true.
     */
    public static void requestRaceSign(Context context) {
        Snapshot snap = (Snapshot) RaceController.activeRaceFlow.getValue();
        if (snap == null) {
            return;
        }
        OfficerGrant grant = OfficerGrantManager.INSTANCE.findGrant(context, snap.sid);
        if (grant == null) {
            return;
        }
        SignedFrame alreadyBytes = latestSigned;
        // A frame signed for another session does not count as already signed.
        if (alreadyBytes != null && !alreadyBytes.grant.sid.equalsIgnoreCase(snap.sid)) {
            alreadyBytes = null;
        }
        long rev = snap.race.rev;
        if (rev <= 0) {
            return;
        }
        if (alreadyBytes != null && alreadyBytes.rev == rev && alreadyBytes.provisional == snap.race.provisional) {
            return;
        }
        if (!signing.compareAndSet(false, true)) {
            return;
        }
        lb.d0_2.r(scope, null, null, new MapSyncCoroutine(snap, grant, context, null, 0), 3);
    }

    /** Adds this boat to the race's individual recall when the last recall frame names it. */
    public static void forwardBoat(Context context, String boat) {
        SignedFrame signed = pendingSigned;
        if (signed == null) return;
        List recalled = hashes;
        // Returns early when there is no pending recall frame, the boat id is empty or the hash
        // list is empty.
        if (boat.length() == 0) return;
        byte[] boatHash = PacketCodec.boatHash(boat);
        if (recalled.isEmpty()) return;
        boolean listed = false;
        for (Object hash : recalled) {
            if (Arrays.equals((byte[]) hash, boatHash)) {
                listed = true;
                break;
            }
        }
        if (!listed) return;
        RaceController controller = RaceController.INSTANCE;
        String s = signed.grant.sid;
        long rev = signed.rev;
        // Reads raceFlow, not activeRaceFlow, and goes on only when its session passes the check
        // against the recall frame's session.
        Snapshot snap = (Snapshot) RaceController.raceFlow.getValue();
        if (snap == null) {
            return;
        }
        String lhs = snap.sid;
        if (!kb.j.b0(lhs, s)) {
            snap = null;
        }
        if (snap == null) {
            return;
        }
        Race race = snap.race;
        Recall r = race.recall;
        if (r == null) return;
        List booths = r.boats;
        if (r.mode.equals("individual") && !booths.contains(boat)) {
            // The boat is added only when the stored race is at the rev the recall frame was
            // signed for, the recall is individual and the boat is not yet listed, so a second
            // call adds nothing.
            if (race.rev != rev) {
                return;
            }
            List newRecall = oa.m_2.E0(r.boats, boat);
            controller.updateRace(context, s, boat, Race.copy(race, null, 0, null, null, new Recall(r.time, r.mode, newRecall), 0L, 0L, null, null, 16351), null, false);
        }
    }

    /** sendMessage under the name the horn's mesh job calls it. */
    public static int send(Context context, String sid, HornSignal signal) {
        return sendMessage(context, sid, signal);
    }

    /**
     * Returns the count from MeshRelay.sendFrame, or 0 when there is no grant for sid or
     * encryption fails. Payload: id length, id, kind ordinal, urgent byte, start and end times (8
     * bytes each), target length, target; the 20 in the size is the fixed 1+1+1+8+8+1 bytes. A
     * missing target is written as length 0, and the frame is sent with its last flag true.
     */
    public static int sendMessage(Context context, String sid, HornSignal signal) {
        String target = signal.target;
        OfficerGrant grant = OfficerGrantManager.INSTANCE.findGrant(context, sid);
        if (grant == null) return 0;
        byte[] idBytes = PacketCodec.truncateToBytes(40, signal.id);
        byte[] targetBytes = PacketCodec.truncateToBytes(48, target == null ? "" : target);
        byte[] payload = ByteBuffer.allocate(idBytes.length + 20 + targetBytes.length).put((byte) idBytes.length).put(idBytes)
                .put((byte) signal.kind.ordinal()).put((byte) (signal.urgent ? 1 : 0)).putLong(signal.startMs).putLong(signal.endMs)
                .put((byte) targetBytes.length).put(targetBytes).array();
        byte[] messages = PacketCodec.encryptPacket((byte) 72, grant, 2, payload, MeshCrypto.ORDER_TAG,
                OfficerGrantManager.INSTANCE::sign);
        if (messages == null) return 0;
        return MeshRelay.sendFrame(messages, true, target == null);
    }

    /** encode under the name the SOS close signing calls it. */
    public static byte[] signAlert(Context context, String sid, String alertId, long timeMs, String by) {
        return encode(context, sid, alertId, timeMs, by);
    }

    /**
     * Returns null when there is no grant for sid, the alert id is empty or encryption fails.
     * Payload: time (8 bytes), id length, id, length of by, by; the 10 fixed bytes are 8+1+1.
     */
    public static byte[] encode(Context context, String sid, String alertId, long timeMs, String by) {
        OfficerGrant grant = OfficerGrantManager.INSTANCE.findGrant(context, sid);
        if (grant == null) return null;
        // No frame when the alert id is empty.
        byte[] sosBytes = PacketCodec.truncateToBytes(40, alertId);
        if (sosBytes.length == 0) {
            sosBytes = null;
        }
        if (sosBytes == null) return null;
        byte[] reasonBytes = PacketCodec.truncateToBytes(32, by);
        byte[] payload = ByteBuffer.allocate(sosBytes.length + 10 + reasonBytes.length)
            .putLong(timeMs).put((byte) sosBytes.length).put(sosBytes).put((byte) reasonBytes.length).put(reasonBytes).array();
        // Uses DATA_TAG, while the race, recall and horn frames above use ORDER_TAG.
        return PacketCodec.encryptPacket((byte) 67, grant, Clamp.clamp(1, 0, 1), payload, MeshCrypto.DATA_TAG, OfficerGrantManager.INSTANCE::sign);
    }

}
