/*
 * A health status that carries a reason text. Equality, hash and text form depend on that text
 * alone.
 */
package app.capture2;

import android.support.v4.media.session.a_2;
import cb.i_2;

public final class Degraded extends HealthStatus {
          public final String reason;

          /**
           * The reason is checked before it is stored, and hashCode reads it without a null check.
           */
          public Degraded(String str) {
                  i_2.f("reason", str);
                this.reason = str;
        }

          public final boolean equals(Object obj) {
                  if (this == obj) {
                          return true;
                  }
                  if (!(obj instanceof Degraded)) {
                          return false;
                  }
                  return i_2.b(this.reason, ((Degraded) obj).reason);
          }

          public final int hashCode() {
                  return this.reason.hashCode();
          }

          public final String toString() {
                  return a_2.D("Degraded(reason=", this.reason, ")");
          }
}
