// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: the root flatbuffer table of the emoji metadata
// (buffer, position, offset(vtableOffset)); list(entry, j) = the j-th MetadataItem of its list (field 6).
package emojidata;

import java.nio.ByteBuffer;

public class FontTable extends FontTableEntry {
    public FontTable() {}

    /** getRootAsMetadataList(buffer) */
    public FontTable(ByteBuffer bb) {
        bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        assign(bb.getInt(bb.position()) + bb.position(), bb);
    }

    public FontTableEntry list(FontTableEntry entry, int j) {
        int o = offset(6);
        if (o == 0) return null;
        int at = vector(o) + j * 4;
        return entry.assign(at + buffer.getInt(at), buffer);
    }

    public int listLength() { int o = offset(6); return o != 0 ? vectorLength(o) : 0; }
}
