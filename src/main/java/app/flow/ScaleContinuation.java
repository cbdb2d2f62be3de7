/*
 * Keeps the suspended state of ScaleHelper.scale in scale and label; invokeSuspend saves the
 * resumed value, sets the sign bit of label and re-enters scale with this frame.
 */
package app.flow;

import cb.FloatRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScaleContinuation extends ContinuationImpl {
   public q_2 scale;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ScaleHelper.scale(null, 0.0F, null, this);
   }

   public ScaleContinuation(Continuation continuation) {
      super(continuation);
   }
}
