/*
 * Clears pendingUrl on the current RudderCamera controller, if there is one, then posts
 * ActionTask(7) to the main handler. INSTANCE is one shared action.
 */
package app.camera;

import app.mesh.ActionTask;

public final class ClearSessionAction extends cb.j implements bb.a_2 {
   public static final ClearSessionAction INSTANCE = new ClearSessionAction(0);

   public ClearSessionAction(int arity) {
      super(arity);
   }

   @Override
   public final Object b() {
      RudderSession session = RudderCamera.controller;
      if (session != null) {
         session.pendingUrl = null;
      }

      RudderCamera.mainHandler.post(new ActionTask(7));
      return na.q_2.a;
   }
}
