package app.race2;

import android.content.Context;

import continuations.ContinuationImpl;
import coroutines.Continuation;

/**
 * Suspension frame for SailRecorder.retryUpload. It holds the call's context, key, last result and
 * resume state.
 */
public final class ContextContinuation extends ContinuationImpl {
   public Context context;
   public String key;
   public Object result;
   public int state;

   public ContextContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, so retryUpload continues from the saved
      // state instead of starting a new call.
      this.state |= Integer.MIN_VALUE;
      SailRecorder recorder = SailRecorder.INSTANCE;
      return SailRecorder.retryUpload(null, null, this);
   }
}
