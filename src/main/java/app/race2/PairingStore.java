package app.race2;

import android.content.Context;

import app.buoy.BuoyLink;
import app.buoy.Pairing;

/** The robot buoy pairing stored on this phone, as the background jobs read it. */
public final class PairingStore {
    private PairingStore() {
    }

    /** The stored pairing (BuoyLink.loadPairing), null unless both its id and key are stored. */
    public static Pairing load(Context context) {
        return BuoyLink.loadPairing(context);
    }
}
