package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MavlinkParserTest {

    private static void append(MavlinkParser p, int... bytes) {
        for (int b : bytes) p.buffer[p.length++] = (byte) b;
    }

    /** MAVLink2 HEARTBEAT from sysid 7: quadrotor (2), ArduPilot (3), armed base_mode. */
    private static final int[] V2_HEARTBEAT = {
            0xFD, 9, 0, 0, 1, 7, 1, 0, 0, 0,
            0, 0, 0, 0, 2, 3, 0x81, 4, 3,
            0x12, 0x34};

    @Test
    public void heartbeatSplitAcrossReadsIsParsedOnceWholeAfterGarbage() {
        MavlinkParser p = new MavlinkParser();
        append(p, 0x00, 0x55);
        for (int i = 0; i < 12; i++) append(p, V2_HEARTBEAT[i]);
        p.parseBuffer();
        assertEquals(0, p.packetCount);
        assertEquals(12, p.length);
        assertEquals(-1, p.sysid);
        for (int i = 12; i < V2_HEARTBEAT.length; i++) append(p, V2_HEARTBEAT[i]);
        p.parseBuffer();
        assertEquals(1, p.packetCount);
        assertEquals(0, p.length);
        assertEquals(7, p.sysid);
        assertEquals(2, p.type);
        assertEquals(3, p.autopilot);
        assertTrue(p.armed);
    }

    @Test
    public void signedFramesAndAutopilotEightAndOtherMessages() {
        MavlinkParser p = new MavlinkParser();
        // Signed MAVLink2 frame of another message (id 33): counted, heartbeat fields untouched.
        append(p, 0xFD, 2, 0x01, 0, 0, 9, 1, 33, 0, 0, 0xAA, 0xBB, 0, 0);
        for (int i = 0; i < 13; i++) append(p, 0);
        // MAVLink1 heartbeat, autopilot 8 with the armed bit set: armed stays unread.
        append(p, 0xFE, 9, 0, 5, 1, 0, 0, 0, 0, 0, 6, 8, 0x80, 4, 3, 0, 0);
        p.parseBuffer();
        assertEquals(2, p.packetCount);
        assertEquals(0, p.length);
        assertEquals(5, p.sysid);
        assertEquals(8, p.autopilot);
        assertFalse(p.armed);
    }
}
