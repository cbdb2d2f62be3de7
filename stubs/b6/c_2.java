// Stands for: androidx.room.util.TableInfo.ForeignKeyWithSequence: one row of PRAGMA foreign_key_list (id, seq, from,
// to), ordered by id, then by seq.
package b6;

public class c_2 implements Comparable<c_2> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public c_2(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(c_2 other) {
        int byId = id - other.id;
        return byId == 0 ? sequence - other.sequence : byId;
    }
}
