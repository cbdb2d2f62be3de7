package app.mesh;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * Encodes and decodes mesh packets: magic byte 0xA8, version 1, a slot byte and an opcode byte,
 * followed by the opcode's fields.
 */
public final class PacketCodec {

    // List indices are written to the wire as single bytes.
    public static final List<String> stateNames = oa.m_2.V(new String[]{
            "idle", "sequence", "postponed", "started", "general_recall", "abandoned", "finished"});   // idx 0..6
    /**
     * The list order is the wire encoding; appending a name keeps existing values, but reordering
     * or removing one changes what every later index means.
     */
    public static final List<String> checkNames = oa.m_2.V(new String[]{"ocs", "check", "cleared"});       // wire: 0/1/2
    public static final List<String> modeNames = oa.m_2.V(new String[]{"auto", "committee"});               // wire: 0/1
    /** stateNames as the race frame encoder (STATES) and decoder (NAMES) name it. */
    public static final List<String> STATES = stateNames;
    public static final List<String> NAMES = stateNames;

    /** First 3 bytes of the hash of [boatName]. */
    public static byte[] shortHash(String boatName) {
        cb.i_2.f("boat", boatName);
        byte[] bytes = boatName.getBytes(Charsets.UTF_8);
        cb.i_2.e("getBytes(...)", bytes);
        byte[] grantTag = MeshCrypto.GRANT_TAG;
        // Only the first 3 bytes of the digest are kept, so different boat names can share a short
        // hash.
        byte[] digest = MeshCrypto.sha256(bytes);
        byte[] copyOf = Arrays.copyOf(digest, 3);
        cb.i_2.e("copyOf(...)", copyOf);
        return copyOf;
    }

    /**
     * Boat Packet (opcode 0x44). Returns null if id or boat is empty.
     *
     * Layout:
     * ```
     * magic      u8    0xA8
     * version    u8    0x01
     * slot       u8    0
     * opcode     u8    0x44
     * sid        4B
     * timestamp  u64be
     * lat        i32be *1e-7 (0x80000000 = absent)
     * lon        i32be *1e-7 (0x80000000 = absent)
     * speed      i16be *0.1, clamped to 0..32000 (0x8000 = absent)
     * id_len     u8
     * id         bytes UTF-8, at most 40
     * boat_len   u8
     * boat       bytes UTF-8, at most 48
     * ```
     */
    public static byte[] encodeBoatPacket(String sid, String id, String boat, long timestampMs, Double d, Double d2, Double d3) {
        cb.i_2.f("sid", sid);
        cb.i_2.f("id", id);
        cb.i_2.f("boat", boat);
        // The id is cut to at most 40 UTF-8 bytes; an id that comes out empty makes the packet
        // null, and so does an empty boat name below.
        byte[] truncateToBytes = truncateToBytes(40, id);
        if (!(truncateToBytes.length == 0)) {
            byte[] bArrTruncateToBytes = null;
            byte[] truncateToBytes2 = truncateToBytes(48, boat);
            if (!(truncateToBytes2.length == 0)) {
                bArrTruncateToBytes = truncateToBytes2;
            }
            if (bArrTruncateToBytes != null) {
                byte[] bArrSidBytes = sidBytes(sid);
                // Position is all or nothing: if either coordinate is null, infinite or NaN, both
                // are written as 0x80000000.
                boolean hasPosition = (d == null || d2 == null || Double.isInfinite(d.doubleValue()) || Double.isNaN(d.doubleValue()) || Double.isInfinite(d2.doubleValue()) || Double.isNaN(d2.doubleValue())) ? false : true;
                // -32768 is 0x8000, the "speed absent" marker; it stays unless a finite,
                // non-negative speed is given.
                short sBitPattern = -32768;
                if (d3 != null) {
                    double speed = d3.doubleValue();
                    if (!Double.isInfinite(speed) && !Double.isNaN(speed) && speed >= 0.0d) {
                        // Speed goes on the wire in tenths, and the long cast truncates rather
                        // than rounds: 5.37 becomes 53.
                        sBitPattern = (short) (int) z.c_2.m((long) (speed * 10), 0L, 32000L);
                    }
                }
                // 28 fixed bytes: header 4 + sid 4 + timestamp 8 + lat 4 + lon 4 + speed 2 +
                // id_len 1 + boat_len 1. For a 5-byte id and an 8-byte boat the total is 41.
                ByteBuffer byteBuffer = ByteBuffer.allocate(truncateToBytes.length + 28 + bArrTruncateToBytes.length);
                // -88 is 0xA8 as a signed byte.
                byteBuffer.put((byte) -88);
                byteBuffer.put((byte) 1);
                byteBuffer.put((byte) z.c_2.l(0, 0, 1));
                // 68 is opcode 0x44.
                byteBuffer.put((byte) 68);
                byteBuffer.put(bArrSidBytes);
                byteBuffer.putLong(timestampMs);
                // Degrees are scaled by 1e7 and rounded: 52.3676 becomes 523676000.
                byteBuffer.putInt(hasPosition ? (int) Math.round(d.doubleValue() * 1e7d) : Integer.MIN_VALUE);
                byteBuffer.putInt(hasPosition ? (int) Math.round(d2.doubleValue() * 1e7d) : Integer.MIN_VALUE);
                byteBuffer.putShort(sBitPattern);
                // Each length fits in one unsigned byte because of the 40 and 48 byte limits
                // above.
                byteBuffer.put((byte) truncateToBytes.length);
                byteBuffer.put(truncateToBytes);
                byteBuffer.put((byte) bArrTruncateToBytes.length);
                byteBuffer.put(bArrTruncateToBytes);
                return byteBuffer.array();
            }
        }
        return null;
    }

    /**
     * Reads a u8 length, then that many bytes as UTF-8. Throws BufferUnderflowException if fewer
     * bytes remain.
     */
    public static String readString(ByteBuffer byteBuffer) {
        // Masking with 255 makes lengths 128 to 255 come out positive instead of negative.
        int i = byteBuffer.get() & 255;
        byte[] bArr = new byte[i];
        byteBuffer.get(bArr);
        Charset charset = Charsets.UTF_8;
        return new String(bArr, charset);
    }

    /** Record packet (opcode 0x47): header, then the record's signed bytes and its signature. */
    public static byte[] buildRecordBytes(OfficerGrant grant) {
        // 71 is opcode 0x47. The slot byte here is always 0.
        return oa.k_2.l0(oa.k_2.l0(new byte[]{-88, 1, 0, 71}, grant.signedBytes), grant.signature);
    }

    /**
     * This checks only the magic byte and the 4-byte header length. Callers must check version and
     * opcode themselves.
     */
    public static boolean isValidPacket(byte[] bArr) {
        return bArr != null && bArr.length >= 4 && bArr[0] == -88;
    }

    /**
     * Status packet (opcode 0x4F). Returns null when the name is empty or check is not one of the
     * three [checkNames]. Layout: magic | version | slot | opcode | sid | check:u8 | submitter_mode:u8
     * | statusAtMs:u64be | submittedAtMs:u64be | lat:i32be*1e-7 | lon:i32be*1e-7
     * | speed:i16be*0.1 (0x8000=absent) | name_len:u8 | name.
     */
    public static byte[] encodeStatusPacket(String sid, String boatName, String check, String submitterMode, long statusAtMs, long submittedAtMs, double d, double d2, Double d3) {
        cb.i_2.f("sid", sid);
        cb.i_2.f("src", submitterMode);

        // The index in checkNames is the wire value; any other string makes the packet null.
        int iIndexOf = checkNames.indexOf(check);
        if (iIndexOf < 0) {
            return null;
        }

        byte[] bArr = truncateToBytes(48, boatName);
        if (bArr.length == 0) {
            return null;
        }

        short sBitPattern = -32768;

        if (d3 != null) {
            double dDoubleValue = d3.doubleValue();
            // Unlike encodeBoatPacket, negative speeds are not rejected here.
            if (!Double.isInfinite(dDoubleValue) && !Double.isNaN(dDoubleValue)) {
                sBitPattern = (short) (int) z.c_2.m((long) (dDoubleValue * 10), -32000L, 32000L);
            }
        }

        int iIndexOf2 = modeNames.indexOf(submitterMode);
        // An unknown submitter mode is sent as 0 ("auto").
        byte b = (byte) (iIndexOf2 >= 0 ? iIndexOf2 : 0);

        // 37 fixed bytes: header 4 + sid 4 + check 1 + mode 1 + two timestamps 16 + lat 4 + lon 4
        // + speed 2 + name_len 1.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bArr.length + 37);
        byteBuffer.put((byte) -88);
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 79);
        byteBuffer.put(sidBytes(sid));
        byteBuffer.put((byte) iIndexOf);
        byteBuffer.put(b);
        byteBuffer.putLong(statusAtMs);
        byteBuffer.putLong(submittedAtMs);
        // Coordinates here have no absent marker; Math.round(NaN) is 0, so a NaN coordinate goes
        // out as 0.
        byteBuffer.putInt((int) Math.round(d * 1e7d));
        byteBuffer.putInt((int) Math.round(1e7d * d2));
        byteBuffer.putShort(sBitPattern);
        byteBuffer.put((byte) bArr.length);
        byteBuffer.put(bArr);

        return byteBuffer.array();
    }

    /**
     * The grant of its signed bytes (GRANT_TAG, the session id as 16 bytes, the officer's public key, the expiry in
     * epoch ms, then the join code as a length byte and UTF-8) and the root key's signature of them; null for bytes
     * that are not a grant.
     */
    public static OfficerGrant readGrant(byte[] body, byte[] signature) {
        try {
            java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(body);
            byte[] tag = new byte[4];
            in.get(tag);
            if (!java.util.Arrays.equals(tag, MeshCrypto.GRANT_TAG)) {
                return null;
            }
            String sid = new java.util.UUID(in.getLong(), in.getLong()).toString();
            byte[] key = new byte[65];
            in.get(key);
            long expiresAt = in.getLong();
            byte[] code = new byte[in.get() & 255];
            in.get(code);
            return new OfficerGrant(sid, key, expiresAt, new String(code, java.nio.charset.StandardCharsets.UTF_8), body, signature);
        } catch (java.nio.BufferUnderflowException e) {
            return null;
        }
    }

    public static OfficerGrant decodeRecord(byte[] bArr) {
        if (!isValidPacket(bArr)) {
            return null;
        }
        cb.i_2.c(bArr);
        // Needs opcode 0x47, version 1, and more than 68 bytes: the 4-byte header, at least one
        // body byte and the last 64 bytes.
        if (bArr[3] != 71 || bArr[1] != 1 || bArr.length <= 68) {
            return null;
        }
        // For a 100-byte packet, the body is bytes 4 to 36 and the trailing part is bytes 36 to
        // 100.
        byte[] body = oa.k_2.V(4, bArr.length - 64, bArr);
        return android.support.v4.media.session.b_2.O(body, oa.k_2.V(bArr.length - 64, bArr.length, bArr));
    }

    /**
     * The buffer advances by 8 bytes only when bit i2 is set in i. Callers must read optional
     * fields in wire order, skipping the unset ones.
     */
    public static final Long readOptionalLong(int i, ByteBuffer byteBuffer, int i2) {
        return (i & i2) != 0 ? Long.valueOf(byteBuffer.getLong()) : null;
    }

    public static byte[] sidBytes(String sid) {
        cb.i_2.f("sid", sid);
        byte[] uuidToBytes = MeshCrypto.uuidToBytes(sid);
        byte[] copyOf = Arrays.copyOf(uuidToBytes, 4);
        cb.i_2.e("copyOf(...)", copyOf);
        return copyOf;
    }

    public static byte[] encryptPacket(byte b, OfficerGrant grant, int i, byte[] bArr, byte[] bArr2, Function1<? super byte[], byte[]> function1) {
        String sid = grant.sid;
        // Reserves 64 bytes beyond the 16-byte header (4 header + 4 sid + 8 token hash) and the
        // payload. The total must fit in 255, so a 175-byte payload passes and a 176-byte one
        // returns null.
        int length = bArr.length + 16 + 64;
        if (length > 255) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(bArr.length + 16);
        byteBuffer.put((byte) -88);
        byteBuffer.put((byte) 1);
        // The slot byte is kept within 0..2.
        byteBuffer.put((byte) z.c_2.l(i, 0, 2));
        byteBuffer.put(b);
        byteBuffer.put(sidBytes(sid));
        byteBuffer.put(grant.tokenHash);
        byteBuffer.put(bArr);
        byte[] bArr4 = byteBuffer.array();
        cb.i_2.c(bArr4);
        byte[] grantTag = MeshCrypto.GRANT_TAG;
        return oa.k_2.l0(bArr4, function1.invoke(oa.k_2.l0(oa.k_2.l0(bArr2, MeshCrypto.uuidToBytes(sid)), oa.k_2.V(3, bArr4.length, bArr4))));
    }

    public static byte[] truncateToBytes(int max, String input) {
        String text = input;
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        cb.i_2.e("getBytes(...)", bytes);
        // The limit is measured in UTF-8 bytes, not chars, so the text is re-encoded after every
        // step. If the text runs out first, the result is empty, and callers treat that as
        // rejection.
        while (bytes.length > max && text.length() > 0) {
            text = kb.j.o0(text);
            bytes = text.getBytes(Charsets.UTF_8);
            cb.i_2.e("getBytes(...)", bytes);
        }
        return bytes;
    }

    /** Returns a copy with byte 2 (the slot) set to [slot], clamped to 0..2. */
    public static byte[] withSlot(byte[] packet, int slot) {
        // Works on a copy, so the caller's packet is unchanged. Throws
        // ArrayIndexOutOfBoundsException for packets shorter than 3 bytes.
        byte[] copy = packet.clone();
        copy[2] = (byte) z.c_2.l(slot, 0, 2);
        return copy;
    }

    /** Encoded frame of a grant record (see buildRecordBytes). */
    public static byte[] encode(OfficerGrant grant) { return buildRecordBytes(grant); }

    /** Grant record decoded from a frame, or null (see decodeRecord). */
    public static OfficerGrant decode(byte[] bArr) { return decodeRecord(bArr); }

    /** withSlot under the name the race relay uses: the hop count left for relays. */
    public static byte[] withHops(byte[] packet, int hops) {
        return withSlot(packet, hops);
    }

    /** shortHash under the name the race relay uses. */
    public static byte[] boatHash(String boatName) {
        return shortHash(boatName);
    }

    /** readOptionalLong for a flag byte: the long when [bit] is set in [flags], else null. */
    public static Long readFlagged(byte flags, java.nio.ByteBuffer byteBuffer, int bit) {
        return readOptionalLong(flags, byteBuffer, bit);
    }

    /** The SOS frame (opcode 0x44) under the name the SOS sender uses: see encodeBoatPacket. */
    public static byte[] encodeDistress(String sid, String id, String boat, long timestampMs, Double lat, Double lon, Double accuracy) {
        return encodeBoatPacket(sid, id, boat, timestampMs, lat, lon, accuracy);
    }
}
