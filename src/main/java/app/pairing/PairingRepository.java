package app.pairing;

/** The current pairing of this phone (PairingState); starts unpaired. */
public final class PairingRepository {
    public static final ob.q0_2 state = ob.g0_2.b(new PairingState(false, "", "", ""));

    private PairingRepository() {
    }
}
