/*
 * Stateless singleton Base64Codec value that prints as Done. Any DoneState equals any other, so
 * its hash is a fixed constant.
 */
package app.film;

import app.codec.Base64Codec;

public final class DoneState extends Base64Codec {
	public static final DoneState INSTANCE = new DoneState();

	@Override
	public final boolean equals(Object other) {
		return this == other || (other instanceof DoneState);
	}

	@Override
	public final int hashCode() {
		return -1229417609;
	}

	@Override
	public final String toString() {
		return "Done";
	}
}
