// Stand-in for okhttp3.RequestBody under a merged R8 name that also bases some of the app's sealed
// state classes (film upload states): contentType, contentLength and writeTo as c8.a_2;
// getPrefs(ctx) = the app's settings file ("nida", as app.race2.PrefsStore).
package codec;

public class Base64Codec extends c8.a_2 {
    public Base64Codec() {}

    public static android.content.SharedPreferences getPrefs(android.content.Context ctx) {
        android.content.Context app = ctx.getApplicationContext();
        return (app != null ? app : ctx).getSharedPreferences("nida", 0);
    }
}
