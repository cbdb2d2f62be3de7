/*
 * Holds a Base64Codec value recording a count, whether the wait is for Wi-Fi, and a reason string.
 * Equality compares all three fields. The hash chains n, the flag and then why.
 */
package app.film;

import app.codec.Base64Codec;
import cb.i_2;
import app.race2.ComposeUtil;

public final class Waiting extends Base64Codec {
	public final int n;
	public final boolean forWifi;
	public final String why;

	/**
	 * The argument order (count, reason, flag) differs from the field order, so callers must pass
	 * the string second.
	 */
	public Waiting(int i, String str, boolean z) {
		this.n = i;
		this.forWifi = z;
		this.why = str;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Waiting)) return false;
		Waiting waiting = (Waiting) other;
		return this.n == waiting.n && this.forWifi == waiting.forWifi && i_2.b(this.why, waiting.why);
	}

	@Override
	public final int hashCode() {
		int forWifiHash = android.support.v4.media.session.a_2.b(Integer.hashCode(this.n) * 31, 31, this.forWifi);
		// why is hashed directly, unlike the nullable fields elsewhere, so equal instances depend
		// on why's own hashCode.
		return this.why.hashCode() + forWifiHash;
	}

	@Override
	public final String toString() {
		int i = this.n;
		boolean z = this.forWifi;
		String str = this.why;
		StringBuilder sb = new StringBuilder("Waiting(n=");
		sb.append(i);
		sb.append(", forWifi=");
		sb.append(z);
		sb.append(", why=");
		return ComposeUtil.appendTwoStrings(sb, str, ")");
	}
}
