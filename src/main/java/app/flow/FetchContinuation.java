/*
 * Holds the suspended state of ResponseBody.fetch: session and state keep its locals across a
 * suspension, and invokeSuspend records the resumed value, sets the sign bit of label and calls
 * fetch again with this frame.
 */
package app.flow;

import app.background.SessionHolder;
import cb.s_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public SessionHolder session;
   public s_2 state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResponseBody.fetch(null, 0L, this);
   }

   public FetchContinuation(Continuation continuation) {
      super(continuation);
   }
}
