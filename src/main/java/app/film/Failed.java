/*
 * Holds a SurveyUi failure value with a numeric code, a detail text, a retry delay in seconds and
 * a flag for failures raised on init. Equality compares all four fields. The hash chains them in
 * declaration order through multiply-by-31 helpers.
 */
package app.film;

import cb.i_2;
import app.survey2.SurveyUi;

public final class Failed extends SurveyUi {
	public final int code;
	public final String detail;
	public final long retryAfterS;
	public final boolean onInit;

	/**
	 * Only detail goes through i_2.f. The argument order (code, retry, detail, flag) differs from
	 * the field order.
	 */
	public Failed(int i, long j, String str, boolean z) {
		i_2.f("detail", str);
		this.code = i;
		this.detail = str;
		this.retryAfterS = j;
		this.onInit = z;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Failed)) return false;
		Failed failed = (Failed) other;
		return this.code == failed.code && i_2.b(this.detail, failed.detail) && this.retryAfterS == failed.retryAfterS && this.onInit == failed.onInit;
	}

	@Override
	public final int hashCode() {
		int detailHash = org.maplibre.geojson.a_2.e(Integer.hashCode(this.code) * 31, 31, this.detail);
		int retryHash = android.support.v4.media.session.a_2.c(this.retryAfterS, detailHash, 31);
		return Boolean.hashCode(this.onInit) + retryHash;
	}

	@Override
	public final String toString() {
		return "Failed(code=" + this.code + ", detail=" + this.detail + ", retryAfterS=" + this.retryAfterS + ", onInit=" + this.onInit + ")";
	}

	/**
	 * Bit 4 of i2 replaces the retry delay with 0, and onInit is always false. Example:
	 * Failed(500, 4, 30, "x") yields retryAfterS 0, while Failed(500, 0, 30, "x") keeps 30.
	 */
	public Failed(int i, int i2, long j, String str) {
		this(i, ((i2 & 4) != 0) ? 0L : j, str, false);
	}
}
