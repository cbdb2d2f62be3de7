/*
 * Keeps the suspended state of ResponseBody.sync: session and the source function survive a
 * suspension, and invokeSuspend records the resumed value, sets the sign bit of label and calls
 * sync again with this frame.
 */
package app.flow;

import app.background.SessionHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SyncContinuation extends ContinuationImpl {
   public SessionHolder session;
   public Function1 source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResponseBody.sync(null, 0L, null, this);
   }

   public SyncContinuation(Continuation continuation) {
      super(continuation);
   }
}
