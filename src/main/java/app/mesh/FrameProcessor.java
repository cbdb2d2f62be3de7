/*
 * Validates mesh frames received from neighbours and turns each into a CarryReply that tells the
 * caller what to do. Grant frames go through onGrant, which checks an OfficerGrant and stores it
 * under its hex token hash, keeping four. Close frames go through onIncidentClose, and horn, race
 * and recall frames through onResponse. Both look up the grant named by the frame's keyId, check
 * it against the SessionCode, parse the body, drop replays, rate-limit and verify the signature
 * before reporting success. Frames without a usable grant are parked, and the next accepted grant
 * hands back those parked in the last 30 seconds. The replay set, grant map, pending queue and
 * rate counter are state shared by all calls.
 */
package app.mesh;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.horn.BlastTiming;
import app.horn.HornPattern;
import app.horn.HornSignal;
import app.horn.TimingResult;
import app.horn.TooFarAhead;
import app.horn.TooLate;
import app.race2.Clock;
import app.race2.Race;
import app.race2.RaceController;
import app.race2.RecallRules;
import app.race2.Signal;

/**
 * Decides what to do with every frame a neighbour hands us.
 *
 * It parses the bytes, checks them against the grants we hold and says
 * what should happen next. Frames for which no usable grant is held are
 * parked until a grant arrives.
 */
public final class FrameProcessor {

    /** Start of the current rate-limit window. */
    public long lastResetMillis;

    /** Requests counted in the current rate-limit window. */
    public int requestCount;

    /** Our own session, as the UI sees it. */
    public final UiActionTask session;

    /** Grants we hold, by hex token hash. */
    public final LinkedHashMap<String, OfficerGrant> grants = new LinkedHashMap<>();

    /** Keys of frames we have already acted on. */
    public final LinkedHashSet<String> replayGuard = new LinkedHashSet<>();

    /** Frames parked because no usable grant was held, paired with their arrival time. */
    public final collections.Deque pending = new collections.Deque();

    /**
     * session is read only in onGrant, where its b() result is passed to matchesAnyRoot.
     */
    public FrameProcessor(UiActionTask session) {
        this.session = session;
    }

    /**
     * Does this cached grant belong to what we are riding? Either the
     * session id matches or, failing that, the typed code matches the
     * grant's label.
     */
    public static boolean matchesGrant(OfficerGrant grant, SessionCode code) {
        // When the w0 check on the session id is false, only the id is compared, ignoring case,
        // and the label is never consulted. Only otherwise does the typed code count: it must
        // itself fail the w0 check, and its S0 form must equal the label, ignoring case.
        String ridingSid = code.sessionId;
        String pinHandle = code.code;
        if (!kb.j.w0(ridingSid)) {
            return grant.sid.equalsIgnoreCase(ridingSid);
        }
        return !kb.j.w0(pinHandle) && grant.label.equalsIgnoreCase(kb.j.S0(pinHandle).toString());
    }

    /** At most 200 requests per 10 second window; a clock going backwards starts a new window. */
    public final boolean allowRequest() {
        // Example: with lastResetMillis at 5000 and a call at 15000, the gap is exactly 10000, so
        // the window restarts and this call counts as 1. The 201st call before 25000 returns
        // false. Refused calls still increment requestCount.
        long now = Clock.nowMs();
        long last = this.lastResetMillis;
        if (now - last >= 10000L || now < last) {
            this.lastResetMillis = now;
            requestCount = 0;
        }
        return ++requestCount <= 200;
    }

    public final CarryReply onIncidentClose(byte[] payload, SessionCode code) {
        // Returning here means such calls never reach allowRequest and cost nothing from the rate
        // budget.
        if (code.isValid()) return CarryStore.INSTANCE;

        Command frame = null;
        // A close frame must be 90 to 255 bytes, with byte 1 equal to 1 and byte 3 equal to 67.
        // For a 100-byte payload the body arguments are 16 and 36, and the sig arguments are 36
        // and 100, covering the last 64 bytes.
        if (PacketCodec.isValidPacket(payload)
                && payload.length >= 90 && payload.length <= 255 && payload[1] == 1 && payload[3] == 67) {
            frame = new Command((byte) 67, z.c_2.l(payload[2], 0, 1), oa.k_2.V(4, 8, payload), oa.k_2.V(8, 16, payload),
                    oa.k_2.V(16, payload.length - 64, payload), oa.k_2.V(payload.length - 64, payload.length, payload), payload);
        }
        if (frame == null) return new Rejected(RejectReason.MALFORMED);

        byte[] keyId = frame.keyId;
        OfficerGrant held = grants.get(MeshCrypto.toHex(keyId));
        // An expired grant, a grant for another session, or no grant at all each fall through to
        // the parking step below rather than being rejected.
        if (held != null && matchesGrant(held, code) && !held.isExpiredAt(Clock.nowMs())) {
            String uid = held.sid;
            // The frame's sidTag must equal PacketCodec.sidBytes of the grant's session id, so a
            // grant for one session cannot carry frames tagged for another.
            if (!Arrays.equals(frame.sidTag, PacketCodec.sidBytes(uid))) {
                return new Rejected(RejectReason.WRONG_SESSION);
            }

            DistressClose req = null;
            parse: {
                Object parsed;
                try {
                    // The body is read as an 8-byte closedAt followed by two strings. An empty
                    // distress id or any leftover bytes leave req null, and a body that is too
                    // short throws into the catch.
                    ByteBuffer b = ByteBuffer.wrap(frame.body);
                    long closedAt = b.getLong();
                    String did = PacketCodec.readString(b);
                    String closeCode = PacketCodec.readString(b);
                    if (did.length() == 0 || b.hasRemaining()) break parse;
                    parsed = new DistressClose(closedAt, did, closeCode);
                } catch (Throwable e) {
                    parsed = a.a_2.o(e);
                }
                // req is set only when parsed is not an na.k_2; otherwise it stays null and the
                // frame is reported as MALFORMED.
                if (!(parsed instanceof na.k_2)) req = (DistressClose) parsed;
            }
            if (req == null) return new Rejected(RejectReason.MALFORMED);

            String id = req.distressId;
            // The replay check runs before allowRequest, so a repeated close costs no rate budget.
            // It is answered with CarryStore.INSTANCE rather than a rejection.
            if (replayGuard.contains("c:" + uid + ":" + id)) return CarryStore.INSTANCE;
            if (!allowRequest()) return new Rejected(RejectReason.BUSY);

            // Proof of one before we write anything down.
            byte[] signedBlob = oa.k_2.l0(oa.k_2.l0(MeshCrypto.DATA_TAG, MeshCrypto.encodeSid(uid)),
                    oa.k_2.V(3, payload.length - 64, payload));
            // The signed bytes are DATA_TAG, then the encoded session id, then the payload from
            // index 3 up to the signature, which starts past byte 2, where hops is read.
            // verifyFrame uses FRAME_TAG instead, for horn, race and recall frames.
            if (!MeshCrypto.verifySignature(held.token, signedBlob, frame.sig)) {
                return new Rejected(RejectReason.BAD_SIGNATURE);
            }
            // The key is recorded only after the signature passes. A frame with a bad signature
            // therefore cannot take the key and block a later genuine close with the same id.
            rememberReplay("c:" + uid + ":" + id);
            return new DistressClosed(req, frame.hops, held, payload);
        }

        // No usable grant yet: park the frame, keeping at most eight.
        if (pending.M >= 8) {
            pending.removeFirst();
        }
        pending.addLast(new na.i_2(Clock.nowMs(), payload));
        // NeedGrant carries the frame's keyId. A later grant must be stored under that keyId's hex
        // for the lookup above to find it.
        return new NeedGrant(keyId);
    }

    public final CarryReply onResponse(byte[] payload, SessionCode code, DistressViewModelInit races) {
        if (code.isValid()) return CarryStore.INSTANCE;

        Command frame = null;
        // Horn (72), race (83) and recall (82) frames need at least 80 bytes. Any other kind byte
        // leaves frame null, and the frame is reported as MALFORMED.
        if (PacketCodec.isValidPacket(payload) && payload.length >= 80 && payload.length <= 255 && payload[1] == 1) {
            byte frameKind = payload[3];
            if (frameKind == 72 || frameKind == 83 || frameKind == 82) {
                int hops = z.c_2.l(payload[2], 0, 2);
                byte[] sidTag = oa.k_2.V(4, 8, payload);
                byte[] keyBytes = oa.k_2.V(8, 16, payload);
                byte[] bodyBytes = oa.k_2.V(16, payload.length - 64, payload);
                byte[] sigBytes = oa.k_2.V(payload.length - 64, payload.length, payload);
                frame = new Command(frameKind, hops, sidTag, keyBytes, bodyBytes, sigBytes, payload);
            }
        }
        if (frame == null) return new Rejected(RejectReason.MALFORMED);

        byte[] keyId = frame.keyId;
        byte[] body = frame.body;
        OfficerGrant held = grants.get(MeshCrypto.toHex(keyId));
        if (held != null && matchesGrant(held, code) && !held.isExpiredAt(Clock.nowMs())) {
            String uid = held.sid;
            if (!Arrays.equals(frame.sidTag, PacketCodec.sidBytes(uid))) {
                return new Rejected(RejectReason.WRONG_SESSION);
            }

            byte kind = frame.kind;
            CarryReply reply;
            // The kind was limited to 72, 83 or 82 above, so the final else handles only recall
            // frames.
            if (kind == 72) {
                HornSignal sig = null;
                parse: {
                    Object parsed;
                    try {
                        // A horn body is an id string, a pattern byte, a flags byte, the fireAt
                        // and granted longs, then a kind string. Bit 1 of flags becomes the
                        // boolean argument, and an empty kind string becomes null.
                        ByteBuffer b = ByteBuffer.wrap(body);
                        String id = PacketCodec.readString(b);
                        HornPattern pattern = (HornPattern) oa.k_2.d0(b.get(), HornPattern.values());
                        if (pattern == null) break parse;
                        byte flags = b.get();
                        long fireAtMs = b.getLong();
                        long grantedMs = b.getLong();
                        String signalKind = PacketCodec.readString(b);
                        if (id.length() == 0) break parse;
                        if (b.hasRemaining()) break parse;
                        parsed = new HornSignal(id, pattern, fireAtMs, grantedMs, null,
                                signalKind.length() == 0 ? null : signalKind,
                                (flags & 1) != 0, null, 0L, 912);
                    } catch (Throwable e) {
                        parsed = a.a_2.o(e);
                    }
                    if (!(parsed instanceof na.k_2)) sig = (HornSignal) parsed;
                }
                if (sig == null) return new Rejected(RejectReason.MALFORMED);

                String id = sig.id;
                // Unlike close frames, a repeated horn is rejected as REPLAY. Its key is built
                // from the horn id alone, without the session id.
                if (replayGuard.contains("h:" + id)) return new Rejected(RejectReason.REPLAY);
                Rejected rejected = verifyFrame(held, frame, payload);
                if (rejected != null) return rejected;
                // The key is stored before the timing check, so a horn that turns out STALE is
                // still remembered, and its later copies get REPLAY instead of STALE.
                rememberReplay("h:" + id);

                // A horn that is already too late or still too far ahead is stale.
                TimingResult fate = BlastTiming.timingFor(sig.fireAtMs, Clock.nowMs());
                if (fate instanceof TooLate || fate instanceof TooFarAhead) {
                    reply = new Rejected(RejectReason.STALE);
                } else {
                    reply = new Horn(sig, frame.hops, held, payload);
                }
            } else if (kind == 83) {
                na.i_2 parsedRace = null;
                parse: {
                    Object parsed;
                    try {
                        // A race body is the startAt and rev longs, a name index byte, a count
                        // byte and a flags byte. Optional fields follow in fixed order: the values
                        // for flag bits 1, 2, 4 and 8, then, for bit 0x10, a type byte, a recall
                        // time long and a recall byte.
                        ByteBuffer b = ByteBuffer.wrap(body);
                        long startAtMs = b.getLong();
                        long rev = b.getLong();
                        String name = (String) oa.m_2.r0(PacketCodec.NAMES, b.get() & 0xff);
                        if (name == null) break parse;
                        int count = b.get() & 0xff;
                        byte flags = b.get();
                        // Optional values are present when their flag bit is set.
                        Long bit1Value = PacketCodec.readFlagged(flags, b, 1);
                        Long bit2Value = PacketCodec.readFlagged(flags, b, 2);
                        Long bit4Value = PacketCodec.readFlagged(flags, b, 4);
                        Long bit8Value = PacketCodec.readFlagged(flags, b, 8);
                        oa.v_2 none = oa.v_2.H;
                        int recallByte;
                        app.race2.Recall recall;
                        // Recall type 1 means general; every other type byte becomes individual.
                        if ((flags & 0x10) != 0) {
                            byte recallType = b.get();
                            long recallAtMs = b.getLong();
                            recallByte = b.get() & 0xff;
                            recall = new app.race2.Recall(recallAtMs, recallType == 1 ? "general" : "individual", none);
                        } else {
                            recall = null;
                            recallByte = 0;
                        }
                        // count must be 1 to 30 and no bytes may remain. For example, a count of
                        // 31 or one trailing byte leaves parsedRace null.
                        if (!b.hasRemaining() && 1 <= count && count < 31) {
                            List signals;
                            // Flag 0x40 adds one gun signal stamped with rev, and flag 0x20
                            // becomes a boolean argument of the Race.
                            if ((flags & 0x40) != 0) {
                                signals = eb.a_2.I(new Signal(rev, "gun", "auto", none));
                            } else {
                                signals = none;
                            }
                            Race race = new Race(bit1Value, count, name, bit2Value, bit4Value, recall, startAtMs, rev,
                                    signals, bit8Value, (flags & 0x20) != 0, 12800);
                            parsed = new na.i_2(race, recallByte);
                        } else {
                            break parse;
                        }
                    } catch (Throwable e) {
                        parsed = a.a_2.o(e);
                    }
                    if (!(parsed instanceof na.k_2)) parsedRace = (na.i_2) parsed;
                }
                if (parsedRace == null) return new Rejected(RejectReason.MALFORMED);

                Race race = (Race) parsedRace.H;
                int recallByte = ((Number) parsedRace.L).intValue();
                // Race frames never enter replayGuard. A race that is not newer than the stored
                // one goes on only when MatchesActiveSession.INSTANCE.j returns true for this uid and rev.
                // Otherwise it is dropped silently, before any signature check.
                boolean isNewer = RaceController.isNewer((Race) races.l(uid), race);
                if (!isNewer) {
                    if (!(Boolean) MatchesActiveSession.INSTANCE.j(uid, race.rev)) {
                        return CarryStore.INSTANCE;
                    }
                }
                Rejected rejected = verifyFrame(held, frame, payload);
                if (rejected != null) return rejected;
                reply = new RaceState(race, recallByte, held, payload, isNewer);
            } else {
                na.i_2 parsedRecall = null;
                parse: {
                    Object parsed;
                    try {
                        // A recall body is a rev long and a count byte, followed by one 3-byte
                        // entry for each step of the range built from that count, with nothing
                        // left over.
                        ByteBuffer b = ByteBuffer.wrap(body);
                        long rev = b.getLong();
                        hb.c_2 range = z.c_2.C(0, b.get() & 0xff);
                        ArrayList<byte[]> entries = new ArrayList<>(oa.m_2.b0(range, 10));
                        Iterator iterator = range.iterator();
                        while (((hb.d_2) iterator).M) {
                            ((hb.d_2) iterator).nextInt();
                            byte[] entry = new byte[3];
                            b.get(entry);
                            entries.add(entry);
                        }
                        if (b.hasRemaining()) break parse;
                        parsed = new na.i_2(rev, entries);
                    } catch (Throwable e) {
                        parsed = a.a_2.o(e);
                    }
                    if (!(parsed instanceof na.k_2)) parsedRecall = (na.i_2) parsed;
                }
                if (parsedRecall == null) return new Rejected(RejectReason.MALFORMED);

                long rev = ((Number) parsedRecall.H).longValue();
                List entries = (List) parsedRecall.L;
                Race current = (Race) races.l(uid);
                // With no stored race, the comparison uses Long.MIN_VALUE, so any rev passes. An
                // equal rev also passes. Only a stored rev that is strictly greater, or a rev
                // already seen for this session, is ignored silently.
                if ((current != null ? current.rev : Long.MIN_VALUE) > rev
                        || replayGuard.contains("r:" + uid + ":" + rev)) {
                    return CarryStore.INSTANCE;
                }
                Rejected rejected = verifyFrame(held, frame, payload);
                if (rejected != null) return rejected;
                rememberReplay("r:" + uid + ":" + rev);
                reply = new Recall(rev, entries, held, payload);
            }
            return reply;
        }

        // No usable grant yet: park the frame, keeping at most eight.
        if (pending.M >= 8) {
            pending.removeFirst();
        }
        pending.addLast(new na.i_2(Clock.nowMs(), payload));
        return new NeedGrant(keyId);
    }

    /** A grant frame (71): onGrant. */
    public final CarryReply processGrantRequest(byte[] payload, SessionCode code) {
        return onGrant(payload, code);
    }

    /** A close frame (67): onIncidentClose. */
    public final CarryReply processFrame(byte[] payload, SessionCode code) {
        return onIncidentClose(payload, code);
    }

    /** A horn, race or recall frame: onResponse. */
    public final CarryReply processReply(byte[] payload, SessionCode code, DistressViewModelInit races) {
        return onResponse(payload, code, races);
    }

    /**
     * The steps run in this order: decode, the already-held check, expiry, session match, rate
     * limit, and the root check last.
     */
    public final CarryReply onGrant(byte[] payload, SessionCode code) {
        if (code.isValid()) return CarryStore.INSTANCE;
        OfficerGrant in = PacketCodec.decodeRecord(payload);
        if (in == null) return new Rejected(RejectReason.MALFORMED);

        String uid = MeshCrypto.toHex(in.tokenHash);
        OfficerGrant existing = grants.get(uid);
        // A held grant under the same hash that matches this session and expires no earlier makes
        // the incoming one redundant. Example: with a held expiresAt of 5000, an incoming 4000 is
        // ignored, and an incoming 6000 goes on to replace it.
        if (existing != null && matchesGrant(existing, code) && existing.expiresAt >= in.expiresAt) {
            return CarryStore.INSTANCE;
        }
        if (in.isExpiredAt(Clock.nowMs())) return new Rejected(RejectReason.EXPIRED);
        if (!matchesGrant(in, code)) return new Rejected(RejectReason.WRONG_SESSION);
        if (!allowRequest()) return new Rejected(RejectReason.BUSY);
        if (!in.matchesAnyRoot((List) session.b())) return new Rejected(RejectReason.BAD_GRANT);

        // The grant is stored before the parked frames are released, so lookups made after this
        // call find it.
        storeGrant(in);

        // Release the frames parked in the last 30 seconds.
        long cutoff = Clock.nowMs() - 30000L;
        // Example: at now 100000 the cutoff is 70000. A frame parked at 65000 is dropped, and one
        // parked at 80000 is returned, in queue order.
        ArrayList<Object> recent = new ArrayList<>();
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Number) ((na.i_2) next).H).longValue() >= cutoff) {
                recent.add(next);
            }
        }
        ArrayList<byte[]> list = new ArrayList<>(oa.m_2.b0(recent, 10));
        int size = recent.size();
        for (int i = 0; i < size; i++) {
            list.add((byte[]) ((na.i_2) recent.get(i)).L);
        }
        // The whole queue is cleared, including frames older than the cutoff and frames waiting
        // for other grants.
        pending.clear();
        return new GrantOk(in, list);
    }

    /** Remembers a handled frame, keeping at most 256 keys. */
    public final void rememberReplay(String key) {
        // A key that is already present keeps its place in the set's insertion order. Trimming
        // runs after each add.
        replayGuard.add(key);
        while (replayGuard.size() > 256) {
            replayGuard.remove(oa.m_2.n0(replayGuard));
        }
    }

    /** Returns null when the frame carries a valid signature by the grant's token. */
    public final Rejected verifyFrame(OfficerGrant held, Command frame, byte[] payload) {
        // The rate check comes before signature verification, so every call that reaches this
        // point counts, whether or not the signature is good.
        if (!allowRequest()) return new Rejected(RejectReason.BUSY);
        byte[] signedBlob = oa.k_2.l0(oa.k_2.l0(MeshCrypto.FRAME_TAG, MeshCrypto.encodeSid(held.sid)),
                oa.k_2.V(3, payload.length - 64, payload));
        if (!MeshCrypto.verifySignature(held.token, signedBlob, frame.sig)) {
            return new Rejected(RejectReason.BAD_SIGNATURE);
        }
        return null;
    }

    /** One hash, one grant; only the four most recent grants are kept. */
    /** Holds a verified grant (same as storeGrant). */
    public final void cacheGrant(OfficerGrant grant) { storeGrant(grant); }

    public final synchronized void storeGrant(OfficerGrant grant) {
        // Removing before putting moves an existing key to the end of the LinkedHashMap's
        // insertion order, which a plain put would not do. The trim then removes entries until
        // four remain. The method is synchronized on this instance.
        String key = MeshCrypto.toHex(grant.tokenHash);
        grants.remove(key);
        grants.put(key, grant);
        while (grants.size() > 4) {
            grants.remove(oa.m_2.n0(grants.keySet()));
        }
    }
}
