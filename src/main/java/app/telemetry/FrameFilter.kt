package app.telemetry

/** The last command the bridge dropped: its name and why. */
class DroppedFrame(val name: String, val kind: DropVerdict)

/**
 * Reads the MAVLink frames that come from the relay and lets only the listed messages and
 * commands through to the vehicle (MavlinkRegistry): complete allowed frames go to [forward],
 * the rest to [drop]. Callers append bytes to buffer under a lock on this filter and then call
 * [drain].
 */
class FrameFilter(val forward: FrameSink, val drop: FrameSink) {
    val buffer = ByteArray(600)
    var length = 0
    /** Frames passed to the vehicle. */
    @Volatile var forwarded = 0L
    /** The last dropped command, or null. */
    @Volatile var lastPeer: DroppedFrame? = null

    fun append(data: ByteArray) {
        var offset = 0
        while (offset < data.size) {
            if (length == buffer.size) length = 0 // a full buffer without a frame in it is garbage
            val n = minOf(buffer.size - length, data.size - offset)
            System.arraycopy(data, offset, buffer, length, n)
            length += n
            offset += n
            drain()
        }
    }

    fun drain() {
        while (length > 0) {
            val stx = u8(0)
            if (stx != 0xFE && stx != 0xFD) {
                System.arraycopy(buffer, 1, buffer, 0, length - 1)
                length--
                continue
            }
            if (length < 3) return
            val payloadLen = u8(1)
            val frameLen: Int
            val headerLen: Int
            val msgid: Int
            if (stx == 0xFE) {
                frameLen = payloadLen + 8
                headerLen = 6
            } else {
                frameLen = payloadLen + 12 + if (u8(2) and 1 != 0) 13 else 0
                headerLen = 10
            }
            if (length < frameLen) return
            msgid = if (stx == 0xFE) u8(5) else u8(7) or (u8(8) shl 8) or (u8(9) shl 16)
            val frame = buffer.copyOf(frameLen)
            val verdict = judge(stx, msgid, headerLen, payloadLen)
            if (verdict.second == null) {
                forwarded++
                forward.take(frame, verdict.first, null)
            } else {
                lastPeer = DroppedFrame(verdict.first, verdict.second!!)
                drop.take(frame, verdict.first, verdict.second)
            }
            System.arraycopy(buffer, frameLen, buffer, 0, length - frameLen)
            length -= frameLen
        }
    }

    /** The frame's name and null to forward it, or the reason to drop it. */
    private fun judge(stx: Int, msgid: Int, headerLen: Int, payloadLen: Int): Pair<String, DropVerdict?> {
        val spec = MavlinkRegistry.MESSAGES_BY_ID[msgid] ?: return Pair("MSG $msgid", DropVerdict.NOT_ALLOWED)
        // A message row's second number is its CRC_EXTRA: the checksum (X.25 over the frame after
        // its start byte, then CRC_EXTRA) must match the two bytes after the payload.
        val end = headerLen + payloadLen
        var crc = 0xFFFF
        for (i in 1..end) crc = x25(crc, if (i < end) u8(i) else spec.length)
        if (crc != u8(end) or (u8(end + 1) shl 8)) return Pair(spec.name, DropVerdict.MALFORMED)
        val bridge = forward.bridge
        val armingAllowed = bridge.settings.armingAllowed.value
        when (msgid) {
            75, 76 -> {
                // COMMAND_INT and COMMAND_LONG carry the command id at payload offset 28 and
                // param1 at offset 0.
                val command = payload(headerLen, payloadLen, 28) or (payload(headerLen, payloadLen, 29) shl 8)
                val cmd = MavlinkRegistry.COMMANDS_BY_ID[command] ?: return Pair("CMD $command", DropVerdict.NOT_ALLOWED)
                val param1 = java.lang.Float.intBitsToFloat(int32(headerLen, payloadLen, 0))
                // ARM only while remote arming is allowed; disarm always.
                if (command == 400 && param1 == 1f && !armingAllowed) return Pair(cmd.name, DropVerdict.NOT_ALLOWED)
                // Only an autopilot reboot (param1 = 1); bootloader and shutdown are refused.
                if (command == 246 && param1 != 1f) return Pair(cmd.name, DropVerdict.NOT_ALLOWED)
                return Pair(cmd.name, null)
            }
            69, 70 -> {
                // Manual drive only while the autopilot is armed or remote arming is on.
                val armed = bridge.stats.armed && System.currentTimeMillis() - bridge.stats.armedAtMs <= 3000L
                if (!armed && !armingAllowed) return Pair(spec.name, DropVerdict.NOT_ALLOWED)
            }
            23 -> {
                // PARAM_SET: the parameter name is 16 characters from payload offset 6.
                val name = StringBuilder()
                for (i in 6 until 22) {
                    val c = payload(headerLen, payloadLen, i)
                    if (c == 0) break
                    name.append(c.toChar())
                }
                if (name.startsWith("ARMING_") && !armingAllowed) return Pair("PARAM_SET $name", DropVerdict.NOT_ALLOWED)
            }
        }
        return Pair(spec.name, null)
    }

    private fun u8(index: Int) = buffer[index].toInt() and 0xFF

    private fun x25(crc: Int, byte: Int): Int {
        val t = (byte xor crc and 0xFF).let { it xor (it shl 4) and 0xFF }
        return crc shr 8 xor (t shl 8) xor (t shl 3) xor (t shr 4)
    }

    /** A payload byte; bytes trimmed off a MAVLink2 payload read as zero. */
    private fun payload(headerLen: Int, payloadLen: Int, offset: Int) =
        if (offset < payloadLen) u8(headerLen + offset) else 0

    private fun int32(headerLen: Int, payloadLen: Int, offset: Int) =
        payload(headerLen, payloadLen, offset) or (payload(headerLen, payloadLen, offset + 1) shl 8) or
            (payload(headerLen, payloadLen, offset + 2) shl 16) or (payload(headerLen, payloadLen, offset + 3) shl 24)
}
