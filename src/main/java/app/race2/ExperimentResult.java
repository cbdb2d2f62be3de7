/*
 * Immutable outcome of an experiment: a success flag, a kind, an integer score, verdict, tip and
 * details texts, and an optional error, with value equality over all seven fields.
 */
package app.race2;

import java.util.Objects;

public final class ExperimentResult {
    public final boolean ok;
    public final String kind;
    public final int score;
    public final String verdict;
    public final String tip;
    public final String details;
    public final String error;
    /**
     * Stores each argument as given, with no checks, so any non-null requirement falls on the
     * caller.
     */
    public ExperimentResult(boolean ok, String kind, int score, String verdict, String tip, String details, String error) { this.ok = ok; this.kind = kind; this.score = score; this.verdict = verdict; this.tip = tip; this.details = details; this.error = error; }
    /** The result's label as the experiment screen shows it: its kind. */
    public final String getLabel() { return kind; }
    @Override public String toString() { StringBuilder sb = new StringBuilder(); sb.append("ExperimentResult(ok="); sb.append(ok); sb.append(", kind="); sb.append(kind); sb.append(", score="); sb.append(score); sb.append(", verdict="); sb.append(verdict); sb.append(", tip="); sb.append(tip); sb.append(", details="); sb.append(details); sb.append(", error="); sb.append(error); sb.append(")"); return sb.toString(); }
    /**
     * Dereferences kind, verdict, tip and details, so those four must be non-null when hashing. A
     * null error hashes as 0, and ok and score hash by value, all folded with multiplier 31.
     */
    @Override public int hashCode() { int h = 0; h = h*31 + Boolean.hashCode(ok); h = h*31 + kind.hashCode(); h = h*31 + Integer.hashCode(score); h = h*31 + verdict.hashCode(); h = h*31 + tip.hashCode(); h = h*31 + details.hashCode(); h = h*31 + (error == null ? 0 : error.hashCode()); return h; }
    /**
     * Compares ok and score by value and every string with Objects.equals, so two results that
     * both have a null error match on that field. Fields are checked in declaration order, and the
     * first difference returns false.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ExperimentResult other)) return false; if (this.ok != other.ok) return false; if (!Objects.equals(this.kind, other.kind)) return false; if (this.score != other.score) return false; if (!Objects.equals(this.verdict, other.verdict)) return false; if (!Objects.equals(this.tip, other.tip)) return false; if (!Objects.equals(this.details, other.details)) return false; if (!Objects.equals(this.error, other.error)) return false; return true; }
}
