package app.mesh;

/**
 * A verdict on a relayed race frame: Recall or Rejected.
 */
public interface RelayVerdict {
}
