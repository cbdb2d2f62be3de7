/*
 * Holds one immutable check result: whether it passed, a severity, a title and detail text, and an
 * optional fix label, a fix callback of type c_2 and a code. equals and hashCode both cover all
 * seven fields, so two items built from the same values compare equal and hash alike. toString
 * prints every field.
 */
package app.race2;

import bb.c_2;
import cb.i_2;

public final class CheckItem {
	public final boolean ok;
	public final int severity;
	public final String title;
	public final String detail;
	public final String fixLabel;
	public final c_2 fix;
	public final String code;

	public CheckItem(boolean ok, int severity, String title, String detail, String fixLabel, c_2 fix, String code) {
		this.ok = ok;
		this.severity = severity;
		this.title = title;
		this.detail = detail;
		this.fixLabel = fixLabel;
		this.fix = fix;
		this.code = code;
	}

	/**
	 * title and detail are compared by calling equals on this item's own values, so both must be
	 * non-null; the last three fields are compared through i_2.b.
	 */
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof CheckItem) {
				CheckItem item = (CheckItem) object;
				if (ok == item.ok && severity == item.severity && title.equals(item.title) && detail.equals(item.detail) && i_2.b(fixLabel, item.fixLabel) && i_2.b(fix, item.fix) && i_2.b(code, item.code)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	/**
	 * Combines the fields in declaration order with the factor 31; a null fixLabel, fix or code
	 * adds 0 in place of its hash.
	 */
	public final int hashCode() {
		int i = Boolean.hashCode(ok) * 31;
		int e = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(severity, i, 31), 31, title), 31, detail);
		String fixLabel = this.fixLabel;
		int code = (e + (fixLabel == null ? 0 : fixLabel.hashCode())) * 31;
		c_2 fix = this.fix;
		int apply = (code + (fix == null ? 0 : fix.hashCode())) * 31;
		String code2 = this.code;
		return apply + (code2 == null ? 0 : code2.hashCode());
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("Item(ok=");
		sb.append(ok);
		sb.append(", severity=");
		sb.append(severity);
		sb.append(", title=");
		android.support.v4.media.session.StringHelpers.appendFields(sb, title, ", detail=", detail, ", fixLabel=");
		sb.append(fixLabel);
		sb.append(", fix=");
		sb.append(fix);
		sb.append(", code=");
		return android.support.v4.media.session.StringHelpers.appendAndBuild(sb, code, ")");
	}
}
