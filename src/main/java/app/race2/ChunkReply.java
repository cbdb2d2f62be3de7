/*
 * Carries one reply: a numeric code, an optional JSON body, an error text and a retry delay
 * retryAfterS. The constructor sets message and retryAfter from error and retryAfterS, and they
 * never change afterwards. For that reason equals, hashCode and toString use only the four primary
 * fields.
 */
package app.race2;

import cb.i_2;
import org.json.JSONObject;

public final class ChunkReply {
	public final int code;

	public final JSONObject body;

	public final String error;

	public final long retryAfterS;

	/** error and retryAfterS under the names the race uploader reads. */
	public final String message;
	public final long retryAfter;

	public ChunkReply(int code, JSONObject body, String error, long retryAfterS) {
		this.code = code;
		this.body = body;
		this.error = error;
		this.retryAfterS = retryAfterS;
		this.message = error;
		this.retryAfter = retryAfterS;
	}

	/**
	 * Builds an error-only reply with code 0, no body and no retry delay.
	 */
	public ChunkReply(String error) {
		this(0, null, error, 0L);
	}

	public final boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof ChunkReply)) return false;
		ChunkReply chunkReply = (ChunkReply) object;
		if (this.code != chunkReply.code) return false;
		if (!i_2.b(this.body, chunkReply.body)) return false;
		if (!i_2.b(this.error, chunkReply.error)) return false;
		return this.retryAfterS == chunkReply.retryAfterS;
	}

	/**
	 * Every term is zero when all four fields are empty, so new ChunkReply(null) hashes to 0.
	 */
	public final int hashCode() {
		int i = this.code * 31;
		JSONObject jSONObject = this.body;
		int hashCode = (i + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31;
		String str = this.error;
		return Long.hashCode(this.retryAfterS) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
	}

	public final String toString() {
		return "ChunkReply(code=" + this.code + ", body=" + this.body + ", error=" + this.error + ", retryAfterS=" + this.retryAfterS + ")";
	}
}
