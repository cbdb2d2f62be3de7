// Stands for an R8 merge: androidx.camera.video.Recorder.Builder (new o_2(9): H = its media spec builder,
// L / M = the video / audio encoder factories (the defaults: none here), l(selector) = setQualitySelector,
// m(bitRate) = setTargetVideoEncodingBitRate), a font wrapper (new o_2(font, cached)) and a holder whose H is a view.
package xb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o_2 {
    public o_2() {}
    public o_2(Object kind) { H = new t6.m_2(); }
    public o_2(Object p0, Object p1) {}
    public Object H;
    public Object L;
    public Object M;
    public <T> T l(Object selector) { ((t6.m_2) H).settings.put("quality", selector); return (T) this; }
    /** Recorder.Builder.setTargetVideoEncodingBitRate */
    public <T> T m(Object bitRate) { ((t6.m_2) H).settings.put("bitrate", bitRate); return (T) this; }
}
