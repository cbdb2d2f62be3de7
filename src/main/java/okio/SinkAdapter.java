/*
 * Adapts a byte source to one of two sinks chosen by the constructor. Kind 0 forwards to another
 * SinkAdapter and wraps each write, flush and close with calls to the shared timeout. Kind 1
 * copies bytes straight into an OutputStream. In kind 0, timeout.i() runs before the delegate call
 * and timeout.j() after; when j() returns true, the outcome becomes timeout.l(...) and is thrown.
 * Every throwable leaves through sneakyThrow, because the overridden methods declare none.
 */
package okio;

import java.io.IOException;
import java.io.OutputStream;

import okio.b0_2;
import okio.b_2;
import yc.i_2;
import okio.u_2;
import okio.v_2;
import okio.x;
import okio.y_2;

public final class SinkAdapter implements x {
   /**
    * Kind 0 holds a SinkAdapter and kind 1 an OutputStream, and every cast of delegate relies on
    * this.
    */
   public final int kind;
   public final Object delegate;
   public final y_2 timeout;

   public SinkAdapter(y_2 timeout, SinkAdapter delegate) {
      this.kind = 0;
      this.timeout = timeout;
      this.delegate = delegate;
   }

   public SinkAdapter(OutputStream delegate, y_2 timeout) {
      this.kind = 1;
      this.delegate = delegate;
      this.timeout = timeout;
   }

   @Override
   public final void S(long byteCount, i_2 source) {
      try {
         switch (this.kind) {
            case 0:
               b_2.e(source.L, 0L, byteCount);

               // For example, 100000 bytes in 8192-byte segments go out as 65536 (eight segments),
               // then 34464, with the last segment cut to what is left.
               while (byteCount > 0L) {
                  long toWrite = 0L;
                  u_2 segment = source.H;

                  // Collects whole segments up to 64 KiB per write.
                  while (toWrite < 65536L) {
                     // c - b is the segment's unread span.
                     toWrite += (long) (segment.c - segment.b);
                     if (toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                     }

                     segment = segment.f;
                  }

                  SinkAdapter sink = (SinkAdapter) this.delegate;
                  y_2 timeout = this.timeout;
                  // i() comes right before the delegate call, so each i()/j() pair brackets
                  // exactly one write.
                  timeout.i();

                  try {
                     try {
                        // Lets the IOException catch below compile, as S declares no checked exceptions.
                        if (false) {
                           throw (IOException) null;
                        }

                        sink.S(toWrite, source);
                     } catch (IOException e) {
                        // An IOException while j() returns true is rethrown as timeout.l(e), with
                        // the original exception passed in.
                        if (timeout.j()) {
                           throw timeout.l(e);
                        }

                        throw e;
                     }
                  } catch (Throwable e) {
                     // Any other throwable still gets j() called before it leaves.
                     timeout.j();
                     throw e;
                  }

                  // Even a successful write is turned into the error from l(null) when j() returns
                  // true.
                  if (timeout.j()) {
                     throw timeout.l(null);
                  }

                  byteCount -= toWrite;
               }

               return;
            default:
               b_2.e(source.L, 0L, byteCount);

               while (byteCount > 0L) {
                  // f() runs before each segment is copied, so it is consulted once per segment.
                  this.timeout.f();
                  u_2 head = source.H;
                  int toCopy = (int) Math.min(byteCount, head.c - head.b);
                  ((OutputStream) this.delegate).write(head.a, head.b, toCopy);
                  // Advancing b marks the copied bytes as read, and source.L drops by the same
                  // count.
                  int pos = head.b += toCopy;
                  long copied = toCopy;
                  byteCount -= copied;
                  source.L -= copied;
                  // Once the head segment is fully read, source.H moves to head.a() and head is
                  // passed to v_2.a.
                  if (pos == head.c) {
                     source.H = head.a();
                     v_2.a(head);
                  }
               }

               return;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      try {
         switch (this.kind) {
            case 0: {
               SinkAdapter sink = (SinkAdapter) this.delegate;
               y_2 timeout = this.timeout;
               timeout.i();

               try {
                  try {
                     // Lets the IOException catch below compile, as close declares no checked exceptions.
                     if (false) {
                        throw (IOException) null;
                     }

                     sink.close();
                  } catch (IOException e) {
                     if (timeout.j()) {
                        throw timeout.l(e);
                     }

                     throw e;
                  }
               } catch (Throwable e) {
                  timeout.j();
                  throw e;
               }

               if (timeout.j()) {
                  throw timeout.l(null);
               }

               return;
            }
            // Kind 1 closes the stream with no timeout calls.
            default:
               ((OutputStream) this.delegate).close();
               return;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final b0_2 d() {
      // Both kinds return the same timeout field.
      switch (this.kind) {
         case 0:
            return this.timeout;
         default:
            return this.timeout;
      }
   }

   @Override
   public final void flush() {
      try {
         switch (this.kind) {
            case 0: {
               SinkAdapter sink = (SinkAdapter) this.delegate;
               y_2 timeout = this.timeout;
               timeout.i();

               try {
                  try {
                     // Lets the IOException catch below compile, as flush declares no checked exceptions.
                     if (false) {
                        throw (IOException) null;
                     }

                     sink.flush();
                  } catch (IOException e) {
                     if (timeout.j()) {
                        throw timeout.l(e);
                     }

                     throw e;
                  }
               } catch (Throwable e) {
                  timeout.j();
                  throw e;
               }

               if (timeout.j()) {
                  throw timeout.l(null);
               }

               return;
            }
            default:
               ((OutputStream) this.delegate).flush();
               return;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0: {
            // Kind 0 prints as AsyncTimeout.sink(delegate), and kind 1 as sink(stream).
            StringBuilder builder = new StringBuilder("AsyncTimeout.sink(");
            builder.append((SinkAdapter) this.delegate);
            builder.append(")");
            return builder.toString();
         }
         default: {
            StringBuilder builder = new StringBuilder("sink(");
            builder.append((OutputStream) this.delegate);
            builder.append(")");
            return builder.toString();
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
