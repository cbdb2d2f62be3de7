/*
 * Holds one ask in final fields: a command id, a coach name, a raw list of sources, a duration and
 * a step. It supports value equality, hashing and a readable form. kind is set from step in the
 * constructor, so the two never differ.
 */
package app.film;

import app.race2.ComposeUtil;

import java.util.List;

public final class AskRequest {
   public final String cmdId;
   public final String coachName;
   /**
    * The caller's list is stored as passed, not copied, so later changes to it show here and in
    * equals and hashCode.
    */
   public final List sources;
   public final int durS;
   public final int step;
   /** step under the name the ask card reads (1 shows the ask dialog). */
   public final int kind;

   public AskRequest(String cmdId, String coachName, List sources, int durS, int step) {
      this.cmdId = cmdId;
      this.coachName = coachName;
      this.sources = sources;
      this.durS = durS;
      this.step = step;
      this.kind = step;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AskRequest)) {
         return false;
      } else {
         AskRequest other = (AskRequest) o;
         // The fields are checked in declaration order, the first three through cb.i_2.b and the
         // ints with ==; kind needs no check because it always equals step.
         if (!cb.i_2.b(this.cmdId, other.cmdId)) {
            return false;
         } else if (!cb.i_2.b(this.coachName, other.coachName)) {
            return false;
         } else if (!cb.i_2.b(this.sources, other.sources)) {
            return false;
         } else if (this.durS != other.durS) {
            return false;
         } else {
            return this.step == other.step;
         }
      }
   }

   @Override
   public final int hashCode() {
      // cmdId, coachName, sources and durS are folded with factor 31 through the helper calls,
      // then step's hash is added; cmdId.hashCode() is called directly, so hashing needs a
      // non-null cmdId.
      return Integer.hashCode(this.step)
         + org.maplibre.geojson.a_2.d(this.durS, ComposeUtil.combineListHash(org.maplibre.geojson.a_2.e(this.cmdId.hashCode() * 31, 31, this.coachName), 31, this.sources), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = org.maplibre.geojson.a_2.w(
         "Ask(cmdId=", this.cmdId, ", coachName=", this.coachName, ", sources="
      );
      builder.append(this.sources);
      builder.append(", durS=");
      builder.append(this.durS);
      builder.append(", step=");
      // This yields, for example, Ask(cmdId=a1, coachName=c, sources=[x], durS=30, step=2).
      return ComposeUtil.appendIntAndString(builder, this.step, ")");
   }
}
