// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem: a flatbuffer table over buffer at position;
// offset(vtableOffset) / offsetOf = the field's offset from the table (0 when absent).
package emojidata;

import java.nio.ByteBuffer;

public class FontTableEntry {
    public ByteBuffer buffer;
    public int position;

    public FontTableEntry assign(int position, ByteBuffer buffer) { this.position = position; this.buffer = buffer; return this; }

    public int offset(int vtableOffset) {
        if (buffer == null) return 0;
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    public int offsetOf(int vtableOffset) { return offset(vtableOffset); }

    /** the start of the vector whose offset field is at o (past its length) */
    public int vector(int o) { o += position; return o + buffer.getInt(o) + 4; }

    public int vectorLength(int o) { o += position; return buffer.getInt(o + buffer.getInt(o)); }

    /** codepoints[i] (field 16) */
    public int codepoint(int i) { int o = offset(16); return o != 0 ? buffer.getInt(vector(o) + i * 4) : 0; }

    public int codepointsLength() { int o = offset(16); return o != 0 ? vectorLength(o) : 0; }

    /** emojiStyle (field 10) */
    public boolean emojiStyle() { int o = offset(10); return o != 0 && buffer.get(o + position) != 0; }
}
