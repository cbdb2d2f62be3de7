/*
 * Value pairing a list of cells with an optional span; equality checks cells then span, and a null
 * span adds 0 to the hash.
 */
package app.race2;

import cb.i_2;
import java.util.List;

public final class Row {
    public final List cells;
    public final hb.h_2 span;

    public Row(List list, hb.h_2 span) {
        this.cells = list;
        this.span = span;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row row = (Row) obj;
        if (!i_2.b(this.cells, row.cells)) {
            return false;
        }
        return i_2.b(this.span, row.span);
    }

    public final int hashCode() {
        // cells is hashed directly, so under the List contract the hash follows the list's
        // elements.
        int hashCode = this.cells.hashCode() * 31;
        hb.h_2 span = this.span;
        return hashCode + (span == null ? 0 : span.hashCode());
    }

    public final String toString() {
        return "Row(cells=" + this.cells + ", span=" + this.span + ")";
    }
}
