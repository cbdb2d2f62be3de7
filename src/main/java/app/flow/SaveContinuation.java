/*
 * Holds the suspended state of SaveHelper.save: session and store keep its locals across a
 * suspension, and invokeSuspend stores the resumed value, sets the sign bit of label and calls
 * save again with this frame.
 */
package app.flow;

import app.background.SessionHolder;
import app.background.StoreHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
   public SessionHolder session;
   public StoreHolder store;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SaveHelper.save(null, null, this);
   }

   public SaveContinuation(Continuation continuation) {
      super(continuation);
   }
}
