/*
 * Loops on a thread: under lock f_2.h it takes the entry b_2.b() returns and then calls k() on it.
 * It stops when that entry is the same object as f_2.l, which it then sets to null.
 */
package okio;

import java.util.concurrent.locks.ReentrantLock;

import okio.b_2;
import okio.f_2;

public final class TimeoutWatchdog extends Thread {
   @Override
   public final void run() {
      while (true) {
         // An InterruptedException is swallowed and the loop starts again.
         try {
            while (true) {
               ReentrantLock lock = f_2.h;
               lock.lock();
               f_2 timedOut;

               // Takes the next entry under the lock and notifies it after releasing the lock.
               try {
                  timedOut = b_2.b();
                  if (timedOut == f_2.l) {
                     f_2.l = null;
                     return;
                  }
               } finally {
                  lock.unlock();
               }

               // k() runs after the unlock, so f_2.h is not held while it runs.
               if (timedOut != null) {
                  timedOut.k();
               }
            }
         } catch (InterruptedException e) {
         }
      }
   }

   public TimeoutWatchdog(String name) {
      super(name);
   }
}
