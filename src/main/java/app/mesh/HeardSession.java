/*
 * Holds a session as heard from a peer: its code, name, list of boats, whether it is online and
 * whether it was started offline. Instances carry value-style equals, hashCode and toString over
 * all five fields.
 */
package app.mesh;

import java.util.List;

import app.race2.ComposeUtil;
import cb.i_2;

public final class HeardSession {
    public final String code;
    public final String name;
    /**
     * A raw List stored as given, not copied, so later changes by the caller show up in equals,
     * hashCode and toString.
     */
    public final List boats;
    public final boolean online;
    public final boolean startedOffline;

    public HeardSession(String code, String name, List boats, boolean online, boolean startedOffline) {
        i_2.f("code", code);
        this.code = code;
        this.name = name;
        this.boats = boats;
        this.online = online;
        this.startedOffline = startedOffline;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeardSession)) {
            return false;
        }
        HeardSession that = (HeardSession) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!i_2.b(this.code, that.code)) {
            return false;
        }
        if (!i_2.b(this.name, that.name)) {
            return false;
        }
        if (!i_2.b(this.boats, that.boats)) {
            return false;
        }
        if (this.online != that.online) {
            return false;
        }
        return this.startedOffline == that.startedOffline;
    }

    public int hashCode() {
        // Folds code, name, boats, online and startedOffline in the order equals compares them.
        // code.hashCode() is called directly, so code must not be null when hashing.
        int result = org.maplibre.geojson.a_2.e(this.code.hashCode() * 31, 31, this.name);
        return Boolean.hashCode(this.startedOffline)
                + android.support.v4.media.session.a_2.b(ComposeUtil.addHash(result, 31, this.boats), 31, this.online);
    }

    public String toString() {
        // Lists all five fields in declaration order, ending with startedOffline and a closing
        // parenthesis.
        StringBuilder builder = org.maplibre.geojson.a_2.w("HeardSession(code=", this.code, ", name=", this.name, ", boats=");
        builder.append(this.boats);
        builder.append(", online=");
        builder.append(this.online);
        builder.append(", startedOffline=");
        return android.support.v4.media.session.a_2.p(builder, this.startedOffline, ")");
    }
}
