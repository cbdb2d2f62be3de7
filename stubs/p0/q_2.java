// Stand-in for an R8 merge of androidx.camera.video.MediaStoreOutputOptions.Builder (new q_2(resolver),
// v() = build) and FileOutputOptions.Builder (new q_2(file), u() = build); L = the options being built,
// t(ms) = setDurationLimitMillis.
package p0;

public class q_2 {
    public final Object L;
    public final android.content.ContentResolver resolver;
    public final java.io.File file;

    public q_2(android.content.ContentResolver resolver) { this.resolver = resolver; this.file = null; this.L = new g_2(); }
    public q_2(java.io.File file) { this.file = file; this.resolver = null; this.L = new g_2(); }

    public q_2 t(long durationLimitMillis) { ((g_2) L).durationLimitMillis = durationLimitMillis; return this; }
    public r_2 u() { return new r_2(file, ((g_2) L).durationLimitMillis); }
    public s_2 v() { return new s_2(resolver, ((g_2) L).j, ((g_2) L).durationLimitMillis); }
}
