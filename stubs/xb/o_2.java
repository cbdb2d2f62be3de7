// Stands for: merged: R8 merge (new xb.o_2(9) recorder builder (H,L,M fields); xb.o_2(font, cached); .H view)
// skeleton (generated from call sites)
package xb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o_2 {
    public o_2() {}
    public o_2(Object p0) {}
    public o_2(Object p0, Object p1) {}
    public Object H;
    public Object L;
    public Object M;
    public <T> T l(Object p0) { return null; }
    /** Recorder.Builder.setTargetVideoEncodingBitRate */
    public <T> T m(Object p0) { return null; }
}
