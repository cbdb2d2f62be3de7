/*
 * Holds the outcome of one horn check: the output used, a heard count, optional timings, an
 * approximate flag and an optional failure reason. equals and hashCode cover every stored field.
 * toString always reports rounds=3, although no field holds that value.
 */
package app.horn;

public final class Result {
    public final BoardType output;
    public final int heard;
    public final Long wasOffMs;
    public final Long latencyMs;
    public final Long trimMs;
    public final Long spreadMs;
    public final boolean approx;
    public final HornFailReason reason;

    /**
     * Each set bit in defaults discards its argument: 8 wasOffMs, 16 latencyMs, 32 trimMs, 64
     * spreadMs and 256 reason become null, and 128 makes approx false. For example, defaults 264
     * (8+256) gives null wasOffMs and null reason whatever was passed. output and heard are always
     * kept as given.
     */
    public Result(BoardType output, int heard, Long wasOffMs, Long latencyMs, Long trimMs, Long spreadMs, boolean approx, HornFailReason reason, int defaults) {
        cb.i_2.f("output", output);
        Long wasOff;
        Long latency;
        Long trim;
        Long spread;
        boolean isApprox;
        HornFailReason failReason;
        if (0 != (defaults & 8)) {
            wasOff = (Long) null;
        } else {
            wasOff = wasOffMs;
        }
        if (0 != (defaults & 16)) {
            latency = (Long) null;
        } else {
            latency = latencyMs;
        }
        if (0 != (defaults & 32)) {
            trim = (Long) null;
        } else {
            trim = trimMs;
        }
        if (0 != (defaults & 64)) {
            spread = (Long) null;
        } else {
            spread = spreadMs;
        }
        if (0 != (defaults & 128)) {
            isApprox = false;
        } else {
            isApprox = approx;
        }
        if (0 != (defaults & 256)) {
            failReason = (HornFailReason) null;
        } else {
            failReason = reason;
        }
        this.output = output;
        this.heard = heard;
        this.wasOffMs = wasOff;
        this.latencyMs = latency;
        this.trimMs = trim;
        this.spreadMs = spread;
        this.approx = isApprox;
        this.reason = failReason;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise all eight fields must match, with output
        // and reason compared by identity because they are enums.
        if (this != o) {
            if (o instanceof Result) {
                Result other = (Result) o;
                if (output == other.output && heard == other.heard && cb.i_2.b(wasOffMs, other.wasOffMs)
                        && cb.i_2.b(latencyMs, other.latencyMs) && cb.i_2.b(trimMs, other.trimMs)
                        && cb.i_2.b(spreadMs, other.spreadMs) && approx == other.approx && reason == other.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals in a multiply-by-31 chain; null Longs and a
        // null reason add 0, so equal Results hash alike.
        int hash = output.hashCode() * 31;
        // 3 is the fixed round count
        int withRounds = org.maplibre.geojson.a_2.d(3, org.maplibre.geojson.a_2.d(this.heard, hash, 31), 31);
        Long wasOff = this.wasOffMs;
        int hash1 = (withRounds + (wasOff == null ? 0 : wasOff.hashCode())) * 31;
        Long latency = this.latencyMs;
        int hash2 = (hash1 + (latency == null ? 0 : latency.hashCode())) * 31;
        Long trim = this.trimMs;
        int hash3 = (hash2 + (trim == null ? 0 : trim.hashCode())) * 31;
        Long spread = this.spreadMs;
        int withApprox = android.support.v4.media.session.a_2.b((hash3 + (spread == null ? 0 : spread.hashCode())) * 31, 31, approx);
        HornFailReason failReason = this.reason;
        return withApprox + (failReason != null ? failReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The reason field is printed under the label why, beside the constant round count.
        return "Result(output=" + output + ", heard=" + heard + ", rounds=3, wasOffMs=" + wasOffMs + ", latencyMs="
                + latencyMs + ", trimMs=" + trimMs + ", spreadMs=" + spreadMs + ", approx=" + approx + ", why="
                + reason + ")";
    }
}
