/*
 * Immutable value holding a baseline current, a capacity and a charging flag, with equality,
 * hashing and text built over all three fields.
 */
package app.race2;

public final class BatteryRun {
   public final Double baselineMa;
   public final Double capacityMah;
   public final boolean charging;

   public BatteryRun(Double baselineMa, Double capacityMah, boolean charging) {
      this.baselineMa = baselineMa;
      this.capacityMah = capacityMah;
      this.charging = charging;
   }

   /**
    * Compares baselineMa, then capacityMah, then charging, and returns false at the first
    * difference; either Double may be null, and hashCode counts a null as 0.
    */
   @Override
   public final boolean equals(Object has) {
      if(this == has) {
         return true;
      } else if(!(has instanceof app.race2.BatteryRun)) {
         return false;
      } else {
         BatteryRun that = (BatteryRun)has;
         if(!cb.i_2.b(baselineMa, that.baselineMa)) {
            return false;
         } else if(!cb.i_2.b(capacityMah, that.capacityMah)) {
            return false;
         } else {
            return charging == that.charging;
         }
      }
   }

   @Override
   public final int hashCode() {
      Double baselineMa = this.baselineMa;
      int baselineHash = baselineMa == null ? 0 : baselineMa.hashCode();
      Double capacityMah = this.capacityMah;
      int capacityHash = capacityMah == null ? 0 : capacityMah.hashCode();
      // Computes (baselineHash * 31 + capacityHash) * 31 plus the Boolean hash; e.g. with both
      // Doubles null, charging true gives 0 + 1231 = 1231 and charging false gives 1237.
      return Boolean.hashCode(this.charging) + (baselineHash * 31 + capacityHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("BatteryRun(baselineMa=")).append(this.baselineMa).append(", capacityMah=").append(capacityMah).append(", charging=");
      builder.append(charging);
      builder.append(")");
      return builder.toString();
   }
}
