/*
 * Holds one queued video upload as an immutable record: its source, clip metadata, upload
 * progress, retry schedule and outcome. Changes are made by building a new Item through copy,
 * which replaces only the progress and outcome fields and keeps the rest. Several fields are
 * repeated under a second name (queuedAt, displayName, sizeBytes, sidecarSent, path, recordedAt,
 * reason), filled from the same constructor arguments. toJson writes only the primary fields,
 * under short snake_case keys. equals and hashCode also cover only the primary fields; the
 * duplicates always mirror them.
 */
package app.film;

import org.json.JSONException;
import org.json.JSONObject;

import cb.i_2;
import app.race2.ComposeUtil;

public final class Item {
	public final String id;
	public final String serverUrl;
	public final String sessionId;
	public final String boatId;
	public final String uri;
	public final String name;
	/**
	 * Size in bytes; copy can replace it, under mask bit 64.
	 */
	public final long bytes;
	public final long t0Ms;
	public final double durS;
	public final String sidecar;
	public final long createdMs;
	public final boolean inGallery;
	/**
	 * Current upload phase; isPending reads it. It must pass i_2.f in both the constructor and
	 * copy.
	 */
	public final UploadPhase phase;
	public final String uploadId;
	public final long sentBytes;
	/**
	 * Attempt count, replaced through copy under mask bit 0x8000.
	 */
	public final int attempts;
	/**
	 * Time of the next attempt, replaced through copy under mask bit 0x10000. nextAttemptAt
	 * mirrors it.
	 */
	public final long nextAtMs;
	public final String why;
	public final String detail;
	public final String videoId;
	public final boolean sidecarDone;
	public final long doneMs;
	public final String cmdId;
	public final String cam;
	/** nextAtMs, createdMs, name, bytes, sidecarDone, uri, t0Ms and why under the names the upload loop reads. */
	public final long nextAttemptAt;
	/**
	 * queuedAt to reason mirror createdMs, name, bytes, sidecarDone, uri, t0Ms and why. They are
	 * set from the same arguments, so they never diverge from those fields.
	 */
	public final long queuedAt;
	public final String displayName;
	public final long sizeBytes;
	public final boolean sidecarSent;
	public final String path;
	public final long recordedAt;
	public final String reason;

	/**
	 * Only id, serverUrl, sessionId, boatId, name and phase go through i_2.f. The other references
	 * are stored as given, including uri, sidecar, uploadId, why, detail, videoId, cmdId and cam.
	 */
	public Item(String id, String server, String str, String str1, String str2, String str3, long j, long j2, double d, String str4, long j3, boolean z, UploadPhase uploadPhase, String str5, long j4, int i, long j5, String str6, String str7, String str8, boolean z2, long j6, String str9, String str10) {
		i_2.f("id", id);
		i_2.f("serverUrl", server);
		i_2.f("sessionId", str);
		i_2.f("boatId", str1);
		i_2.f("name", str3);
		i_2.f("phase", uploadPhase);
		this.id = id;
		this.serverUrl = server;
		this.sessionId = str;
		this.boatId = str1;
		this.uri = str2;
		this.name = str3;
		this.bytes = j;
		this.t0Ms = j2;
		this.durS = d;
		this.sidecar = str4;
		this.createdMs = j3;
		this.inGallery = z;
		this.phase = uploadPhase;
		this.uploadId = str5;
		this.sentBytes = j4;
		this.attempts = i;
		this.nextAtMs = j5;
		this.why = str6;
		this.detail = str7;
		this.videoId = str8;
		this.sidecarDone = z2;
		this.doneMs = j6;
		this.cmdId = str9;
		this.cam = str10;
		// The duplicate fields are assigned from the same arguments as their primary fields. A new
		// argument must feed both, or the two names would disagree.
		this.nextAttemptAt = j5;
		this.queuedAt = j3;
		this.displayName = str3;
		this.sizeBytes = j;
		this.sidecarSent = z2;
		this.path = str2;
		this.recordedAt = j2;
		this.reason = str6;
	}

	/**
	 * Unmasked fields (id, server, session, boat, uri, name, t0Ms, durS, sidecar, createdMs,
	 * inGallery, cmdId and cam) are always taken from the source item. Only the eleven masked
	 * fields can change.
	 */
	public static Item copy(Item item, long j, UploadPhase uploadPhase, String str, long j2, int i, long j3, String str2, String str3, String str4, long j4, int i2) {
		// each set bit of i2 keeps the item's current value instead of the argument
		String id = item.id;
		String serverUrl = item.serverUrl;
		String sessionId = item.sessionId;
		String boatId = item.boatId;
		String uri = item.uri;
		String name = item.name;
		// Mask bit 64 guards bytes. The other adjustable fields use bits 0x1000 to 0x200000, so
		// together the bits make 0x3FF040.
		long j5 = (i2 & 64) != 0 ? item.bytes : j;
		long j6 = item.t0Ms;
		double d = item.durS;
		String str5 = item.sidecar;
		long j7 = item.createdMs;
		boolean z = item.inGallery;
		// Example: i2 = 0x3FE040 keeps everything except phase, so copy(item, 0, UploadPhase.DONE,
		// ...) changes only the phase.
		UploadPhase phase = (i2 & 0x1000) != 0 ? item.phase : uploadPhase;
		String uploadId = (i2 & 0x2000) != 0 ? item.uploadId : str;
		long j8 = (i2 & 0x4000) != 0 ? item.sentBytes : j2;
		int i3 = (i2 & 0x8000) != 0 ? item.attempts : i;
		long j9 = (i2 & 0x10000) != 0 ? item.nextAtMs : j3;
		String why = (i2 & 131072) != 0 ? item.why : str2;
		String detail = (i2 & 262144) != 0 ? item.detail : str3;
		String videoId = (i2 & 524288) != 0 ? item.videoId : str4;
		// There is no argument for sidecarDone. Unless bit 0x100000 is set, the copy always gets
		// true.
		boolean z2 = (i2 & 1048576) != 0 ? item.sidecarDone : true;
		long doneMs = (i2 & 2097152) != 0 ? item.doneMs : j4;
		String cmdId = item.cmdId;
		String cam = item.cam;
		// Example: i2 = 0x3FF040 keeps every adjustable field, so the result equals the source.
		i_2.f("id", id);
		i_2.f("serverUrl", serverUrl);
		i_2.f("sessionId", sessionId);
		i_2.f("boatId", boatId);
		i_2.f("name", name);
		i_2.f("phase", phase);
		// uploadId and detail are checked only when supplied by the caller; values kept from the
		// source pass through unchecked, as in the constructor.
		if ((i2 & 0x2000) == 0) i_2.f("uploadId", uploadId);
		if ((i2 & 262144) == 0) i_2.f("detail", detail);
		// The new Item goes back through the constructor, so the duplicate fields are rebuilt from
		// the chosen values.
		return new Item(id, serverUrl, sessionId, boatId, uri, name, j5, j6, d, str5, j7, z, phase, uploadId, j8, i3, j9, why, detail, videoId, z2, doneMs, cmdId, cam);
	}

	/**
	 * Returns true for WAITING, RETRY and UPLOADING, and false for DONE and REFUSED.
	 */
	public final boolean isPending() {
		return this.phase == UploadPhase.WAITING || this.phase == UploadPhase.RETRY || this.phase == UploadPhase.UPLOADING;
	}

	/**
	 * Returns true when cmdId has at least one character. An empty string counts as no command id.
	 */
	public final boolean hasCmdId() {
		return this.cmdId.length() > 0;
	}

	/**
	 * phase is written as its enum name and the duplicate fields are left out. i_2.e is then
	 * applied to the finished object under the label put(...).
	 */
	public final JSONObject toJson() throws JSONException {
		JSONObject put = new JSONObject().put("id", this.id).put("server", this.serverUrl).put("session", this.sessionId).put("boat", this.boatId).put("uri", this.uri).put("name", this.name).put("bytes", this.bytes).put("t0_ms", this.t0Ms).put("dur_s", this.durS).put("sidecar", this.sidecar).put("created_ms", this.createdMs).put("gallery", this.inGallery).put("phase", this.phase.name()).put("upload_id", this.uploadId).put("sent", this.sentBytes).put("attempts", this.attempts).put("next_ms", this.nextAtMs).put("why", this.why).put("detail", this.detail).put("video_id", this.videoId).put("sidecar_done", this.sidecarDone).put("done_ms", this.doneMs).put("cmd_id", this.cmdId).put("cam", this.cam);
		i_2.e("put(...)", put);
		return put;
	}

	/**
	 * Compares all 24 primary fields. durS uses Double.compare, so NaN equals NaN while 0.0 and
	 * -0.0 differ.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Item)) return false;
		Item item = (Item) other;
		return i_2.b(this.id, item.id) && i_2.b(this.serverUrl, item.serverUrl) && i_2.b(this.sessionId, item.sessionId) && i_2.b(this.boatId, item.boatId) && i_2.b(this.uri, item.uri) && i_2.b(this.name, item.name) && this.bytes == item.bytes && this.t0Ms == item.t0Ms && Double.compare(this.durS, item.durS) == 0 && i_2.b(this.sidecar, item.sidecar) && this.createdMs == item.createdMs && this.inGallery == item.inGallery && this.phase == item.phase && i_2.b(this.uploadId, item.uploadId) && this.sentBytes == item.sentBytes && this.attempts == item.attempts && this.nextAtMs == item.nextAtMs && i_2.b(this.why, item.why) && i_2.b(this.detail, item.detail) && i_2.b(this.videoId, item.videoId) && this.sidecarDone == item.sidecarDone && this.doneMs == item.doneMs && i_2.b(this.cmdId, item.cmdId) && i_2.b(this.cam, item.cam);
	}

	@Override
	public final int hashCode() {
		// Hashing starts from id and folds each later field in with a multiplier of 31, in
		// declaration order.
		int textHash = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.serverUrl), 31, this.sessionId), 31, this.boatId), 31, this.uri), 31, this.name);
		int bytesHash = android.support.v4.media.session.a_2.c(this.bytes, textHash, 31);
		int t0Hash = android.support.v4.media.session.a_2.c(this.t0Ms, bytesHash, 31);
		int sidecarHash = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(this.durS, t0Hash, 31), 31, this.sidecar);
		int galleryHash = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.c(this.createdMs, sidecarHash, 31), 31, this.inGallery);
		int uploadIdHash = org.maplibre.geojson.a_2.e((this.phase.hashCode() + galleryHash) * 31, 31, this.uploadId);
		int sentHash = android.support.v4.media.session.a_2.c(this.sentBytes, uploadIdHash, 31);
		int attemptsHash = org.maplibre.geojson.a_2.d(this.attempts, sentHash, 31);
		int sidecarDoneHash = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.nextAtMs, attemptsHash, 31), 31, this.why), 31, this.detail), 31, this.videoId), 31, this.sidecarDone);
		int cmdIdHash = org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.doneMs, sidecarDoneHash, 31), 31, this.cmdId);
		// cam is the only field hashed with an explicit null case, where it adds 0.
		return (this.cam == null ? 0 : this.cam.hashCode()) + cmdIdHash;
	}

	/**
	 * Prints the 24 primary fields in declaration order, using the builder helpers to add label
	 * and value pairs.
	 */
	@Override
	public final String toString() {
		String str = this.id;
		String str2 = this.serverUrl;
		String str3 = this.sessionId;
		String str4 = this.boatId;
		String str5 = this.uri;
		String str6 = this.name;
		long j = this.bytes;
		long j2 = this.t0Ms;
		double d = this.durS;
		String str7 = this.sidecar;
		long j3 = this.createdMs;
		boolean z = this.inGallery;
		UploadPhase uploadPhase = this.phase;
		String str8 = this.uploadId;
		long j4 = this.sentBytes;
		int i = this.attempts;
		long j5 = this.nextAtMs;
		String str9 = this.why;
		String str10 = this.detail;
		String str11 = this.videoId;
		boolean z2 = this.sidecarDone;
		long j6 = this.doneMs;
		String str12 = this.cmdId;
		String str13 = this.cam;
		StringBuilder w = org.maplibre.geojson.a_2.w("Item(id=", str, ", serverUrl=", str2, ", sessionId=");
		ComposeUtil.appendFourStrings(w, str3, ", boatId=", str4, ", uri=");
		ComposeUtil.appendFourStrings(w, str5, ", name=", str6, ", bytes=");
		w.append(j);
		android.support.v4.media.session.a_2.A(w, ", t0Ms=", j2, ", durS=");
		w.append(d);
		w.append(", sidecar=");
		w.append(str7);
		android.support.v4.media.session.a_2.A(w, ", createdMs=", j3, ", inGallery=");
		w.append(z);
		w.append(", phase=");
		w.append(uploadPhase);
		w.append(", uploadId=");
		w.append(str8);
		w.append(", sentBytes=");
		w.append(j4);
		w.append(", attempts=");
		w.append(i);
		w.append(", nextAtMs=");
		w.append(j5);
		w.append(", why=");
		w.append(str9);
		ComposeUtil.appendFourStrings(w, ", detail=", str10, ", videoId=", str11);
		w.append(", sidecarDone=");
		w.append(z2);
		w.append(", doneMs=");
		w.append(j6);
		w.append(", cmdId=");
		w.append(str12);
		return org.maplibre.geojson.a_2.p(w, ", cam=", str13, ")");
	}
}
