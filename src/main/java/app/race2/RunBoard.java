/*
 * An immutable value for one run's leaderboard: the run label, the list of boats and an optional
 * best value. It has field-wise equals, hashCode and toString.
 */
package app.race2;

import cb.i_2;
import java.util.List;

public final class RunBoard {
    public final String run;
    public final List boats;
    /**
     * Nullable. Null presumably means no best value has been recorded yet.
     */
    public final Double bestCm;

    public RunBoard(String str, List list, Double d) {
        this.run = str;
        this.boats = list;
        this.bestCm = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RunBoard)) {
                return false;
            }
            RunBoard runBoard = (RunBoard) obj;
            if (!i_2.b(this.run, runBoard.run) || !i_2.b(this.boats, runBoard.boats) || !i_2.b(this.bestCm, runBoard.bestCm)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // run is dereferenced here, so it must be non-null whenever the board is hashed.
        int hash = ComposeUtil.combineListHash(this.run.hashCode() * 31, 31, this.boats);
        Double best = this.bestCm;
        // A null bestCm contributes 0 to the hash.
        return hash + (best == null ? 0 : best.hashCode());
    }

    @Override
    public final String toString() {
        return "RunBoard(run=" + this.run + ", boats=" + this.boats + ", bestCm=" + this.bestCm + ")";
    }
}
