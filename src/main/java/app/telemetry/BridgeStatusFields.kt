package app.telemetry

/*
 * The bridge's names for the BridgeStatus fields and for the MAVLink parser's counters, and the
 * named-argument copy the bridge builds its snapshots with.
 */

val BridgeStatus.connectedRelay: String get() = via
val BridgeStatus.probeAtMs: Long get() = probeAt
val BridgeStatus.rxBytes: Long get() = rx
val BridgeStatus.txBytes: Long get() = tx
val BridgeStatus.droppedCommands: Long get() = droppedCmds

/**
 * A copy with the named fields replaced. device is usbName, connectedRelay via, relay the relay
 * being connected to, detail the last socket error, wsUrl the url shown (never with a token), peerName
 * and peerKind the last dropped command and why, lastFrameMs the last heartbeat time, frames the
 * frame count, remoteArm the vehicle's armed bit from a fresh heartbeat and armingAllowed the
 * phone's "Allow remote arming" setting (BridgeStatus.remoteArm). forwarded, crcErrors and seqGaps
 * have no field in the snapshot and are not kept.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun BridgeStatus.copy(
    running: Boolean = this.running,
    device: String = usbName,
    usb: ConnectionState = this.usb,
    usbNote: String = this.usbNote,
    wsUp: Boolean = this.wsUp,
    connectedRelay: String = via,
    relay: String = connecting,
    detail: String = wsErr,
    wsUrl: String = wsUrlShown,
    probe: Map<*, *> = this.probe,
    probeAtMs: Long = probeAt,
    rxBytes: Long = rx,
    txBytes: Long = tx,
    rxRate: Long = this.rxRate,
    txRate: Long = this.txRate,
    dropped: Long = this.dropped,
    droppedCommands: Long = droppedCmds,
    peerName: String = lastDrop,
    peerKind: DropVerdict? = lastDropVerdict,
    lastPingMs: Long = this.lastPingMs,
    lat: Double? = this.lat,
    lon: Double? = this.lon,
    accuracy: Float? = acc,
    heading: Double? = hdg,
    fixAgeMs: Long = this.fixAgeMs,
    lastFrameMs: Long = hbMs,
    systemId: Int = sysid,
    type: Int = this.type,
    autopilot: Int = this.autopilot,
    frames: Long = packets,
    remoteArm: Boolean = vehicleArmed,
    armingAllowed: Boolean = this.remoteArm,
    forwarded: Long = 0L,
    crcErrors: Long = 0L,
    seqGaps: Long = 0L
): BridgeStatus = BridgeStatus(
    running, device, usb, usbNote, wsUp, connectedRelay, relay, detail, wsUrl,
    probe as Map<Any?, Any?>, probeAtMs, rxBytes, txBytes, rxRate, txRate, dropped, droppedCommands,
    peerName, peerKind, lastPingMs, lat, lon, accuracy, heading, fixAgeMs, lastFrameMs, systemId,
    type, autopilot, frames, remoteArm, armingAllowed
)

/** Complete frames seen on the vehicle link. */
val MavlinkParser.frames: Long get() = packetCount
/** The parser does not read checksums, so it counts no checksum errors. */
val MavlinkParser.crcErrors: Long get() = 0L
/** The parser does not read sequence numbers, so it counts no gaps. */
val MavlinkParser.seqGaps: Long get() = 0L
val MavlinkParser.systemId: Int get() = sysid
val MavlinkParser.lastFrameMs: Long get() = lastHeartbeatMs
/** The vehicle's armed bit from its last heartbeat, and the time it was read. */
val MavlinkParser.remoteArm: Boolean get() = armed
val MavlinkParser.remoteArmAtMs: Long get() = armedAtMs

/** PpkFix under the names the heartbeat frame writes. */
val PpkFix.ts: Long get() = timestamp
val PpkFix.quality: Int get() = hq
val PpkFix.accuracy: Double? get() = acc
val PpkFix.receivedMs: Long get() = rxMs
