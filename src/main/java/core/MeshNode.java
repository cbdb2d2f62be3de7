package core;

/**
 * The sail this phone announces over the mesh; NULL_SCOPE holds a SailDbEntry or null when
 * nothing is announced.
 */
public final class MeshNode {
    public static final ob.q0_2 NULL_SCOPE = ob.StateFlows.create(null);

    private MeshNode() {
    }
}
