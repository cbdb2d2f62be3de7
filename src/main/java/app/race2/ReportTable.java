/*
 * An immutable value describing one report table: an internal name, a title resource, a list of
 * summary stats, the header cells and the rows. equals, hashCode and toString cover all five
 * fields. The lists are stored as given, so a caller that later changes one of them also changes
 * what this table compares and prints as.
 */
package app.race2;

import cb.i_2;
import java.util.List;

public final class ReportTable {

    public final String name;
    public final Res title;
    public final List stats;
    public final List tableHeader;
    public final List rows;

    public ReportTable(String str, Res res, List list, List list2, List list3) {
        this.name = str;
        this.title = res;
        this.stats = list;
        this.tableHeader = list2;
        this.rows = list3;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Any other object must be a ReportTable whose
        // five fields all match.
        if (this != other) {
            if (other instanceof ReportTable) {
                ReportTable otherTable = (ReportTable) other;
                if (!i_2.b(this.name, otherTable.name) || !i_2.b(this.title, otherTable.title) || !i_2.b(this.stats, otherTable.stats) || !i_2.b(this.tableHeader, otherTable.tableHeader) || !i_2.b(this.rows, otherTable.rows)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, title and rows are dereferenced directly here, so they must be non-null whenever
        // the table is hashed.
        return this.rows.hashCode() + ComposeUtil.combineListHash(ComposeUtil.combineListHash((this.title.hashCode() + (this.name.hashCode() * 31)) * 31, 31, this.stats), 31, this.tableHeader);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", tableHeader=");
        sb.append(this.tableHeader);
        sb.append(", rows=");
        return org.maplibre.geojson.a_2.q(sb, this.rows, ")");
    }
}
