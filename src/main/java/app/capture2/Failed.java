/*
 * A UI state for a failure that carries a required error text. Equality, hash and text form use
 * only that text.
 */
package app.capture2;

import android.support.v4.media.session.a_2;
import cb.i_2;

public final class Failed extends UiState {
          public final String error;

          /**
           * The error is checked before it is stored, and hashCode relies on it being non-null.
           */
          public Failed(String str) {
                  i_2.f("error", str);
                this.error = str;
        }

          public final boolean equals(Object obj) {
                  if (this == obj) {
                          return true;
                  }
                  if (!(obj instanceof Failed)) {
                          return false;
                  }
                  return i_2.b(this.error, ((Failed) obj).error);
          }

          public final int hashCode() {
                  return this.error.hashCode();
          }

          public final String toString() {
                  return a_2.D("Failed(error=", this.error, ")");
          }
}
