/*
 * Describes one staged file: its name, gzFile and stateFile, a sha256 string, the byte counts
 * gzBytes and rawBytes, and an encoding. The constructor also copies the two counts into gzSize
 * and rawSize, and these copies never change. For that reason equals, hashCode and toString work
 * only on the seven constructor fields.
 */
package app.race2;

import cb.i_2;
import java.io.File;

public final class StagedFile {
	public final String name;

	public final File gzFile;

	public final File stateFile;

	public final String sha256;

	public final long gzBytes;

	public final long rawBytes;

	public final String encoding;

	/** gzBytes and rawBytes under the names the sensor upload reads. */
	public final long gzSize;
	public final long rawSize;

	public StagedFile(String name, File gzFile, File stateFile, String sha256, long gzBytes, long rawBytes, String encoding) {
		i_2.f("name", name);
		this.name = name;
		this.gzFile = gzFile;
		this.stateFile = stateFile;
		this.sha256 = sha256;
		this.gzBytes = gzBytes;
		this.rawBytes = rawBytes;
		this.encoding = encoding;
		this.gzSize = gzBytes;
		this.rawSize = rawBytes;
	}

	public final boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof StagedFile)) return false;
		StagedFile stagedFile = (StagedFile) object;
		if (!i_2.b(this.name, stagedFile.name)) return false;
		if (!i_2.b(this.gzFile, stagedFile.gzFile)) return false;
		if (!i_2.b(this.stateFile, stagedFile.stateFile)) return false;
		if (!i_2.b(this.sha256, stagedFile.sha256)) return false;
		if (this.gzBytes != stagedFile.gzBytes) return false;
		if (this.rawBytes != stagedFile.rawBytes) return false;
		return i_2.b(this.encoding, stagedFile.encoding);
	}

	/**
	 * Calls hashCode directly on name, gzFile, stateFile and encoding, so all four must be
	 * non-null for hashing to work.
	 */
	public final int hashCode() {
		int i = this.name.hashCode() * 31;
		int i1 = (this.gzFile.hashCode() + i) * 31;
		int e = org.maplibre.geojson.a_2.e((this.stateFile.hashCode() + i1) * 31, 31, this.sha256);
		int c = android.support.v4.media.session.a_2.c(this.gzBytes, e, 31);
		int c1 = android.support.v4.media.session.a_2.c(this.rawBytes, c, 31);
		// encoding's hash is added without a further factor of 31 because it is the last field.
		return this.encoding.hashCode() + c1;
	}

	/**
	 * Prints the fields in declaration order, using the shorter labels gz and state.
	 */
	public final String toString() {
		StringBuilder sb = new StringBuilder("Staged(name=");
		sb.append(this.name);
		sb.append(", gz=");
		sb.append(this.gzFile);
		sb.append(", state=");
		sb.append(this.stateFile);
		sb.append(", sha256=");
		sb.append(this.sha256);
		sb.append(", gzBytes=");
		sb.append(this.gzBytes);
		android.support.v4.media.session.a_2.A(sb, ", rawBytes=", this.rawBytes, ", encoding=");
		return android.support.v4.media.session.StringHelpers.appendAndBuild(sb, this.encoding, ")");
	}
}
