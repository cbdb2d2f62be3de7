package core;

/**
 * The sail this phone announces over the mesh; NULL_SCOPE (SharedDefaults' flow) holds a
 * SailDbEntry or null when nothing is announced.
 */
public final class MeshNode {
    public static final ob.q0_2 NULL_SCOPE = app.race2.SharedDefaults.NULL_SCOPE;

    private MeshNode() {
    }
}
