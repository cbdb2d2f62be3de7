package app.mesh;

/**
 * A verdict on a relayed race frame: Recall or Rejected. A rejection is also what FrameProcessor
 * answers for a frame it refuses.
 */
public interface RelayVerdict extends CarryReply {
}
