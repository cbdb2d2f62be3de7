package relay;

/** The relay crew's shared state: the session chain token its captures are tagged with. */
public final class RelayCrewManager {
    /** The token of the session chain the crew relays for; null until one is known. */
    public static volatile String sessionChainToken;

    private RelayCrewManager() {
    }
}
