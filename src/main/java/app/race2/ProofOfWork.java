package app.race2;

/**
 * The form of the server's proof-of-work challenge: TokenFormat's pattern
 * ("a1.<nonce>.<bits>.<seconds>.<signature>"); group 1 is the number of leading zero bits the
 * answer's hash needs.
 */
public final class ProofOfWork {
    public static final kb.g_2 CHALLENGE = TokenFormat.PATTERN;

    private ProofOfWork() {
    }
}
