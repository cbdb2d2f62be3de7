/*
 * Immutable description of one clip-upload job: its id, server, session, boat, display name, start
 * wall time, gallery flag and an optional file. Two jobs are equal only when all eight fields
 * match. The hash folds the same fields in the same order.
 */
package app.film;

import java.io.File;

import app.race2.ComposeUtil;
import android.support.v4.media.session.ComposeStub;
import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class Job {

	public final String id;
	public final String serverUrl;
	public final String sessionId;
	public final String boatId;
	public final String name;
	public final long startWallMs;
	public final boolean inGallery;
	public final File file;

	public Job (String id, String serverUrl, String sessionId, String boatId, String name, long startWallMs, boolean inGallery, File file) {
		// Only serverUrl, sessionId and name are checked for null; id, boatId and file are stored
		// as passed.
		i_2.checkNotNullParameter("serverUrl", serverUrl);
		i_2.checkNotNullParameter("sessionId", sessionId);
		i_2.checkNotNullParameter("name", name);
		this.id = id;
		this.serverUrl = serverUrl;
		this.sessionId = sessionId;
		this.boatId = boatId;
		this.name = name;
		this.startWallMs = startWallMs;
		this.inGallery = inGallery;
		this.file = file;
	}

	/**
	 * Compares all eight fields in declaration order, using areEqual for the object fields and ==
	 * for the long and the boolean.
	 */
	@Override public boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Job)) {
			return false;
		}
		Job other = (Job) o;
		if (!i_2.areEqual(id, other.id)) {
			return false;
		}
		if (!i_2.areEqual(serverUrl, other.serverUrl)) {
			return false;
		}
		if (!i_2.areEqual(sessionId, other.sessionId)) {
			return false;
		}
		if (!i_2.areEqual(boatId, other.boatId)) {
			return false;
		}
		if (!i_2.areEqual(name, other.name)) {
			return false;
		}
		if (startWallMs != other.startWallMs) {
			return false;
		}
		if (inGallery != other.inGallery) {
			return false;
		}
		if (!i_2.areEqual(file, other.file)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode () {
		// Each step multiplies by 31 and adds the next field, so a change to any field or to the
		// field order changes the hash.
		int withName = ComposeHelpers.hashString(ComposeHelpers.hashString(ComposeHelpers.hashString(ComposeHelpers.hashString(id.hashCode()
				* 31, 31, serverUrl), 31, sessionId), 31, boatId), 31, name);
		int withFlag = ComposeStub.hashBoolean(ComposeStub.hashLong(startWallMs, withName, 31), 31, inGallery);
		File file = this.file;
		// A null file adds 0.
		return withFlag + (file == null ? 0 : file.hashCode());
	}

	@Override public String toString () {
		// The text starts with the label "Job0(" and lists every field.
		StringBuilder builder = ComposeHelpers.startBuilder("Job0(id=", id, ", serverUrl=", serverUrl, ", sessionId=");
		ComposeUtil.appendAll(builder, sessionId, ", boatId=", boatId, ", name=");
		return builder.append(name).append(", startWallMs=").append(startWallMs).append(", inGallery=").append(inGallery).append(", file=")
				.append(file).append(")").toString();
	}

}
