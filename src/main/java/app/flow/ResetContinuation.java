/*
 * Runs as a two-argument suspend block over a ReplayLog: invoke builds a fresh copy through
 * create, bound to the given completion, and runs that copy's invokeSuspend at once with Unit.
 * invokeSuspend first hands the incoming result to a.a_2.R, then sets either log.finished or
 * log.updated according to mode and calls log.signal.send(null). No branch waits on anything, so
 * each call completes in place and yields Unit. The mode is fixed at construction and carried into
 * every copy.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Each mode raises one of the log's flags and then sends its signal.
public final class ResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the flag: modes 0 and 3 and every value outside 0 to 6 set finished, while modes 1,
    * 2, 4, 5 and 6 set updated; for example mode 4 sets updated and mode 9 sets finished.
    */
   public final int mode;
   public final ReplayLog log;

   /**
    * Arity 2 matches the (scope, completion) pair that invoke receives.
    */
   public ResetContinuation(ReplayLog log, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.log = log;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int mode = this.mode;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      // All branches are the same: the fresh copy's return value is dropped and Unit is returned,
      // so the caller of invoke never receives a suspension marker from this block.
      switch (mode) {
         case 0: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 3: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 4: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 5: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 6: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            ResetContinuation lambda = (ResetContinuation)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies log and mode onto a new instance tied to completion; any mode outside 0 to 6
      // becomes 7, for example 12 becomes 7, which still lands in the default branch of both
      // switches, so the copy behaves like the original.
      switch (this.mode) {
         case 0:
            return new ResetContinuation(this.log, completion, 0);
         case 1:
            return new ResetContinuation(this.log, completion, 1);
         case 2:
            return new ResetContinuation(this.log, completion, 2);
         case 3:
            return new ResetContinuation(this.log, completion, 3);
         case 4:
            return new ResetContinuation(this.log, completion, 4);
         case 5:
            return new ResetContinuation(this.log, completion, 5);
         case 6:
            return new ResetContinuation(this.log, completion, 6);
         default:
            return new ResetContinuation(this.log, completion, 7);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ReplayLog log = this.log;
      // In every branch the flag is written before send is called, so the signal always follows
      // the flag change; the return value of send is not used.
      switch (mode) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // a.a_2.R receives the resumed value before any state changes; if it throws, neither
            // the flag nor the signal is touched.
            a.a_2.R(result);
            log.finished = true;
            log.signal.send(null);
            return unit;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.updated = true;
            log.signal.send(null);
            return unit;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.updated = true;
            log.signal.send(null);
            return unit;
         }
         case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.finished = true;
            log.signal.send(null);
            return unit;
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.updated = true;
            log.signal.send(null);
            return unit;
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.updated = true;
            log.signal.send(null);
            return unit;
         }
         case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.updated = true;
            log.signal.send(null);
            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            a.a_2.R(result);
            log.finished = true;
            log.signal.send(null);
            return unit;
         }
      }
   }
}
