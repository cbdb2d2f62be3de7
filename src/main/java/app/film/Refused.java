/*
 * Holds a Base64Codec value recording a refused name and an optional reason. Equality compares
 * both through i_2.b.
 */
package app.film;

import app.codec.Base64Codec;
import cb.i_2;

public final class Refused extends Base64Codec {
	public final String name;
	public final String why;

	public Refused(String str, String str2) {
		// Only name goes through i_2.f; why may be null.
		i_2.f("name", str);
		this.name = str;
		this.why = str2;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Refused)) return false;
		Refused refused = (Refused) other;
		return i_2.b(this.name, refused.name) && i_2.b(this.why, refused.why);
	}

	@Override
	public final int hashCode() {
		// A null why contributes 0, so Refused("a", null) hashes to "a".hashCode() * 31.
		return (this.why == null ? 0 : this.why.hashCode()) + (this.name.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return org.maplibre.geojson.a_2.o("Refused(name=", this.name, ", why=", this.why, ")");
	}
}
