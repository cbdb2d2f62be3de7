// Stand-in for androidx.camera.video.MediaStoreOutputOptions's internal options: j = content values.
package p0;

public class g_2 {
    public android.content.ContentValues j = new android.content.ContentValues();
    public long durationLimitMillis;
    public g_2() {}
}
