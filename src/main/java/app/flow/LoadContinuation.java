/*
 * Holds the suspended state of ResponseBody.load: repository and state keep its locals across a
 * suspension, and invokeSuspend records the resumed value, sets the sign bit of label and calls
 * load again with this frame.
 */
package app.flow;

import app.background.RepositoryHolder;
import cb.t_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public RepositoryHolder repository;
   public t_2 state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResponseBody.load(null, 0L, this);
   }

   public LoadContinuation(Continuation continuation) {
      super(continuation);
   }
}
