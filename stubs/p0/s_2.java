// Stand-in for androidx.camera.video.MediaStoreOutputOptions.
package p0;

public class s_2 {
    public final android.content.ContentResolver resolver;
    public final android.content.ContentValues values;
    public final long durationLimitMillis;
    public s_2(android.content.ContentResolver resolver, android.content.ContentValues values, long durationLimitMillis) {
        this.resolver = resolver; this.values = values; this.durationLimitMillis = durationLimitMillis;
    }
}
