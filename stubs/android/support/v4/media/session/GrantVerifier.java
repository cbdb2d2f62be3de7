// Stand-in for an R8 outline of the merged helper android.support.v4.media.session.b_2 (like its O): the officer
// grant record read from its signed bytes and signature (the app's own reader, app.mesh.PacketCodec.readGrant).
package android.support.v4.media.session;

public final class GrantVerifier {
    private GrantVerifier() {}

    public static <T> T verify(byte[] grant, byte[] signature) { return b_2.O(grant, signature); }
}
