/*
 * Immutable snapshot of RTK fix status for the UI. It is stored once under its own field names and
 * again under the names the dashboard card reads. The full constructor fills both sets and derives
 * trackLabel from fixedPct; the masked constructor forces warming to false and can zero the
 * reason. equals, hashCode and toString use only the first nine fields, and the second set is
 * derived from them, so two equal states also agree on it.
 */
package app.race2;

public final class RtkUiState {
    public final boolean active;
    public final int hq;
    public final Double accM;
    public final Double bestAccM;
    public final Double medianAccM;
    public final int points;
    public final int fixedPct;
    public final boolean warming;
    public final int reason;
    /**
     * The same state under the names the capture dashboard's RTK card reads: connected (active),
     * fixType (hq: 1 fixed, 2 float, other nonzero single), stale (warming), trackCount (points),
     * accuracy (accM), hintRes (reason, a string resource or 0), trackHorizontal and trackVertical
     * (best and median accuracy) and trackLabel (the fixed share, e.g. "80%").
     */
    public final boolean connected;
    public final int fixType;
    public final boolean stale;
    public final int trackCount;
    public final Double accuracy;
    public final int hintRes;
    public final Double trackHorizontal;
    public final Double trackVertical;
    public final String trackLabel;

    public RtkUiState(boolean active, int hq, Double accM, Double bestAccM, Double medianAccM, int points, int fixedPct, int reason, int mask) {
        // Always passes warming as false. When bit 256 of mask is set, the reason is replaced by
        // 0: reason 5 with mask 256 gives 0, and with mask 0 it stays 5.
        this(active, hq, accM, bestAccM, medianAccM, points, fixedPct, false, (mask & 256) != 0 ? 0 : reason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RtkUiState)) {
                return false;
            }
            RtkUiState rtkUiState = (RtkUiState) obj;
            // Compares only the nine primary fields; the three Double fields, which may be null,
            // go through cb.i_2.b.
            if (this.active != rtkUiState.active || this.hq != rtkUiState.hq || !cb.i_2.b(this.accM, rtkUiState.accM) || !cb.i_2.b(this.bestAccM, rtkUiState.bestAccM) || !cb.i_2.b(this.medianAccM, rtkUiState.medianAccM) || this.points != rtkUiState.points || this.fixedPct != rtkUiState.fixedPct || this.warming != rtkUiState.warming || this.reason != rtkUiState.reason) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with a null Double adding 0.
        // The order is the one equals uses, ending with warming and then reason.
        int hqHash = org.maplibre.geojson.a_2.d(this.hq, Boolean.hashCode(this.active) * 31, 31);
        Double d = this.accM;
        int iHashCode = (hqHash + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.bestAccM;
        int iHashCode2 = (iHashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.medianAccM;
        return Integer.hashCode(this.reason) + android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.d(this.fixedPct, org.maplibre.geojson.a_2.d(this.points, (iHashCode2 + (d3 != null ? d3.hashCode() : 0)) * 31, 31), 31), 31, this.warming);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RtkUi(active=");
        builder.append(this.active);
        builder.append(", hq=");
        builder.append(this.hq);
        builder.append(", accM=");
        builder.append(this.accM);
        builder.append(", bestAccM=");
        builder.append(this.bestAccM);
        builder.append(", medianAccM=");
        builder.append(this.medianAccM);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", fixedPct=");
        builder.append(this.fixedPct);
        builder.append(", warming=");
        builder.append(this.warming);
        builder.append(", reason=");
        // Appends reason and the closing parenthesis; the printed prefix is RtkUi, not the class
        // name.
        return ComposeUtil.appendAndClose(builder, this.reason, ")");
    }

    public RtkUiState(boolean active, int hq, Double accM, Double bestAccM, Double medianAccM, int points, int fixedPct, boolean warming, int reason) {
        this.active = active;
        this.hq = hq;
        this.accM = accM;
        this.bestAccM = bestAccM;
        this.medianAccM = medianAccM;
        this.points = points;
        this.fixedPct = fixedPct;
        this.warming = warming;
        this.reason = reason;
        this.connected = active;
        this.fixType = hq;
        this.stale = warming;
        this.trackCount = points;
        this.accuracy = accM;
        this.hintRes = reason;
        this.trackHorizontal = bestAccM;
        this.trackVertical = medianAccM;
        // Built without any range check, so a fixedPct of 150 gives "150%" and -1 gives "-1%".
        this.trackLabel = fixedPct + "%";
    }
}
