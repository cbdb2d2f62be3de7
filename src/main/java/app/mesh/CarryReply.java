package app.mesh;

/**
 * What FrameProcessor makes of a mesh frame: an answer to send back, a horn, a race state, a
 * recall, a grant, a close, a parked frame or a rejection. MeshRaceManager.onFrame acts on it by
 * its class.
 */
public interface CarryReply {
}
