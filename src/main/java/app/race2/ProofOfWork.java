package app.race2;

/**
 * The form of the server's proof-of-work challenge ("pow:<bits>:<nonce>", nonce in lowercase
 * hex); group 1 is the number of leading zero bits the answer's hash needs.
 */
public final class ProofOfWork {
    public static final kb.g_2 CHALLENGE = new kb.g_2("pow:(\\d{1,2}):[0-9a-f]+");

    private ProofOfWork() {
    }
}
