/*
 * Holds a crew member's name, role and optional club, with value equality and a staff check on the
 * role. Name and role are passed to cb.i_2.f at construction; club may be null.
 */
package app.race2;

import java.util.Locale;

/** Display info for a crew member. */
public final class MemberInfo {
        public final String name;
        public final String role;
        public final String club;
        public MemberInfo(String str, String str2, String str3) {
            cb.i_2.f("name", str);
            cb.i_2.f("role", str2);
            this.name = str;
            this.role = str2;
            this.club = str3;
        }
        /**
         * Sets all three fields to empty strings, so club is not null in this form.
         */
        public MemberInfo() { this("", "", ""); }
        /** The account's id as the buoy pairing page shows it: the signed-in name. */
        public final String getId() { return this.name; }
        public final boolean hasName() { return true ^ kb.j.w0(this.name); }
        public final boolean isStaff() {
            // Staff means hasName holds and the role, after kb.j.S0 and lowercasing with
            // Locale.ROOT, is exactly coach or admin. Locale.ROOT keeps the lowercasing
            // independent of the device language.
            if (hasName() && oa.k_2.s0(new String[]{"coach", "admin"}).contains(kb.j.S0(this.role).toString().toLowerCase(Locale.ROOT))) return true;
            return false;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MemberInfo)) return false;
            MemberInfo memberInfo = (MemberInfo) obj;
            if (!cb.i_2.b(this.name, memberInfo.name)) return false;
            if (!cb.i_2.b(this.role, memberInfo.role)) return false;
            if (!cb.i_2.b(this.club, memberInfo.club)) return false;
            return true;
        }
        @Override
        public final int hashCode() {
            int partial = org.maplibre.geojson.a_2.e(this.name.hashCode() * 31, 31, this.role);
            // A null club adds 0 to the hash built from name and role.
            return (this.club == null ? 0 : this.club.hashCode()) + partial;
        }
        @Override
        public final String toString() {
            return android.support.v4.media.session.StringHelpers.finish(org.maplibre.geojson.a_2.w("Info(name=", this.name, ", role=", this.role, ", club="), this.club, ")");
        }
    }
