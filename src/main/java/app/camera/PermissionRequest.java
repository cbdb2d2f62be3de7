/*
 * Zero-argument action that calls subscriber.C with one Android permission name chosen by
 * caseIndex. CAMERA is passed for 0, 4, 5, 11 and any value outside 0 to 11. ACCESS_FINE_LOCATION
 * is passed for 1 to 3 and 6 to 10.
 */
package app.camera;

public final class PermissionRequest extends cb.j implements bb.a_2 {
   /**
    * Distinct indexes can request the same permission: caseIndex 2 and 7 both pass
    * ACCESS_FINE_LOCATION.
    */
   public final int caseIndex;
   /**
    * This is the only object the action calls; it receives the permission string.
    */
   public final e.j subscriber;

   public PermissionRequest(e.j subscriber, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.subscriber = subscriber;
   }

   @Override
   public final Object b() {
      // Every branch returns na.q_2.a after the call, so the result does not depend on which
      // permission was passed.
      switch (this.caseIndex) {
         case 0:
            this.subscriber.C("android.permission.CAMERA");
            return na.q_2.a;
         case 1:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 2:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 3:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 4:
            this.subscriber.C("android.permission.CAMERA");
            return na.q_2.a;
         case 5:
            this.subscriber.C("android.permission.CAMERA");
            return na.q_2.a;
         case 6:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 7:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 8:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 9:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 10:
            this.subscriber.C("android.permission.ACCESS_FINE_LOCATION");
            return na.q_2.a;
         case 11:
            this.subscriber.C("android.permission.CAMERA");
            return na.q_2.a;
         // Negative indexes and indexes above 11 land here and request CAMERA; for example
         // caseIndex 12.
         default:
            this.subscriber.C("android.permission.CAMERA");
            return na.q_2.a;
      }
   }
}
