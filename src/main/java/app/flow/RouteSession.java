/*
 * Connects a RoutePath to route collection and progress reporting: collectRoute runs the request
 * on flow.target with a RouteBlock wrapping this session and the caller's block, and
 * updateProgress maps a float through flow.toStep before passing it to flow.progress with
 * progressScope.
 */
package app.flow;

import app.screens.compose.RouteRequest;
import app.screens.motion.RouteBlock;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RouteSession implements ProgressTracker, RouteInfo {
   public RoutePath flow;
   public ProgressScope progressScope;

   @Override
   public final Object collectRoute(RouteRequest request, RouteBlock block, ra.d_2 continuation) {
      Object result = this.flow.target.run(request, new RouteBlock(this, block, null, 6), continuation);
      // A suspension marker is returned unchanged so the caller suspends; any completed result
      // becomes Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final void updateProgress(float progress) {
      RoutePath flow = this.flow;
      flow.progress(this.progressScope, flow.toStep(progress), 1);
   }
}
