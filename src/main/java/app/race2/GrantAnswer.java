/*
 * Value holding three strings, grant, signature and rootPub; equality checks them in that order
 * and stops at the first that differs, and the hash and text form use all three.
 */
package app.race2;

import cb.i_2;

public final class GrantAnswer {
    public final String grant;
    public final String signature;
    public final String rootPub;

    public GrantAnswer(String str, String str2, String str3) {
        this.grant = str;
        this.signature = str2;
        this.rootPub = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantAnswer)) {
            return false;
        }
        GrantAnswer grantAnswer = (GrantAnswer) obj;
        if (!i_2.b(this.grant, grantAnswer.grant)) {
            return false;
        }
        if (!i_2.b(this.signature, grantAnswer.signature)) {
            return false;
        }
        return i_2.b(this.rootPub, grantAnswer.rootPub);
    }

    public final int hashCode() {
        return this.rootPub.hashCode() + org.maplibre.geojson.a_2.e(this.grant.hashCode() * 31, 31, this.signature);
    }

    public final String toString() {
        String str = this.grant;
        String str2 = this.signature;
        // toString prints signature under the shorter label sig.
        StringBuilder w = org.maplibre.geojson.a_2.w("GrantAnswer(grant=", str, ", sig=", str2, ", rootPub=");
        w.append(this.rootPub);
        w.append(")");
        return w.toString();
    }
}
