/*
 * Maps each Status2 ordinal to a case number: OK 1, WAIT 2, BAD 3, others 0.
 */
package app.join2;

import app.race2.Status2;

// Maps status ordinals to switch case indices.
public abstract class HbStatusOrdinals {
   public static final int[] $SwitchMap$app$race2$HbStatus;

   static {
      int[] ordinals = new int[Status2.values().length];
      // Each store is guarded so a missing constant leaves its slot 0 instead of failing static
      // setup.
      try {
         ordinals[Status2.OK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Status2.WAIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Status2.BAD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$race2$HbStatus = ordinals;
   }
}
