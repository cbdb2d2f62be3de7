/*
 * Passes b's startedMs before a's to l6.r_2.s, reversing compare's argument order.
 */
package app.capture4;

import java.util.Comparator;

/** Sorts newest first by [RunMeta.startedMs]. */
public final class RunStartComparator implements Comparator<RunMeta> {
    @Override
    public int compare(RunMeta a, RunMeta b) {
        return l6.r_2.s(b.startedMs, a.startedMs);
    }
}
