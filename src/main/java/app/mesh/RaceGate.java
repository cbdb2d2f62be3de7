package app.mesh;

/**
 * Decides whether a race frame that is not newer than the stored race is still kept: it is, when
 * this phone holds no signed frame of that session at that revision or later, so it can pass the
 * signed frame on (j(uid, rev) -> Boolean).
 */
public final class RaceGate extends cb.j implements bb.e_2 {
    public static final RaceGate INSTANCE = new RaceGate();

    private RaceGate() {
        super(2);
    }

    @Override
    public final Object j(Object uid, Object rev) {
        SignedFrame latest = MeshRaceManager.latestSigned;
        if (latest == null) {
            return Boolean.TRUE;
        }
        if (!latest.grant.sid.equalsIgnoreCase((String) uid)) {
            return Boolean.TRUE;
        }
        return Boolean.valueOf(latest.rev < ((Number) rev).longValue());
    }
}
