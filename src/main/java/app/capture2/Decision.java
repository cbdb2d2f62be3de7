/*
 * Records a consent state together with who set it and why. isActive treats ON and REQUESTED as
 * active and also counts an OPEN_APP reason as active whatever the state is. Equality and hashing
 * cover all three fields, and only the state is checked at construction.
 */
package app.capture2;

import cb.i_2;

public final class Decision {
          public final ConsentDecision state;
          public final DecisionSource decidedBy;
          public final DecisionReason cause;

          /**
           * The int is a bit mask: when bit 2 is set, the given source is dropped. For example,
           * mask 2 builds Decision(state, null, null) and mask 0 keeps the source. The reason is
           * null either way.
           */
          public Decision(ConsentDecision consentDecision, DecisionSource source, int i) {
                  this(consentDecision, (i & 2) != 0 ? null : source, null);
          }

          public final boolean isActive() {
              ConsentDecision on = ConsentDecision.ON;
              ConsentDecision state = this.state;
              // A Decision with state OFF but cause OPEN_APP still reports active; only the cause
              // check makes that happen.
              return state == on || state == ConsentDecision.REQUESTED || this.cause == DecisionReason.OPEN_APP;
          }

          public final ConsentDecision getState() {
                return this.state;
        }

          public final boolean equals(Object obj) {
                  if (this == obj) {
                          return true;
                  }
                  if (!(obj instanceof Decision)) {
                          return false;
                  }
                  Decision decision = (Decision) obj;
                  return this.state == decision.state && this.decidedBy == decision.decidedBy && this.cause == decision.cause;
          }

          public final int hashCode() {
              // The state is hashed without a null check, which the constructor's check on it
              // supports; decidedBy and cause add 0 when null.
              int hashCode = (this.state.hashCode() * 31) + (this.decidedBy == null ? 0 : this.decidedBy.hashCode());
              DecisionReason reason = this.cause;
              return (hashCode * 31) + (reason != null ? reason.hashCode() : 0);
          }

          public final String toString() {
                  return "Decision(state=" + this.state + ", by=" + this.decidedBy + ", why=" + this.cause + ")";
          }

          public Decision(ConsentDecision consentDecision, DecisionSource source, DecisionReason reason) {
                  i_2.f("state", consentDecision);
                this.state = consentDecision;
                this.decidedBy = source;
                this.cause = reason;
        }
}
