// Stand-in for an R8 outline of the merged helper android.support.v4.media.session.b_2 (like its O): the officer
// grant record read from its signed bytes and signature. The record's byte layout is the app's own and is not in the
// callers, so no record is read here (null: the caller's "bad grant" path).
package android.support.v4.media.session;

public final class GrantVerifier {
    private GrantVerifier() {}

    public static <T> T verify(byte[] grant, byte[] signature) { return b_2.O(grant, signature); }
}
