/*
 * Holds a Base64Codec progress value with a percentage and a count named more. Equality compares
 * both ints, and toString prints them as Uploading(pct=…, more=…).
 */
package app.film;

import app.codec.Base64Codec;

public final class Uploading extends Base64Codec {
	public final int pct;
	public final int more;

	public Uploading(int i, int i2) {
		this.pct = i;
		this.more = i2;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Uploading)) return false;
		Uploading uploading = (Uploading) other;
		return this.pct == uploading.pct && this.more == uploading.more;
	}

	@Override
	public final int hashCode() {
		// Example: pct 50 and more 2 hash to 50 * 31 + 2 = 1552.
		return Integer.hashCode(this.more) + (Integer.hashCode(this.pct) * 31);
	}

	@Override
	public final String toString() {
		return android.support.v4.media.session.a_2.i(this.pct, this.more, "Uploading(pct=", ", more=", ")");
	}
}
