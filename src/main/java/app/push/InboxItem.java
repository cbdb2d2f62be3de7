package app.push;

import java.util.Map;

import app.race2.ComposeUtil;
import cb.i_2;

/** One entry in the inbox. */
public final class InboxItem {
    /**
     * All eight fields take part in equals and hashCode. Only the params reference is stored, so
     * changing that map later changes this item's equality and hash.
     */
    public final long id;
    public final String notice;
    public final String kind;
    public final String title;
    public final String body;
    public final Map<String, String> params;

    public InboxItem(long id, String notice, String kind, String title, String body, Map params, long createdMs, boolean read) {
        this.id = id;
        this.notice = notice;
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.params = params;
        this.createdMs = createdMs;
        this.read = read;
        this.timestamp = createdMs;
        this.type = kind;
    }

    /** The inbox screen's names of createdMs and kind. */
    public final long timestamp;
    public final String type;

    /** The inbox screen's name of param: the parameter under the key, "" when missing. */
    public final String extra(String key) {
        return param(key);
    }

    public final long createdMs;

    public final boolean read;

    /** The entry's kind ("race_msg", "update", "training", "distress"..). */
    public final String getCategory() {
        return this.kind;
    }

    /** When the entry was posted (created_ms), in epoch milliseconds. */
    public final long getPostedAt() {
        return this.createdMs;
    }

    /** Returns the parameter stored under the key, or an empty string when it is missing. */
    public final String param(String key) {
        // A missing key and a key mapped to null both give "". A value that is not a String throws
        // ClassCastException here.
        String str = this.params.get(key);
        return str == null ? "" : str;
    }

    /** The parameter under the key, "" when missing (the same as param). */
    public final String paramOf(String key) {
        return param(key);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal items hash alike. Change
        // both methods together when adding a field.
        return Boolean.hashCode(this.read) + android.support.v4.media.session.a_2.c(this.createdMs, (this.params.hashCode() + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(Long.hashCode(this.id) * 31, 31, this.notice), 31, this.kind), 31, this.title), 31, this.body)) * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxItem)) {
            return false;
        }
        InboxItem inboxItem = (InboxItem) other;
        // The read flag is compared too, so marking an item read makes it unequal to its earlier
        // copy.
        if (this.id != inboxItem.id) {
            return false;
        }
        if (!i_2.areEqual(this.notice, inboxItem.notice)) {
            return false;
        }
        if (!i_2.areEqual(this.kind, inboxItem.kind)) {
            return false;
        }
        if (!i_2.areEqual(this.title, inboxItem.title)) {
            return false;
        }
        if (!i_2.areEqual(this.body, inboxItem.body)) {
            return false;
        }
        if (!i_2.areEqual(this.params, inboxItem.params)) {
            return false;
        }
        return this.createdMs == inboxItem.createdMs && this.read == inboxItem.read;
    }

    @Override
    public final String toString() {
        StringBuilder u = org.maplibre.geojson.a_2.u("InboxItem(id=", this.id, ", notice=", this.notice);
        ComposeUtil.t(u, ", kind=", this.kind, ", title=", this.title);
        u.append(", body=");
        u.append(this.body);
        u.append(", params=");
        u.append(this.params);
        u.append(", createdMs=");
        u.append(this.createdMs);
        u.append(", read=");
        return android.support.v4.media.session.a_2.p(u, this.read, ")");
    }
}
