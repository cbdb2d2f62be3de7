package app.mesh;

/**
 * Small lambdas of the mesh. distanceEntry gives "boat:metres" for a ranged peer (the mesh
 * distance summary).
 */
public final class MeshLambdas {
    public static final bb.c_2 distanceEntry = new DistanceEntry();

    private MeshLambdas() {
    }

    static final class DistanceEntry extends cb.j implements bb.c_2 {
        DistanceEntry() {
            super(1);
        }

        @Override
        public final Object l(Object p) {
            Peer peer = (Peer) p;
            Integer mm = peer.distanceMm;
            String metres = mm == null ? "?" : String.format(java.util.Locale.ROOT, "%.1f", mm / 1000.0);
            return peer.boat + ":" + metres;
        }
    }
}
