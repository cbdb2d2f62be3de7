/*
 * Two-argument callback that casts its first argument to z1.n_2 and passes it, with z1.o_2.U(1),
 * to CameraSections. Indexes 0 and 1 render threeDSection; 2 and any other value render
 * videoSection.
 */
package app.camera;

public final class DispatchLambda extends cb.j implements bb.e_2 {
   public final int caseIndex;

   /**
    * The first argument is not stored. super(2) fixes the arity at two.
    */
   public DispatchLambda(int ignored, int caseIndex) {
      super(2);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object j(Object composerArg, Object changed) {
      z1.n_2 composer = (z1.n_2) composerArg;
      ((Number) changed).intValue();
      switch (this.caseIndex) {
         case 0:
            CameraSections.threeDSection(z1.o_2.U(1), composer);
            return na.q_2.a;
         case 1:
            CameraSections.threeDSection(z1.o_2.U(1), composer);
            return na.q_2.a;
         case 2:
            CameraSections.videoSection(z1.o_2.U(1), composer);
            return na.q_2.a;
         default:
            CameraSections.videoSection(z1.o_2.U(1), composer);
            return na.q_2.a;
      }
   }
}
