/*
 * Holds the suspended state of SailRecorder.retryUpload. On resume it saves the result, sets the
 * sign bit of state, and calls retryUpload again with itself as the continuation.
 */
package app.race2;

import android.content.Context;

import ta.c_2;
import ra.d_2;

public final class ContextContinuation extends c_2 {
   public Context context;
   public String key;
   public Object result;
   public int state;

   public ContextContinuation(d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      SailRecorder recorder = SailRecorder.INSTANCE;
      return SailRecorder.retryUpload(null, null, this);
   }
}
