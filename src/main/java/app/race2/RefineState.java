/*
 * Value holding whether refining is enabled and an optional reason text, with value equality.
 */
package app.race2;

import cb.i_2;

public final class RefineState {
   public final boolean enabled;
   public final TextProvider reason;

   public RefineState(boolean enabled, ReasonText reason) {
      this.enabled = enabled;
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefineState)) {
         return false;
      } else {
         RefineState state = (RefineState) other;
         if (this.enabled != state.enabled) {
            return false;
         } else {
            // reason may be null; two states with null reasons and the same flag are equal.
            return i_2.areEqual(this.reason, state.reason);
         }
      }
   }

   public final int hashCode() {
      // A null reason adds 0, so the hash then depends only on enabled.
      return Boolean.hashCode(this.enabled) * 31 + (this.reason == null ? 0 : this.reason.hashCode());
   }

   public final String toString() {
      return "Refine(enabled=" + this.enabled + ", reason=" + this.reason + ")";
   }
}
