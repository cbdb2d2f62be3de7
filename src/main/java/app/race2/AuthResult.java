/*
 * Immutable value holding the result of an authentication: a token, a display name, a role, a club
 * code, a trial flag and a club request, with value-based equals, hashCode and toString.
 */
package app.race2;

import cb.i_2;

public final class AuthResult {
   public final String token;
   public final String displayName;
   public final String role;
   public final String clubCode;
   public final boolean trialUsed;
   public final String clubRequest;

   public AuthResult(String token, String displayName, String role, String clubCode, boolean trialUsed, String clubRequest) {
      this.token = token;
      this.displayName = displayName;
      this.role = role;
      this.clubCode = clubCode;
      this.trialUsed = trialUsed;
      this.clubRequest = clubRequest;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthResult)) {
         return false;
      } else {
         AuthResult result = (AuthResult) other;
         // Fields are compared in declaration order and the first mismatch returns false;
         // trialUsed is compared directly as a primitive.
         if (!i_2.areEqual(this.token, result.token)) {
            return false;
         } else if (!i_2.areEqual(this.displayName, result.displayName)) {
            return false;
         } else if (!i_2.areEqual(this.role, result.role)) {
            return false;
         } else if (!i_2.areEqual(this.clubCode, result.clubCode)) {
            return false;
         } else if (this.trialUsed != result.trialUsed) {
            return false;
         } else {
            return i_2.areEqual(this.clubRequest, result.clubRequest);
         }
      }
   }

   public final int hashCode() {
      // token and clubRequest have hashCode called on them directly, so a null in either throws
      // NullPointerException here, while equals accepts nulls.
      int hash = this.token.hashCode();
      // Each following field is folded in with the usual multiplier of 31, so two results that are
      // equal under equals give equal hashes.
      hash = org.maplibre.geojson.a_2.e(hash * 31, 31, this.displayName);
      hash = org.maplibre.geojson.a_2.e(hash, 31, this.role);
      hash = org.maplibre.geojson.a_2.e(hash, 31, this.clubCode);
      hash = android.support.v4.media.session.a_2.b(hash, 31, this.trialUsed);
      return hash + this.clubRequest.hashCode();
   }

   public final String toString() {
      // The output lists all six fields in the order they are declared, token included.
      StringBuilder builder = org.maplibre.geojson.a_2.w("AuthResult(token=", this.token, ", displayName=", this.displayName, ", role=");
      android.support.v4.media.session.StringHelpers.appendParts(builder, this.role, ", clubCode=", this.clubCode, ", trialUsed=");
      return builder.append(this.trialUsed).append(", clubRequest=").append(this.clubRequest).append(")").toString();
   }
}
