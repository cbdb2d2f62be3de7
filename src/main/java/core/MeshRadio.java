package core;

/** The phone's mesh radio as the start-sail job sees it: its own node id is announced with a new sail. */
public interface MeshRadio {
    String nodeId();
}
