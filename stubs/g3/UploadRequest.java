// Stands for: okhttp3.OkHttpClient (probable: new UploadRequest(ctx, name, userToken, uri, sessionToken, fleetId) stored in RaceUploader.serverUrl, which RaceUploader.startUpload casts t)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class UploadRequest {
    public UploadRequest() {}
    public UploadRequest(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {}
}
