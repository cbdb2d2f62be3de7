/*
 * Immutable pair of a club name and a reason, with equality over both fields and a toString that
 * labels the reason as why.
 */
package app.race2;

public final class ClubEntry {
   public final String name;
   public final String reason;

   public ClubEntry(String name, String reason) {
      this.name = name;
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ClubEntry)) {
         return false;
      }
      ClubEntry club = (ClubEntry) other;
      if (!cb.i_2.b(this.name, club.name)) {
         return false;
      }
      if (!cb.i_2.b(this.reason, club.reason)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced here, so a null name or reason throws NullPointerException
      // from hashCode.
      return this.reason.hashCode() + (this.name.hashCode() * 31);
   }

   @Override
   public String toString() {
      return "Club(name=" + this.name + ", why=" + this.reason + ")";
   }
}
