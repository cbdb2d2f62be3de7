package app.telemetry;

/*
Minimal MAVLink parser for both wire dialects (MAVLink1 0xFE and MAVLink2 0xFD). Counts complete frames
and reads sysid, vehicle type, autopilot and the armed bit from HEARTBEAT messages.
 */
public final class MavlinkParser {
    /**
     * 600 bytes holds the largest frame. Example: a signed MAVLink2 frame with a 255-byte payload
     * is 255 + 12 + 13 = 280 bytes.
     */
    public final byte[] buffer = new byte[600];
    /**
     * Count of valid bytes starting at index 0. The caller appends bytes and updates this count.
     */
    public int length;

    public volatile int sysid = -1;
    public volatile int type = -1;
    public volatile int autopilot = -1; // -1 until the first heartbeat
    public volatile boolean armed;
    public volatile long lastHeartbeatMs;
    public volatile long armedAtMs; // heartbeat time at which armed was last updated
    /**
     * packetCount++ on a volatile field is not atomic, so only one thread may call parseBuffer.
     */
    public volatile long packetCount;

    public final void parseBuffer() {
        while (length > 0) {
            int stx = unsignedByteAt(0);
            if (stx != 0xFE && stx != 0xFD) {
                // Not a MAVLink start byte: drop it and rescan.
                System.arraycopy(buffer, 1, buffer, 0, length - 1);
                length--;
                continue;
            }
            if (length < 2) {
                break;
            }
            int payloadLen = unsignedByteAt(1);
            int frameLen, headerLen;
            if (stx == 0xFE) {
                // MAVLink1: STX(1) LEN(1) SEQ(1) SYSID(1) COMPID(1) MSGID(1) PAYLOAD CK(2)
                frameLen = payloadLen + 8;
                headerLen = 6;
            } else {
                if (length < 3) {
                    break;
                }
                // MAVLink2: STX(1) LEN(1) INCOMPAT(1) COMPAT(1) SEQ(1) SYSID(1) COMPID(1) MSGID(3) PAYLOAD CK(2)[SIG(13)]
                int incompatFlags = unsignedByteAt(2);
                // Incompat flag bit 0 marks a 13-byte signature. Example: a 9-byte payload gives a
                // 21-byte frame, or 34 bytes when signed. MAVLink1 gives 17.
                frameLen = payloadLen + 12 + ((incompatFlags & 0x01) != 0 ? 13 : 0);
                headerLen = 10;
            }
            if (length < frameLen) {
                break; // partial — wait for more bytes
            }
            int sysid;
            int msgid;
            if (stx == 0xFE) {
                sysid = unsignedByteAt(3);
                msgid = unsignedByteAt(5);
            } else {
                sysid = unsignedByteAt(5);
                // The 24-bit message id is stored little-endian.
                msgid = unsignedByteAt(7) | (unsignedByteAt(8) << 8) | (unsignedByteAt(9) << 16);
            }
            // Counts every complete frame. The checksum bytes are not read.
            packetCount++;
            // The type and autopilot fields sit at payload offsets 4 and 5, so six bytes are
            // required. MAVLink2 can trim trailing zero bytes from a payload.
            if (msgid == 0 && payloadLen >= 6) {
                // HEARTBEAT payload: uint32 custom_mode, then type, autopilot and base_mode.
                this.sysid = sysid;
                type = unsignedByteAt((headerLen + 4));
                autopilot = unsignedByteAt((headerLen + 5));
                lastHeartbeatMs = System.currentTimeMillis();
                // Armed is base_mode bit 0x80; not read for autopilot 8.
                if (autopilot != 8 && payloadLen >= 7) {
                    armed = (unsignedByteAt((headerLen + 6)) & 128) != 0;
                    armedAtMs = lastHeartbeatMs;
                }
            }
            // Moves the remaining bytes to the front so the next frame starts at index 0.
            System.arraycopy(buffer, frameLen, buffer, 0, length - frameLen);
            length -= frameLen;
        }
    }

    /**
     * Callers must keep index below length.
     */
    public final int unsignedByteAt(final int index) {
        return buffer[index] & 0xFF;
    }
}
