/*
 * Holds the seven values a step is shown from and gives them value equality. CaptureUiState
 * carries one as step, and both getStep and currentStep return it.
 */
package app.capture2;

import cb.i_2;

public final class StepUi {
    public final int index;
    public final int total;
    public final String label;
    public final String next;
    public final boolean moving;
    public final boolean exhausted;
    public final int suppressed;

    public StepUi(int index, int total, String label, String next, boolean moving,
            boolean exhausted, int suppressed) {
        this.index = index;
        this.total = total;
        this.label = label;
        this.next = next;
        this.moving = moving;
        this.exhausted = exhausted;
        this.suppressed = suppressed;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the five primitives with != and label and next through i_2.b, returning at the
        // first field that differs.
        if (this == other) return true;
        if (!(other instanceof StepUi)) return false;
        StepUi o = (StepUi) other;
        if (this.index != o.index) return false;
        if (this.total != o.total) return false;
        if (!i_2.b(this.label, o.label)) return false;
        if (!i_2.b(this.next, o.next)) return false;
        if (this.moving != o.moving) return false;
        if (this.exhausted != o.exhausted) return false;
        if (this.suppressed != o.suppressed) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all seven fields in equals order, multiplying by 31 at each step. A null label or
        // next adds 0, so two steps that differ only in having null rather than no label still
        // follow the same fold.
        int result = Integer.hashCode(this.index);
        result = result * 31 + Integer.hashCode(this.total);
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        result = result * 31 + (this.next == null ? 0 : this.next.hashCode());
        result = result * 31 + Boolean.hashCode(this.moving);
        result = result * 31 + Boolean.hashCode(this.exhausted);
        return result * 31 + Integer.hashCode(this.suppressed);
    }

    @Override
    public String toString() {
        // Prints all seven fields in constructor order.
        return "StepUi(index=" + this.index + ", total=" + this.total + ", label=" + this.label +
                ", next=" + this.next + ", moving=" + this.moving + ", exhausted=" + this.exhausted +
                ", suppressed=" + this.suppressed + ")";
    }
}
