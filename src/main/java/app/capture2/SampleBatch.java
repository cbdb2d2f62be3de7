/*
 * Holds a sample list and a cpuMs count as a value object; equals and hashCode cover both fields,
 * and toString prints them as Batch(...).
 */
package app.capture2;

import java.util.ArrayList;
import java.util.List;

public final class SampleBatch {
    public final ArrayList samples;
    public final int cpuMs;

    /**
     * Keeps the caller's list itself, without a copy, so later edits to that list change equals
     * and hashCode.
     */
    public SampleBatch(int cpuMs, ArrayList samples) {
        this.samples = samples;
        this.cpuMs = cpuMs;
    }

    public final List getSamples() {
        return this.samples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SampleBatch) {
                SampleBatch sampleBatch = (SampleBatch) obj;
                if (this.samples.equals(sampleBatch.samples) && this.cpuMs == sampleBatch.cpuMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.samples.hashCode();
        return Integer.hashCode(this.cpuMs) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Batch(samples=" + this.samples + ", cpuMs=" + this.cpuMs + ")";
    }
}
