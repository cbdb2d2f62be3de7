/*
 * Immutable value holding a report's state string, two millisecond times, two optional distances,
 * a source string and two optional millisecond times. equals checks the eight constructor fields
 * in declaration order and returns false at the first mismatch. hashCode and toString cover those
 * same eight fields.
 */
package app.race2;

public final class OcsReport {
	public final String state;
	public final long tMs;
	public final long gunMs;
	public final Double distM;
	public final Double gunDistM;
	public final String src;
	public final Long ocsMs;
	public final Long clearedMs;
	/** clearedMs under the name the start signal controller reads it. */
	public final Long detail;

	public OcsReport(String state, long tMs, long gunMs, Double distM, Double gunDistM, String src, Long ocsMs, Long clearedMs) {
		this.state = state;
		this.tMs = tMs;
		this.gunMs = gunMs;
		this.distM = distM;
		this.gunDistM = gunDistM;
		this.src = src;
		this.ocsMs = ocsMs;
		this.clearedMs = clearedMs;
		// detail always holds the same reference as clearedMs, so equals, hashCode and toString
		// can leave it out without changing any result.
		this.detail = clearedMs;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (! (other instanceof OcsReport))
			return false;
		OcsReport report = (OcsReport) other;
		if (! cb.i_2.b(state, report.state))
			return false;
		if (tMs != report.tMs)
			return false;
		if (gunMs != report.gunMs)
			return false;
		if (! cb.i_2.b(distM, report.distM))
			return false;
		if (! cb.i_2.b(gunDistM, report.gunDistM))
			return false;
		if (! cb.i_2.b(src, report.src))
			return false;
		if (! cb.i_2.b(ocsMs, report.ocsMs))
			return false;
		if (! cb.i_2.b(clearedMs, report.clearedMs))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// state is dereferenced directly, so a report with a null state throws here. The nullable
		// Double and Long fields below add 0 when null instead.
		int hash = state.hashCode() * 31;
		hash = android.support.v4.media.session.a_2.c(tMs, hash, 31);
		hash = android.support.v4.media.session.a_2.c(gunMs, hash, 31);
		hash = (hash + (distM == null ? 0 : distM.hashCode())) * 31;
		hash = org.maplibre.geojson.a_2.e((hash + (gunDistM == null ? 0 : gunDistM.hashCode())) * 31, 31, src);
		hash = (hash + (ocsMs == null ? 0 : ocsMs.hashCode())) * 31;
		// The last field is added without a further multiply by 31, which closes the chain.
		return hash + (clearedMs != null ? clearedMs.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder w = org.maplibre.geojson.a_2.v("OcsReport(state=", state, ", tMs=", tMs);
		android.support.v4.media.session.a_2.A(w, ", gunMs=", gunMs, ", distM=");
		return w.append(distM).append(", gunDistM=").append(gunDistM).append(", src=").append(src).append(", ocsMs=").append(ocsMs)
				.append(", clearedMs=").append(clearedMs).append(")").toString();
	}
}
