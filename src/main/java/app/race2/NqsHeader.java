package app.race2;

import java.nio.charset.StandardCharsets;

/** The 4-byte magic that starts an NQS1 archive (what Nqs1Reader checks). */
public final class NqsHeader {
    public static final byte[] bytes = "NQS1".getBytes(StandardCharsets.UTF_8);

    private NqsHeader() {
    }
}
